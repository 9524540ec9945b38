// Stand-in for the Google conversion tracking SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsConversionReporter {

	public static void reportWithConversionId(Context context, String conversionId, String label, String value,
			boolean isRepeatable) {
		Log.i(AdWordsConversionReporter.class.getSimpleName(), "reportWithConversionId(" + context + ", " + conversionId
				+ ", " + label + ", " + value + ", " + isRepeatable + ")");
	}
}
