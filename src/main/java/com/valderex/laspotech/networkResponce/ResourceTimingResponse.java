/*
 * Maps the status and message keys of a reply through Gson into read-only fields. The nested
 * Timeslot type maps schedule_id and unit_id, both kept as strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceTimingResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Both ids stay strings, so a numeric id in the JSON arrives as its text, and an absent key
     * leaves null.
     */
    public static class Timeslot implements Serializable {

        @SerializedName("schedule_id")
        @Expose
        private String scheduleId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;

        public String getScheduleId() {
            return scheduleId;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
