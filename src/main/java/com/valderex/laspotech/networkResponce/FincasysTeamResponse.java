/*
 * Maps a team list reply: status, message and an array of members, each with a name, a designation
 * and a photo string. There are no setters, so parsed entries are read as they arrive.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FincasysTeamResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is missing or JSON null, so callers must check it before iterating.
     */
    @SerializedName("fincasys_team")
    @Expose
    private List<FincasysTeam> fincasysTeam = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FincasysTeam> getFincasysTeam() {
        return fincasysTeam;
    }

    public static class FincasysTeam implements Serializable {

        @SerializedName("team_designation")
        @Expose
        private String teamDesignation;
        @SerializedName("team_name")
        @Expose
        private String teamName;
        /**
         * Kept as the raw string from team_photo; nothing here checks it or builds a full path
         * from it.
         */
        @SerializedName("team_photo")
        @Expose
        private String teamPhoto;

        public String getTeamDesignation() {
            return teamDesignation;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamPhoto() {
            return teamPhoto;
        }
    }
}
