/*
 * Gson model of a store-offers reply. The top level carries a status code, a message, a
 * notification track and a nested Data object. Data holds a success flag and the list of offer
 * entries. Each @SerializedName maps a snake_case JSON key onto a camelCase field. @Expose keeps
 * the field in use when Gson is set to skip fields that lack that annotation.
 */
package com.valderex.laspotech.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Silences every compiler warning for this class and its inner classes.
 */
@SuppressWarnings("All")
public class StoreOfferResponse implements Serializable
{

    /**
     * Nested payload read from the "data" key; it stays null when the reply has no such key.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("notification_track")
    @Expose
    private String notificationTrack;
    /**
     * Boxed Integer, so a missing "status" key reads as null rather than 0; callers must check for
     * null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * No setter exists, so within this class only deserialization fills this field.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public Data getData() {
        return data;
    }

    /**
     * Returns the same Data object as getData(), not the offer list itself; the list is reached
     * through getOffersList() on the result.
     */
    public Data getStoreOfferList() {
        return data;
    }

    public String getMessage() {
        return message;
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
     * Inner payload class: a success flag plus the offers; Gson fills it from the object under
     * "data".
     */
    public class Data implements Serializable
    {

        @SerializedName("success")
        @Expose
        private Boolean success;
        /**
         * Starts as null and stays null when "offers_list" is absent. A JSON [] gives an empty
         * list, so callers must handle both null and empty.
         */
        @SerializedName("offers_list")
        @Expose
        private ArrayList<OffersList> offersList = null;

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
    /**
     * One offer entry despite the plural name; instances are the elements of Data.offersList.
     */
    public class OffersList implements Serializable
    {

        @SerializedName("offer_id")
        @Expose
        private Integer offerId;
        @SerializedName("offer_name")
        @Expose
        private String offerName;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("coupon_code")
        @Expose
        private String couponCode;
        /**
         * Start and end dates are kept as the raw strings from the reply, with no parsing or
         * format check here.
         */
        @SerializedName("start_date")
        @Expose
        private String startDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        @SerializedName("category_id")
        @Expose
        private Integer categoryId;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        @SerializedName("offer_type")
        @Expose
        private String offerType;
        /**
         * Numeric id sent alongside the textual offerType; the two are stored separately and
         * nothing here keeps them consistent.
         */
        @SerializedName("offer_typeid")
        @Expose
        private Integer offerTypeid;
        @SerializedName("offer_url")
        @Expose
        private String offerUrl;
        @SerializedName("store_image_url")
        @Expose
        private String storeImageUrl;
        /**
         * Tags arrive as one string rather than a list; any splitting is left to the caller.
         */
        @SerializedName("tags")
        @Expose
        private String tags;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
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

        public String getTags() {
            return tags;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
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

        public void setTags(String tags) {
            this.tags = tags;
        }

    }
}
