/*
 * Uses the same "complain_category" array key as ComplainCategoryResponce, but its elements read
 * complain_category_id and complain_category_name, and it has no audio duration. The shared reply
 * fields come from CommonResponse.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComplainCategoryResponse extends CommonResponse {

    /**
     * Null when the key is absent. An element that uses other key names parses with both of its
     * fields null rather than failing.
     */
    @SerializedName("complain_category")
    @Expose
    private List<ComplainCategory> complainCategory = null;

    public List<ComplainCategory> getComplainCategory() {
        return complainCategory;
    }

    public void setComplainCategory(List<ComplainCategory> complainCategory) {
        this.complainCategory = complainCategory;
    }

    /**
     * An inner class, so each instance keeps a reference to the enclosing response, and Java
     * serialization writes that reference along with it.
     */
    public class ComplainCategory implements Serializable {

        @SerializedName("complain_category_id")
        @Expose
        private String complainCategoryId;
        @SerializedName("complain_category_name")
        @Expose
        private String complainCategoryName;

        public String getComplainCategoryId() {
            return complainCategoryId;
        }

        public void setComplainCategoryId(String complainCategoryId) {
            this.complainCategoryId = complainCategoryId;
        }

        public String getComplainCategoryName() {
            return complainCategoryName;
        }

        public void setComplainCategoryName(String complainCategoryName) {
            this.complainCategoryName = complainCategoryName;
        }

    }
}
