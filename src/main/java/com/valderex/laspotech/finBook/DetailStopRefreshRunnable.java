/*
 * Runnable that turns off the refreshing indicator of the customer detail screen's swipe layout
 * when it runs.
 */
package com.valderex.laspotech.finBook;

public final class DetailStopRefreshRunnable implements Runnable {
	public final KhataBookDetailActivity activity;

	@Override
	public final void run() {
		this.activity.swipe.setRefreshing(false);
	}

	public DetailStopRefreshRunnable(KhataBookDetailActivity activity) {
		this.activity = activity;
	}
}
