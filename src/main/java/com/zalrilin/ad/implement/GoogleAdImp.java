/*
 * Google AdWords conversion-tracking adapter. onCreate reports a conversion with the configured id
 * and label, plus a remarketing hit tagged with the open action. onResume turns on automated usage
 * reporting. Register and purchase send remarketing hits whose action_type comes from AdConfig.
 * Every call uses the conversion id read from the JSON, while login and level events only log
 * through the base class.
 */
package com.zalrilin.ad.implement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.ads.conversiontracking.AdWordsRemarketingReporter;
import com.zalrilin.ad.AdConfig;
import com.zalrilin.ad.AdSDKManager;
import com.zalrilin.ad.AdSdkBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class GoogleAdImp extends AdSdkBaseAdapter {
	
	private static final String TAG = GoogleAdImp.class.getSimpleName();
	
	/**
	 * Set in onCreate and used by the later remarketing reports; before onCreate it is null.
	 */
	private Context mContext = null;
	
	public static void load(AdSDKManager asm) {
		try {
			if(Class.forName("com.google.ads.conversiontracking.AdWordsConversionReporter") != null) {
				asm.registerClass(new GoogleAdImp());
				Log.i(TAG, "register googlead success");
			} else {
				Log.i(TAG, "register googlead fail");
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
		
		// Each onCreate reports this conversion with the fixed value "1.00", whether or not
		// anything was bought.
		AdWordsConversionReporter.reportWithConversionId(context, AdConfig.GOOGLEAD_CONVERSIONID, AdConfig.GOOGLEAD_LABEL, "1.00", false);
		Map<String, Object> remarketingParams = new HashMap<String, Object>();
		remarketingParams.put("action_type", AdConfig.GOOGLEAD_ACTION_OPEN);
		// mContext is the Activity stored just above, so the open hit goes out with the same
		// context as the conversion.
		AdWordsRemarketingReporter.reportWithConversionId(mContext, AdConfig.GOOGLEAD_CONVERSIONID, remarketingParams);
	}
	
	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		
		// Runs on every resume, each time with the conversion id currently in AdConfig.
		AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(context, AdConfig.GOOGLEAD_CONVERSIONID);
	}
	
	@Override
	public void sendPurchaseEvent(String title, String description, String price, String currency, String productID,
			String purchaseData, String purchaseSignature) {
		super.sendPurchaseEvent(title, description, price, currency, productID, purchaseData, purchaseSignature);
		
		Map<String, Object> remarketingParams = new HashMap<String, Object>();
		remarketingParams.put("action_type", AdConfig.GOOGLEAD_ACTION_PURCHASE);
		remarketingParams.put("product_category", description);
		// Price goes in as the caller's string and description as product_category; title,
		// currency and the purchase data and signature are not sent.
		remarketingParams.put("value", price);
		remarketingParams.put("product_id", productID);
		AdWordsRemarketingReporter.reportWithConversionId(mContext, AdConfig.GOOGLEAD_CONVERSIONID, remarketingParams);
	}
	
	@Override
	public void sendRegisterEvent() {
		super.sendRegisterEvent();
		
		Map<String, Object> remarketingParams = new HashMap<String, Object>();
		remarketingParams.put("action_type", AdConfig.GOOGLEAD_ACTION_REGISTER);
		// Carries only the register action type, with no other parameters.
		AdWordsRemarketingReporter.reportWithConversionId(mContext, AdConfig.GOOGLEAD_CONVERSIONID, remarketingParams);
	}
}
