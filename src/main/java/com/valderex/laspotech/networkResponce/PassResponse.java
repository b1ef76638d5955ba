/*
 * Decodes a passes reply: Gson maps status and message and turns each element of the "passes"
 * array into a Passes object. Each holds entry status, event details, pass number, pass type and a
 * QR code string. Nothing is computed; getters return fields as decoded.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PassResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent, so check before iterating.
     */
    @SerializedName("passes")
    @Expose
    private List<Passes> passes = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Passes> getPasses() {
        return passes;
    }

    /**
     * One pass entry. All fields are strings, so the start date is unparsed text, and any missing
     * key leaves null.
     */
    public static class Passes implements Serializable {

        @SerializedName("entry_status")
        @Expose
        private String entryStatus;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("pass_no")
        @Expose
        private String passNo;
        @SerializedName("pass_type")
        @Expose
        private String passType;
        /**
         * The QR code arrives as a string; turning it into an image is left to the caller.
         */
        @SerializedName("qr_code")
        @Expose
        private String qrCode;

        public String getEntryStatus() {
            return entryStatus;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getPassNo() {
            return passNo;
        }

        public String getPassType() {
            return passType;
        }

        public String getQrCode() {
            return qrCode;
        }
    }
}
