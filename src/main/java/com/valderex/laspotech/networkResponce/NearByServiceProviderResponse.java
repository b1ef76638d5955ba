/*
 * Carries a parsed JSON reply that lists local service providers together with a status and a
 * message. Gson fills each field by reflection from the key named in @SerializedName, and each
 * object in the local_service_provider array becomes one inner LocalServiceProvider. Both classes
 * implement Serializable, so an instance can be written with Java serialization, for example to
 * pass it along as a whole. Every value, including coordinates, ratings and distances, is kept as
 * a String, and no parsing happens inside these classes.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here, so Java computes one from the class's shape. Adding or
 * removing a member therefore changes that ID, and copies serialized before the change can no
 * longer be read.
 */
public class NearByServiceProviderResponse implements Serializable {

    /**
     * This is null, not an empty list, when the key is absent or null. The getter returns this
     * same list, not a copy.
     */
    @SerializedName("local_service_provider")
    @Expose
    private List<LocalServiceProvider> localServiceProvider = null;
    /**
     * message and status are stored as received and never checked in this class.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLocalServiceProvider(List<LocalServiceProvider> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds one provider entry. It is a non-static inner class, so serializing it also writes the
     * enclosing NearByServiceProviderResponse through the hidden outer reference. That works only
     * because the outer class is Serializable as well.
     */
    public class LocalServiceProvider implements Serializable{

        /**
         * This fixed ID lets serialized copies stay readable after compatible changes to the
         * class's members. It must change only when old copies should be rejected.
         */
        private final static long serialVersionUID = 4799151469768736642L;

        @SerializedName("service_provider_users_id")
        @Expose
        private String serviceProviderUsersId;
        @SerializedName("service_provider_user_image")
        @Expose
        private String serviceProviderUserImage;
        @SerializedName("service_provider_name")
        @Expose
        private String serviceProviderName;
        @SerializedName("service_provider_email")
        @Expose
        private String serviceProviderEmail;
        @SerializedName("service_provider_address")
        @Expose
        private String serviceProviderAddress;
        @SerializedName("service_provider_phone")
        @Expose
        private String serviceProviderPhone;
        /**
         * Latitude and longitude arrive as text, so callers must parse them, for example with
         * Double.parseDouble, before doing any map or distance work.
         */
        @SerializedName("service_provider_latitude")
        @Expose
        private String serviceProviderLatitude;
        /**
         * The JSON key is spelled service_provider_logitude, and Gson matches it exactly. A reply
         * that uses any other spelling leaves this field null.
         */
        @SerializedName("service_provider_logitude")
        @Expose
        private String serviceProviderLogitude;
        /**
         * The KYC flag is kept as a String, not a boolean, so its accessor is getIsKyc and callers
         * must compare its text themselves.
         */
        @SerializedName("is_kyc")
        @Expose
        private String isKyc;
        /**
         * Counts and averages are text. Gson turns a JSON number into its string form, so 4.5 is
         * stored as "4.5" and must be parsed before any arithmetic.
         */
        @SerializedName("totalRatings")
        @Expose
        private String totalRatings;
        @SerializedName("averageRating")
        @Expose
        private String averageRating;
        /**
         * The previous rating and comment are null when the key is absent or null.
         */
        @SerializedName("userPreviousRating")
        @Expose
        private String userPreviousRating;
        @SerializedName("userPreviousComment")
        @Expose
        private String userPreviousComment;
        @SerializedName("timing")
        @Expose
        private String timing;
        /**
         * openStatus is stored separately from timing, and the class never derives one from the
         * other.
         */
        @SerializedName("openStatus")
        @Expose
        private String openStatus;
        /**
         * distance and distance_in_km are separate keys with no conversion between them here.
         * Either can be null while the other is set.
         */
        @SerializedName("distance")
        @Expose
        private String distance;
        @SerializedName("distance_in_km")
        @Expose
        private String distanceInKm;

        /**
         * The getters return the raw strings, or null for absent keys, and supply no defaults.
         */
        public String getAverageRating() {
            return averageRating;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceInKm() {
            return distanceInKm;
        }

        public String getIsKyc() {
            return isKyc;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public String getServiceProviderAddress() {
            return serviceProviderAddress;
        }

        public String getServiceProviderEmail() {
            return serviceProviderEmail;
        }

        public String getServiceProviderLatitude() {
            return serviceProviderLatitude;
        }

        public String getServiceProviderLogitude() {
            return serviceProviderLogitude;
        }

        public String getServiceProviderName() {
            return serviceProviderName;
        }

        public String getServiceProviderPhone() {
            return serviceProviderPhone;
        }

        public String getServiceProviderUserImage() {
            return serviceProviderUserImage;
        }

        public String getServiceProviderUsersId() {
            return serviceProviderUsersId;
        }

        public String getTiming() {
            return timing;
        }

        public String getTotalRatings() {
            return totalRatings;
        }

        public String getUserPreviousComment() {
            return userPreviousComment;
        }

        public String getUserPreviousRating() {
            return userPreviousRating;
        }

        /**
         * The setters assign with no checks. Gson does not call them when parsing.
         */
        public void setAverageRating(String averageRating) {
            this.averageRating = averageRating;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistanceInKm(String distanceInKm) {
            this.distanceInKm = distanceInKm;
        }

        public void setIsKyc(String isKyc) {
            this.isKyc = isKyc;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public void setServiceProviderAddress(String serviceProviderAddress) {
            this.serviceProviderAddress = serviceProviderAddress;
        }

        public void setServiceProviderEmail(String serviceProviderEmail) {
            this.serviceProviderEmail = serviceProviderEmail;
        }

        public void setServiceProviderLatitude(String serviceProviderLatitude) {
            this.serviceProviderLatitude = serviceProviderLatitude;
        }

        public void setServiceProviderLogitude(String serviceProviderLogitude) {
            this.serviceProviderLogitude = serviceProviderLogitude;
        }

        public void setServiceProviderName(String serviceProviderName) {
            this.serviceProviderName = serviceProviderName;
        }

        public void setServiceProviderPhone(String serviceProviderPhone) {
            this.serviceProviderPhone = serviceProviderPhone;
        }

        public void setServiceProviderUserImage(String serviceProviderUserImage) {
            this.serviceProviderUserImage = serviceProviderUserImage;
        }

        public void setServiceProviderUsersId(String serviceProviderUsersId) {
            this.serviceProviderUsersId = serviceProviderUsersId;
        }

        public void setTiming(String timing) {
            this.timing = timing;
        }

        public void setTotalRatings(String totalRatings) {
            this.totalRatings = totalRatings;
        }

        public void setUserPreviousComment(String userPreviousComment) {
            this.userPreviousComment = userPreviousComment;
        }

        public void setUserPreviousRating(String userPreviousRating) {
            this.userPreviousRating = userPreviousRating;
        }

    }
}
