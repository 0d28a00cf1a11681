/*
 * Receives Youmi offer-wall callbacks: onViewPoints only logs, while onEarnPoints adds up the
 * points of every order in the delivered list. When that total is positive, it passes it as a
 * decimal string to the onPointsReceived method of the Unity object named CurrencyManager.
 */
package com.mimera.Pigrush;

import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import net.youmi.android.offers.EarnPointsOrderInfo;
import net.youmi.android.offers.EarnPointsOrderList;
import net.youmi.android.offers.PointsReceiver;

public class YoumiPointsReceiver extends PointsReceiver {

    // 游戏可重写此方法，进入“我的积分”会调用此方法
    @Override
    protected void onViewPoints(Context context) {
        Log.i("Youmi","onViewPoints");
    }

    // 游戏可重写此方法，科监听赚取积分的行为
    @Override
    protected void onEarnPoints(Context context, EarnPointsOrderList list) {
    	int amount = 0;
        if (!list.isEmpty()) {
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                EarnPointsOrderInfo info = list.get(i);
                Log.i("Youmi", "onEarnPoints - message:" + info.getMessage());
                Log.i("Youmi", "onEarnPoints - status " + info.getStatus());
                Log.i("Youmi", "onEarnPoints - points " + info.getPoints());
                amount += info.getPoints();
            }
        }
        
        // An empty list, or orders whose points sum to zero or less, sends nothing; orders of 10
        // and 5 points send "15".
        if(amount > 0)
        	UnityPlayer.UnitySendMessage("CurrencyManager", "onPointsReceived", Integer.toString(amount));
    }
}
