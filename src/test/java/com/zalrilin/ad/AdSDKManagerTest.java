/*
 * Tests AdSDKManager by reading, through Robolectric's ShadowLog, the messages that each adapter
 * and each SDK class logs when it is called. setUp clears the singleton and the AdConfig fields,
 * so every test starts from getInstance again. Each test then drives lifecycle calls, events or a
 * pay Intent and looks for the expected message under a log tag. The event tests that expect the
 * activity inside a message call onCreate first.
 */
package com.zalrilin.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSDKManagerTest {

	private Activity activity;
	private AdSDKManager manager;

	// AdSDKManager is a singleton that outlives a test: each test starts it anew with empty settings, as a game's first start does
	@Before
	public void setUp() throws Exception {
		// Nulling the private static mInstance makes the getInstance call below build a new
		// manager instead of returning the one from an earlier test.
		Field instance = AdSDKManager.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		// Blanks every public AdConfig field, so the values checked after getInstance must have
		// been filled in by this test's getInstance.
		for (Field setting : AdConfig.class.getFields()) {
			setting.set(null, "");
		}
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		manager = AdSDKManager.getInstance(activity);
	}

	/** Fails unless one message logged under tag holds every part. */
	private static void assertLogged(String tag, String... parts) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			boolean all = true;
			for (String part : parts) {
				// The &= keeps testing every part, so a message matches only if it holds all of
				// them. For example, parts "a" and "b" match "ab" but not "a".
				all &= item.msg.contains(part);
			}
			if (all) {
				return;
			}
			// Keeps non-matching messages so the failure text shows what was logged under the tag.
			messages.add(item.msg);
		}
		fail(tag + " logged no " + Arrays.toString(parts) + " in " + messages);
	}

	/** How many adapters logged this step. */
	private static int adaptersReached(String step) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdkBaseAdapter")) {
			// Counts only messages ending in ":" plus the step, so "X:onResume" counts once toward
			// onResume.
			if (item.msg.endsWith(":" + step)) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void getInstanceRegistersEachAdapterAndFillsConfig() {
		assertLogged("ChartboostImp", "register chartboost success");
		assertLogged("GoogleAdImp", "register googlead success");
		assertLogged("AppmaImp", "register appma success");
		assertLogged("AppsFlyerImp", "register appsflyer success");
		// Each expected string lines up by position with the AdConfig field in the second list.
		assertEquals(Arrays.asList("open", "register", "purchase", "google-conversion-id", "google-label"),
				Arrays.asList(AdConfig.GOOGLEAD_ACTION_OPEN, AdConfig.GOOGLEAD_ACTION_REGISTER,
						AdConfig.GOOGLEAD_ACTION_PURCHASE, AdConfig.GOOGLEAD_CONVERSIONID, AdConfig.GOOGLEAD_LABEL));
		assertEquals(Arrays.asList("chartboost-app-id", "chartboost-app-signature", "appma-app-id", "appsflyer-dev-key", "USD"),
				Arrays.asList(AdConfig.CHARTBOOST_APPID, AdConfig.CHARTBOOST_APPSIGNATURE, AdConfig.APPMA_APPID,
						AdConfig.APPSFLYER_APPID, AdConfig.APPSFLYER_CurrencyType));
	}

	@Test
	public void lifecycleStartsEachSdkWithItsIdsAndReachesIt() {
		manager.onCreate(activity);
		assertLogged("Chartboost", "startWithAppId(" + activity + ", chartboost-app-id, chartboost-app-signature)");
		assertLogged("Chartboost", "onCreate(" + activity + ")");
		// This reads as the conversion value "1.00" with the repeatable flag false.
		assertLogged("AdWordsConversionReporter", "(" + activity + ", google-conversion-id, google-label, 1.00, false)");
		assertLogged("AdWordsRemarketingReporter", "(" + activity + ", google-conversion-id, {action_type=open})");
		assertLogged("AppmaInstall", "(" + activity + ", appma-app-id)");
		assertLogged("AppsFlyerLib", "setAppsFlyerKey(appsflyer-dev-key)");
		assertLogged("AppsFlyerLib", "sendTracking(" + activity + ")");
		assertLogged("AppsFlyerLib", "setCurrencyCode(USD)");

		manager.onStart(activity);
		manager.onRestart(activity);
		manager.onResume(activity);
		manager.onPause(activity);
		manager.onStop(activity);
		manager.onDestroy(activity);
		// Four matches per step means each of the four registered adapters logged that step
		// exactly once.
		for (String step : new String[] {"onCreate", "onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy"}) {
			assertEquals(step, 4, adaptersReached(step));
		}
		// onCreate is checked above; onRestart is not among the Chartboost calls checked here.
		for (String step : new String[] {"onStart", "onResume", "onPause", "onStop", "onDestroy"}) {
			assertLogged("Chartboost", step + "(" + activity + ")");
		}
		assertLogged("AdWordsAutomatedUsageReporter", "(" + activity + ", google-conversion-id)");
		assertLogged("AppsFlyerLib", "onActivityResume(" + activity + ")");
		assertLogged("AppsFlyerLib", "onActivityPause(" + activity + ")");
	}

	@Test
	public void backPressThatChartboostLeavesReachesEachAdapter() {
		manager.onBackPressed();
		// The Chartboost class returns false here, and the back press still has to reach every
		// adapter.
		assertLogged("Chartboost", "onBackPressed() = false");
		assertEquals(4, adaptersReached("onBackPressed"));
	}

	@Test
	public void loginEventReachesAppmaAndAppsFlyer() {
		manager.onCreate(activity);
		manager.loginEvent();
		// The trailing ", )" is an empty event value.
		assertLogged("AppmaEvent", "(" + activity + ", appma-app-id, login, )");
		// "{}" is an empty event map.
		assertLogged("AppsFlyerLib", "trackEvent(" + activity + ", login, {})");
	}

	@Test
	public void registerEventReachesAppsFlyerAndGoogle() {
		manager.onCreate(activity);
		manager.registerEvent();
		// The AppsFlyer event name for registration is "regist".
		assertLogged("AppsFlyerLib", "trackEvent(" + activity + ", regist, {})");
		assertLogged("AdWordsRemarketingReporter", "(" + activity + ", google-conversion-id, {action_type=register})");
	}

	@Test
	public void levelChangeEventReachesChartboost() {
		manager.levelChangeEvent(7);
		// The level 7 shows up as the label, the level and the description.
		assertLogged("CBAnalytics", "trackLevelInfo(7, HIGHEST_LEVEL_REACHED, 7, 7)");
	}

	@Test
	public void purchaseEventReachesEachSdk() {
		manager.onCreate(activity);
		manager.purchaseEvent("Gems", "gem pack", "0.99", "USD", "gems_100", "order-data", "order-sign");
		assertPurchaseReached();
	}

	@Test
	public void payBroadcastBecomesAPurchaseEvent() {
		manager.onCreate(activity);
		// The action string is never matched against a filter, because onReceive is called
		// directly; only the extras matter.
		Intent pay = new Intent("pay").putExtra("title", "Gems").putExtra("description", "gem pack").putExtra("price", "0.99")
				.putExtra("currencyCode", "USD").putExtra("productId", "gems_100").putExtra("data", "order-data")
				.putExtra("sign", "order-sign");
		new PayReceiver().onReceive(activity, pay);
		assertPurchaseReached();
	}

	private void assertPurchaseReached() {
		assertLogged("CBAnalytics", "trackInAppGooglePlayPurchaseEvent(Gems, gem pack, 0.99, USD, gems_100, order-data, order-sign)");
		// The map entries are checked as separate parts, so the test does not depend on the order
		// in which the map prints them.
		assertLogged("AdWordsRemarketingReporter", "(" + activity + ", google-conversion-id, {", "action_type=purchase",
				"product_category=gem pack", "value=0.99", "product_id=gems_100");
		assertLogged("AppmaEvent", "(" + activity + ", appma-app-id, purchase, 0.99)");
		assertLogged("AppsFlyerLib", "trackEvent(" + activity + ", purchase, {af_revenue=0.99})");
	}

	@Test
	public void registeredAdapterGetsLifecycleAndEventsAndNullIsIgnored() {
		final List<String> calls = new ArrayList<String>();
		// Registering null must not break the dispatch that follows.
		manager.registerClass(null);
		manager.registerClass(new AdSdkBaseAdapter() {
			@Override
			public void onResume(Activity context) {
				calls.add("onResume");
			}

			@Override
			public void sendLevelEvent(int level) {
				calls.add("level " + level);
			}
		});
		manager.onResume(activity);
		manager.levelChangeEvent(3);
		// Only the two overridden methods record calls, in the order in which the manager was
		// driven.
		assertEquals(Arrays.asList("onResume", "level 3"), calls);
	}
}
