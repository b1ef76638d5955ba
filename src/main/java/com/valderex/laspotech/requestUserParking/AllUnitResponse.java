/*
 * Holds a JSON reply that Gson maps onto a list of units and a total count. Each Unit carries
 * string ids and names for a unit, its block and its floor, plus a status string. Every field
 * starts null and stays null when its key is missing from the JSON, so callers check before use.
 */
package com.valderex.laspotech.requestUserParking;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllUnitResponse extends CommonResponse {

    @SerializedName("units")
    @Expose
    private List<Unit> units = null;

    /**
     * A boxed Integer read from "total_units", so a missing or JSON-null value reads as null
     * rather than 0, and auto-unboxing it then throws.
     */
    @SerializedName("total_units")
    @Expose
    private Integer totalUnits;

    public Integer getTotalUnits() {
        return totalUnits;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public void setTotalUnits(Integer totalUnits) {
        this.totalUnits = totalUnits;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    /**
     * One element of "units". Every field is a String, ids included, so any comparison with other
     * ids is a string comparison.
     */
    public class Unit {

        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }
    }

}
