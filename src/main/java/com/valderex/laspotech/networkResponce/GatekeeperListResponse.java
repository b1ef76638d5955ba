/*
 * Maps a reply listing gate staff, each with an id, a name, a profile, a mobile number and two
 * chat-related strings. All values are strings kept as sent, and there are no setters, so the list
 * matches the reply exactly.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GatekeeperListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the gatekeeper key is absent or JSON null; an empty array gives an empty list.
     */
    @SerializedName("gatekeeper")
    @Expose
    private List<Gatekeeper> gatekeeper = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Gatekeeper> getGatekeeper() {
        return gatekeeper;
    }

    public static class Gatekeeper implements Serializable {

        /**
         * Chat state comes as a string rather than a boolean, so callers compare it as text. The
         * msg_data field below is likewise raw.
         */
        @SerializedName("chat_status")
        @Expose
        private String chat_status;
        @SerializedName("emp_id")
        @Expose
        private String empId;
        @SerializedName("emp_name")
        @Expose
        private String empName;
        @SerializedName("emp_profile")
        @Expose
        private String empProfile;
        @SerializedName("emp_mobile")
        @Expose
        private String emp_mobile;
        @SerializedName("msg_data")
        @Expose
        private String msg_data;

        public String getChat_status() {
            return chat_status;
        }

        public String getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpProfile() {
            return empProfile;
        }

        public String getEmp_mobile() {
            return emp_mobile;
        }

        public String getMsg_data() {
            return msg_data;
        }
    }
}
