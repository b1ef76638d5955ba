/*
 * Pairs a group string with a list of EmojiResponse.EmojiCategory entries, both set by the
 * constructor and changeable through setters. The list starts as null and stays null if null is
 * passed in. The getters return the stored references directly, so changes made to a returned list
 * are seen here too.
 */
package com.valderex.laspotech.newTheme.helper;

import com.valderex.laspotech.networkResponce.EmojiResponse;

import java.util.List;

public class EmojiHelper {
    private List<EmojiResponse.EmojiCategory> emojiCategory =null;
    private String group;
    private String status;
    private String userprofile;

    public EmojiHelper(String group, List<EmojiResponse.EmojiCategory> emojiCategory) {
        this.group = group;
        this.emojiCategory = emojiCategory;
    }

    public List<EmojiResponse.EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public String getGroup() {
        return group;
    }

    public void setEmojiCategory(List<EmojiResponse.EmojiCategory> emojiCategory) {
        this.emojiCategory = emojiCategory;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getStatus() {
        return status;
    }

    public String getUserprofile() {
        return userprofile;
    }
}
