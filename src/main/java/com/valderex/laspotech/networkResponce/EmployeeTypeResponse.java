/*
 * Decodes the employee types a reply offers and turns them into LocationHelper items through
 * getSpinnerData, in the order of the employee_type array. employeeType and success are public, so
 * callers can also read them directly.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.valderex.laspotech.selectsociety.LocationHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmployeeTypeResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("employee_type")
    @Expose
    public List<EmployeeType> employeeType = null;
    @SerializedName("responce")
    @Expose
    private String responce;
    /**
     * A missing success key reads as false.
     */
    @SerializedName("success")
    @Expose
    public boolean success;

    /**
     * Builds a fresh list on each call, passing each type's name first and its id second. For
     * example, the entry {emp_type_id:"3", emp_type_name:"Guard"} becomes LocationHelper("Guard",
     * "3"). With no employee_type key it returns an empty list rather than null.
     */
    public List<LocationHelper> getSpinnerData() {
        List<LocationHelper> list = new ArrayList<>();
        if (employeeType != null) {
            for (EmployeeType type : employeeType) {
                list.add(new LocationHelper(type.getEmpTypeName(), type.getEmpTypeId()));
            }
        }
        return list;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EmployeeType> getEmployeeType() {
        return employeeType;
    }

    public String getResponce() {
        return responce;
    }

    public static class EmployeeType implements Serializable {

        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;
        @SerializedName("emp_type_name")
        @Expose
        private String empTypeName;

        public String getEmpTypeId() {
            return empTypeId;
        }

        public String getEmpTypeName() {
            return empTypeName;
        }
    }
}
