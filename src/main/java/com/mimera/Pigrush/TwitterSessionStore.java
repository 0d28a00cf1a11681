/*
 * Saves a Twitter OAuth consumer and provider to two app-private files and reads them back, so a
 * signpost OAuth session can outlive the process. save writes the consumer file and then the
 * provider file, restore reads them in the same order into a two-slot array, and clear deletes
 * both. Both objects pass through SerializerClass, so the bytes it writes must be bytes it can
 * read back.
 */
package com.mimera.Pigrush;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;

public class TwitterSessionStore {

	/**
	 * Names are relative to the app's private files directory, and all three methods depend on
	 * sharing them.
	 */
	private static final String OAuthConsumerFileName = "twitter_oauth_consumer";
	private static final String OAuthProviderFileName = "twitter_oauth_provider";

	/**
	 * Returns true only when both writes finish without an exception; a failure on the provider
	 * leaves the consumer file already rewritten.
	 */
	public static boolean save(OAuthConsumer consumer, OAuthProvider provider, Context context){
		boolean saved = false;
		
		Log.d("PigrushActivity", "TwitterSessionStore > save");
		
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(OAuthConsumerFileName, Context.MODE_PRIVATE);
            fos.write(SerializerClass.serializeObject(consumer));
            fos.close();
            
            fos = context.openFileOutput(OAuthProviderFileName, Context.MODE_PRIVATE);
            fos.write(SerializerClass.serializeObject(provider));
            fos.close();
            
            saved = true;
        } catch (Exception e) {
            Log.d("PigrushActivity", "TwitterSessionStore > Exception: " + e);
        } finally {
            if (fos != null) try { fos.close(); } catch (IOException ignored) { }
        }
        
        return saved;
	}
	
	/**
	 * Slot 0 holds the consumer and slot 1 the provider. A slot stays null if its file is missing
	 * or fails to deserialize, and a consumer failure skips the provider.
	 */
	public static Object[] restore(Context context){
		
		Object[] oauth = new Object[2];
		FileInputStream fis = null;
		
		try {
			fis = context.openFileInput(OAuthConsumerFileName) ;
            BufferedInputStream bis = new BufferedInputStream(fis);
            // The buffer is sized from available(), which is taken here as the whole file length.
            byte[] oAuthConsumerRaw = new byte[bis.available()];
            bis.read(oAuthConsumerRaw);
            
            oauth[0] = SerializerClass.deserializeObject(oAuthConsumerRaw);
            fis.close();
            
            Log.d("PigrushActivity", "TwitterSessionStore > restore: " + oauth[0]);
            
            fis = context.openFileInput(OAuthProviderFileName) ;
            bis = new BufferedInputStream(fis);
            
            byte[] oAuthProviderRaw = new byte[bis.available()];
            bis.read(oAuthProviderRaw);
            
            oauth[1] = (OAuthProvider) SerializerClass.deserializeObject(oAuthProviderRaw);
            fis.close();
            
            Log.d("PigrushActivity", "TwitterSessionStore > restore: " + oauth[1]);
            
        } catch (Exception e){
        	Log.d("PigrushActivity", "TwitterSessionStore > Exception: " + e);
        } finally {
            if (fis != null) try { fis.close(); } catch (IOException ignored) { }
        }
        
        return oauth;
        
	}
	
	/**
	 * deleteFile's result is ignored, so clearing when nothing was saved does nothing.
	 */
	public static void clear(Context context){
		context.deleteFile(OAuthConsumerFileName);
		context.deleteFile(OAuthProviderFileName);
		Log.d("PigrushActivity", "TwitterSessionStore > clear");
	}
	
}
