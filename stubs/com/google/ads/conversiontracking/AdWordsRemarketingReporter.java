// Stand-in for the Google conversion tracking SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AdWordsRemarketingReporter {

	public static void reportWithConversionId(Context context, String conversionId, Map<String, Object> customParameters) {
		Log.i(AdWordsRemarketingReporter.class.getSimpleName(),
				"reportWithConversionId(" + context + ", " + conversionId + ", " + customParameters + ")");
	}
}
