/*
 * Gson model of a reply that lists offers. It has a status code, a notification_track string and a
 * data object that holds the offers and a success flag. Each field takes its value from the JSON
 * key named in SerializedName, and keys that are absent leave the fields null. Unlike the category
 * and store replies, the outer class has no shortcut to the list, so callers go through
 * getData().getOffersList() and must handle a null data.
 */
package com.valderex.laspotech.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryOfferListResponse implements Serializable {
    /**
     * Integer, so a missing status reads as null, and comparing it to an int unboxes and throws.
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
     * One offer as sent by the server. Ids are Integer objects, and dates, URLs and codes are kept
     * as the raw strings from the JSON.
     */
    public class OffersList implements Serializable {

        /**
         * Integer rather than int, so two offers are compared for equal ids with equals, not ==,
         * outside the small cached range.
         */
        @SerializedName("offer_id")
        @Expose
        private Integer offerId;
        @SerializedName("offer_name")
        @Expose
        private String offerName;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * offer_typeid and offer_type arrive separately and nothing here keeps them consistent
         * with each other.
         */
        @SerializedName("offer_typeid")
        @Expose
        private Integer offerTypeid;
        @SerializedName("offer_type")
        @Expose
        private String offerType;
        @SerializedName("store_image_url")
        @Expose
        private String storeImageUrl;
        @SerializedName("category_id")
        @Expose
        private Integer categoryId;
        @SerializedName("offer_url")
        @Expose
        private String offerUrl;
        @SerializedName("coupon_code")
        @Expose
        private String couponCode;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        /**
         * Start and end dates stay unparsed text; any formatting or comparison happens in the code
         * that reads them.
         */
        @SerializedName("start_date")
        @Expose
        private String startDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        /**
         * Declared as Object, so Gson fills it with whatever the JSON holds. A JSON object becomes
         * a map, an array a list, and a number a Double. A string or boolean keeps its type, and
         * null stays null.
         */
        @SerializedName("app_tags")
        @Expose
        private Object appTags;

        /**
         * Callers must check the runtime type before casting, since it depends on the JSON shape.
         */
        public Object getAppTags() {
            return appTags;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getDescription() {
            return description;
        }

        public String getEndDate() {
            return endDate;
        }

        public Integer getOfferId() {
            return offerId;
        }

        public String getOfferName() {
            return offerName;
        }

        public String getOfferType() {
            return offerType;
        }

        public Integer getOfferTypeid() {
            return offerTypeid;
        }

        public String getOfferUrl() {
            return offerUrl;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStoreImageUrl() {
            return storeImageUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAppTags(Object appTags) {
            this.appTags = appTags;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setOfferId(Integer offerId) {
            this.offerId = offerId;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setOfferTypeid(Integer offerTypeid) {
            this.offerTypeid = offerTypeid;
        }

        public void setOfferUrl(String offerUrl) {
            this.offerUrl = offerUrl;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStoreImageUrl(String storeImageUrl) {
            this.storeImageUrl = storeImageUrl;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

    }

    public class Data implements Serializable {

        /**
         * Stays null when "offers_list" is absent, so callers must check it before iterating.
         */
        @SerializedName("offers_list")
        @Expose
        private ArrayList<OffersList> offersList = null;
        /**
         * A Boolean, so a reply without "success" leaves null here.
         */
        @SerializedName("success")
        @Expose
        private Boolean success;

        public ArrayList<OffersList> getOffersList() {
            return offersList;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setOffersList(ArrayList<OffersList> offersList) {
            this.offersList = offersList;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }
}
