/*
 * Handles a my-resources list response on MyResourcesFragment$3. With status 200 and at least one
 * employee it shows the search bar and list and builds a new MyResourcesAdapter over the
 * employees. It then wires the adapter's click, delete, edit and mute/unmute callbacks back to the
 * fragment. Any other response shows the no-data panel instead. The lambdas capture observer, so
 * they act on the fragment that observer holds.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.resouceEmployee.ResourceProfileActivity;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesAdapter;
import com.google.gson.Gson;

import java.util.List;

public final class MyResourcesResponseRunnable implements Runnable {
    public final MyResourcesFragment$3 observer;
    public final MyResourcesResponse response;

    @Override
    public final void run() {
        MyResourcesFragment$3 observer = this.observer;
        MyResourcesResponse response = this.response;
        // The progress bar is hidden before the branch, so it goes away in every outcome.
        observer.fragment.myResourcesFragPs_bar.setVisibility(View.GONE);
        new Gson().toJson(response);
        String TAG = "###";
        Tools.log(TAG, "onNext2: " + new Gson().toJson(response));
        // String.valueOf lets a numeric 200 and a string "200" both pass; a null or empty employee
        // list falls to the no-data panel even with status 200.
        if (String.valueOf(response.getStatus()).equalsIgnoreCase("200") && response.getEmployee() != null && response.getEmployee().size() > 0) {
            try {
                List<MyResourcesResponse.Employee> list = response.getEmployee();
                observer.fragment.myResourcesFragRelativeSearchCart.setVisibility(View.VISIBLE);
                observer.fragment.myResourcesFragRecy_MyStaffManageList.setVisibility(View.VISIBLE);
                observer.fragment.myResourcesFragLinLayNoData.setVisibility(View.GONE);
                // A new adapter is built on each response, so every listener below must be set
                // again on this instance.
                observer.fragment.myResourcesAdapter = new MyResourcesAdapter(observer.fragment.getContext(), list);
                observer.fragment.myResourcesFragRecy_MyStaffManageList.setAdapter(observer.fragment.myResourcesAdapter);

                observer.fragment.myResourcesAdapter.setOnClickListeners((position, emp) -> {
                    Intent intent = new Intent(observer.fragment.getActivity(), ResourceProfileActivity.class);
                    intent.putExtra("emp_id", emp.getEmpId());
                    intent.putExtra("emp_name", emp.getEmpName());
                    // The country code is joined to the number with no separator, e.g. "+1" and
                    // "5550100" give "+15550100".
                    intent.putExtra("emp_mobile", emp.getCountry_code() + emp.getEmpMobile());
                    intent.putExtra("emp_status", emp.getEntryStatus());
                    intent.putExtra("average_rating", emp.getAverage_rating());
                    intent.putExtra("rating_msg", emp.getRating_msg());
                    intent.putExtra("rating_star", emp.getRating_star());
                    intent.putExtra("emp_type_name", emp.getEmp_type_name());
                    intent.putExtra("emp_photo", emp.getEmp_profile());
                    intent.putExtra("fromMyResource", true);
                    intent.putExtra("emp_id_proof_view", emp.getEmpIdProofView());
                    intent.putExtra("emp_id_proof_view1", emp.getEmpIdProofView1());

                    // Request code 321 lets the fragment's onActivityResult tell this profile
                    // screen's result apart from others.
                    observer.fragment.startActivityForResult(intent, 321);
                });

                // Delete and mute/unmute receive the position as a string built by appending "",
                // e.g. position 3 becomes "3"; edit receives only the employee.
                observer.fragment.myResourcesAdapter.setOnDeleteListeners((pos, employee) -> observer.fragment.deleteMyRecourse(pos + "", employee));

                observer.fragment.myResourcesAdapter.setOnEditListeners((pos, employee) -> observer.fragment.editMyResources(employee));

                observer.fragment.myResourcesAdapter.setOnMuteUnMuteListeners((pos, employee) -> observer.fragment.muteUnMute(pos + "", employee));

                // Clearing the search text and hiding its close icon leaves the search bar empty
                // for the new list.
                observer.fragment.imgClose.setVisibility(View.GONE);
                observer.fragment.etSearch.setText("");
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // Reached for a non-200 status or no employees: the search bar and list are hidden and the
        // no-data panel shows the "no_data" text.
        observer.fragment.myResourcesFragRelativeSearchCart.setVisibility(View.GONE);
        observer.fragment.myResourcesFragRecy_MyStaffManageList.setVisibility(View.GONE);
        observer.fragment.myResourcesFragLinLayNoData.setVisibility(View.VISIBLE);
        MyResourcesFragment fragment = observer.fragment;
        fragment.myResourcesFragTvNoResourceFound.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
    }

    public MyResourcesResponseRunnable(MyResourcesFragment$3 observer, MyResourcesResponse response) {
        this.observer = observer;
        this.response = response;
    }
}
