package com.zalrilin.ad.example;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zalrilin.ad.AdSDKManager;
import com.zalrilin.ad.PayReceiver;

/** A game's Activity: it hands the library its lifecycle, its back press and its pay broadcasts. */
public class ExampleActivity extends Activity {

	/** The game's billing code sends this broadcast, with PayReceiver's extras, once a purchase is done. */
	public static final String ACTION_PAY = "com.zalrilin.ad.example.PAY";

	private AdSDKManager adManager;
	private final PayReceiver payReceiver = new PayReceiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adManager = AdSDKManager.getInstance(this);
		adManager.onCreate(this);
		registerReceiver(payReceiver, new IntentFilter(ACTION_PAY), RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onStart() {
		super.onStart();
		adManager.onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		adManager.onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adManager.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		adManager.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		adManager.onStop(this);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(payReceiver);
		adManager.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (!adManager.onBackPressed())
			super.onBackPressed();
	}
}
