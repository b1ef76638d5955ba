/*
 * Maps a JSON reply listing employees into objects through Gson's @SerializedName keys. Each
 * employee carries contact, identity-proof, type, rating and entry details plus a list of family
 * members. Unlike the other replies here, status is an int, and an extra error_message string is
 * carried alongside message. Employee and FamilyMember are static nested holders. Employee only
 * exposes getters, while FamilyMember also has setters for two flags, so those two values can
 * change in memory after parsing.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyResourcesResponse implements Serializable {

    /**
     * An int: Gson reads a JSON number or a quoted numeric string such as "1", but non-numeric
     * text fails parsing, and an absent key leaves 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when "employee" is missing; each element is an Employee, and each of those carries its
     * own family_member list.
     */
    @SerializedName("employee")
    @Expose
    private List<MyResourcesResponse.Employee> employee = null;
    @SerializedName("error_message")
    @Expose
    private String errorMessage;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyResourcesResponse.Employee> getEmployee() {
        return employee;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Static nested, so Gson builds it with no outer instance; its getters return the parsed
     * values as they are.
     */
    public static class Employee implements Serializable {

        @SerializedName("active_status")
        @Expose
        private String activeStatus;
        @SerializedName("average_rating")
        @Expose
        private String average_rating;
        @SerializedName("country_code")
        @Expose
        private String country_code;
        @SerializedName("rating_msg")
        private String rating_msg;
        @SerializedName("rating_star")
        private String rating_star;
        @SerializedName("emp_id_proof_view")
        private String empIdProofView;
        @SerializedName("emp_id_proof_view1")
        private String empIdProofView1;
        @SerializedName("emp_address")
        @Expose
        private String empAddress;
        @SerializedName("emp_id")
        @Expose
        private String empId;
        @SerializedName("emp_id_proof")
        @Expose
        private String empIdProof;
        @SerializedName("emp_mobile")
        @Expose
        private String empMobile;
        @SerializedName("emp_name")
        @Expose
        private String empName;
        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;
        /**
         * emp_profile and emp_profile_old are two independent keys; nothing here falls back from
         * one to the other.
         */
        @SerializedName("emp_profile")
        @Expose
        private String emp_profile;
        @SerializedName("emp_profile_old")
        @Expose
        private String emp_profile_old;
        @SerializedName("emp_type_name")
        @Expose
        private String emp_type_name;
        @SerializedName("employee_id")
        @Expose
        private String employeeId;
        @SerializedName("entry_status")
        @Expose
        private String entryStatus;
        /**
         * Null when this employee's JSON has no family_member array; each element is the outer
         * class's FamilyMember, not a type nested in Employee.
         */
        @SerializedName("family_member")
        @Expose
        private List<MyResourcesResponse.FamilyMember> familyMember = null;
        /**
         * in_out_time, entry_status, temperature and with_mask are all raw Strings; the class
         * parses none of them, so any time or number handling is left to callers.
         */
        @SerializedName("in_out_time")
        @Expose
        private String inOutTime;
        @SerializedName("private_resource")
        @Expose
        private String privateResource;
        @SerializedName("temperature")
        @Expose
        private String temperature;
        @SerializedName("with_mask")
        @Expose
        private String withMask;

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getAverage_rating() {
            return average_rating;
        }

        public String getRating_msg() {
            return rating_msg;
        }

        public String getRating_star() {
            return rating_star;
        }

        public String getEmpIdProofView() {
            return empIdProofView;
        }

        public String getEmpIdProofView1() {
            return empIdProofView1;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getEmpAddress() {
            return empAddress;
        }

        public String getEmpId() {
            return empId;
        }

        public String getEmpIdProof() {
            return empIdProof;
        }

        public String getEmpMobile() {
            return empMobile;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpTypeId() {
            return empTypeId;
        }

        public String getEmp_profile() {
            return emp_profile;
        }

        public String getEmp_profile_old() {
            return emp_profile_old;
        }

        public String getEmp_type_name() {
            return emp_type_name;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEntryStatus() {
            return entryStatus;
        }

        public List<MyResourcesResponse.FamilyMember> getFamilyMember() {
            return familyMember;
        }

        public String getInOutTime() {
            return inOutTime;
        }

        public String getPrivateResource() {
            return privateResource;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWithMask() {
            return withMask;
        }
    }

    public static class FamilyMember implements Serializable {

        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        /**
         * Primitive booleans that default to false when absent; unlike every other field in these
         * replies they have setters, so their in-memory values may differ from what was parsed.
         */
        @SerializedName("is_employee_added")
        @Expose
        private boolean isEmployeeAdded;
        @SerializedName("is_notification")
        @Expose
        private boolean isNotification;

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public boolean isEmployeeAdded() {
            return isEmployeeAdded;
        }

        /**
         * Overwrites the parsed value on this object only; this class sends the change nowhere.
         */
        public void setEmployeeAdded(boolean isEmployeeAdded) {
            this.isEmployeeAdded = isEmployeeAdded;
        }

        public boolean isNotification() {
            return isNotification;
        }

        public void setNotification(boolean isNotification) {
            this.isNotification = isNotification;
        }
    }
}
