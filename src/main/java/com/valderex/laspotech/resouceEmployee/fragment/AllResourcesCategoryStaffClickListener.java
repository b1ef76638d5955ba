/*
 * Opens ResourceListActivity for the staff entry tapped in the category adapter.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.content.Intent;

import com.valderex.laspotech.adapter.StaffAdapter;
import com.valderex.laspotech.resouceEmployee.ResourceListActivity;

public final class AllResourcesCategoryStaffClickListener implements StaffAdapter.SelectStaffClickInterFace {
    public final AllResourcesCategoryFragment fragment;

    @Override
    public final void clickStaff(String staffId, String staffName, int pos) {
        AllResourcesCategoryFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), ResourceListActivity.class);
        // The adapter's staffName and staffId are passed as "catName" and "catId"; any reader of
        // these extras must use the same keys, and the pos argument plays no part.
        intent.putExtra("catName", staffName);
        intent.putExtra("catId", staffId);
        fragment.startActivity(intent);
    }

    public AllResourcesCategoryStaffClickListener(AllResourcesCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
