/*
 * Carries society details from a JSON reply: a name, an address, a logo string, coordinates and a
 * commitie list of admin names and mobiles, plus a status and a message.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BuildingDetailsResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null if the key is absent; each Commitie holds just a name and a mobile string.
     */
    @SerializedName("commitie")
    @Expose
    private List<Commitie> commitie = null;
    /**
     * The key is socieaty_logo as spelled here; a reply that uses any other spelling leaves this
     * field null.
     */
    @SerializedName("socieaty_logo")
    @Expose
    private String socieaty_logo;
    @SerializedName("society_address")
    @Expose
    private String societyAddress;
    /**
     * Latitude and longitude are strings, so mapping code must parse them, for example "23.02" to
     * 23.02, and handle null when either key is missing.
     */
    @SerializedName("society_latitude")
    @Expose
    private String societyLatitude;
    @SerializedName("society_longitude")
    @Expose
    private String societyLongitude;
    @SerializedName("society_name")
    @Expose
    private String societyName;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Commitie> getCommitie() {
        return commitie;
    }

    public String getSocieaty_logo() {
        return socieaty_logo;
    }

    public String getSocietyAddress() {
        return societyAddress;
    }

    public String getSocietyLatitude() {
        return societyLatitude;
    }

    public String getSocietyLongitude() {
        return societyLongitude;
    }

    public String getSocietyName() {
        return societyName;
    }

    public static class Commitie implements Serializable {

        @SerializedName("admin_mobile")
        @Expose
        private String admin_mobile;
        @SerializedName("admin_name")
        @Expose
        private String admin_name;

        public String getAdmin_mobile() {
            return admin_mobile;
        }

        public String getAdmin_name() {
            return admin_name;
        }
    }
}
