/*
 * Holds winner rows for a game result, which the reply may send under "winner_user" or
 * "winner_users". The two keys bind to separate fields of the same WinnerUser type, and Gson fills
 * only those present. Callers need to check both getters, since either or both can be null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KBGGameResultHistoryResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("winner_user")
    @Expose
    private List<WinnerUser> winnerUser = null;
    @SerializedName("winner_users")
    @Expose
    private List<WinnerUser> winnerUsers = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WinnerUser> getWinnerUser() {
        return winnerUser;
    }

    public List<WinnerUser> getWinnerUsers() {
        return winnerUsers;
    }

    public static class WinnerUser implements Serializable {

        @SerializedName("game_date")
        @Expose
        private String gameDate;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * Named in snake case unlike its neighbours, but Gson binds by the annotation, so the Java
         * field name has no effect on parsing.
         */
        @SerializedName("unit_name")
        @Expose
        private String unit_name;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        /**
         * The JSON key must be "wining_point" exactly as written for this to be filled.
         */
        @SerializedName("wining_point")
        @Expose
        private String winingPoint;

        public String getGameDate() {
            return gameDate;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getWiningPoint() {
            return winingPoint;
        }
    }
}
