/*
 * Holds language settings for a request: a language id, a values string and a re-download flag.
 * The values come as one String, so any structure inside them is parsed elsewhere.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguageBySocietyResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("language_id")
    @Expose
    private String language_id;
    @SerializedName("langugevalues")
    @Expose
    private String langugevalues;
    /**
     * Primitive, so a missing key gives false and callers see no re-download request.
     */
    @SerializedName("is_language_re_downland")
    @Expose
    private boolean isLanguageReDownland;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public String getLangugevalues() {
        return langugevalues;
    }

    public boolean isLanguageReDownland() {
        return isLanguageReDownland;
    }
}
