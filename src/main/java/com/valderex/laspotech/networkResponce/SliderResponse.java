/*
 * Models a Gson-parsed reply for a slider of banners, plus a separate background banner and
 * advertisement link, with status strings and a message. The outer object holds the slider list
 * and banner fields, and each Slider entry carries an image name, offer text, page links, a status
 * and a video link. Slider is a static nested Serializable class, so entries can be created or
 * passed on independently of the reply object, which itself is not Serializable.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderResponse {
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Null when "slider" is missing and empty when the array is empty, so callers have to cover
     * both cases before indexing.
     */
    @Expose
    @SerializedName("slider")
    private List<Slider> slider = null;
    @Expose
    @SerializedName("back_banner")
    private String backBanner;
    /**
     * Two separate status strings, active and view, are parsed side by side; nothing here combines
     * them.
     */
    @Expose
    @SerializedName("active_status")
    private String activeStatus;
    @Expose
    @SerializedName("view_status")
    private String viewStatus;
    @Expose
    @SerializedName("advertisement_url")
    private String advertisementUrl;
    @Expose
    @SerializedName("message")
    private String message;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public String getBackBanner() {
        return backBanner;
    }

    public String getMessage() {
        return message;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public String getStatus() {
        return status;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }

    public void setBackBanner(String backBanner) {
        this.backBanner = backBanner;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public static class Slider implements java.io.Serializable {
        @Expose
        @SerializedName("app_slider_id")
        private String appSliderId;
        /**
         * Filled from the "university_id" key even though the field and its accessors say society,
         * so renaming either side changes which JSON value lands here.
         */
        @Expose
        @SerializedName("university_id")
        private String societyId;
        @Expose
        @SerializedName("slider_image_name")
        private String sliderImageName;
        @Expose
        @SerializedName("about_offer")
        private String about_offer;

        /**
         * Declared above its field, which Java allows; it pairs with getPage_mobile further down.
         */
        public void setPage_mobile(String page_mobile) {
            this.page_mobile = page_mobile;
        }

        @Expose
        @SerializedName("page_mobile")
        private String page_mobile;


        /**
         * The declaration is split over lines but is an ordinary private String mapped from
         * "page_url".
         */
        @Expose
        @SerializedName("page_url")
        private
        String page_url;
        @Expose
        @SerializedName("slider_status")
        private String sliderStatus;
        /**
         * Kept as the raw link text; extracting a video id or validating the link is left to the
         * caller.
         */
        @Expose
        @SerializedName("youtube_url")
        private String youtubeUrl;

        public String getPage_mobile() {
            return page_mobile;
        }

        public String getPage_url() {
            return page_url;
        }

        /**
         * This two-argument constructor is the only one, with no no-argument form, so direct
         * construction sets only the id and image name. The other fields stay null until they are
         * set or filled by parsing.
         */
        public Slider(String appSliderId, String sliderImageName) {
            this.appSliderId = appSliderId;
            this.sliderImageName = sliderImageName;
        }

        public String getAppSliderId() {
            return appSliderId;
        }

        public String getSliderImageName() {
            return sliderImageName;
        }

        public String getSliderStatus() {
            return sliderStatus;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
        }

        public String getAbout_offer() {
            return about_offer;
        }

        public void setAbout_offer(String about_offer) {
            this.about_offer = about_offer;
        }

        public void setAppSliderId(String appSliderId) {
            this.appSliderId = appSliderId;
        }

        public void setSliderImageName(String sliderImageName) {
            this.sliderImageName = sliderImageName;
        }

        public void setSliderStatus(String sliderStatus) {
            this.sliderStatus = sliderStatus;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setYoutubeUrl(String youtubeUrl) {
            this.youtubeUrl = youtubeUrl;
        }

        public void setPage_url(String page_url) {
            this.page_url = page_url;
        }
    }
}
