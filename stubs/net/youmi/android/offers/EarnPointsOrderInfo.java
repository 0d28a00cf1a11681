// Stand-in for the Youmi offers SDK (an ad service): one order of earned points.
package net.youmi.android.offers;

import java.io.Serializable;

public class EarnPointsOrderInfo implements Serializable {
	private final String message;
	private final int status;
	private final int points;

	public EarnPointsOrderInfo(String message, int status, int points) {
		this.message = message;
		this.status = status;
		this.points = points;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public int getPoints() {
		return points;
	}
}
