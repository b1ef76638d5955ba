/*
 * Holds a parsed reply that lists game entries. Gson fills each field from the JSON key named in
 * its @SerializedName, and the getters return those values unchanged. Each entry is a nested
 * static Game class. Every type is Serializable, so the whole reply, list included, can go through
 * Java serialization, which fails if any object it reaches is not Serializable.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieGameInfoResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("game")
    @Expose
    private List<Game> game = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Game> getGame() {
        return game;
    }

    public static class Game implements Serializable {

        @SerializedName("game_date")
        @Expose
        private String gameDate;
        @SerializedName("game_name")
        @Expose
        private String gameName;
        @SerializedName("game_time")
        @Expose
        private String gameTime;
        /**
         * A primitive boolean, so when "game_over" is missing or JSON null it keeps its default
         * false rather than failing.
         */
        @SerializedName("game_over")
        @Expose
        private boolean game_over;
        @SerializedName("room_id")
        @Expose
        private String roomId;
        @SerializedName("sponser_name")
        @Expose
        private String sponser_name;
        @SerializedName("sponser_photo")
        @Expose
        private String sponser_photo;
        @SerializedName("sponser_url")
        @Expose
        private String sponser_url;

        public String getGameDate() {
            return gameDate;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameTime() {
            return gameTime;
        }

        public boolean getGame_over() {
            return game_over;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSponser_name() {
            return sponser_name;
        }

        public String getSponser_photo() {
            return sponser_photo;
        }

        public String getSponser_url() {
            return sponser_url;
        }
    }
}
