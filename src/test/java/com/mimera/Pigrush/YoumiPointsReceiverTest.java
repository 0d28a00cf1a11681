/*
 * Checks how a Youmi earn-points broadcast reaches Unity, read through the "Unity" log lines the
 * UnityPlayer stub writes and Robolectric's ShadowLog captures.
 */
package com.mimera.Pigrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.youmi.android.offers.EarnPointsOrderInfo;
import net.youmi.android.offers.EarnPointsOrderList;
import net.youmi.android.offers.PointsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YoumiPointsReceiverTest {

	/**
	 * sendBroadcast only queues the intent; idling the main looper runs the receiver before the
	 * test goes on.
	 */
	private void broadcast(EarnPointsOrderList orders) {
		RuntimeEnvironment.getApplication().sendBroadcast(
				new Intent(PointsReceiver.ACTION_EARN_POINTS).putExtra(PointsReceiver.EXTRA_ORDERS, orders));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void earnedPointsReachUnityAsOneTotal() {
		EarnPointsOrderList orders = new EarnPointsOrderList();
		orders.add(new EarnPointsOrderInfo("first", 1, 5));
		orders.add(new EarnPointsOrderInfo("second", 1, 10));
		broadcast(orders);
		// Orders of 5 and 10 points give exactly one message carrying 15, not one message per
		// order.
		assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
		assertEquals("CurrencyManager.onPointsReceived(15)", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void emptyListSendsNothing() {
		// An empty order list leads to no call into Unity at all, so no "Unity" log line appears.
		broadcast(new EarnPointsOrderList());
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}
}
