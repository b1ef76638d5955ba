/*
 * Parses a reply that lists classified subcategories, adding the "classified_sub_category" array
 * to the reply fields inherited from CommonResponse. Each element becomes a ClassifiedSubCategory
 * with its own id, name and image. Each also carries the classified_category_id of its parent, the
 * same key ClassiFiedResponse.ClassifiedCategory uses for its id, so a subcategory can be matched
 * to its category by equal strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassiFiedSubcategoryResponse extends CommonResponse implements Serializable {
    /**
     * Null unless the reply has this key; an empty array gives an empty list.
     */
    @SerializedName("classified_sub_category")
    @Expose
    private List<ClassifiedSubCategory> classifiedSubCategory = null;

    public List<ClassifiedSubCategory> getClassifiedSubCategory() {
        return classifiedSubCategory;
    }

    public void setClassifiedSubCategory(List<ClassifiedSubCategory> classifiedSubCategory) {
        this.classifiedSubCategory = classifiedSubCategory;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the enclosing response,
     * which Java serialization also writes.
     */
    public class ClassifiedSubCategory implements Serializable {

        @SerializedName("classified_sub_category_id")
        @Expose
        private String classifiedSubCategoryId;
        @SerializedName("classified_sub_category_name")
        @Expose
        private String classifiedSubCategoryName;
        @SerializedName("classified_sub_category_image")
        @Expose
        private String classifiedSubCategoryImage;
        /**
         * Matching this against a category id is plain string equality. No trimming or numeric
         * conversion is done here, so "7" and "07" would not match.
         */
        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;

        public String getClassifiedSubCategoryId() {
            return classifiedSubCategoryId;
        }

        public void setClassifiedSubCategoryId(String classifiedSubCategoryId) {
            this.classifiedSubCategoryId = classifiedSubCategoryId;
        }

        public String getClassifiedSubCategoryName() {
            return classifiedSubCategoryName;
        }

        public void setClassifiedSubCategoryName(String classifiedSubCategoryName) {
            this.classifiedSubCategoryName = classifiedSubCategoryName;
        }

        public String getClassifiedSubCategoryImage() {
            return classifiedSubCategoryImage;
        }

        public void setClassifiedSubCategoryImage(String classifiedSubCategoryImage) {
            this.classifiedSubCategoryImage = classifiedSubCategoryImage;
        }

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

    }
}
