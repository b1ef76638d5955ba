package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a parsed list of languages, each with a file, an id and a name from the server, plus a
 * local isClicked flag that callers set through setClicked. Only that flag has a setter, so it is
 * the one part of a Language meant to change after parsing.
 */
public class LanguageResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("language")
    @Expose
    private List<Language> language = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Language> getLanguage() {
        return language;
    }

    public static class Language implements Serializable {

        @SerializedName("language_file")
        @Expose
        private String languageFile;
        @SerializedName("language_id")
        @Expose
        private String languageId;
        @SerializedName("language_name")
        @Expose
        private String languageName;
        private boolean isClicked;

        public String getLanguageFile() {
            return languageFile;
        }

        public String getLanguageId() {
            return languageId;
        }

        public String getLanguageName() {
            return languageName;
        }

        public boolean isClicked() {
            return isClicked;
        }

        /**
         * Changes only this element; nothing here clears the flag on other languages in the list.
         */
        public void setClicked(boolean isClicked) {
            this.isClicked = isClicked;
        }
    }
}
