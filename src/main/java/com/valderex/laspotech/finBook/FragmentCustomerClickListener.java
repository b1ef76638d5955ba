/*
 * Opens the customer detail screen for a tapped customer in the list fragment. The customer goes
 * in as a serializable extra under the key customer.
 */
package com.valderex.laspotech.finBook;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;

public final class FragmentCustomerClickListener implements KhataBookAdapter.OnClickListener {
	public final KhataBookFragment.CustomerListSubscriber listener;

	@Override
	public final void onClickItem(KhataCustomerListResponse.Customer customer) {
		KhataBookFragment.CustomerListSubscriber subscriber = this.listener;
		// The flag guards against double taps. It is set false before starting the screen, so
		// later taps do nothing until it is set true again.
		if (subscriber.fragment.isNewIntent) {
			subscriber.fragment.isNewIntent = false;
			Intent intent = new Intent(subscriber.fragment.getContext(), KhataBookDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("customer", customer);
			intent.putExtras(bundle);
			subscriber.fragment.startActivity(intent);
		}
	}

	public FragmentCustomerClickListener(KhataBookFragment.CustomerListSubscriber listener) {
		this.listener = listener;
	}
}
