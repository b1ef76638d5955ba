/*
 * Holds the parsed JSON reply that lists parking blocks, mapped by Gson through the
 * @SerializedName keys onto plain getters and setters. The outer object carries a message, a
 * status and a list of SBlock entries. Each entry describes one block's car and bike totals,
 * allocated and unallocated counts, name, id and status. Both classes are Serializable, so a whole
 * response, list included, can be written with Java serialization.
 */
package com.valderex.laspotech.requestUserParking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkingTypeResponse implements Serializable
{

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null and stays null when the reply has no sBlocks key, so callers must check
     * getSBlocks before iterating.
     */
    @SerializedName("sBlocks")
    @Expose
    private List<SBlock> sBlocks = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<SBlock> getSBlocks() {
        return sBlocks;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSBlocks(List<SBlock> sBlocks) {
        this.sBlocks = sBlocks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Must itself be Serializable, otherwise serializing the outer response fails with
     * NotSerializableException on the first list element.
     */
    public static class SBlock implements Serializable
    {

        @SerializedName("allocate_bikes")
        @Expose
        private String allocateBikes;
        @SerializedName("allocate_cars")
        @Expose
        private String allocateCars;
        @SerializedName("not_allocate_bikes")
        @Expose
        private String notAllocateBikes;
        @SerializedName("not_allocate_cars")
        @Expose
        private String notAllocateCars;
        /**
         * The Java field name can change freely, but the serialized key must match the reply's key
         * character for character, or the field stays null after parsing.
         */
        @SerializedName("socieaty_parking_name")
        @Expose
        private String socieatyParkingName;
        @SerializedName("society_parking_id")
        @Expose
        private String societyParkingId;
        @SerializedName("society_parking_status")
        @Expose
        private String societyParkingStatus;
        /**
         * All counts arrive as strings. For example, "total_car_parking": "12" makes
         * getTotalCarParking() return "12", so any arithmetic needs parsing and a guard for null
         * or non-numeric text.
         */
        @SerializedName("total_bike_parking")
        @Expose
        private String totalBikeParking;
        @SerializedName("total_car_parking")
        @Expose
        private String totalCarParking;

        public String getAllocateBikes() {
            return allocateBikes;
        }

        public String getAllocateCars() {
            return allocateCars;
        }

        public String getNotAllocateBikes() {
            return notAllocateBikes;
        }

        public String getNotAllocateCars() {
            return notAllocateCars;
        }

        public String getSocieatyParkingName() {
            return socieatyParkingName;
        }

        public String getSocietyParkingId() {
            return societyParkingId;
        }

        public String getSocietyParkingStatus() {
            return societyParkingStatus;
        }

        public String getTotalBikeParking() {
            return totalBikeParking;
        }

        public String getTotalCarParking() {
            return totalCarParking;
        }

        public void setAllocateBikes(String allocateBikes) {
            this.allocateBikes = allocateBikes;
        }

        public void setAllocateCars(String allocateCars) {
            this.allocateCars = allocateCars;
        }

        public void setNotAllocateBikes(String notAllocateBikes) {
            this.notAllocateBikes = notAllocateBikes;
        }

        public void setNotAllocateCars(String notAllocateCars) {
            this.notAllocateCars = notAllocateCars;
        }

        public void setSocieatyParkingName(String socieatyParkingName) {
            this.socieatyParkingName = socieatyParkingName;
        }

        public void setSocietyParkingId(String societyParkingId) {
            this.societyParkingId = societyParkingId;
        }

        public void setSocietyParkingStatus(String societyParkingStatus) {
            this.societyParkingStatus = societyParkingStatus;
        }

        public void setTotalBikeParking(String totalBikeParking) {
            this.totalBikeParking = totalBikeParking;
        }

        public void setTotalCarParking(String totalCarParking) {
            this.totalCarParking = totalCarParking;
        }

    }
}
