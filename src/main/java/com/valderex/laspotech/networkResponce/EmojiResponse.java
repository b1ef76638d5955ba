/*
 * Decodes emoji replies. Five JSON keys (data, emoji_data, emoji_helper_list, emoji_helpers and
 * result) all become lists of EmojiHelper, while emoji_category becomes a nested EmojiCategory
 * tree whose entries hold Emoji file references. Each reply fills only the keys it sends, so the
 * other lists stay null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.io.Serializable;
import java.util.List;

public class EmojiResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Uses EmojiHelper's own annotations for the keys inside each element; this is the same
     * element type as the other four helper lists.
     */
    @SerializedName("data")
    @Expose
    private List<EmojiHelper> data = null;
    @SerializedName("emoji_category")
    @Expose
    private List<EmojiCategory> emojiCategory = null;
    @SerializedName("emoji_data")
    @Expose
    private List<EmojiHelper> emojiData = null;
    @SerializedName("emoji_helper_list")
    @Expose
    private List<EmojiHelper> emojiHelperList = null;
    @SerializedName("emoji_helpers")
    @Expose
    private List<EmojiHelper> emojiHelpers = null;
    /**
     * A missing error key reads as false, the same as an explicit false.
     */
    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("result")
    @Expose
    private List<EmojiHelper> result = null;
    /**
     * Held as an int. When the key is absent Gson leaves it at 0, so a missing value cannot be
     * told from an explicit 0.
     */
    @SerializedName("success")
    @Expose
    private int success;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EmojiHelper> getData() {
        return data;
    }

    public List<EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public List<EmojiHelper> getEmojiData() {
        return emojiData;
    }

    public List<EmojiHelper> getEmojiHelperList() {
        return emojiHelperList;
    }

    public List<EmojiHelper> getEmojiHelpers() {
        return emojiHelpers;
    }

    public boolean getError() {
        return error;
    }

    public List<EmojiHelper> getResult() {
        return result;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * One emoji category: its character, category and group strings plus an emoji array of file
     * entries.
     */
    public static class EmojiCategory implements Serializable {

        @SerializedName("character")
        @Expose
        private String character;
        /**
         * Null when a category object has no emoji key. An empty JSON array gives an empty list
         * instead.
         */
        @SerializedName("emoji")
        @Expose
        private List<Emoji> emoji = null;
        @SerializedName("emoji_category")
        @Expose
        private String emojiCategory;
        @SerializedName("group")
        @Expose
        private String group;

        public String getCharacter() {
            return character;
        }

        public List<Emoji> getEmoji() {
            return emoji;
        }

        public String getEmojiCategory() {
            return emojiCategory;
        }

        public String getGroup() {
            return group;
        }

        /**
         * Wraps a single emoji_file string per emoji, null when that key is absent.
         */
        public static class Emoji implements Serializable {

            @SerializedName("emoji_file")
            @Expose
            private String emojiFile;

            public String getEmojiFile() {
                return emojiFile;
            }
        }
    }
}
