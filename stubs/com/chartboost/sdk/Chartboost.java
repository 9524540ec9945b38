// Stand-in for the Chartboost SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {

	private static final String TAG = Chartboost.class.getSimpleName();

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i(TAG, "startWithAppId(" + activity + ", " + appId + ", " + appSignature + ")");
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate(" + activity + ")");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart(" + activity + ")");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume(" + activity + ")");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause(" + activity + ")");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop(" + activity + ")");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy(" + activity + ")");
	}

	/** Shows no ad, so it never consumes the back press. */
	public static boolean onBackPressed() {
		Log.i(TAG, "onBackPressed() = false");
		return false;
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		Log.i(TAG, "setLoggingLevel(" + level + ")");
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Log.i(TAG, "setDelegate(" + delegate + ")");
	}
}
