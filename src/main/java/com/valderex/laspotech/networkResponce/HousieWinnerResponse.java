/*
 * Holds the parsed winners list, where each entry gives the rule won, the user and the winning
 * points. The nested winnerUsers class is also the element type in HousieHistoryResultResponse, so
 * its keys bind winner rows in both replies.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieWinnerResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("winner_users")
    @Expose
    private List<winnerUsers> winnerUsers = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<winnerUsers> getWinnerUsers() {
        return winnerUsers;
    }

    public static class winnerUsers implements Serializable {

        @SerializedName("rule_name")
        @Expose
        private String rule_name;
        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("user_name")
        @Expose
        private String user_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;
        /**
         * Kept as the text Gson read, whether the JSON sent a string or a number; parse it before
         * summing.
         */
        @SerializedName("winning_point")
        @Expose
        private String winning_point;

        public String getRule_name() {
            return rule_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        public String getWinning_point() {
            return winning_point;
        }
    }
}
