/*
 * Turns a staff reply into a list of Employee records, one per object in the "employee" array,
 * next to the CommonResponse content it inherits. Gson matches each JSON key to the field named in
 * @SerializedName. The Java field names mix camelCase and snake_case, but only the annotation
 * values have to agree with the server. Every field, ratings, salary and dates included, is a
 * String, so parsing and formatting fall to the caller, and the accessors only read and write
 * fields.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffResponse extends CommonResponse {

    /**
     * Left null when the key is missing or null in the JSON, so screens that iterate it have to
     * guard against that.
     */
    @SerializedName("employee")
    @Expose
    private List<Employee> employee = null;

    public List<Employee> getEmployee() {
        return employee;
    }

    public void setEmployee(List<Employee> employee) {
        this.employee = employee;
    }

    /**
     * A non-static inner class, so building one by hand requires an enclosing instance, as in
     * staffResponse.new Employee().
     */
    public class Employee {

        /**
         * Stored as a String exactly as sent. Turning it into a number is left to the caller; for
         * example, Float.parseFloat("4.5") gives 4.5, and NumberFormatException is thrown on text
         * that is not a number.
         */
        @SerializedName("average_rating")
        @Expose
        private String average_rating;
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("emp_address")
        @Expose
        private String empAddress;
        /**
         * The key "emp_date_of_joing" is matched literally, so the annotation value must keep this
         * spelling even if the field is renamed; the date stays an unparsed String.
         */
        @SerializedName("emp_date_of_joing")
        @Expose
        private String empDateOfJoing;
        @SerializedName("emp_email")
        @Expose
        private String empEmail;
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
        /**
         * The key "emp_sallary" is matched as written, and the value is held as a String rather
         * than a number.
         */
        @SerializedName("emp_sallary")
        @Expose
        private String empSallary;
        @SerializedName("emp_status")
        @Expose
        private String empStatus;
        @SerializedName("emp_type")
        @Expose
        private String empType;
        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;
        @SerializedName("entry_status")
        @Expose
        private String entryStatus;
        /**
         * Holds whatever text the server sends for the time; no parsing or time zone handling
         * happens here.
         */
        @SerializedName("in_out_time")
        @Expose
        private String inOutTime;
        /**
         * Bound to the key "sociaty_id", while StaffTypeResponse.EmployeeType reads "society_id";
         * each class must keep its own key for Gson to fill the field.
         */
        @SerializedName("sociaty_id")
        @Expose
        private String sociatyId;

        /**
         * These last four fields keep snake_case Java names, and their accessors follow suit, as
         * in getEmp_profile(); Gson looks only at the annotation value, not the Java name.
         */
        @SerializedName("emp_profile")
        @Expose
        private String emp_profile;

        @SerializedName("emp_type_name")
        @Expose
        private String emp_type_name;

        /**
         * rating_msg and rating_star come back as plain Strings beside average_rating; nothing
         * here combines or checks them.
         */
        @SerializedName("rating_msg")
        @Expose
        private String rating_msg;
        @SerializedName("rating_star")
        @Expose
        private String rating_star;

        public String getAverage_rating() {
            return average_rating;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getEmpAddress() {
            return empAddress;
        }

        public String getEmpDateOfJoing() {
            return empDateOfJoing;
        }

        public String getEmpEmail() {
            return empEmail;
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

        public String getEmpSallary() {
            return empSallary;
        }

        public String getEmpStatus() {
            return empStatus;
        }

        public String getEmpType() {
            return empType;
        }

        public String getEmpTypeId() {
            return empTypeId;
        }

        public String getEmp_profile() {
            return emp_profile;
        }

        public String getEmp_type_name() {
            return emp_type_name;
        }

        public String getEntryStatus() {
            return entryStatus;
        }

        public String getInOutTime() {
            return inOutTime;
        }

        public String getRating_msg() {
            return rating_msg;
        }

        public String getRating_star() {
            return rating_star;
        }

        public String getSociatyId() {
            return sociatyId;
        }

        public void setAverage_rating(String average_rating) {
            this.average_rating = average_rating;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setEmpAddress(String empAddress) {
            this.empAddress = empAddress;
        }

        public void setEmpDateOfJoing(String empDateOfJoing) {
            this.empDateOfJoing = empDateOfJoing;
        }

        public void setEmpEmail(String empEmail) {
            this.empEmail = empEmail;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setEmpIdProof(String empIdProof) {
            this.empIdProof = empIdProof;
        }

        public void setEmpMobile(String empMobile) {
            this.empMobile = empMobile;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public void setEmpSallary(String empSallary) {
            this.empSallary = empSallary;
        }

        public void setEmpStatus(String empStatus) {
            this.empStatus = empStatus;
        }

        public void setEmpType(String empType) {
            this.empType = empType;
        }

        public void setEmpTypeId(String empTypeId) {
            this.empTypeId = empTypeId;
        }

        public void setEmp_profile(String emp_profile) {
            this.emp_profile = emp_profile;
        }

        public void setEmp_type_name(String emp_type_name) {
            this.emp_type_name = emp_type_name;
        }

        public void setEntryStatus(String entryStatus) {
            this.entryStatus = entryStatus;
        }

        public void setInOutTime(String inOutTime) {
            this.inOutTime = inOutTime;
        }

        public void setRating_msg(String rating_msg) {
            this.rating_msg = rating_msg;
        }

        public void setRating_star(String rating_star) {
            this.rating_star = rating_star;
        }

        public void setSociatyId(String sociatyId) {
            this.sociatyId = sociatyId;
        }
    }
}
