/*
 * Reads a list of employee type records from the "employee_Type" array of a reply that also
 * carries CommonResponse data. Gson fills each field by its @SerializedName key, and the getters
 * and setters only pass values through. All six values are Strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffTypeResponse extends CommonResponse {

    /**
     * The key "employee_Type" is case-sensitive and matched exactly, so a reply that spells it any
     * other way leaves this list null.
     */
    @SerializedName("employee_Type")
    @Expose
    private List<EmployeeType> employeeType = null;

    public List<EmployeeType> getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(List<EmployeeType> employeeType) {
        this.employeeType = employeeType;
    }

    /**
     * Non-static inner class, so an instance made outside Gson is created through an enclosing
     * response, as in response.new EmployeeType().
     */
    public class EmployeeType {

        @SerializedName("emp_type_icon")
        @Expose
        private String empTypeIcon;
        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;
        @SerializedName("emp_type_name")
        @Expose
        private String empTypeName;
        @SerializedName("emp_type_status")
        @Expose
        private String empTypeStatus;
        /**
         * A count kept as a String such as "3". Callers convert it themselves, for example with
         * Integer.parseInt, which throws on an empty value.
         */
        @SerializedName("emp_type_count")
        @Expose
        private String emp_type_count;
        @SerializedName("society_id")
        @Expose
        private String societyId;

        public String getEmpTypeIcon() {
            return empTypeIcon;
        }

        public String getEmpTypeId() {
            return empTypeId;
        }

        public String getEmpTypeName() {
            return empTypeName;
        }

        public String getEmpTypeStatus() {
            return empTypeStatus;
        }

        public String getEmp_type_count() {
            return emp_type_count;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setEmpTypeIcon(String empTypeIcon) {
            this.empTypeIcon = empTypeIcon;
        }

        public void setEmpTypeId(String empTypeId) {
            this.empTypeId = empTypeId;
        }

        public void setEmpTypeName(String empTypeName) {
            this.empTypeName = empTypeName;
        }

        public void setEmpTypeStatus(String empTypeStatus) {
            this.empTypeStatus = empTypeStatus;
        }

        public void setEmp_type_count(String emp_type_count) {
            this.emp_type_count = emp_type_count;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }
    }
}
