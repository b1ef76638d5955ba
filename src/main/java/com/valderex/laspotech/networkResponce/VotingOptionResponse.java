/*
 * Maps a voting-option reply through Gson. The reply holds two option lists under "option" and
 * "options", the chosen option id, and the counts and statuses, all counts kept as strings. Only
 * keys present in the reply are filled, and the rest stay null. Each Option holds a name, an id
 * and a voting_per value, all as text.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VotingOptionResponse implements Serializable {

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
     * The "option" and "options" keys fill two separate lists, so a reply using one of them leaves
     * the other null.
     */
    @SerializedName("option")
    @Expose
    private List<Option> option = null;
    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    /**
     * The field and getter keep the key's spelling "responce_msg", which must match the JSON
     * exactly.
     */
    @SerializedName("responce_msg")
    @Expose
    private String responceMsg;
    /**
     * Counts stay as text. A JSON number such as 12 arrives as "12" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("total_count")
    @Expose
    private String totalCount;
    @SerializedName("total_voting")
    @Expose
    private String totalVoting;
    @SerializedName("voting_submitted")
    @Expose
    private String votingSubmitted;
    /**
     * These two fields keep the snake_case key names, and their getters follow them.
     */
    @SerializedName("voting_status")
    @Expose
    private String voting_status;
    @SerializedName("voting_status_view")
    @Expose
    private String voting_status_view;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public List<Option> getOption() {
        return option;
    }

    public String getOptionId() {
        return optionId;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getResponceMsg() {
        return responceMsg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalVoting() {
        return totalVoting;
    }

    public String getVotingSubmitted() {
        return votingSubmitted;
    }

    public String getVoting_status() {
        return voting_status;
    }

    public String getVoting_status_view() {
        return voting_status_view;
    }

    public static class Option implements Serializable {

        @SerializedName("option_name")
        @Expose
        private String optionName;
        @SerializedName("voting_option_id")
        @Expose
        private String votingOptionId;
        /**
         * Kept as the server's text; no number parsing or rounding is done here.
         */
        @SerializedName("voting_per")
        @Expose
        private String votingPer;

        public String getOptionName() {
            return optionName;
        }

        public String getVotingOptionId() {
            return votingOptionId;
        }

        public String getVotingPer() {
            return votingPer;
        }
    }
}
