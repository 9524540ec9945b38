// Stand-in for the Appma SDK, which is not rebuilt here: it only logs each call and what it was handed.
package com.appma.action;

import android.content.Context;
import android.util.Log;

public class AppmaInstall {

	public AppmaInstall(Context context, String appId) {
		Log.i(AppmaInstall.class.getSimpleName(), "AppmaInstall(" + context + ", " + appId + ")");
	}
}
