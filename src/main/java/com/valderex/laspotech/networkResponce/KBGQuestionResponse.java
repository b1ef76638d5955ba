/*
 * Holds parsed quiz questions, each with four options, a correct answer and point values.
 * Questions may come under "question" or "question_list". Both bind to the same Question type in
 * separate fields, so callers check which one is non-null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KBGQuestionResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("question")
    @Expose
    private List<Question> question = null;
    @SerializedName("question_list")
    @Expose
    private List<Question> questionList = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public static class Question implements Serializable {

        /**
         * A plain String with no link to the option fields in this class, so any matching against
         * kbgOption1 to kbgOption4 happens outside it.
         */
        @SerializedName("currect_answer")
        @Expose
        private String currectAnswer;
        @SerializedName("kbg_option1")
        @Expose
        private String kbgOption1;
        @SerializedName("kbg_option2")
        @Expose
        private String kbgOption2;
        @SerializedName("kbg_option3")
        @Expose
        private String kbgOption3;
        @SerializedName("kbg_option4")
        @Expose
        private String kbgOption4;
        @SerializedName("kbg_question")
        @Expose
        private String kbgQuestion;
        /**
         * "win_point" and "win_point_view" are separate keys, filled independently, so one may be
         * present while the other stays null.
         */
        @SerializedName("win_point")
        @Expose
        private String winPoint;
        @SerializedName("win_point_view")
        @Expose
        private String winPointView;

        public String getCurrectAnswer() {
            return currectAnswer;
        }

        public String getKbgOption1() {
            return kbgOption1;
        }

        public String getKbgOption2() {
            return kbgOption2;
        }

        public String getKbgOption3() {
            return kbgOption3;
        }

        public String getKbgOption4() {
            return kbgOption4;
        }

        public String getKbgQuestion() {
            return kbgQuestion;
        }

        public String getWinPoint() {
            return winPoint;
        }

        public String getWinPointView() {
            return winPointView;
        }
    }
}
