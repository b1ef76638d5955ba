/*
 * Saves a date picked in the date-select dialog as the customer's due date. It reaches the
 * activity through the wrapped due-date click listener and hands the server reply to
 * DueDateUpdateSubscriber.
 */
package com.valderex.laspotech.finBook;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DetailDueDateSelectFirstListener implements DateSelectDialogFragment.OnDateSelectListener {
	public final KhataBookDetailActivity.DueDateClickListener listener;

	@Override
	public final void onDateSelect(String selectedDate) {
		KhataBookDetailActivity.DueDateClickListener clickListener = this.listener;
		clickListener.activity.tools.showLoading();
		// The setDueDate request carries the picked date string unchanged. It runs on the io
		// scheduler and is observed on the main thread, so the subscriber can update views.
		clickListener.activity.call.setKhataCustomerDueDate("setDueDate", selectedDate,
				clickListener.activity.preferenceManager.getRegisteredUserId(),
				clickListener.activity.customer.getFinbookCustomerId(),
				clickListener.activity.preferenceManager.getLanguageId())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new KhataBookDetailActivity.DueDateUpdateSubscriber(clickListener, selectedDate));
	}

	public DetailDueDateSelectFirstListener(KhataBookDetailActivity.DueDateClickListener listener) {
		this.listener = listener;
	}
}
