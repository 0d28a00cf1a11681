/*
 * Checks that TwitterSessionStore round-trips an OAuth consumer and provider through the app's
 * private files, that clear leaves both restore slots null, and that each saved file is read on
 * its own.
 */
package com.mimera.Pigrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.FileOutputStream;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.basic.DefaultOAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwitterSessionStoreTest {
	/**
	 * Robolectric's application context, whose private file folder holds the saved session.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Saves a consumer with both key and token pairs, so every field restore must bring back has a
	 * distinct value.
	 */
	private void saveSession() {
		DefaultOAuthConsumer consumer = new DefaultOAuthConsumer("key", "secret");
		consumer.setTokenWithSecret("token", "tokenSecret");
		TwitterSessionStore.save(consumer,
				new DefaultOAuthProvider("http://request", "http://access", "http://authorize"), context);
	}

	@Test
	public void saveRestoreAndClear() {
		saveSession();
		Object[] oauth = TwitterSessionStore.restore(context);
		OAuthConsumer consumer = (OAuthConsumer) oauth[0];
		OAuthProvider provider = (OAuthProvider) oauth[1];
		assertEquals("key", consumer.getConsumerKey());
		assertEquals("secret", consumer.getConsumerSecret());
		assertEquals("token", consumer.getToken());
		assertEquals("tokenSecret", consumer.getTokenSecret());
		assertEquals("http://request", provider.getRequestTokenEndpointUrl());
		assertEquals("http://access", provider.getAccessTokenEndpointUrl());
		assertEquals("http://authorize", provider.getAuthorizationWebsiteUrl());

		// After clear, restore returns an array with both slots null rather than throwing.
		TwitterSessionStore.clear(context);
		oauth = TwitterSessionStore.restore(context);
		assertNull(oauth[0]);
		assertNull(oauth[1]);
	}

	@Test
	public void providerFileOfAnotherTypeLeavesOnlyItsSlotNull() throws Exception {
		saveSession();
		// Overwrites only the provider file, by its name, with a serialized String in the same
		// format as a real save.
		FileOutputStream fos = context.openFileOutput("twitter_oauth_provider", Context.MODE_PRIVATE);
		fos.write(SerializerClass.serializeObject("not a provider"));
		fos.close();
		// The consumer still comes back while the provider slot is null, so a provider file
		// holding another type does not spoil the consumer slot.
		Object[] oauth = TwitterSessionStore.restore(context);
		assertEquals("key", ((OAuthConsumer) oauth[0]).getConsumerKey());
		assertNull(oauth[1]);
	}
}
