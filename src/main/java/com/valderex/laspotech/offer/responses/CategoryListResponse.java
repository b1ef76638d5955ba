/*
 * Gson model of a category-list reply. It has a status code, a notification_track string and a
 * data object that holds the category list and a success flag. Each field maps to the JSON key
 * named in its SerializedName. Expose only matters when the Gson instance is built to skip fields
 * without it. Keys that are absent in the JSON leave the matching fields null.
 */
package com.valderex.laspotech.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryListResponse implements Serializable {

    /**
     * Integer rather than int, so a reply without "status" gives null, and unboxing that null
     * throws.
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
     * Shortcut for data.getCategoryList(). It throws NullPointerException when the reply has no
     * data object, and returns null when data has no category_list.
     */
    public ArrayList<CategoryList> getCategoryList() {
        return data.getCategoryList();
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
     * One category entry: slug, full and short names, image URL, description and display order,
     * all kept as the raw values from the JSON.
     */
    public class CategoryList implements Serializable {

        @SerializedName("category_slug")
        @Expose
        private String categorySlug;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("short_name")
        @Expose
        private String shortName;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * An Integer, so a missing display_order stays null instead of becoming 0; sorting by it
         * must handle null.
         */
        @SerializedName("display_order")
        @Expose
        private Integer displayOrder;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategorySlug() {
            return categorySlug;
        }

        public String getDescription() {
            return description;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getShortName() {
            return shortName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategorySlug(String categorySlug) {
            this.categorySlug = categorySlug;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }

    public class Data implements Serializable {

        /**
         * The null start is kept when the key is absent, because Gson does not substitute an empty
         * list.
         */
        @SerializedName("category_list")
        @Expose
        private ArrayList<CategoryList> categoryList = null;
        /**
         * A Boolean, so an absent flag is null, and testing it directly in a condition throws on
         * unboxing.
         */
        @SerializedName("success")
        @Expose
        private Boolean success;

        public ArrayList<CategoryList> getCategoryList() {
            return categoryList;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setCategoryList(ArrayList<CategoryList> categoryList) {
            this.categoryList = categoryList;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }

}
