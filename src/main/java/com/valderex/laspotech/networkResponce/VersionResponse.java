/*
 * Maps a version reply through Gson into eleven read-only String fields. The status values, the
 * URLs, the media fields and the version names are all kept as text. Every field is a String, so a
 * JSON number or boolean under any of these keys arrives as its text form. For example, an
 * active_status of 1 reads as "1", which callers must compare as a string.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept apart from status; the two are filled from different keys and may differ.
     */
    @SerializedName("active_status")
    @Expose
    private String activeStatus;
    @SerializedName("advertisement_url")
    @Expose
    private String advertisementUrl;
    @SerializedName("back_banner")
    @Expose
    private String backBanner;
    @SerializedName("chat_video")
    @Expose
    private String chatVideo;
    @SerializedName("language_version")
    @Expose
    private String languageVersion;
    @SerializedName("timeline_video")
    @Expose
    private String timelineVideo;
    /**
     * The version keys are compared, if at all, by whatever reads them; this class does no parsing
     * or ordering of version text.
     */
    @SerializedName("version_name")
    @Expose
    private String versionName;
    @SerializedName("version_name_view")
    @Expose
    private String versionNameView;
    @SerializedName("view_status")
    @Expose
    private String viewStatus;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public String getBackBanner() {
        return backBanner;
    }

    public String getChatVideo() {
        return chatVideo;
    }

    public String getLanguageVersion() {
        return languageVersion;
    }

    public String getTimelineVideo() {
        return timelineVideo;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNameView() {
        return versionNameView;
    }

    public String getViewStatus() {
        return viewStatus;
    }
}
