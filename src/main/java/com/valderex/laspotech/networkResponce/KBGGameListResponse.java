/*
 * Holds a parsed game list that can arrive in two places: a top-level "game" array, or a
 * "games_list" array inside a "data" object. Both use the same Game class. A caller reads
 * whichever one the reply filled and must null-check the other. Nothing here merges the two lists.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KBGGameListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("game")
    @Expose
    private List<Game> game = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public List<Game> getGame() {
        return game;
    }

    public static class Game implements Serializable {

        @SerializedName("category_name")
        @Expose
        private String categoryName;
        /**
         * The game id is a String, compared as text; it is not parsed to a number here.
         */
        @SerializedName("kbg_game_id")
        @Expose
        private String kbgGameId;
        @SerializedName("kbg_game_name")
        @Expose
        private String kbgGameName;
        @SerializedName("kbg_game_sponsor_name")
        @Expose
        private String kbgGameSponsorName;
        @SerializedName("points_title")
        @Expose
        private String pointsTitle;
        @SerializedName("sponsor_image")
        @Expose
        private String sponsorImage;
        @SerializedName("sponsor_url")
        @Expose
        private String sponsorUrl;

        public String getCategoryName() {
            return categoryName;
        }

        public String getKbgGameId() {
            return kbgGameId;
        }

        public String getKbgGameName() {
            return kbgGameName;
        }

        public String getKbgGameSponsorName() {
            return kbgGameSponsorName;
        }

        public String getPointsTitle() {
            return pointsTitle;
        }

        public String getSponsorImage() {
            return sponsorImage;
        }

        public String getSponsorUrl() {
            return sponsorUrl;
        }
    }

    /**
     * Only wraps the nested array, so each entry goes through the same Game binding as the
     * top-level list.
     */
    public static class Data implements Serializable {

        @SerializedName("games_list")
        @Expose
        private List<Game> games_list = null;

        public List<Game> getGames_list() {
            return games_list;
        }
    }
}
