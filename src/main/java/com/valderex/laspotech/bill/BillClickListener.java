/*
 * Routes a bill row's two actions to the owning fragment: the next action opens the
 * unit-calculation activity with the chosen bill, and the pending action shows a non-cancelable
 * dialog for it.
 */
package com.valderex.laspotech.bill;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.valderex.laspotech.fragment.PendingBillDialogFragment;
import com.valderex.laspotech.networkResponce.BillResponse;

public class BillClickListener implements BillsAdapter.RecyclerOnclick {
    final BillDetailFragment billDetailFragment;

    public BillClickListener( BillDetailFragment billDetailFragment) {
        this.billDetailFragment = billDetailFragment;
    }

    @Override
    public void ClickNext(String bill_id, String no_of_unit, String unit_price, String balancesheet_id, String bName, BillResponse.Bill bill) {
        Intent intent = new Intent(billDetailFragment.getActivity(), CalculateBillUnitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill", bill);
        intent.putExtras(bundle);
        // Started from the fragment, not its activity, so the result reaches
        // BillDetailFragment.onActivityResult, which checks this code.
        billDetailFragment.startActivityForResult(intent, 654);
    }

    @Override
    public void clickPending(int position, BillResponse.Bill bill) {

            DialogFragment cameraFragmentFirst = new PendingBillDialogFragment(bill);
            cameraFragmentFirst.setCancelable(false);
            // preferenceManager is only assigned in the fragment's init, which runs from onResume,
            // so this relies on that having happened.
            cameraFragmentFirst.show(billDetailFragment.getChildFragmentManager(), billDetailFragment.preferenceManager.getJSONKeyStringObject("bills"));


    }
}
