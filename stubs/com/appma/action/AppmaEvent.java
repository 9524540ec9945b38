// Stand-in for the Appma SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.appma.action;

import android.content.Context;
import android.util.Log;

public class AppmaEvent {

	public AppmaEvent(Context context, String appId, String event, String value) {
		Log.i(AppmaEvent.class.getSimpleName(), "AppmaEvent(" + context + ", " + appId + ", " + event + ", " + value + ")");
	}
}
