/*
 * Holds a parsed JSON reply with a status, a message and up to three lists of places. Gson maps
 * each JSON key to a field through @SerializedName. The three static nested classes are plain
 * holders whose getters return whatever Gson set, with no computing or checking, so a key missing
 * from the JSON leaves its field null. Every class here is Serializable, so once Gson has built a
 * reply, the whole reply and its lists can be written out with Java serialization.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null unless the JSON has a "cities" array, and the same holds for countries and states
     * below, so callers must null-check each list before iterating; an empty JSON array gives an
     * empty list instead.
     */
    @SerializedName("cities")
    @Expose
    private List<Cities> cities = null;
    @SerializedName("countries")
    @Expose
    private List<Countries> countries = null;
    @SerializedName("states")
    @Expose
    private List<States> states = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Cities> getCities() {
        return cities;
    }

    public List<Countries> getCountries() {
        return countries;
    }

    public List<States> getStates() {
        return states;
    }

    public static class Cities implements Serializable {

        @SerializedName("city_id")
        @Expose
        private String city_id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * name_search is read from its own key, apart from name; the class never derives one from
         * the other, so a search on it sees only what the server sent.
         */
        @SerializedName("name_search")
        @Expose
        private String nameSearch;

        public String getCity_id() {
            return city_id;
        }

        public String getName() {
            return name;
        }

        public String getNameSearch() {
            return nameSearch;
        }
    }

    public static class Countries implements Serializable {

        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("country_id")
        @Expose
        private String countryId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("name_search")
        @Expose
        private String nameSearch;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getName() {
            return name;
        }

        public String getNameSearch() {
            return nameSearch;
        }
    }

    public static class States implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("name_search")
        @Expose
        private String nameSearch;
        @SerializedName("state_id")
        @Expose
        private String stateId;

        public String getName() {
            return name;
        }

        public String getNameSearch() {
            return nameSearch;
        }

        public String getStateId() {
            return stateId;
        }
    }
}
