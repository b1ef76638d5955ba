/*
 * Runnable that ends the pull-to-refresh indicator of the customer list fragment's swipe layout.
 */
package com.valderex.laspotech.finBook;

public final class FragmentStopRefreshRunnable implements Runnable {
	public final KhataBookFragment fragment;

	@Override
	public final void run() {
		this.fragment.swipe.setRefreshing(false);
	}

	public FragmentStopRefreshRunnable(KhataBookFragment fragment) {
		this.fragment = fragment;
	}
}
