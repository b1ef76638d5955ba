/*
 * Carries a list of Survey entries from the "survey" array of a reply that also has CommonResponse
 * data. Gson fills each field from the key in its @SerializedName. Both the response and Survey
 * implement Serializable, so they can go through Java serialization, and the accessors only read
 * and write fields.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SurveyListResponse extends  CommonResponse implements Serializable {

    /**
     * Null when the reply has no "survey" key, so callers check before looping.
     */
    @SerializedName("survey")
    @Expose
    private List<Survey> survey = null;

    public List<Survey> getSurvey() {
        return survey;
    }

    public void setSurvey(List<Survey> survey) {
        this.survey = survey;
    }

    /**
     * A non-static inner class. A Survey made with response.new Survey() keeps a reference to that
     * response, so Java serialization of the Survey writes the response as well.
     */
    public class Survey implements Serializable{

        @SerializedName("survey_date")
        @Expose
        private String surveyDate;
        /**
         * The key "survey_desciption" is matched as spelled, and the field and its accessors keep
         * that spelling.
         */
        @SerializedName("survey_desciption")
        @Expose
        private String surveyDesciption;
        @SerializedName("survey_id")
        @Expose
        private String surveyId;
        @SerializedName("survey_status")
        @Expose
        private String surveyStatus;
        /**
         * Sent as its own String next to survey_status; nothing here relates the two.
         */
        @SerializedName("survey_status_check")
        @Expose
        private String surveyStatusCheck;
        /**
         * Primitive boolean, so a missing key reads as false; the getter is isSurveySubmited() and
         * the setter is setSurveySubmited().
         */
        @SerializedName("is_survey_submited")
        @Expose
        private boolean isSurveySubmited;
        @SerializedName("survey_title")
        @Expose
        private String surveyTitle;

        public String getSurveyDate() {
            return surveyDate;
        }

        public String getSurveyDesciption() {
            return surveyDesciption;
        }

        public String getSurveyId() {
            return surveyId;
        }

        public String getSurveyStatus() {
            return surveyStatus;
        }

        public String getSurveyStatusCheck() {
            return surveyStatusCheck;
        }

        public String getSurveyTitle() {
            return surveyTitle;
        }

        public boolean isSurveySubmited() {
            return isSurveySubmited;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public void setSurveyDesciption(String surveyDesciption) {
            this.surveyDesciption = surveyDesciption;
        }

        public void setSurveyId(String surveyId) {
            this.surveyId = surveyId;
        }

        public void setSurveyStatus(String surveyStatus) {
            this.surveyStatus = surveyStatus;
        }

        public void setSurveyStatusCheck(String surveyStatusCheck) {
            this.surveyStatusCheck = surveyStatusCheck;
        }

        public void setSurveySubmited(boolean surveySubmited) {
            isSurveySubmited = surveySubmited;
        }

        public void setSurveyTitle(String surveyTitle) {
            this.surveyTitle = surveyTitle;
        }
    }

}
