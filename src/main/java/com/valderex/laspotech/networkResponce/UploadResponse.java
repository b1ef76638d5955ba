/*
 * Maps an upload reply through Gson: status, message, an error flag, a flag URL and two string
 * lists. Absent keys leave the strings and lists null and the error flag false.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UploadResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("flag_url")
    @Expose
    private String flagUrl;
    /**
     * Both lists stay null rather than empty when their keys are absent.
     */
    @SerializedName("image_array")
    @Expose
    private List<String> imageArray = null;
    @SerializedName("img_location")
    @Expose
    private List<String> imgLocation = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean getError() {
        return error;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public List<String> getImageArray() {
        return imageArray;
    }

    public List<String> getImgLocation() {
        return imgLocation;
    }
}
