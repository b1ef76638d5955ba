/*
 * Gson model of a store-list reply. It has a status code, a notification_track string and a data
 * object that holds the store list and a success flag. Fields take their values from the JSON keys
 * in SerializedName, and absent keys leave them null. StoreList is a static nested class, so a
 * StoreList can be created or serialized without a reply object.
 */
package com.valderex.laspotech.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreListResponse implements Serializable {
    /**
     * Integer, so a missing status is null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("notification_track")
    @Expose
    private String notificationTrack;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Shortcut for data.getStoreList(). It throws NullPointerException when the reply has no data
     * object, and returns null when data has no store_list.
     */
    public ArrayList<StoreList> getStoreList() {
        return data.getStoreList();
    }

    public String getNotificationTrack() {
        return notificationTrack;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setNotificationTrack(String notificationTrack) {
        this.notificationTrack = notificationTrack;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Inner, non-static class, so each Data instance refers to an enclosing StoreListResponse;
     * only StoreList here is static.
     */
    public class Data implements Serializable {

        /**
         * Keeps its null start when "store_list" is missing, because Gson does not put an empty
         * list in its place.
         */
        @SerializedName("store_list")
        @Expose
        private ArrayList<StoreList> storeList = null;
        @SerializedName("success")
        @Expose
        private Boolean success;

        public ArrayList<StoreList> getStoreList() {
            return storeList;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setStoreList(ArrayList<StoreList> storeList) {
            this.storeList = storeList;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }

    /**
     * One store entry: slug, name, image and page URLs, description, campaign id, two colour
     * strings, display order and a popularity value.
     */
    public static class StoreList implements Serializable {

        @SerializedName("store_slug")
        @Expose
        private String storeSlug;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        @SerializedName("store_image_url")
        @Expose
        private String storeImageUrl;
        @SerializedName("store_url")
        @Expose
        private String storeUrl;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * A string here, unlike the Integer ids elsewhere, so a numeric id in the JSON must arrive
         * quoted or Gson converts it to text.
         */
        @SerializedName("campaign_id")
        @Expose
        private String campaignId;
        /**
         * Both colours are raw strings; nothing here parses them or checks their format.
         */
        @SerializedName("color_1")
        @Expose
        private String color1;
        @SerializedName("color_2")
        @Expose
        private String color2;
        /**
         * An Integer, so an entry without display_order sorts only if null is handled.
         */
        @SerializedName("display_order")
        @Expose
        private Integer displayOrder;
        /**
         * A number rather than a boolean, so readers compare it to a value, and a missing key
         * leaves null.
         */
        @SerializedName("is_popular_store")
        @Expose
        private Integer isPopularStore;

        public String getCampaignId() {
            return campaignId;
        }

        public String getColor1() {
            return color1;
        }

        public String getColor2() {
            return color2;
        }

        public String getDescription() {
            return description;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        /**
         * Returns the Integer as sent; testing it against 1 unboxes and throws when it is null.
         */
        public Integer getIsPopularStore() {
            return isPopularStore;
        }

        public String getStoreImageUrl() {
            return storeImageUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreSlug() {
            return storeSlug;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public void setColor1(String color1) {
            this.color1 = color1;
        }

        public void setColor2(String color2) {
            this.color2 = color2;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setIsPopularStore(Integer isPopularStore) {
            this.isPopularStore = isPopularStore;
        }

        public void setStoreImageUrl(String storeImageUrl) {
            this.storeImageUrl = storeImageUrl;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreSlug(String storeSlug) {
            this.storeSlug = storeSlug;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }
    }
}
