/*
 * Parses a complaint-category reply: the shared reply fields, plus an int audio_duration and a
 * "complain_category" array of Category items. Each Category reads the keys complaint_category_id
 * and category_name. ComplainCategoryResponse maps the same array key but with different item
 * keys, so the class chosen must match what the endpoint sends, or the item fields stay null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComplainCategoryResponce extends CommonResponse {
    /**
     * Left at 0 when the key is absent. A JSON string that is not a number here makes Gson throw
     * during parsing, while a numeric string such as "30" is read as 30.
     */
    @SerializedName("audio_duration")
    @Expose
    private int audioDuration;
    @SerializedName("complain_category")
    @Expose
    private List<Category> complainCategory = null;

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public List<Category> getComplainCategory() {
        return complainCategory;
    }

    public void setComplainCategory(List<Category> complainCategory) {
        this.complainCategory = complainCategory;
    }

    /**
     * Marked Serializable itself because, unlike the outer class, which inherits Serializable from
     * CommonResponse, this inner class extends nothing that provides it.
     */
    public class Category implements Serializable {

        @SerializedName("complaint_category_id")
        @Expose
        private String complaintCategoryId;
        @SerializedName("category_name")
        @Expose
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public String getComplaintCategoryId() {
            return complaintCategoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setComplaintCategoryId(String complaintCategoryId) {
            this.complaintCategoryId = complaintCategoryId;
        }
    }
}
