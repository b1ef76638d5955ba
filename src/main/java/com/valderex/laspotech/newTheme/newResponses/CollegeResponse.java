/*
 * Models a JSON reply with a message, a status and a list of colleges, each giving an id, a name,
 * an address, a contact and an email. Gson reads the list from the "collage" key into College
 * objects, setting the private fields directly by the names in @SerializedName. Everything is kept
 * as received text, and the list or any field is null when its key is missing.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no "collage" key; an empty array yields an empty list.
     */
    @SerializedName("collage")
    @Expose
    private List<College> collage = null;

    public List<College> getCollage() {
        return collage;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCollage(List<College> collage) {
        this.collage = collage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Non-static inner class: each instance references an enclosing CollegeResponse, so outside
     * code must write response.new College(), and Java serialization of a College also writes that
     * enclosing response when the reference is set.
     */
    public class College implements Serializable {

        @SerializedName("collage_address")
        @Expose
        private String collageAddress;
        @SerializedName("collage_contact")
        @Expose
        private String collageContact;
        @SerializedName("collage_email")
        @Expose
        private String collageEmail;
        /**
         * Ids are Strings, so look-ups and comparisons must use equals rather than ==.
         */
        @SerializedName("collage_id")
        @Expose
        private String collageId;
        @SerializedName("collage_name")
        @Expose
        private String collageName;

        /**
         * The accessors do no validation or trimming; they return exactly what was decoded or set.
         */
        public String getCollageAddress() {
            return collageAddress;
        }

        public String getCollageContact() {
            return collageContact;
        }

        public String getCollageEmail() {
            return collageEmail;
        }

        public String getCollageId() {
            return collageId;
        }

        public String getCollageName() {
            return collageName;
        }

        public void setCollageAddress(String collageAddress) {
            this.collageAddress = collageAddress;
        }

        public void setCollageContact(String collageContact) {
            this.collageContact = collageContact;
        }

        public void setCollageEmail(String collageEmail) {
            this.collageEmail = collageEmail;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setCollageName(String collageName) {
            this.collageName = collageName;
        }

    }
}
