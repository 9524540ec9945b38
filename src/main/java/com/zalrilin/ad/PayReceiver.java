/*
 * Receives a broadcast that carries purchase details as string extras and passes them through the
 * singleton manager to every registered adapter's purchase handler.
 */
package com.zalrilin.ad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PayReceiver extends BroadcastReceiver{
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String title = intent.getStringExtra("title");
		String description = intent.getStringExtra("description");
		String price = intent.getStringExtra("price");
		String currencyCode = intent.getStringExtra("currencyCode");
		String productId = intent.getStringExtra("productId");
		String data = intent.getStringExtra("data");
		String sign = intent.getStringExtra("sign");
		Log.i("PayReceiver", title + " : " + description + " : " + price + " : " + currencyCode + " : " + productId);
		// The cast requires the receiver's Context to be an Activity. That Activity is used only
		// if this call is the one that creates the manager.
		AdSDKManager.getInstance((Activity)context).purchaseEvent(title, description, price, currencyCode, productId, data, sign);
	}
}
