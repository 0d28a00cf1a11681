// Stand-in for the Unity engine, which can't run here: it only logs each message sent to Unity
// under the tag "Unity", so a run can see what reached the engine.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + "." + method + "(" + message + ")");
	}
}
