/*
 * Maps a JSON reply into Java objects through Gson; the reply carries a status, a message and an
 * array under the "child" key. Each array element becomes one Child instance, filled from the
 * snake_case keys named in @SerializedName, while the outer object only holds the list. The class
 * does not extend CommonResponse, so these three keys are the only top-level ones read.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChildSecurityResponse implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Callers see this null when the "child" key is absent or null. An empty JSON array gives an
     * empty list instead, so code that iterates must check for null first.
     */
    @SerializedName("child")
    @Expose
    private List<Child> child = null;

    /**
     * Returns the field itself rather than a copy, so changes the caller makes to the list are
     * visible through this response as well.
     */
    public List<Child> getChild() {
        return child;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setChild(List<Child> child) {
        this.child = child;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Child is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * ChildSecurityResponse. Java serialization of a Child writes that reference too, which needs
     * the outer class to stay Serializable.
     */
    public class Child implements Serializable{
        @SerializedName("child_security_id")
        @Expose
        private String childSecurityId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("child_name")
        @Expose
        private String childName;
        @SerializedName("child_photo")
        @Expose
        private String childPhoto;
        /**
         * childPhoto and childPhotoOld come from two separate keys and are stored independently;
         * nothing here links or updates one from the other.
         */
        @SerializedName("child_photo_old")
        @Expose
        private String childPhotoOld;
        @SerializedName("exit_time")
        @Expose
        private String exitTime;
        /**
         * duration and validTill stay as the received text. Any arithmetic or comparison on them
         * needs parsing by the caller.
         */
        @SerializedName("duration")
        @Expose
        private String duration;
        @SerializedName("valid_till")
        @Expose
        private String validTill;
        /**
         * securityStatus and securityStatusView are read from distinct keys and held side by side.
         * Setting one does not change the other.
         */
        @SerializedName("security_status")
        @Expose
        private String securityStatus;
        @SerializedName("security_status_view")
        @Expose
        private String securityStatusView;
        /**
         * Like every String field in Child, rejectedDate is null whenever its key is absent from
         * an element.
         */
        @SerializedName("rejected_date")
        @Expose
        private String rejectedDate;
        public String getChildName() {
            return childName;
        }
        public String getChildPhoto() {
            return childPhoto;
        }
        public String getChildPhotoOld() {
            return childPhotoOld;
        }
        public String getChildSecurityId() {
            return childSecurityId;
        }
        public String getDuration() {
            return duration;
        }
        public String getExitTime() {
            return exitTime;
        }
        public String getRejectedDate() {
            return rejectedDate;
        }
        public String getSecurityStatus() {
            return securityStatus;
        }
        public String getSecurityStatusView() {
            return securityStatusView;
        }
        public String getSocietyId() {
            return societyId;
        }
        public String getUnitId() {
            return unitId;
        }
        public String getUserId() {
            return userId;
        }
        public String getValidTill() {
            return validTill;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }
        public void setChildPhoto(String childPhoto) {
            this.childPhoto = childPhoto;
        }
        public void setChildPhotoOld(String childPhotoOld) {
            this.childPhotoOld = childPhotoOld;
        }
        public void setChildSecurityId(String childSecurityId) {
            this.childSecurityId = childSecurityId;
        }
        public void setDuration(String duration) {
            this.duration = duration;
        }
        public void setExitTime(String exitTime) {
            this.exitTime = exitTime;
        }
        public void setRejectedDate(String rejectedDate) {
            this.rejectedDate = rejectedDate;
        }
        public void setSecurityStatus(String securityStatus) {
            this.securityStatus = securityStatus;
        }
        public void setSecurityStatusView(String securityStatusView) {
            this.securityStatusView = securityStatusView;
        }
        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }
        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
        public void setUserId(String userId) {
            this.userId = userId;
        }
        public void setValidTill(String validTill) {
            this.validTill = validTill;
        }
    }
}
