/*
 * Clears the customer list fragment's search text and hides the close icon beside the search
 * field.
 */
package com.valderex.laspotech.finBook;

import android.view.View;

public final class FragmentClearSearchClickListener implements View.OnClickListener {
	public final KhataBookFragment fragment;

	@Override
	public final void onClick(View view) {
		this.fragment.etSearch.getText().clear();
		this.fragment.imgClose.setVisibility(View.GONE);
	}

	public FragmentClearSearchClickListener(KhataBookFragment fragment) {
		this.fragment = fragment;
	}
}
