/*
 * AppsFlyer adapter. onCreate sets the key and currency code from AdConfig and sends launch
 * tracking, and onResume and onPause go to the SDK's activity hooks. Login, register and purchase
 * become trackEvent calls with the fixed names below. These events use the Activity stored in
 * onCreate, so an event sent before onCreate passes a null context.
 */
package com.zalrilin.ad.implement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.zalrilin.ad.AdConfig;
import com.zalrilin.ad.AdSDKManager;
import com.zalrilin.ad.AdSdkBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerImp extends AdSdkBaseAdapter {
	
	private Context mContext = null;
	private static final String TAG = AppsFlyerImp.class.getSimpleName();
	
	/**
	 * Event names sent to trackEvent: purchase, login and register in turn.
	 */
	private static String EVENT_PAY = "purchase";
	private static String EVENT_LOGIN = "login";
	private static String EVENT_REGIST = "regist";
	
	public static void load(AdSDKManager asm) {
		try {
			if(Class.forName("com.appsflyer.AppsFlyerLib") != null) {
				asm.registerClass(new AppsFlyerImp());
				Log.i(TAG, "register appsflyer success");
			} else {
				Log.i(TAG, "register appsflyer fail");
			}
		} catch (ClassNotFoundException e) {
			Log.i(TAG, "未找到对应jar包");
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Activity context) {
		super.onCreate(context);
		
		mContext = context;
		
		// sendTracking runs after the key is set, so the launch report uses the app id from the
		// JSON.
		AppsFlyerLib.setAppsFlyerKey(AdConfig.APPSFLYER_APPID);
		AppsFlyerLib.sendTracking(context);
		AppsFlyerLib.setCurrencyCode(AdConfig.APPSFLYER_CurrencyType);
	}

	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		
		AppsFlyerLib.onActivityResume(context);
	}

	@Override
	public void onPause(Activity context) {
		super.onPause(context);
		
		AppsFlyerLib.onActivityPause(context);
	}
	
	@Override
	public void sendLoginEvent() {
		super.sendLoginEvent();
		Map<String, Object> eventValue = new HashMap<String, Object>();
		// Login and register send an empty value map; only the event name is carried.
		AppsFlyerLib.trackEvent(mContext, EVENT_LOGIN, eventValue);
	}

	@Override
	public void sendRegisterEvent() {
		super.sendRegisterEvent();
		Map<String, Object> eventValue = new HashMap<String, Object>();
		AppsFlyerLib.trackEvent(mContext, EVENT_REGIST, eventValue);
	}
	
	@Override
	public void sendPurchaseEvent(String title, String description, String price, String currency, String productID,
			String purchaseData, String purchaseSignature) {
		super.sendPurchaseEvent(title, description, price, currency, productID, purchaseData, purchaseSignature);
		Map<String, Object> eventValue = new HashMap<String, Object>();
		// af_revenue gets the raw price string, for example "0.99". The currency argument is not
		// sent; only the code set in onCreate reaches the SDK.
		eventValue.put("af_revenue", price);  
		AppsFlyerLib.trackEvent(mContext, EVENT_PAY, eventValue); 
	}
}
