// Stand-in for the Google conversion tracking SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsAutomatedUsageReporter {

	public static void enableAutomatedUsageReporting(Context context, String conversionId) {
		Log.i(AdWordsAutomatedUsageReporter.class.getSimpleName(),
				"enableAutomatedUsageReporting(" + context + ", " + conversionId + ")");
	}
}
