/*
 * Holds compile-time string constants with the application ids, client ids, keys and secrets that
 * the offer-wall, interstitial, app-list exchange and analytics SDK integrations read, grouped by
 * provider.
 */
package com.mimera.Pigrush;

/**
 * Every field is static final and set to a literal, so the compiler inlines the values into
 * reading classes, and classes that read them must be rebuilt after a change.
 */
public class SDKKeys {
	//Metaps
	public static final String METAPS_APP_ID = "YOUR_METAPS_APP_ID";
	public static final String METAPS_CLIENT_ID = "YOUR_METAPS_CLIENT_ID";
	public static final String METAPS_APP_KEY = "YOUR_METAPS_APP_KEY";
	//Tapjoy
	public static final String TAPJOY_APP_ID = "YOUR_TAPJOY_APP_ID";
	public static final String TAPJOY_APP_SECRET = "YOUR_TAPJOY_APP_SECRET";
	//Youmi
	public static final String YOUMI_APP_ID = "YOUR_YOUMI_APP_ID";
	public static final String	YOUMI_APP_SECRET = "YOUR_YOUMI_APP_SECRET";
	//Analytics
	public static final String FLURRY_ID = "YOUR_FLURRY_ID";
	//Interstitials/Applist Exchange
	public static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	public static final String CHARTBOOST_APP_SECRET = "YOUR_CHARTBOOST_APP_SECRET";
	public static final String MOPUB_UNIT_ID = "";
	public static final String REVMOB_APP_ID = "YOUR_REVMOB_APP_ID";
}
