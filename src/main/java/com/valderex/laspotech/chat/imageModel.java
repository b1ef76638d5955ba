/*
 * Model that pairs an image path with a selection flag, which starts false.
 */
package com.valderex.laspotech.chat;

public class imageModel {

    public String path;
    /**
     * Boxed Boolean, so setSelect can also store null.
     */
    public Boolean isSelect = false;

    public String getPath() {
        return path;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
