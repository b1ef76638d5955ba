/*
 * Holds a parking-details JSON reply that Gson maps into a status string, a message and two lists,
 * "cars" and "bikes", both typed as lists of Car. ParkingAdapter reads getCars and
 * ParkingBikeAdapter reads getBikes. Both adapters read each Car's name, block, unit_id, status
 * and id. Bike declares the same six JSON keys as Car.
 */
package com.valderex.laspotech.requestUserParking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParkingDetailResponse {

    /**
     * Both list fields start null and stay null when their key is missing. The adapters call
     * size() on the list they receive, so a reply without the key leaves a null list in the
     * adapter.
     */
    @SerializedName("cars")
    @Expose
    private List<Car> cars = null;
    @SerializedName("bikes")
    @Expose
    private List<Car> bikes = null;
    /**
     * Kept as raw strings; nothing in this class interprets status or message.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Car> getBikes() {
        return bikes;
    }

    public List<Car> getCars() {
        return cars;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setBikes(List<Car> bikes) {
        this.bikes = bikes;
    }

    public void setCars(List<Car> cars) {
        this.cars = cars;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A nested inner class with the same keys as Car: parking_id, parking_name, block_name,
     * unit_id, vehicle_no and parking_status.
     */
    public class Bike {

        @SerializedName("parking_id")
        @Expose
        private String parkingId;
        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * The Java field keeps the JSON spelling unit_id, and its accessors follow it as
         * getUnit_id and setUnit_id.
         */
        @SerializedName("unit_id")
        @Expose
        private String unit_id;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("parking_status")
        @Expose
        private String parkingStatus;

        public String getBlockName() {
            return blockName;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }

    /**
     * One slot entry in either list. The adapters show parkingName on the first line and
     * blockName-unit_id on the second. They use parkingStatus for the colour and tap action, and
     * pass parkingId to the click callbacks.
     */
    public class Car {

        @SerializedName("parking_id")
        @Expose
        private String parkingId;
        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * Compared, ignoring case, with the stored unit id to choose between the primary and red
         * backgrounds for status "1".
         */
        @SerializedName("unit_id")
        @Expose
        private String unit_id;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        /**
         * The adapters read this as "1", "2" or any other value, and it must be non-null when a
         * row is bound.
         */
        @SerializedName("parking_status")
        @Expose
        private String parkingStatus;

        public String getBlockName() {
            return blockName;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }

}
