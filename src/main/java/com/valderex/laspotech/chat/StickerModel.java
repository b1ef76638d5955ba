/*
 * Holds a sticker's path and a Boolean checked flag through plain getters and setters; the flag
 * stays null until it is set.
 */
package com.valderex.laspotech.chat;

public class StickerModel {
    public String path;
    public Boolean isChecke;

    public Boolean getChecke() {
        return isChecke;
    }

    public String getPath() {
        return path;
    }

    public void setChecke(Boolean checke) {
        isChecke = checke;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
