/*
 * Holds the parsed survey-question reply, made of a list of questions that each carry their answer
 * options, plus whatever fields CommonResponse contributes. Gson fills the annotated fields from
 * the JSON keys named in @SerializedName. Fields with no key annotation, answerCount on a question
 * and isCLicked on an option, hold state that is set through their setters after parsing. Survey
 * is an inner class of the response and QuestionOption is an inner class of Survey, so building
 * one by hand needs an enclosing instance at each level.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SurveyQuestionResponse extends CommonResponse implements Serializable {

    /**
     * Stays null when the reply has no "survey" key, so callers must check it before iterating.
     */
    @SerializedName("survey")
    @Expose
    private ArrayList<Survey> survey = null;

    public ArrayList<Survey> getSurvey() {
        return survey;
    }

    public void setSurvey(ArrayList<Survey> survey) {
        this.survey = survey;
    }

    public class Survey implements Serializable  {

        @SerializedName("question_image")
        @Expose
        private String questionImage;
        @SerializedName("survey_id")
        @Expose
        private String surveyId;
        @SerializedName("survey_question")
        @Expose
        private String surveyQuestion;
        @SerializedName("survey_question_id")
        @Expose
        private String surveyQuestionId;
        /**
         * Null when the "question_option" key is missing. An empty JSON array gives an empty list
         * instead.
         */
        @SerializedName("question_option")
        @Expose
        private ArrayList<QuestionOption> questionOption = null;
        /**
         * Has a getter but no setter, so its value comes only from parsing and stays null if the
         * key is absent.
         */
        @SerializedName("option_id")
        @Expose
        private String optionId;
        /**
         * Has no JSON key annotation and only a setter, so nothing in this class reads the stored
         * count back.
         */
        private int answerCount;

        public String getQuestionImage() {
            return questionImage;
        }

        public ArrayList<QuestionOption> getQuestionOption() {
            return questionOption;
        }

        public String getSurveyId() {
            return surveyId;
        }

        public String getSurveyQuestion() {
            return surveyQuestion;
        }

        public String getSurveyQuestionId() {
            return surveyQuestionId;
        }

        public void setQuestionImage(String questionImage) {
            this.questionImage = questionImage;
        }

        public void setQuestionOption(ArrayList<QuestionOption> questionOption) {
            this.questionOption = questionOption;
        }

        public void setSurveyId(String surveyId) {
            this.surveyId = surveyId;
        }

        public void setSurveyQuestion(String surveyQuestion) {
            this.surveyQuestion = surveyQuestion;
        }

        public void setSurveyQuestionId(String surveyQuestionId) {
            this.surveyQuestionId = surveyQuestionId;
        }

        public String getOptionId() {
            return optionId;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public class QuestionOption implements Serializable{
            @SerializedName("survey_option_name")
            @Expose
            private String surveyOptionName;
            @SerializedName("survey_option_id")
            @Expose
            private String survey_option_id;
            /**
             * Starts false for every option, whether parsed or built by hand, and changes only
             * through setCLicked.
             */
            private boolean isCLicked = false;

            public String getSurveyOptionName() {
                return surveyOptionName;
            }

            public String getSurvey_option_id() {
                return survey_option_id;
            }

            public boolean isCLicked() {
                return isCLicked;
            }

            public void setCLicked(boolean CLicked) {
                isCLicked = CLicked;
            }

            public void setSurveyOptionName(String surveyOptionName) {
                this.surveyOptionName = surveyOptionName;
            }

            public void setSurvey_option_id(String survey_option_id) {
                this.survey_option_id = survey_option_id;
            }
        }
    }
}
