/*
 * Maps a reply that lists societies through Gson, plus a flag read from take_request_society. Each
 * Society carries a name, an address, two booleans, an id, a base URL and an API key. It also has
 * a local isClicked flag that list code can set and read. Absent keys leave strings and the list
 * null, and booleans false.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SocietyResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("society")
    @Expose
    private List<Society> society = null;
    @SerializedName("take_request_society")
    @Expose
    private boolean take_request_society;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Society> getSociety() {
        return society;
    }

    public boolean isTake_request_society() {
        return take_request_society;
    }

    public static class Society implements Serializable {

        @SerializedName("society_address")
        @Expose
        private String societyAddress;
        @SerializedName("society_name")
        @Expose
        private String societyName;
        private boolean isClicked;
        @SerializedName("is_firebase")
        @Expose
        private boolean isFirebase;
        @SerializedName("is_society")
        @Expose
        private boolean is_society;
        @SerializedName("society_id")
        private String societyId;
        @SerializedName("base_url")
        private String baseUrl;
        @SerializedName("api_key")
        private String apiKey;

        public String getSocietyId() {
            return societyId;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getApiKey() {
            return apiKey;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public String getSocietyAddress() {
            return societyAddress;
        }

        public String getSocietyName() {
            return societyName;
        }

        public void setClicked(boolean isClicked) {
            this.isClicked = isClicked;
        }

        public boolean isFirebase() {
            return isFirebase;
        }

        public boolean isIs_society() {
            return is_society;
        }
    }
}
