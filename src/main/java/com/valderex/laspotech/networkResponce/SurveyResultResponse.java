/*
 * Holds the parsed survey-result reply: its message and status, a total participant count, and a
 * list of questions whose options each carry a vote share. Unlike the question reply, it declares
 * message and status itself instead of inheriting them. Survey and QuestionOption are both inner
 * classes of SurveyResultResponse itself, even though QuestionOption is indented as if it were
 * nested in Survey. Survey's option list refers to this outer-level QuestionOption. Every value
 * arrives as a String, counts and percentages included, so any numeric use needs parsing first.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SurveyResultResponse implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The participant count is kept as text. Parse it before doing arithmetic, and expect null if
     * the key is absent.
     */
    @SerializedName("total_participant")
    @Expose
    private String total_participant;
    /**
     * Null until a "survey" array is parsed or setSurvey is called.
     */
    @SerializedName("survey")
    @Expose
    private List<Survey> survey = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<Survey> getSurvey() {
        return survey;
    }

    public String getTotal_participant() {
        return total_participant;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurvey(List<Survey> survey) {
        this.survey = survey;
    }

    public void setTotal_participant(String total_participant) {
        this.total_participant = total_participant;
    }

    /**
     * Uses the same JSON keys as the question reply's Survey but has no option id or answer count.
     * Its options are the result-side QuestionOption declared below.
     */
    public class Survey implements Serializable
        {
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
             * Elements are SurveyResultResponse.QuestionOption, not the option class of the
             * question reply, so lists of the two types cannot be passed for one another.
             */
            @SerializedName("question_option")
            @Expose
            private List<QuestionOption> questionOption = null;

            public String getQuestionImage() {
                return questionImage;
            }

            public List<QuestionOption> getQuestionOption() {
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

            public void setQuestionOption(List<QuestionOption> questionOption) {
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
        }

    /**
     * This is a member of the outer response, not of Survey, so creating one by hand takes a
     * response instance, as in response.new QuestionOption().
     */
    public class QuestionOption implements Serializable
        {
            @SerializedName("survey_option_id")
            @Expose
            private String surveyOptionId;
            @SerializedName("survey_option_name")
            @Expose
            private String surveyOptionName;
            /**
             * The vote share is stored as the raw text sent under "votingPer". Nothing here
             * converts it or checks its range, so convert it before any numeric use such as sizing
             * a bar.
             */
            @SerializedName("votingPer")
            @Expose
            private String votingPer;

            public String getSurveyOptionId() {
                return surveyOptionId;
            }

            public String getSurveyOptionName() {
                return surveyOptionName;
            }

            public String getVotingPer() {
                return votingPer;
            }

            public void setSurveyOptionId(String surveyOptionId) {
                this.surveyOptionId = surveyOptionId;
            }

            public void setSurveyOptionName(String surveyOptionName) {
                this.surveyOptionName = surveyOptionName;
            }

            public void setVotingPer(String votingPer) {
                this.votingPer = votingPer;
            }
        }
}
