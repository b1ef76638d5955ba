/*
 * Gson model for a reply that lists items. Beyond what CommonResponse holds, the root keeps one
 * list of ListedItem objects, each a flat set of strings plus a list of image strings. Both
 * classes only store values, and each accessor returns or replaces one field without copying or
 * checking it. Both implement Serializable. Because ListedItem is a non-static inner class, Java
 * serialization of an item also writes its hidden outer-instance field, which refers to the whole
 * response for an item made with new inside a response.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyClassifiedItemsResponse extends CommonResponse implements Serializable {

    /**
     * Null when listed_items is missing and an empty list for an empty JSON array, so callers
     * should handle both before showing items.
     */
    @SerializedName("listed_items")
    @Expose
    private List<ListedItem> listedItems = null;

    /**
     * Returns the stored list itself, so removing an item through it changes this response.
     */
    public List<ListedItem> getListedItems() {
        return listedItems;
    }

    public void setListedItems(List<ListedItem> listedItems) {
        this.listedItems = listedItems;
    }

    /**
     * When its outer reference is set, it points at a MyClassifiedItemsResponse that is itself
     * Serializable. Serializing one item can therefore carry the entire listedItems list with it.
     */
    public class ListedItem implements Serializable {

        @SerializedName("classified_add_title")
        @Expose
        private String classifiedAddTitle;
        @SerializedName("classified_brand_name")
        @Expose
        private String classifiedBrandName;
        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;
        @SerializedName("classified_describe_selling")
        @Expose
        private String classifiedDescribeSelling;
        /**
         * Price is kept as the text sent. Parse it before comparing, since string order puts "100"
         * before "20".
         */
        @SerializedName("classified_expected_price")
        @Expose
        private String classifiedExpectedPrice;
        @SerializedName("classified_features")
        @Expose
        private String classifiedFeatures;
        /**
         * Year is kept as text; Integer.parseInt on it throws NumberFormatException if the reply
         * sends an empty string.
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
         * imageUrlOld, image_url and images are filled from three separate keys; nothing here
         * falls back from one to another when a value is missing.
         */
        @SerializedName("image_url_old")
        @Expose
        private String imageUrlOld;
        /**
         * The field keeps its underscore, so its accessors are getImage_url and setImage_url.
         */
        @SerializedName("image_url")
        @Expose
        private String image_url;
        /**
         * Null when images is absent. Gson turns JSON numbers in the array into their text, but an
         * object element makes parsing fail.
         */
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        /**
         * Date is kept as raw text; no format is applied or checked here.
         */
        @SerializedName("item_added_date")
        @Expose
        private String itemAddedDate;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("product_type")
        @Expose
        private String productType;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * user_id, user_mobile and user_name are copied from the reply as separate strings, and
         * none is checked against another.
         */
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

        public String getClassifiedBrandName() {
            return classifiedBrandName;
        }

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public String getClassifiedDescribeSelling() {
            return classifiedDescribeSelling;
        }

        public String getClassifiedExpectedPrice() {
            return classifiedExpectedPrice;
        }

        public String getClassifiedFeatures() {
            return classifiedFeatures;
        }

        public String getClassifiedManufacturingYear() {
            return classifiedManufacturingYear;
        }

        public String getClassifiedMasterId() {
            return classifiedMasterId;
        }

        public String getClassifiedSubCategoryId() {
            return classifiedSubCategoryId;
        }

        public String getImageUrlOld() {
            return imageUrlOld;
        }

        public String getImage_url() {
            return image_url;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * item.
         */
        public List<String> getImages() {
            return images;
        }

        public String getItemAddedDate() {
            return itemAddedDate;
        }

        public String getLocation() {
            return location;
        }

        public String getProductType() {
            return productType;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setClassifiedAddTitle(String classifiedAddTitle) {
            this.classifiedAddTitle = classifiedAddTitle;
        }

        public void setClassifiedBrandName(String classifiedBrandName) {
            this.classifiedBrandName = classifiedBrandName;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public void setClassifiedDescribeSelling(String classifiedDescribeSelling) {
            this.classifiedDescribeSelling = classifiedDescribeSelling;
        }

        public void setClassifiedExpectedPrice(String classifiedExpectedPrice) {
            this.classifiedExpectedPrice = classifiedExpectedPrice;
        }

        public void setClassifiedFeatures(String classifiedFeatures) {
            this.classifiedFeatures = classifiedFeatures;
        }

        public void setClassifiedManufacturingYear(String classifiedManufacturingYear) {
            this.classifiedManufacturingYear = classifiedManufacturingYear;
        }

        public void setClassifiedMasterId(String classifiedMasterId) {
            this.classifiedMasterId = classifiedMasterId;
        }

        public void setClassifiedSubCategoryId(String classifiedSubCategoryId) {
            this.classifiedSubCategoryId = classifiedSubCategoryId;
        }

        public void setImageUrlOld(String imageUrlOld) {
            this.imageUrlOld = imageUrlOld;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        /**
         * Keeps the caller's list as is, so later changes to that list show through getImages.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setItemAddedDate(String itemAddedDate) {
            this.itemAddedDate = itemAddedDate;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
