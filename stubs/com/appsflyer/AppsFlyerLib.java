// Stand-in for the AppsFlyer SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

	private static final String TAG = AppsFlyerLib.class.getSimpleName();

	public static void setAppsFlyerKey(String key) {
		Log.i(TAG, "setAppsFlyerKey(" + key + ")");
	}

	public static void sendTracking(Context context) {
		Log.i(TAG, "sendTracking(" + context + ")");
	}

	public static void setCurrencyCode(String currencyCode) {
		Log.i(TAG, "setCurrencyCode(" + currencyCode + ")");
	}

	public static void onActivityResume(Activity activity) {
		Log.i(TAG, "onActivityResume(" + activity + ")");
	}

	public static void onActivityPause(Activity activity) {
		Log.i(TAG, "onActivityPause(" + activity + ")");
	}

	public static void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
		Log.i(TAG, "trackEvent(" + context + ", " + eventName + ", " + eventValues + ")");
	}
}
