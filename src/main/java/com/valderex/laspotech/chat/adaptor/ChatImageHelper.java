/*
 * Holds an image path together with the message text that goes with it, as a mutable pair that can
 * be written with Java serialization.
 */
package com.valderex.laspotech.chat.adaptor;

import java.io.Serializable;

public class ChatImageHelper implements Serializable {

    /**
     * Path of the image. Both fields are set in the constructor and may be replaced through the
     * setters.
     */
    private String imgPath;

    private String imgeMsg;

    public ChatImageHelper(String imgPath, String imgeMsg) {
        this.imgPath = imgPath;
        this.imgeMsg = imgeMsg;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgeMsg() {
        return imgeMsg;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgeMsg(String imgeMsg) {
        this.imgeMsg = imgeMsg;
    }
}
