/*
 * Decodes a category tree. The reply's "category" array becomes Category nodes, and each node's
 * "sub_category" array becomes more Category nodes, so nesting can go as deep as the JSON does.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfessionCategoryResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("category")
    @Expose
    private List<Category> category = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Category> getCategory() {
        return category;
    }

    public static class Category implements Serializable {
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        /**
         * Self-referencing list. A leaf whose JSON has no "sub_category" key has null here, so
         * code walking the tree must check for null as well as for an empty list.
         */
        @SerializedName("sub_category")
        @Expose
        private List<Category> subCategory = null;

        public String getCategoryName() {
            return categoryName;
        }

        public List<Category> getSubCategory() {
            return subCategory;
        }
    }
}
