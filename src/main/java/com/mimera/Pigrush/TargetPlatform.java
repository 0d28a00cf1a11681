/*
 * Holds process-wide static platform data: setPackageName records the package name and maps it to
 * a store variant. The device id, language and mobile country code fields are assigned directly
 * and read back through getters that substitute defaults when they are unset.
 */
package com.mimera.Pigrush;

import android.util.Log;

public class TargetPlatform {
	public static String PackageName;
	public static String DeviceId;
	public static String _LanguageCode;
	public static String _MCC;
	/**
	 * Stays null until setPackageName receives one of the three known names; a later unknown name
	 * keeps the previous value.
	 */
	public static StoreType Store;
	
	public static enum StoreType{ 
		GooglePlay,
		Amazon,
		RDGoogle
	}
	
	public enum LangCode
	{
		en,
		zh,
		ko,
		ja,
		nl,
		fr,
		other
	}
	
    public static void setPackageName(String pname)
    {
       	Log.d("PigrushActivity","setPackageName: "+pname);
    	PackageName = pname;
    	// Matching is exact and case-sensitive; a null pname throws NullPointerException here.
    	if(pname.equals("com.animoca.google.pig_rush"))
    		Store = StoreType.GooglePlay;
    	else if(pname.equals("com.animoca.amazon.pigrush"))
    		Store = StoreType.Amazon;
    	else if(pname.equals("com.mimera.Pigrush"))
    		Store = StoreType.RDGoogle;
    	
    	Log.d("PigrushActivity","TargetPlatform set to: "+Store);
    	
    }
    
    public static String getPackageName()
    {
    	Log.d("PigrushActivity","getPackageName");
    	return PackageName;
    }
    
    public static String getDeviceId()
    {
    	if(DeviceId != null)
    	{
    		Log.d("PigrushActivity","getDeviceId: "+DeviceId);
    		return DeviceId;
    	}
    	else
    	{
    		Log.d("PigrushActivity","getDeviceId is null");
    		// Returns an empty string instead of null, so callers can concatenate or compare
    		// without a null check.
    		return "";
    	}
    }
    
    public static String getLangCode()
    {
    	if(_LanguageCode != null)
    	{
    		return _LanguageCode;
    	}
    	else
    	{
    		// The enum constant's name gives "en" as the default language.
    		return LangCode.en.toString();  
    	}
    }
    
    public static String getMobileCountryCode()
    {
    	if(_MCC != null)
    	{
    		return _MCC;
    	}
    	else
    	{
    		return "";  
    	}
    }
}
