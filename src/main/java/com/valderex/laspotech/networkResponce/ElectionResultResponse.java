/*
 * Decodes an election's outcome: per-option rows in result, the voting options in options, tallies
 * held as strings and the winner's name. The options list reuses VotingOptionResponse.Option, so
 * its keys follow that class's annotations. Any key missing from the reply leaves its field null,
 * except election_tie, which falls back to false.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectionResultResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Built from the options array with VotingOptionResponse.Option's mapping. It stays null when
     * the key is absent.
     */
    @SerializedName("options")
    @Expose
    private List<VotingOptionResponse.Option> options = null;
    @SerializedName("responce_msg")
    @Expose
    private String responceMsg;
    @SerializedName("response_text")
    @Expose
    private String responseText;
    @SerializedName("result")
    @Expose
    private List<Result> result = null;
    /**
     * The three totals arrive as strings, so any arithmetic on them needs a parse that tolerates
     * null or non-numeric text.
     */
    @SerializedName("total_count")
    @Expose
    private String totalCount;
    @SerializedName("total_vote")
    @Expose
    private String totalVote;
    @SerializedName("total_voting")
    @Expose
    private String totalVoting;
    @SerializedName("winner_name")
    @Expose
    private String winnerName;
    /**
     * Exposed through isElection_tie(). A missing key reads as false, the same as no tie.
     */
    @SerializedName("election_tie")
    @Expose
    private boolean election_tie;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public List<VotingOptionResponse.Option> getOptions() {
        return options;
    }

    public String getResponceMsg() {
        return responceMsg;
    }

    public String getResponseText() {
        return responseText;
    }

    public List<Result> getResult() {
        return result;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalVote() {
        return totalVote;
    }

    public String getTotalVoting() {
        return totalVoting;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public boolean isElection_tie() {
        return election_tie;
    }

    /**
     * One row of the result list: an option's name and its voting_per value, both as text, so a
     * caller turning the share into a number must parse it first.
     */
    public static class Result implements Serializable {

        @SerializedName("option_name")
        @Expose
        private String optionName;
        @SerializedName("voting_per")
        @Expose
        private String votingPer;

        public String getOptionName() {
            return optionName;
        }

        public String getVotingPer() {
            return votingPer;
        }
    }
}
