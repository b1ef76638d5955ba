/*
 * Maps a reply of floors with their units. Each Floor holds an id, a name and a units list, and
 * each Unit holds an id, a name and a status. The same Floor type is bound under two keys, floor
 * and floors, so callers read whichever one the server fills and the other stays null. An integer
 * response_code sits beside the string status.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FloorUnitResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("floor")
    @Expose
    private List<Floor> floor = null;
    @SerializedName("floors")
    @Expose
    private List<Floor> floors = null;
    /**
     * A primitive int, so a reply without response_code reads as 0.
     */
    @SerializedName("response_code")
    @Expose
    private int responseCode;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Floor> getFloor() {
        return floor;
    }

    public List<Floor> getFloors() {
        return floors;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static class Unit implements Serializable {

        @SerializedName("unit_status")
        @Expose
        private String unitStatus;
        @SerializedName("unit_id")
        private String unitId;
        @SerializedName("unit_name")
        private String unitName;

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }
    }

    public static class Floor implements Serializable {

        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("units")
        @Expose
        private List<Unit> units;

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public List<Unit> getUnits() {
            return units;
        }
    }
}
