/*
 * Runs the app's host-facing code end to end in Robolectric and prints each result: platform
 * facts, a Twitter session saved, restored and cleared, a Youmi points broadcast, and a file
 * placed in a cache folder.
 */
package com.mimera.Pigrush;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.Arrays;

import net.youmi.android.common.cache.FileCache;
import net.youmi.android.offers.EarnPointsOrderInfo;
import net.youmi.android.offers.EarnPointsOrderList;
import net.youmi.android.offers.PointsReceiver;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.basic.DefaultOAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the hosts' part (the Unity game, the Youmi SDK, a cache's caller) and prints
 * what comes back. Run: mvn -q test -Dtest=PigrushExample -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class PigrushExample {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();

		// Per TargetPlatformTest, this package name also sets Store to Amazon, which the next
		// print shows.
		TargetPlatform.setPackageName("com.animoca.amazon.pigrush");
		// These fields are read back unchanged by the getters below, since none of them is null.
		TargetPlatform.DeviceId = "device-42";
		TargetPlatform._LanguageCode = "ja";
		TargetPlatform._MCC = "440";
		System.out.println("Store: " + TargetPlatform.Store + ", package: " + TargetPlatform.getPackageName()
				+ ", device: " + TargetPlatform.getDeviceId() + ", language: " + TargetPlatform.getLangCode()
				+ ", country: " + TargetPlatform.getMobileCountryCode());

		DefaultOAuthConsumer consumer = new DefaultOAuthConsumer("consumerKey", "consumerSecret");
		consumer.setTokenWithSecret("token", "tokenSecret");
		// Writes consumer and provider to the app's private files; restore reads them back as a
		// two-slot array of consumer then provider.
		TwitterSessionStore.save(consumer, new DefaultOAuthProvider("https://api.twitter.com/oauth/request_token",
				"https://api.twitter.com/oauth/access_token", "https://api.twitter.com/oauth/authorize"), context);
		Object[] oauth = TwitterSessionStore.restore(context);
		OAuthConsumer restored = (OAuthConsumer) oauth[0];
		OAuthProvider provider = (OAuthProvider) oauth[1];
		System.out.println("Twitter consumer: " + restored.getConsumerKey() + " / " + restored.getToken()
				+ ", provider: " + provider.getAuthorizationWebsiteUrl());
		TwitterSessionStore.clear(context);
		// After clear both slots are null, so this prints "[null, null]".
		System.out.println("After clear: " + Arrays.toString(TwitterSessionStore.restore(context)));

		EarnPointsOrderList orders = new EarnPointsOrderList();
		orders.add(new EarnPointsOrderInfo("daily offer", 1, 30));
		orders.add(new EarnPointsOrderInfo("app install", 1, 70));
		// The receiver sends Unity one total, here 30 + 70 = 100, which shows as a "Unity" log
		// line on stdout.
		context.sendBroadcast(new Intent(PointsReceiver.ACTION_EARN_POINTS).putExtra(PointsReceiver.EXTRA_ORDERS, orders));
		// Runs the queued broadcast on the main looper now, so its output comes before the cache
		// lines.
		shadowOf(Looper.getMainLooper()).idle();

		// Both limits are -1, the values the tests also use when no limit is being tested; a
		// maxSize of -1 never triggers size cleanup.
		FileCache cache = new FileCache(new File(context.getCacheDir(), "images"), -1L, -1L);
		// createNewFile makes an empty file at the cache path, so listFiles then shows it.
		new File(cache.getFilePath("pig.png")).createNewFile();
		System.out.println("Cache path of pig.png: " + cache.getFilePath("pig.png") + ", files: "
				+ Arrays.toString(cache.listFiles()));
	}
}
