/*
 * Opens the transaction details screen when a transaction row is tapped. It sends the transaction,
 * the customer and the reminder message as bundle extras, and it launches through the activity's
 * result launcher so a result can come back to this screen.
 */
package com.valderex.laspotech.finBook;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.KhataTransactionResponse;

public final class DetailTransactionClickListener implements KhatabBookTransectionAdapter.KhtaTranceinterface {
	public final KhataBookDetailActivity.TransactionListSubscriber listener;

	@Override
	public final void click(KhataTransactionResponse.Tansaction tansaction) {
		KhataBookDetailActivity.TransactionListSubscriber subscriber = this.listener;
		// isNewIntent is a one-shot guard. It is cleared before launching, so a second tap opens
		// nothing until the flag is set true again.
		if (subscriber.activity.isNewIntent) {
			KhataBookDetailActivity activity = subscriber.activity;
			activity.isNewIntent = false;
			Intent intent = new Intent(activity, KhataBookTransectionDetailsActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("tansaction", tansaction);
			bundle.putSerializable("customer", subscriber.activity.customer);
			bundle.putString("sendReminderMsg", subscriber.activity.sendReminderMsg);
			intent.putExtras(bundle);
			subscriber.activity.waitResultForRefresh.launch(intent, null);
		}

	}

	public DetailTransactionClickListener(KhataBookDetailActivity.TransactionListSubscriber listener) {
		this.listener = listener;
	}
}
