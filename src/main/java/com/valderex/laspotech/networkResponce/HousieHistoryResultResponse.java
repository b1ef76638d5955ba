/*
 * Holds a parsed history reply: a status and message plus a list of past games, each with its
 * sponsor details and winners. The winner rows reuse HousieWinnerResponse.winnerUsers instead of a
 * type of their own. The "winner_users" objects here are therefore bound with that class's keys,
 * and any change to it changes how both replies parse.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieHistoryResultResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("game_list")
    @Expose
    private List<GameList> gameList = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GameList> getGameList() {
        return gameList;
    }

    public static class GameList implements Serializable {

        @SerializedName("game_date")
        @Expose
        private String gameDate;
        @SerializedName("game_name")
        @Expose
        private String gameName;
        @SerializedName("room_id")
        @Expose
        private String roomId;
        @SerializedName("sponser_name")
        @Expose
        private String sponserName;
        @SerializedName("sponser_photo")
        @Expose
        private String sponserPhoto;
        @SerializedName("sponser_url")
        @Expose
        private String sponserUrl;
        @SerializedName("winner_users")
        @Expose
        private List<HousieWinnerResponse.winnerUsers> winnerUsers = null;

        public String getGameDate() {
            return gameDate;
        }

        public String getGameName() {
            return gameName;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSponserName() {
            return sponserName;
        }

        public String getSponserPhoto() {
            return sponserPhoto;
        }

        public String getSponserUrl() {
            return sponserUrl;
        }

        public List<HousieWinnerResponse.winnerUsers> getWinnerUsers() {
            return winnerUsers;
        }
    }
}
