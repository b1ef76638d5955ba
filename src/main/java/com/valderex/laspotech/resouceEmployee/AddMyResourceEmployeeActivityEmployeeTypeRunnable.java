/*
 * Applies the employee type response for the add screen. It first stops the activity's loading
 * indicator, then, only when the status equals "200" ignoring case, replaces the activity's
 * employeeType list with a new one. Each type in the response becomes a LocationHelper holding its
 * name and id, kept in response order.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.EmployeeTypeResponse;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

class AddMyResourceEmployeeActivityEmployeeTypeRunnable implements Runnable {
    private final AddMyResourceEmployeeActivity.EmployeeTypeSubscriber subscriber;
    private final EmployeeTypeResponse response;

    public AddMyResourceEmployeeActivityEmployeeTypeRunnable(AddMyResourceEmployeeActivity.EmployeeTypeSubscriber subscriber, EmployeeTypeResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        this.subscriber.activity.tools.stopLoading();
        Gson gson = new Gson();
        gson.toJson(this.response);
        if (this.response.getStatus().equalsIgnoreCase("200")) {
            // A fresh list is made even when the response holds no types, so a 200 with none
            // leaves an empty list, while any other status keeps the old list.
            this.subscriber.activity.employeeType = new ArrayList();
            if (this.response.getEmployeeType() != null && this.response.getEmployeeType().size() > 0) {
                for (int i = 0; i < this.response.getEmployeeType().size(); i++) {
                    AddMyResourceEmployeeActivity.EmployeeTypeSubscriber typeSubscriber = this.subscriber;
                    typeSubscriber.activity.employeeType.add(new LocationHelper(this.response.getEmployeeType().get(i).getEmpTypeName(), this.response.getEmployeeType().get(i).getEmpTypeId()));
                }
            }
        }
    }
}
