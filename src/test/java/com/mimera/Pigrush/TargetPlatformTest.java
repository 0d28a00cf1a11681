/*
 * Checks TargetPlatform's static state: how setPackageName picks Store from the package name, and
 * what the getters give when the device facts are null.
 */
package com.mimera.Pigrush;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetPlatformTest {

	@Test
	public void packageNameSetsStoreAndUnknownNameKeepsIt() {
		TargetPlatform.setPackageName("com.animoca.google.pig_rush");
		assertEquals(TargetPlatform.StoreType.GooglePlay, TargetPlatform.Store);
		TargetPlatform.setPackageName("com.mimera.Pigrush");
		assertEquals(TargetPlatform.StoreType.RDGoogle, TargetPlatform.Store);
		TargetPlatform.setPackageName("com.animoca.amazon.pigrush");
		assertEquals(TargetPlatform.StoreType.Amazon, TargetPlatform.Store);
		// An unknown package keeps the Store left by the previous call, here Amazon, while
		// getPackageName still returns the new name.
		TargetPlatform.setPackageName("com.example.other");
		assertEquals(TargetPlatform.StoreType.Amazon, TargetPlatform.Store);
		assertEquals("com.example.other", TargetPlatform.getPackageName());
	}

	@Test
	public void unsetDeviceFactsFallBack() {
		// Null facts fall back to "" for device id and country code and to "en" for the language
		// code.
		TargetPlatform.DeviceId = null;
		TargetPlatform._LanguageCode = null;
		TargetPlatform._MCC = null;
		assertEquals("", TargetPlatform.getDeviceId());
		assertEquals("en", TargetPlatform.getLangCode());
		assertEquals("", TargetPlatform.getMobileCountryCode());
	}
}
