/*
 * Decodes a reply listing the caller's parking: status and message, plus a "my_parking" array that
 * Gson turns into MyParking entries, each holding four strings read through getters.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkingResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when "my_parking" is missing; an empty array gives an empty list.
     */
    @SerializedName("my_parking")
    @Expose
    private List<MyParking> myParking = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyParking> getMyParking() {
        return myParking;
    }

    /**
     * Static nested, so Gson can instantiate it on its own; it is serializable along with the
     * outer reply.
     */
    public static class MyParking implements Serializable {

        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("parking_type")
        @Expose
        private String parkingType;
        /**
         * The key "socieaty_parking_name" must stay exactly as written for this field to fill.
         */
        @SerializedName("socieaty_parking_name")
        @Expose
        private String socieatyParkingName;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingType() {
            return parkingType;
        }

        public String getSocieatyParkingName() {
            return socieatyParkingName;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }
    }
}
