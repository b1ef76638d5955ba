/*
 * Decodes election list replies into Election entries. Four separate JSON keys (data, election,
 * election_completed and result) all decode to the same Election type, so one class serves several
 * replies. Each list is non-null only if its key is in the reply. Status and message sit alongside
 * them at the top level.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectionResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Only the lists whose keys the reply sends are filled and the rest stay null, so callers use
     * the getter that matches the key their call returns.
     */
    @SerializedName("data")
    @Expose
    private List<Election> data = null;
    @SerializedName("election")
    @Expose
    private List<Election> election = null;
    @SerializedName("election_completed")
    @Expose
    private List<Election> electionCompleted = null;
    @SerializedName("result")
    @Expose
    private List<Election> result = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Election> getData() {
        return data;
    }

    public List<Election> getElection() {
        return election;
    }

    public List<Election> getElectionCompleted() {
        return electionCompleted;
    }

    public List<Election> getResult() {
        return result;
    }

    /**
     * One election. Every field arrives as a String, including the date and id.
     */
    public static class Election implements Serializable {

        @SerializedName("election_created_by")
        @Expose
        private String electionCreatedBy;
        @SerializedName("election_date")
        @Expose
        private String electionDate;
        @SerializedName("election_description")
        @Expose
        private String electionDescription;
        @SerializedName("election_id")
        @Expose
        private String electionId;
        @SerializedName("election_name")
        @Expose
        private String electionName;
        /**
         * Held as raw text, so any check against particular status values is a string comparison
         * done by callers.
         */
        @SerializedName("election_status")
        @Expose
        private String electionStatus;
        @SerializedName("election_status_view")
        @Expose
        private String electionStatusView;

        public String getElectionCreatedBy() {
            return electionCreatedBy;
        }

        public String getElectionDate() {
            return electionDate;
        }

        public String getElectionDescription() {
            return electionDescription;
        }

        public String getElectionId() {
            return electionId;
        }

        public String getElectionName() {
            return electionName;
        }

        public String getElectionStatus() {
            return electionStatus;
        }

        public String getElectionStatusView() {
            return electionStatusView;
        }
    }
}
