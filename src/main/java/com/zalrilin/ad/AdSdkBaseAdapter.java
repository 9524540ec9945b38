/*
 * Base adapter with a default for every callback the manager forwards. Each default only logs the
 * class and method found on the call stack, and onBackPressed returns false, so the base never
 * consumes a back press. Subclasses override what their SDK needs and call super to keep the log
 * line.
 */
package com.zalrilin.ad;

import android.app.Activity;
import android.util.Log;

public class AdSdkBaseAdapter 
{
	private final String TAG = AdSdkBaseAdapter.class.getSimpleName();
	
	public void onCreate(Activity context)
	{
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onCreate");
	}

	public void onStart(Activity context)
	{
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onStart");
	}

	public void onRestart(Activity context)
	{
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onRestart");
	}

	public void onResume(Activity context)
	{
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onResume");
	}

	public void onPause(Activity context)
	{
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onPause");
	}

	public void onStop(Activity context)
	{
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onStop");
	}

	public void onDestroy(Activity context)
	{
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onDestroy");
	}
	
	public boolean onBackPressed()
    {
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":onBackPressed");
		// Returning false means an adapter that does not override this never stops the manager
		// from reporting the press as unhandled.
		return false;
    }
	
	//登陆
	public void sendLoginEvent() {
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":sendLoginEvent");
	}
	
	//充值
	public void sendPurchaseEvent(String title, String description, String price, String currency, String productID,
   		 String purchaseData, String purchaseSignature) {
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":sendPurchaseEvent");
	}
	
	//升级
	public void sendLevelEvent(int level) {
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":sendLevelEvent");
	}
	
	//注册
	public void sendRegisterEvent() {
		Log.i(TAG, getClassName() + ":" + getMethodName() + ":sendRegisterEvent");
	}
	
	   /**
     * 获取类名
     */
    private String getClassName()
    {

        StackTraceElement[] stackArray = Thread.currentThread().getStackTrace();
        // If the stack is shorter than five frames, a fixed name is returned instead of indexing
        // past the end of the array.
        if (stackArray.length < 5)
        {
            return "AdAdapter";
        }
        // Index 4 counts back past the frames of getStackTrace, this helper and the base callback,
        // landing on whatever invoked the base callback: a subclass override calling super, or the
        // manager itself. Adding a call level in between shifts which frame is named.
        return stackArray[4].getClassName();
    }

    /**
     * 获取方法名
     */
    private String getMethodName()
    {

        StackTraceElement[] stackArray = Thread.currentThread().getStackTrace();
        if (stackArray.length < 5)
        {
            return "AdAdapter";
        }
        return stackArray[4].getMethodName();
    }
}
