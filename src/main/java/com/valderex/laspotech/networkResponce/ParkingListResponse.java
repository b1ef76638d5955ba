/*
 * Decodes a parking-list reply: Gson fills status, message, a numeric code and an array of Unit
 * entries. Each Unit describes one unit's parking slot, its user and its vehicle as strings, and
 * fields are read only through getters.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkingListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int, so a reply without "code" leaves it 0 rather than null. Callers cannot tell a
     * missing code from an explicit 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when "units" is absent, so callers must check before iterating.
     */
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public List<Unit> getUnits() {
        return units;
    }

    /**
     * One element of the "units" array; static so Gson can create it without an outer instance.
     * Every field is a string and stays null if its key is missing.
     */
    public static class Unit implements Serializable {

        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("parking_name_view")
        @Expose
        private String parkingNameView;
        @SerializedName("parking_type")
        @Expose
        private String parkingType;
        /**
         * The key "socity_parking" is bound exactly as spelled here; changing the annotation
         * string breaks the mapping.
         */
        @SerializedName("socity_parking")
        @Expose
        private String socityParking;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_type_view")
        @Expose
        private String userTypeView;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        /**
         * Keeps the snake_case key as its Java name, so its getter is getVisit_date.
         */
        @SerializedName("visit_date")
        @Expose
        private String visit_date;

        public String getBlockName() {
            return blockName;
        }

        public String getId() {
            return id;
        }

        public String getParkingNameView() {
            return parkingNameView;
        }

        public String getParkingType() {
            return parkingType;
        }

        public String getSocityParking() {
            return socityParking;
        }

        public String getType() {
            return type;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserTypeView() {
            return userTypeView;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVisit_date() {
            return visit_date;
        }
    }
}
