// Stand-in for the Chartboost SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.chartboost.sdk.Tracking;

import android.util.Log;

public class CBAnalytics {

	private static final String TAG = CBAnalytics.class.getSimpleName();

	public enum CBLevelType { HIGHEST_LEVEL_REACHED }

	public static void trackInAppGooglePlayPurchaseEvent(String title, String description, String price, String currency,
			String productID, String purchaseData, String purchaseSignature) {
		Log.i(TAG, "trackInAppGooglePlayPurchaseEvent(" + title + ", " + description + ", " + price + ", " + currency
				+ ", " + productID + ", " + purchaseData + ", " + purchaseSignature + ")");
	}

	public static void trackLevelInfo(String eventLabel, CBLevelType type, int level, String description) {
		Log.i(TAG, "trackLevelInfo(" + eventLabel + ", " + type + ", " + level + ", " + description + ")");
	}
}
