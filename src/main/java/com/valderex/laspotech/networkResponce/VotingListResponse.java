/*
 * Maps a voting-list reply through Gson. The reply may hold four lists of Voting entries, each
 * from its own key, together with a status, a message and an int success code. Which lists are
 * filled depends on the keys the reply contains; the others stay null. Every Voting field, dates
 * and status included, is kept as text.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VotingListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Public, so it can be read or set directly as well as through getMessage().
     */
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("completed_voting")
    @Expose
    private List<Voting> completedVoting = null;
    @SerializedName("current_voting")
    @Expose
    private List<Voting> currentVoting = null;
    /**
     * Public with no getter, so readers access the field itself. An int that reads 0 when the key
     * is absent, which is the same as a sent 0.
     */
    @SerializedName("success")
    @Expose
    public int success;
    /**
     * The keys "completed_voting" and "voting_completed" map to two separate lists. A reply fills
     * only the one whose key it uses.
     */
    @SerializedName("voting")
    @Expose
    private List<Voting> voting = null;
    @SerializedName("voting_completed")
    @Expose
    private List<Voting> votingCompleted = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Voting> getCompletedVoting() {
        return completedVoting;
    }

    public List<Voting> getCurrentVoting() {
        return currentVoting;
    }

    public List<Voting> getVoting() {
        return voting;
    }

    public List<Voting> getVotingCompleted() {
        return votingCompleted;
    }

    public static class Voting implements Serializable {

        @SerializedName("voting_description")
        @Expose
        private String votingDescription;
        /**
         * Start and end dates stay as the server's text; no date parsing or comparison happens
         * here.
         */
        @SerializedName("voting_end_date")
        @Expose
        private String votingEndDate;
        @SerializedName("voting_id")
        @Expose
        private String votingId;
        @SerializedName("voting_question")
        @Expose
        private String votingQuestion;
        @SerializedName("voting_start_date")
        @Expose
        private String votingStartDate;
        /**
         * The raw status and its "_view" form come from two keys and are stored independently.
         */
        @SerializedName("voting_status")
        @Expose
        private String votingStatus;
        @SerializedName("voting_status_view")
        @Expose
        private String votingStatusView;

        public String getVotingDescription() {
            return votingDescription;
        }

        public String getVotingEndDate() {
            return votingEndDate;
        }

        public String getVotingId() {
            return votingId;
        }

        public String getVotingQuestion() {
            return votingQuestion;
        }

        public String getVotingStartDate() {
            return votingStartDate;
        }

        public String getVotingStatus() {
            return votingStatus;
        }

        public String getVotingStatusView() {
            return votingStatusView;
        }
    }
}
