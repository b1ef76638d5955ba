/*
 * Maps a JSON reply listing classified items onto Java objects through Gson, adding a
 * "listed_items" array to the fields inherited from CommonResponse. Each ListedItem carries the
 * ad's text, category ids, price, year, images, location and the seller's id, name and mobile
 * number. Every scalar value stays as the server's string, and images come as a list of strings
 * next to a single image_url. Callers reach the items through getListedItems and then the per-item
 * getters.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This class implements Serializable, but the fields it inherits from CommonResponse are written
 * by Java serialization only if CommonResponse itself is Serializable.
 */
public class OtherClassifiedItemsResponse extends CommonResponse implements Serializable {
    /**
     * Null when the reply has no "listed_items" key, or an empty list for an empty array. Check
     * both before showing items.
     */
    @SerializedName("listed_items")
    @Expose
    private List<ListedItem> listedItems = null;

    public List<ListedItem> getListedItems() {
        return listedItems;
    }

    public void setListedItems(List<ListedItem> listedItems) {
        this.listedItems = listedItems;
    }

    /**
     * An inner class, so each ListedItem carries a hidden reference to its enclosing
     * OtherClassifiedItemsResponse, and serializing one item also writes that whole reply.
     */
    public class ListedItem implements Serializable {
        @SerializedName("classified_add_title")
        @Expose
        private String classifiedAddTitle;
        @SerializedName("classified_brand_name")
        @Expose
        private String classifiedBrandName;
        /**
         * Category and sub-category ids are kept as strings. Compare them as text unless you parse
         * them first.
         */
        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;
        @SerializedName("classified_describe_selling")
        @Expose
        private String classifiedDescribeSelling;
        /**
         * The price stays as the server's text, so "1500" and "1,500" are both stored as they are.
         * Converting to a number is the caller's job and can fail.
         */
        @SerializedName("classified_expected_price")
        @Expose
        private String classifiedExpectedPrice;
        @SerializedName("classified_features")
        @Expose
        private String classifiedFeatures;
        /**
         * The year is also a String. Nothing here checks its range or format.
         */
        @SerializedName("classified_manufacturing_year")
        @Expose
        private String classifiedManufacturingYear;
        @SerializedName("classified_master_id")
        @Expose
        private String classifiedMasterId;
        @SerializedName("classified_sub_category_id")
        @Expose
        private String classifiedSubCategoryId;
        /**
         * A single image string kept apart from the images list below. The two are filled from
         * separate keys, and nothing here makes them agree.
         */
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        /**
         * Each element is stored as the server sent it. The list is null when the key is missing
         * and empty for an empty array.
         */
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        @SerializedName("item_added_date")
        @Expose
        private String itemAddedDate;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Identifies the society the item belongs to, as a string taken straight from the reply.
         */
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_name")
        @Expose
        private String userName;

        public String getClassifiedAddTitle() {
            return classifiedAddTitle;
        }

        public void setClassifiedAddTitle(String classifiedAddTitle) {
            this.classifiedAddTitle = classifiedAddTitle;
        }

        public String getClassifiedBrandName() {
            return classifiedBrandName;
        }

        public void setClassifiedBrandName(String classifiedBrandName) {
            this.classifiedBrandName = classifiedBrandName;
        }

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public String getClassifiedDescribeSelling() {
            return classifiedDescribeSelling;
        }

        public void setClassifiedDescribeSelling(String classifiedDescribeSelling) {
            this.classifiedDescribeSelling = classifiedDescribeSelling;
        }

        public String getClassifiedExpectedPrice() {
            return classifiedExpectedPrice;
        }

        public void setClassifiedExpectedPrice(String classifiedExpectedPrice) {
            this.classifiedExpectedPrice = classifiedExpectedPrice;
        }

        public String getClassifiedFeatures() {
            return classifiedFeatures;
        }

        public void setClassifiedFeatures(String classifiedFeatures) {
            this.classifiedFeatures = classifiedFeatures;
        }

        public String getClassifiedManufacturingYear() {
            return classifiedManufacturingYear;
        }

        public void setClassifiedManufacturingYear(String classifiedManufacturingYear) {
            this.classifiedManufacturingYear = classifiedManufacturingYear;
        }

        public String getClassifiedMasterId() {
            return classifiedMasterId;
        }

        public void setClassifiedMasterId(String classifiedMasterId) {
            this.classifiedMasterId = classifiedMasterId;
        }

        public String getClassifiedSubCategoryId() {
            return classifiedSubCategoryId;
        }

        public void setClassifiedSubCategoryId(String classifiedSubCategoryId) {
            this.classifiedSubCategoryId = classifiedSubCategoryId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Returns the parsed list itself, not a copy, so adding or removing images through it
         * changes this item.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getItemAddedDate() {
            return itemAddedDate;
        }

        public void setItemAddedDate(String itemAddedDate) {
            this.itemAddedDate = itemAddedDate;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * The seller's mobile number comes back as the raw string, including any spacing or prefix
         * the server used.
         */
        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
