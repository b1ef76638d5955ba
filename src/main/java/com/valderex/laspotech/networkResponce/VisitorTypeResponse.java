/*
 * Maps a visitor-type reply through Gson into a two-level tree: main types, each holding a list of
 * sub types. The same element type, VisitorMainType, is read from three different keys. Only the
 * key the reply actually contains gets filled, and the other two lists stay null, so the reader
 * must use the getter that matches the reply. VisitorSubType also carries a local isClicked flag
 * for selection, which is not tied to any JSON key.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VisitorTypeResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private String response;
    /**
     * These three lists map "visitor_main_type", "visitor_main_type_list" and "visitor_main_types"
     * respectively. For example, a reply holding only "visitor_main_types" leaves
     * getVisitorMainType() and getVisitorMainTypeList() returning null.
     */
    @SerializedName("visitor_main_type")
    @Expose
    private List<VisitorMainType> visitorMainType = null;
    @SerializedName("visitor_main_type_list")
    @Expose
    private List<VisitorMainType> visitorMainTypeList = null;
    @SerializedName("visitor_main_types")
    @Expose
    private List<VisitorMainType> visitorMainTypes = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResponse() {
        return response;
    }

    public List<VisitorMainType> getVisitorMainType() {
        return visitorMainType;
    }

    public List<VisitorMainType> getVisitorMainTypeList() {
        return visitorMainTypeList;
    }

    public List<VisitorMainType> getVisitorMainTypes() {
        return visitorMainTypes;
    }

    public static class VisitorMainType implements Serializable {

        /**
         * Null when a main type has no "visitor_sub_type" key, so the nested list must be checked
         * before use.
         */
        @SerializedName("visitor_sub_type")
        @Expose
        private List<VisitorSubType> visitorSubType = null;
        @SerializedName("visitor_type")
        @Expose
        private String visitorType;

        public List<VisitorSubType> getVisitorSubType() {
            return visitorSubType;
        }

        public String getVisitorType() {
            return visitorType;
        }
    }

    public static class VisitorSubType implements Serializable {

        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;
        @SerializedName("visitor_sub_type_name")
        @Expose
        private String visitorSubTypeName;
        @SerializedName("visitor_sub_image")
        @Expose
        private String visitorSubImage;
        private boolean isClicked;

        public String getVisitorSubTypeName() {
            return visitorSubTypeName;
        }

        public String getVisitorSubImage() {
            return visitorSubImage;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public String getVisitorSubTypeId() {
            return visitorSubTypeId;
        }

        public void setClicked(boolean isClicked) {
            this.isClicked = isClicked;
        }
    }
}
