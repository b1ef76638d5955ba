/*
 * Holds the decoded JSON reply of a parcel-related call. Gson reads the top-level keys into
 * status, message, response and two lists, and turns each array element into a Parcel whose string
 * fields are read through plain getters. No field has a setter, so the object is filled only by
 * Gson's reflective binding and is read-only to the rest of the app afterwards. Every class here
 * implements Serializable, so a whole reply, including its list elements, can travel through Java
 * serialization. Keys missing from the JSON leave their field null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParcelResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Both "parcel" and "parcel_list" decode into the same Parcel type, so one reply can carry
     * either array or both. Each list stays null unless its key is present, and an empty JSON
     * array gives an empty list rather than null.
     */
    @SerializedName("parcel")
    @Expose
    private List<Parcel> parcel = null;
    @SerializedName("parcel_list")
    @Expose
    private List<Parcel> parcelList = null;
    /**
     * Separate from status and message; filled only when the reply has a "response" key.
     */
    @SerializedName("response")
    @Expose
    private String response;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller's changes are seen by every other
     * holder of this object. Check for null before iterating.
     */
    public List<Parcel> getParcel() {
        return parcel;
    }

    public List<Parcel> getParcelList() {
        return parcelList;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Static so Gson can build it without an enclosing ParcelResponse instance. One element of
     * either parcel array; it mixes delivery, collection, pass-code and visitor keys, and any key
     * a given reply omits leaves its field null.
     */
    public static class Parcel implements Serializable {

        /**
         * The key string "appoval_by" is bound exactly as the server sends it.
         */
        @SerializedName("appoval_by")
        @Expose
        private String appovalBy;
        @SerializedName("collected_by")
        @Expose
        private String collectedBy;
        /**
         * These two fields keep the snake_case key as their Java name, so their getters carry
         * underscores too.
         */
        @SerializedName("deliverd_by_gatekeeper")
        @Expose
        private String deliverd_by_gatekeeper;
        @SerializedName("deliverd_by_gatekeeper_mobile")
        @Expose
        private String deliverd_by_gatekeeper_mobile;
        @SerializedName("delivered_date_time")
        @Expose
        private String deliveredDateTime;
        @SerializedName("delivery_boy_name")
        @Expose
        private String deliveryBoyName;
        @SerializedName("delivery_boy_number")
        @Expose
        private String deliveryBoyNumber;
        @SerializedName("delivery_company")
        @Expose
        private String deliveryCompany;
        @SerializedName("gatekeeper_mobile")
        @Expose
        private String gatekeeperMobile;
        @SerializedName("leave_parcel_at_gate")
        @Expose
        private String leaveParcelAtGate;
        /**
         * Counts, dates and ids arrive and stay as strings. Callers that need numbers or dates
         * must parse them and handle null or non-numeric text themselves.
         */
        @SerializedName("no_of_parcel")
        @Expose
        private String noOfParcel;
        @SerializedName("parcel_collect_master_id")
        @Expose
        private String parcelCollectMasterId;
        @SerializedName("parcel_collected_date")
        @Expose
        private String parcelCollectedDate;
        @SerializedName("parcel_deliverd_date")
        @Expose
        private String parcelDeliverdDate;
        @SerializedName("parcel_id")
        @Expose
        private String parcelId;
        @SerializedName("parcel_photo")
        @Expose
        private String parcelPhoto;
        @SerializedName("parcel_status")
        @Expose
        private String parcelStatus;
        /**
         * "pass_code" and "pass_code_new" are separate keys and both are kept; nothing here picks
         * one over the other.
         */
        @SerializedName("pass_code")
        @Expose
        private String passCode;
        @SerializedName("pass_code_new")
        @Expose
        private String passCodeNew;
        @SerializedName("qr_code")
        @Expose
        private String qrCode;
        @SerializedName("valid_till_date")
        @Expose
        private String validTillDate;
        @SerializedName("visit_date")
        @Expose
        private String visitDate;
        @SerializedName("visit_from")
        @Expose
        private String visitFrom;
        @SerializedName("visit_logo")
        @Expose
        private String visitLogo;
        @SerializedName("visit_time_view")
        @Expose
        private String visitTimeView;
        @SerializedName("visitor_id")
        @Expose
        private String visitorId;
        @SerializedName("visitor_name")
        @Expose
        private String visitorName;
        @SerializedName("visitor_status")
        @Expose
        private String visitorStatus;
        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;

        public String getAppovalBy() {
            return appovalBy;
        }

        public String getCollectedBy() {
            return collectedBy;
        }

        /**
         * The getter name follows the underscored field name, unlike most getters in this class.
         */
        public String getDeliverd_by_gatekeeper() {
            return deliverd_by_gatekeeper;
        }

        public String getDeliverd_by_gatekeeper_mobile() {
            return deliverd_by_gatekeeper_mobile;
        }

        public String getDeliveredDateTime() {
            return deliveredDateTime;
        }

        public String getDeliveryBoyName() {
            return deliveryBoyName;
        }

        public String getDeliveryBoyNumber() {
            return deliveryBoyNumber;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getGatekeeperMobile() {
            return gatekeeperMobile;
        }

        public String getLeaveParcelAtGate() {
            return leaveParcelAtGate;
        }

        public String getNoOfParcel() {
            return noOfParcel;
        }

        public String getParcelCollectMasterId() {
            return parcelCollectMasterId;
        }

        public String getParcelCollectedDate() {
            return parcelCollectedDate;
        }

        public String getParcelDeliverdDate() {
            return parcelDeliverdDate;
        }

        public String getParcelId() {
            return parcelId;
        }

        public String getParcelPhoto() {
            return parcelPhoto;
        }

        public String getParcelStatus() {
            return parcelStatus;
        }

        public String getPassCode() {
            return passCode;
        }

        public String getPassCodeNew() {
            return passCodeNew;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getValidTillDate() {
            return validTillDate;
        }

        public String getVisitDate() {
            return visitDate;
        }

        public String getVisitFrom() {
            return visitFrom;
        }

        public String getVisitLogo() {
            return visitLogo;
        }

        public String getVisitTimeView() {
            return visitTimeView;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorStatus() {
            return visitorStatus;
        }

        public String getVisitorSubTypeId() {
            return visitorSubTypeId;
        }
    }
}
