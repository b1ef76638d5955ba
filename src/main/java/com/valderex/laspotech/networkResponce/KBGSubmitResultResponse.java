/*
 * Holds the reply to a result submission: a status and message plus a game date that Gson copies
 * as the raw string it receives, with no date parsing.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KBGSubmitResultResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("game_date")
    @Expose
    private String gameDate;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getGameDate() {
        return gameDate;
    }
}
