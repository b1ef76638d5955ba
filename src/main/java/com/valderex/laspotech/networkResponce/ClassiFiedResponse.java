/*
 * Parses a reply that lists classified categories. The status and message keys are read into
 * fields inherited from CommonResponse. The "classified_category" array becomes ClassifiedCategory
 * objects, each holding an id, a name and an image value as strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassiFiedResponse extends CommonResponse implements Serializable {
    /**
     * Stays null when the key is missing, so iterate only after a null check. Gson reads inherited
     * fields too, so a new field added here must not reuse a JSON name already declared in
     * CommonResponse, or Gson rejects the class.
     */
    @SerializedName("classified_category")
    @Expose
    private List<ClassifiedCategory> classifiedCategory = null;

    public List<ClassifiedCategory> getClassifiedCategory() {
        return classifiedCategory;
    }

    public void setClassifiedCategory(List<ClassifiedCategory> classifiedCategory) {
        this.classifiedCategory = classifiedCategory;
    }

    /**
     * This is an inner class, not a static one, so each instance keeps a reference to its
     * enclosing response, and Java serialization writes that reference along with it.
     */
    public class ClassifiedCategory implements Serializable {

        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;
        @SerializedName("classified_category_name")
        @Expose
        private String classifiedCategoryName;
        @SerializedName("classified_category_image")
        @Expose
        private String classifiedCategoryImage;

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public String getClassifiedCategoryName() {
            return classifiedCategoryName;
        }

        public void setClassifiedCategoryName(String classifiedCategoryName) {
            this.classifiedCategoryName = classifiedCategoryName;
        }

        public String getClassifiedCategoryImage() {
            return classifiedCategoryImage;
        }

        public void setClassifiedCategoryImage(String classifiedCategoryImage) {
            this.classifiedCategoryImage = classifiedCategoryImage;
        }

    }
}
