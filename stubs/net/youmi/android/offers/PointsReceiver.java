// Stand-in for the Youmi offers SDK (an ad service), which can't be had here: it turns the
// SDK's points broadcasts into calls of onEarnPoints and onViewPoints.
package net.youmi.android.offers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PointsReceiver extends BroadcastReceiver {
	public static final String ACTION_EARN_POINTS = "net.youmi.android.offers.EARN_POINTS";
	public static final String ACTION_VIEW_POINTS = "net.youmi.android.offers.VIEW_POINTS";
	public static final String EXTRA_ORDERS = "orders";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_EARN_POINTS.equals(intent.getAction()))
			onEarnPoints(context, (EarnPointsOrderList) intent.getSerializableExtra(EXTRA_ORDERS));
		else if (ACTION_VIEW_POINTS.equals(intent.getAction()))
			onViewPoints(context);
	}

	protected abstract void onViewPoints(Context context);

	protected abstract void onEarnPoints(Context context, EarnPointsOrderList list);
}
