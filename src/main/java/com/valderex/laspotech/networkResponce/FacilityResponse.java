/*
 * Maps a facility list reply: status, message and a facility array in which each entry gives an
 * id, name, photo, type and description as strings. There are no setters, so a parsed list holds
 * exactly what the server sent.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the facility key is absent or JSON null, so a caller showing the list must treat
     * null and empty alike.
     */
    @SerializedName("facility")
    @Expose
    private List<Facility> facility = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Facility> getFacility() {
        return facility;
    }

    public static class Facility implements Serializable {

        @SerializedName("facility_id")
        @Expose
        private String facilityId;
        @SerializedName("facility_name")
        @Expose
        private String facilityName;
        @SerializedName("facility_photo")
        @Expose
        private String facilityPhoto;
        @SerializedName("facility_type")
        @Expose
        private String facilityType;
        /**
         * Bound to facility_description. This is the only field in Facility whose Java name keeps
         * the underscore of its key.
         */
        @SerializedName("facility_description")
        @Expose
        private String facility_description;

        public String getFacilityId() {
            return facilityId;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public String getFacilityPhoto() {
            return facilityPhoto;
        }

        public String getFacilityType() {
            return facilityType;
        }

        public String getFacility_description() {
            return facility_description;
        }
    }
}
