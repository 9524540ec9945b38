/*
 * Sends Activity lifecycle callbacks and tracking events to a list of adapters, one for each
 * tracking SDK whose classes can be loaded at runtime. The first getInstance call builds the
 * singleton. It keeps that Activity, lets each adapter class's load method register itself through
 * registerClass, then reads the propertie.json asset into AdConfig on a worker thread and waits
 * for it. Each forwarding method calls the adapters in registration order: Chartboost, GoogleAd,
 * Appma, then AppsFlyer, skipping any that did not register. Callers must forward onCreate before
 * sending events, because several adapters keep the Activity they receive there.
 */
package com.zalrilin.ad;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;

import com.zalrilin.ad.implement.AppmaImp;
import com.zalrilin.ad.implement.AppsFlyerImp;
import com.zalrilin.ad.implement.ChartboostImp;
import com.zalrilin.ad.implement.GoogleAdImp;

import java.io.InputStream;
import java.util.LinkedList;

import org.json.JSONObject;

public class AdSDKManager
{
    /**
     * Adapters in the order they registered; every forwarding method walks this list by index.
     */
    private LinkedList<AdSdkBaseAdapter> mList = new LinkedList<AdSdkBaseAdapter>();

    private static AdSDKManager mInstance = null;
    /**
     * Holds only the Activity from the call that created the instance; getParams uses it to open
     * the asset.
     */
    private static Activity mContext = null;

    private final String TAG = AdSDKManager.class.getSimpleName();
    
    /**
     * Only the first call builds the manager and loads its settings; later calls return the same
     * instance and do not use their Activity argument.
     */
    public static AdSDKManager getInstance(Activity context)
    {
        if(mInstance == null)
        {
        	mContext = context;
            mInstance = new AdSDKManager();
            
            // Adapters register before the settings load; they read AdConfig only later, in
            // onCreate.
            mInstance.loadAdapter();
            mInstance.getParams();
        }
        return mInstance;
    }

	/**
	 * Each load has its own try, so an exception from one adapter's registration does not keep the
	 * others from registering.
	 */
	private void loadAdapter()
    {
       try {
    	   ChartboostImp.load(this);
       } catch (Exception e) {}
       try {
    	   GoogleAdImp.load(this);
       } catch (Exception e) {}
       try {
    	   AppmaImp.load(this);
       } catch (Exception e) {}
       try {
    	   AppsFlyerImp.load(this);
       } catch (Exception e) {}
    }
    
    private void getParams() {
    	Thread reader = new Thread(new Runnable() {
    		
    		@Override
    		public void run() {
    			try {
    				AssetManager am = mContext.getAssets();
    				InputStream is = am.open("propertie.json");
    				// The asset is read into one buffer sized by available() and decoded with the
    				// platform default charset.
    				int size = is.available();
    				byte[] buffer = new byte[size];
    				is.read(buffer);
    				is.close();
    				String text = new String(buffer);
    				JSONObject jo = new JSONObject(text);
    				
    				//初始化googlead配置参数
    				if(jo.has("GoogleAd")) {
    					// optString gives an empty string for a missing key. If a section is
    					// present but is not an object, joSdk is null, and the resulting exception
    					// goes to the outer catch, which skips every section after it.
    					JSONObject joSdk = jo.optJSONObject("GoogleAd");
    					AdConfig.GOOGLEAD_ACTION_OPEN = joSdk.optString("action_open");
    					AdConfig.GOOGLEAD_ACTION_REGISTER = joSdk.optString("action_register");
    					AdConfig.GOOGLEAD_ACTION_PURCHASE = joSdk.optString("action_purchase");
    					AdConfig.GOOGLEAD_CONVERSIONID = joSdk.optString("conversionId");
    					// The label comes from the key spelled "Lable", so the JSON must use that
    					// spelling.
    					AdConfig.GOOGLEAD_LABEL = joSdk.optString("Lable");
    					Log.i(TAG, "Google params : " + AdConfig.GOOGLEAD_ACTION_OPEN + " : " + AdConfig.GOOGLEAD_ACTION_REGISTER + " : " + AdConfig.GOOGLEAD_ACTION_PURCHASE + " : " + AdConfig.GOOGLEAD_CONVERSIONID + " : " + AdConfig.GOOGLEAD_LABEL);
    				}
    				
    				//初始化chartboost配置参数
    				if(jo.has("Chartboost")) {
    					JSONObject joSdk = jo.optJSONObject("Chartboost");
    					AdConfig.CHARTBOOST_APPID = joSdk.optString("appid");
    					AdConfig.CHARTBOOST_APPSIGNATURE = joSdk.optString("appSignature");
    					Log.i(TAG, "Chartboost params : " + AdConfig.CHARTBOOST_APPID);
    				}
    				//初始化appma配置参数
    				if(jo.has("Appma")) {
    					JSONObject joSdk = jo.optJSONObject("Appma");
    					AdConfig.APPMA_APPID = joSdk.optString("appid");
    					Log.i(TAG, "Appma params : " + AdConfig.APPMA_APPID );
    				}
    				
    				//初始化appsflyer配置参数
    				if(jo.has("AppsFlyer")) {
    					JSONObject joSdk = jo.optJSONObject("AppsFlyer");
    					AdConfig.APPSFLYER_APPID = joSdk.optString("appid");
    					AdConfig.APPSFLYER_CurrencyType = joSdk.optString("currencyType");
    				}
    			} catch(Exception ex) {
    				// A missing asset or bad JSON is only logged, and the AdConfig fields keep
    				// their earlier values, which are empty strings by default.
    				Log.e("ADSDKMANAGER", ex.getMessage());
    				ex.printStackTrace();
    			}
    			
    		}
    	});
    	reader.start();
    	// the adapters read AdConfig in onCreate, so the settings must be in before getInstance returns
    	try {
    		// An interrupt during this wait is swallowed, so getInstance can then return before
    		// AdConfig is filled.
    		reader.join();
    	} catch (InterruptedException e) {}
    }

    /**
     * Null adapters are ignored. Duplicates are not checked, so an adapter registered twice is
     * called twice.
     */
    public void registerClass(AdSdkBaseAdapter c)
    {
        if (mList == null)
        {
            mList = new LinkedList<AdSdkBaseAdapter>();
        }
        if (c != null)
        {
            mList.add(c);
        }
    }

    public void onCreate(Activity context)
    {
        for (int i = 0; i < mList.size(); i++)
        {
            mList.get(i).onCreate(context);
        }
    }

    public void onStart(Activity context)
    {
        for (int i = 0; i < mList.size(); i++)
        {
            mList.get(i).onStart(context);
        }
    }

    public void onRestart(Activity context)
    {
        for (int i = 0; i < mList.size(); i++)
        {
            mList.get(i).onRestart(context);
        }
    }

    public void onResume(Activity context)
    {
        for (int i = 0; i < mList.size(); i++)
        {
            mList.get(i).onResume(context);
        }
    }

    public void onPause(Activity context)
    {
        for (int i = 0; i < mList.size(); i++)
        {
            mList.get(i).onPause(context);
        }
    }

    public void onStop(Activity context)
    {
        for (int i = 0; i < mList.size(); i++)
        {
            mList.get(i).onStop(context);
        }
    }

    public void onDestroy(Activity context)
    {
        for (int i = 0; i < mList.size(); i++)
        {
            mList.get(i).onDestroy(context);
        }
    }

    public boolean onBackPressed()
    {
        boolean consumed = false;
        for (int i = 0; i < mList.size(); i++)
        {
            // The |= operator, unlike ||, still calls every adapter after one consumes the press.
            // For example, if Chartboost returns true and the rest return false, the result is
            // true and all of them still saw the press.
            consumed |= mList.get(i).onBackPressed();
        }
        return consumed;
    }
    
    //登陆
    public void loginEvent() {
    	for (int i = 0; i < mList.size(); i++)
    	{
    		mList.get(i).sendLoginEvent();
    	}
    }
    
    //注册
    public void registerEvent() {
    	for (int i = 0; i < mList.size(); i++)
    	{
    		mList.get(i).sendRegisterEvent();
    	}
    }
    
    //升级
    public void levelChangeEvent(int level) {
    	for (int i = 0; i < mList.size(); i++)
    	{
    		mList.get(i).sendLevelEvent(level);
    	}
    }
    
    //充值
    public void purchaseEvent(String title, String description, String price, String currency, String productID,
    		 String purchaseData, String purchaseSignature) {
    	for (int i = 0; i < mList.size(); i++)
    	{
    		// The same seven strings go to every adapter, and each adapter picks which ones it
    		// reports.
    		mList.get(i).sendPurchaseEvent(title, description, price, currency, productID,
    	    		 purchaseData, purchaseSignature);
    	}
    }
}
