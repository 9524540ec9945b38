package com.zalrilin.ad.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.zalrilin.ad.AdSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts ExampleActivity as Android would and prints what each adapter and SDK stand-in was handed. */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class);
		ExampleActivity activity = controller.create().start().resume().get();

		// the game's own events, as it sends them
		AdSDKManager adManager = AdSDKManager.getInstance(activity);
		adManager.loginEvent();
		adManager.registerEvent();
		adManager.levelChangeEvent(5);

		Intent pay = new Intent(ExampleActivity.ACTION_PAY).putExtra("title", "100 Gems")
				.putExtra("description", "gem pack").putExtra("price", "0.99").putExtra("currencyCode", "USD")
				.putExtra("productId", "gems_100").putExtra("data", "{\"orderId\":\"1\"}").putExtra("sign", "signature");
		// Robolectric would hand the receiver the activity's base context, where Android hands it the activity
		// itself, and PayReceiver casts it to Activity: so the broadcast goes to the receiver that ExampleActivity
		// registered, through onReceive(activity, intent).
		for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(pay)) {
			receiver.onReceive(activity, pay);
		}

		activity.onBackPressed();
		controller.pause().stop().restart().stop().destroy();
	}
}
