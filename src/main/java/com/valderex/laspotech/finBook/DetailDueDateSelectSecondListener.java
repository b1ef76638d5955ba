/*
 * Does the same due-date save as the first select listener, but sends the server reply to
 * DueDateSubscriber instead. That subscriber gets both the click listener and the picked date.
 */
package com.valderex.laspotech.finBook;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DetailDueDateSelectSecondListener implements DateSelectDialogFragment.OnDateSelectListener {
	public final KhataBookDetailActivity.DueDateClickListener listener;

	@Override
	public final void onDateSelect(String selectedDate) {
		KhataBookDetailActivity.DueDateClickListener clickListener = this.listener;
		clickListener.activity.tools.showLoading();
		// The request sends the picked date, the registered user id, the customer's finbook id and
		// the language id. It runs on the io scheduler and delivers its result on the main thread.
		clickListener.activity.call.setKhataCustomerDueDate("setDueDate", selectedDate,
				clickListener.activity.preferenceManager.getRegisteredUserId(),
				clickListener.activity.customer.getFinbookCustomerId(),
				clickListener.activity.preferenceManager.getLanguageId())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new KhataBookDetailActivity.DueDateSubscriber(clickListener, selectedDate));
	}

	public DetailDueDateSelectSecondListener(KhataBookDetailActivity.DueDateClickListener listener) {
		this.listener = listener;
	}
}
