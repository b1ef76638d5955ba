/*
 * Models a Gson-parsed reply that returns details of one or more local service providers, along
 * with a message and a status string. The outer object holds a list of LocalServiceProvider
 * records, each a flat set of string fields covering contact data, location, ratings, opening
 * status and the current user's earlier review. Every value, including ratings, distance and
 * coordinates, is kept as a String, so any numeric use needs parsing by the caller. Both classes
 * implement Serializable, so a parsed result can be passed through Java serialization as a whole.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceProviderDetailsResponse implements Serializable {
    /**
     * Null when the key is absent, while an empty JSON array yields an empty list instead, so
     * callers need to handle both cases.
     */
    @Expose
    @SerializedName("local_service_provider")
    private List<LocalServiceProvider> localServiceProvider = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Kept as raw text; nothing here compares it against particular status values.
     */
    @Expose
    @SerializedName("status")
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
     * Non-static inner class, so each instance carries a hidden reference to an enclosing
     * response, and Java serialization writes that reference along with the provider. The
     * enclosing class is Serializable too, so that write can succeed.
     */
    public class LocalServiceProvider implements Serializable {

        /**
         * Ratings arrive as strings. Turning one into a number, e.g. "4.5" into 4.5 with
         * Float.parseFloat, is left to the caller, and that call throws NumberFormatException on
         * blank or non-numeric text.
         */
        @Expose
        @SerializedName("averageRating")
        private String averageRating;
        @Expose
        @SerializedName("distance")
        private String distance;
        /**
         * A String rather than a Boolean, so whatever marker the server sends is passed through
         * unchanged.
         */
        @Expose
        @SerializedName("is_kyc")
        private String isKyc;
        @Expose
        @SerializedName("openStatus")
        private String openStatus;
        @Expose
        @SerializedName("service_provider_address")
        private String serviceProviderAddress;
        /**
         * The field name and JSON key differ: this field is filled from "work_description".
         * Renaming the key breaks parsing without an error and leaves the field null.
         */
        @Expose
        @SerializedName("work_description")
        private String serviceProviderDesc;
        @Expose
        @SerializedName("service_provider_email")
        private String serviceProviderEmail;
        @Expose
        @SerializedName("service_provider_name")
        private String serviceProviderName;
        /**
         * Two phone fields are parsed separately, the number itself and a companion "_view" value;
         * neither is derived from the other here.
         */
        @Expose
        @SerializedName("service_provider_phone")
        private String serviceProviderPhone;
        @Expose
        @SerializedName("service_provider_phone_view")
        private String serviceProviderPhoneView;
        @Expose
        @SerializedName("service_provider_users_id")
        private String serviceProviderUserId;
        @Expose
        @SerializedName("service_provider_user_image")
        private String serviceProviderUserImage;
        /**
         * The JSON key must stay exactly "sp_webiste" to match the payload, since Gson matches
         * names literally.
         */
        @Expose
        @SerializedName("sp_webiste")
        private String serviceProviderWebsite;
        /**
         * Opening hours arrive as one preformatted string. Nothing here splits them into days or
         * slots, unlike the day-and-slot structure of ResourceTimingResponse1.
         */
        @Expose
        @SerializedName("timing")
        private String timing;
        /**
         * An opaque string passed through unchanged; nothing here reads or validates it.
         */
        @Expose
        @SerializedName("token")
        private String token;
        @Expose
        @SerializedName("totalRatings")
        private String totalRatings;
        /*User previous comment and rating*/
        @Expose
        @SerializedName("userPreviousComment")
        private String userPreviousComment;
        /**
         * Like the comment field above it, this stays null whenever the reply omits its key, so a
         * null here means no earlier rating came in the reply.
         */
        @Expose
        @SerializedName("userPreviousRating")
        private String userPreviousRating;


        /**
         * Coordinates come as strings, so e.g. "12.97" must be parsed with Double.parseDouble
         * before any distance or map calculation. The longitude key is spelled
         * "service_provider_logitude" and must stay that way to match.
         */
        @Expose
        @SerializedName("service_provider_latitude")
        private String service_provider_latitude;
        @Expose
        @SerializedName("service_provider_logitude")
        private String service_provider_logitude;

        public String getAverageRating() {
            return averageRating;
        }

        public String getDistance() {
            return distance;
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

        public String getServiceProviderDesc() {
            return serviceProviderDesc;
        }

        public String getServiceProviderEmail() {
            return serviceProviderEmail;
        }

        public String getServiceProviderName() {
            return serviceProviderName;
        }

        public String getServiceProviderPhone() {
            return serviceProviderPhone;
        }

        public String getServiceProviderPhoneView() {
            return serviceProviderPhoneView;
        }

        public String getServiceProviderUserId() {
            return serviceProviderUserId;
        }

        public String getServiceProviderUserImage() {
            return serviceProviderUserImage;
        }

        public String getServiceProviderWebsite() {
            return serviceProviderWebsite;
        }

        public String getService_provider_latitude() {
            return service_provider_latitude;
        }

        public String getService_provider_logitude() {
            return service_provider_logitude;
        }

        public String getTiming() {
            return timing;
        }

        public String getToken() {
            return token;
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

        public void setAverageRating(String averageRating) {
            this.averageRating = averageRating;
        }

        public void setDistance(String distance) {
            this.distance = distance;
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

        public void setServiceProviderDesc(String serviceProviderDesc) {
            this.serviceProviderDesc = serviceProviderDesc;
        }

        public void setServiceProviderEmail(String serviceProviderEmail) {
            this.serviceProviderEmail = serviceProviderEmail;
        }

        public void setServiceProviderName(String serviceProviderName) {
            this.serviceProviderName = serviceProviderName;
        }

        public void setServiceProviderPhone(String serviceProviderPhone) {
            this.serviceProviderPhone = serviceProviderPhone;
        }

        public void setServiceProviderPhoneView(String serviceProviderPhoneView) {
            this.serviceProviderPhoneView = serviceProviderPhoneView;
        }

        public void setServiceProviderUserId(String serviceProviderUserId) {
            this.serviceProviderUserId = serviceProviderUserId;
        }

        public void setServiceProviderUserImage(String serviceProviderUserImage) {
            this.serviceProviderUserImage = serviceProviderUserImage;
        }

        public void setServiceProviderWebsite(String serviceProviderWebsite) {
            this.serviceProviderWebsite = serviceProviderWebsite;
        }

        public void setService_provider_latitude(String service_provider_latitude) {
            this.service_provider_latitude = service_provider_latitude;
        }

        public void setService_provider_logitude(String service_provider_logitude) {
            this.service_provider_logitude = service_provider_logitude;
        }

        public void setTiming(String timing) {
            this.timing = timing;
        }

        public void setToken(String token) {
            this.token = token;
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
