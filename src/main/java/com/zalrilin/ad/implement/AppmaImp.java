/*
 * Appma adapter. onCreate keeps the Activity and constructs an install report with the configured
 * app id. Login and purchase each construct an AppmaEvent with that stored context, while register
 * and level events only log through the base class.
 */
package com.zalrilin.ad.implement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appma.action.AppmaEvent;
import com.appma.action.AppmaInstall;
import com.zalrilin.ad.AdConfig;
import com.zalrilin.ad.AdSDKManager;
import com.zalrilin.ad.AdSdkBaseAdapter;

public class AppmaImp extends AdSdkBaseAdapter {
	
	private static final String TAG = AppmaImp.class.getSimpleName();
	
	private Context mContext = null;
	
	public static void load(AdSDKManager asm) {
		try {
			// The adapter registers only when the SDK class loads. A missing SDK raises
			// ClassNotFoundException, which leaves the adapter out.
			if(Class.forName("com.appma.action.AppmaInstall") != null) {
				asm.registerClass(new AppmaImp());
				Log.i(TAG, "register appma success");
			} else {
				Log.i(TAG, "register appma fail");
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
		new AppmaInstall(context, AdConfig.APPMA_APPID);
	}

	@Override
	public void sendLoginEvent() {
		super.sendLoginEvent();
		new AppmaEvent(mContext, AdConfig.APPMA_APPID, "login", "");
	}
	
	@Override
	public void sendPurchaseEvent(String title, String description, String price, String currency, String productID,
			String purchaseData, String purchaseSignature) {
		super.sendPurchaseEvent(title, description, price, currency, productID, purchaseData, purchaseSignature);
		// Only the price string is reported as the event value; the other purchase fields are not
		// used.
		new AppmaEvent(mContext, AdConfig.APPMA_APPID, "purchase", price);
	}
}
