/*
 * Routes a category tap from the service list. A category with subcategories opens
 * ServiceProviderCategoryFragment as a child sheet so the user can pick one, and a category
 * without them goes straight to the detail screen.
 */
package com.valderex.laspotech.serviceProvider;

import android.content.Intent;

import com.valderex.laspotech.serviceProvider.adapter.ServiceAdapter;

import java.util.ArrayList;

final class StaffSelectHandler implements ServiceAdapter.SelectStaffClickInterFace {
    private final ServiceProviderFragment fragment;

    StaffSelectHandler(ServiceProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickStaff(String ID, String name, int position, ArrayList subcategories) {
        // subcategories must not be null; an empty list takes the direct path.
        if (subcategories.size() > 0) {
            ServiceProviderCategoryFragment serviceProviderCategoryFragment = new ServiceProviderCategoryFragment(ID, name, subcategories);
            serviceProviderCategoryFragment.show(fragment.getChildFragmentManager(), "Service Provider Category");
        } else {
            Intent intent = new Intent(fragment.requireActivity(), ServiceProviderDetailActivity.class);
            intent.putExtra("catName", name);
            intent.putExtra("catId", ID);
            // No subcategory exists to choose on this path, so the sub id is sent as "0".
            intent.putExtra("serProSubID", "0");
            fragment.startActivity(intent);
        }
    }
}
