/*
 * Holds the parsed rule list. Each Rule carries its name, points and player counts, plus the users
 * who won it as a nested list of RulewinnerList. Data moves one way, from JSON into fields through
 * Gson and out through getters; no setters exist. Both nested types are Serializable, so the whole
 * graph can be serialized.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieRulesResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("rules")
    @Expose
    private List<HousieRulesResponse.Rule> rules = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<HousieRulesResponse.Rule> getRules() {
        return rules;
    }

    public static class Rule implements Serializable {

        /**
         * The claimPlayer and totalPlayer counts are Strings, so parse them before comparing: as
         * text "10" sorts before "9".
         */
        @SerializedName("claim_player")
        @Expose
        private String claimPlayer;
        @SerializedName("master_rule_id")
        @Expose
        private String masterRuleId;
        @SerializedName("rule_name")
        @Expose
        private String ruleName;
        @SerializedName("rule_points")
        @Expose
        private String rulePoints;
        /**
         * Null when "rulewinner_lists" is absent, which is separate from a rule that has an empty
         * winner list.
         */
        @SerializedName("rulewinner_lists")
        @Expose
        private List<RulewinnerList> rulewinnerLists = null;
        @SerializedName("total_player")
        @Expose
        private String totalPlayer;

        public String getClaimPlayer() {
            return claimPlayer;
        }

        public String getMasterRuleId() {
            return masterRuleId;
        }

        public String getRuleName() {
            return ruleName;
        }

        public String getRulePoints() {
            return rulePoints;
        }

        public List<RulewinnerList> getRulewinnerLists() {
            return rulewinnerLists;
        }

        public String getTotalPlayer() {
            return totalPlayer;
        }
    }

    public static class RulewinnerList implements Serializable {

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;

        public String getUserName() {
            return userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }
    }
}
