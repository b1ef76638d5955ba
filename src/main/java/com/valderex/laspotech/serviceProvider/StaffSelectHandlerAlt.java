/*
 * Handles a tap on a service category. If it has subcategories, ServiceProviderCategoryFragment is
 * shown in the fragment's child manager with the tag "Service Provider Category". Otherwise
 * ServiceProviderDetailActivity starts with the category name and id.
 */
package com.valderex.laspotech.serviceProvider;

import android.content.Intent;

import com.valderex.laspotech.serviceProvider.adapter.ServiceAdapter;

import java.util.ArrayList;

final class StaffSelectHandlerAlt implements ServiceAdapter.SelectStaffClickInterFace {
    private final ServiceProviderFragment fragment;

    StaffSelectHandlerAlt(ServiceProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickStaff(String ID, String name, int position, ArrayList subcategories) {
        // A null subcategories list throws NullPointerException, and an empty list opens the
        // detail screen.
        if (subcategories.size() > 0) {
            ServiceProviderCategoryFragment serviceProviderCategoryFragment = new ServiceProviderCategoryFragment(ID, name, subcategories);
            serviceProviderCategoryFragment.show(fragment.getChildFragmentManager(), "Service Provider Category");
        } else {
            Intent intent = new Intent(fragment.requireActivity(), ServiceProviderDetailActivity.class);
            intent.putExtra("catName", name);
            intent.putExtra("catId", ID);
            // With no subcategory to pick, the sub id passed is the string "0".
            intent.putExtra("serProSubID", "0");
            fragment.startActivity(intent);
        }
    }
}
