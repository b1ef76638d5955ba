/*
 * Decodes a property listing reply: status and message, plus a "property" array that Gson turns
 * into Property objects. Each holds size, room counts, pricing, address, status and owner data as
 * strings, together with a list of PropertyPhoto entries. PropertyPhoto is nested inside Property,
 * two levels down, and is filled from each element of a property's "property_photo" array. Nothing
 * is computed or validated; getters return what was decoded, and missing keys leave fields null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when "property" is missing; an empty JSON array yields an empty list.
     */
    @SerializedName("property")
    @Expose
    private List<Property> property = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Property> getProperty() {
        return property;
    }

    /**
     * Static nested, so Gson creates it without an outer PropertyResponse. Most fields keep the
     * snake_case key as their Java name, which is why most getters contain underscores.
     */
    public static class Property implements Serializable {

        @SerializedName("avail_from")
        @Expose
        private String avail_from;
        /**
         * Room and area counts are strings, not numbers. Callers parse them and must allow for
         * null or non-numeric text.
         */
        @SerializedName("balcony")
        @Expose
        private String balcony;
        @SerializedName("bathroom")
        @Expose
        private String bathroom;
        @SerializedName("bedroom")
        @Expose
        private String bedroom;
        @SerializedName("cabins")
        @Expose
        private String cabins;
        @SerializedName("car_parking")
        @Expose
        private String car_parking;
        @SerializedName("contact_no")
        @Expose
        private String contact_no;
        @SerializedName("deposit")
        @Expose
        private String deposit;
        /**
         * "expected_price" and "expected_price_edit" are distinct keys, both stored, and no rule
         * here ties one to the other; the same goes for "other_charges_edit".
         */
        @SerializedName("expected_price")
        @Expose
        private String expected_price;
        @SerializedName("expected_price_edit")
        @Expose
        private String expected_price_edit;
        @SerializedName("furnishing")
        @Expose
        private String furnishing;
        @SerializedName("kitchen")
        @Expose
        private String kitchen;
        @SerializedName("maintence")
        @Expose
        private String maintence;
        @SerializedName("modify_date")
        @Expose
        private String modify_date;
        @SerializedName("no_of_floors")
        @Expose
        private String no_of_floors;
        @SerializedName("other_charges_edit")
        @Expose
        private String other_charges_edit;
        @SerializedName("property_address")
        @Expose
        private String property_address;
        @SerializedName("property_area_carpet")
        @Expose
        private String property_area_carpet;
        @SerializedName("property_area_super")
        @Expose
        private String property_area_super;
        @SerializedName("property_category")
        @Expose
        private String property_category;
        @SerializedName("property_for")
        @Expose
        private String property_for;
        @SerializedName("property_holder_name")
        @Expose
        private String property_holder_name;
        /**
         * A list of PropertyPhoto rather than of strings. Each element of the JSON array must be
         * an object with its own "property_photo" key; a bare string element makes Gson's decoding
         * fail.
         */
        @SerializedName("property_photo")
        @Expose
        private List<PropertyPhoto> property_photo = null;
        @SerializedName("property_status")
        @Expose
        private String property_status;
        @SerializedName("property_type")
        @Expose
        private String property_type;
        @SerializedName("puja_ghar")
        @Expose
        private String puja_ghar;
        @SerializedName("rent_sale_id")
        @Expose
        private String rent_sale_id;
        @SerializedName("seats")
        @Expose
        private String seats;
        /**
         * The key "stamp_duaty" must stay exactly as spelled. Unlike its neighbours, this field
         * uses a camelCase name.
         */
        @SerializedName("stamp_duaty")
        @Expose
        private String stampDuaty;
        /**
         * Also camelCase, so its getter is getUserId.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getAvail_from() {
            return avail_from;
        }

        public String getBalcony() {
            return balcony;
        }

        public String getBathroom() {
            return bathroom;
        }

        public String getBedroom() {
            return bedroom;
        }

        public String getCabins() {
            return cabins;
        }

        public String getCar_parking() {
            return car_parking;
        }

        public String getContact_no() {
            return contact_no;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getExpected_price() {
            return expected_price;
        }

        public String getExpected_price_edit() {
            return expected_price_edit;
        }

        public String getFurnishing() {
            return furnishing;
        }

        public String getKitchen() {
            return kitchen;
        }

        public String getMaintence() {
            return maintence;
        }

        public String getModify_date() {
            return modify_date;
        }

        public String getNo_of_floors() {
            return no_of_floors;
        }

        public String getOther_charges_edit() {
            return other_charges_edit;
        }

        public String getProperty_address() {
            return property_address;
        }

        public String getProperty_area_carpet() {
            return property_area_carpet;
        }

        public String getProperty_area_super() {
            return property_area_super;
        }

        public String getProperty_category() {
            return property_category;
        }

        public String getProperty_for() {
            return property_for;
        }

        public String getProperty_holder_name() {
            return property_holder_name;
        }

        public List<PropertyPhoto> getProperty_photo() {
            return property_photo;
        }

        public String getProperty_status() {
            return property_status;
        }

        public String getProperty_type() {
            return property_type;
        }

        public String getPuja_ghar() {
            return puja_ghar;
        }

        public String getRent_sale_id() {
            return rent_sale_id;
        }

        public String getSeats() {
            return seats;
        }

        public String getStampDuaty() {
            return stampDuaty;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Static class nested in Property. Its single field shares the key name "property_photo"
         * with the list in Property, but the two bind at different levels and do not clash.
         */
        public static class PropertyPhoto implements Serializable {

            @SerializedName("property_photo")
            @Expose
            private String property_photo;

            public String getProperty_photo() {
                return property_photo;
            }
        }
    }
}
