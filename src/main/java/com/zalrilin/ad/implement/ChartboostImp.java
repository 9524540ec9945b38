/*
 * Chartboost adapter. onCreate starts the SDK with the app id and signature from AdConfig. Start,
 * resume, pause, stop and destroy go to the matching Chartboost static calls, and back presses go
 * to Chartboost first. Purchases and level changes go to CBAnalytics, while login, register and
 * restart only log through the base class. The delegate is an empty ChartboostDelegate subclass,
 * so every delegate callback keeps the library's default.
 */
package com.zalrilin.ad.implement;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Tracking.CBAnalytics;
import com.zalrilin.ad.AdConfig;
import com.zalrilin.ad.AdSDKManager;
import com.zalrilin.ad.AdSdkBaseAdapter;

public class ChartboostImp extends AdSdkBaseAdapter {
	
	private static final String TAG = ChartboostImp.class.getSimpleName();
	
	public static void load(AdSDKManager asm) {
		try {
			if(Class.forName("com.chartboost.sdk.Chartboost") != null) {
				asm.registerClass(new ChartboostImp());
				Log.i(TAG, "register chartboost success");
			} else {
				Log.i(TAG, "register chartboost fail");
			}
		} catch (ClassNotFoundException e) {
			Log.i(TAG, "未找到对应jar包");
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Activity context) {
		super.onCreate(context);
		
		// Uses whatever AdConfig holds at this moment; if the JSON had no Chartboost section, both
		// values are empty strings.
		Chartboost.startWithAppId(context, AdConfig.CHARTBOOST_APPID, AdConfig.CHARTBOOST_APPSIGNATURE);
		Chartboost.onCreate(context);
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.setDelegate(delegate);
	}
	
	@Override
	public void onStart(Activity context) {
		super.onStart(context);
		
		Chartboost.onStart(context);
	}
	
	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		
		Chartboost.onResume(context);
	}
	
	@Override
	public void onPause(Activity context) {
		super.onPause(context);
		
		Chartboost.onPause(context);
	}

	@Override
	public void onStop(Activity context) {
		super.onStop(context);
		
		Chartboost.onStop(context);
	}

	@Override
	public void onDestroy(Activity context) {
		super.onDestroy(context);
		
		Chartboost.onDestroy(context);
	}
	
	/**
	 * When Chartboost consumes the press, super is skipped, so the base log line and its false
	 * result appear only for presses Chartboost does not take.
	 */
	@Override
	public boolean onBackPressed() {
		// Chartboost consumes the back press when it is showing an ad
		if (Chartboost.onBackPressed())
			return true;
		else
			return super.onBackPressed();
	}
	
	@Override
	public void sendPurchaseEvent(String title, String description, String price, String currency, String productID,
			String purchaseData, String purchaseSignature) {
		super.sendPurchaseEvent(title, description, price, currency, productID, purchaseData, purchaseSignature);
		
		// The purchase fields are passed through in the same order the manager received them.
		CBAnalytics.trackInAppGooglePlayPurchaseEvent(title, description, price, currency, productID, purchaseData, purchaseSignature);
	}
	
	@Override
	public void sendLevelEvent(int level) {
		super.sendLevelEvent(level);
		
		String eventLabel = Integer.toString(level);
		// The level becomes the label and is passed again as the number. For example, level 7
		// sends "7" as both strings and 7 as the level, typed as the highest level reached.
		CBAnalytics.trackLevelInfo(eventLabel, CBAnalytics.CBLevelType.HIGHEST_LEVEL_REACHED, level, eventLabel);
	}
	
	/**
	 * Instance field initializers run at construction, so this is already set when onCreate passes
	 * it to setDelegate, even though it is declared last.
	 */
	private ChartboostDelegate delegate = new ChartboostDelegate() {
	};
}
