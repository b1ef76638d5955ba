/*
 * Holds the parsed state of a room: a question list, ticket cells, a counter and timing values,
 * next to status and message. Every count and time arrives as a String, so callers must parse it
 * and handle text that is not a number. Question and TicketView are nested Serializable classes,
 * so the whole reply can go through Java serialization.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieJoinRoomResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("question")
    @Expose
    private List<Question> question = null;
    @SerializedName("question_answer_flag")
    @Expose
    private String questionAnswerFlag;
    @SerializedName("question_counter")
    @Expose
    private String questionCounter;
    /**
     * Gson fills this only when the JSON key matches the annotation exactly; any other spelling
     * leaves it null.
     */
    @SerializedName("remaning_time_in_second")
    @Expose
    private String remaningTimeInSecond;
    @SerializedName("ticket_view")
    @Expose
    private List<TicketView> ticketView = null;
    @SerializedName("timer_interval")
    @Expose
    private String timerInterval;
    @SerializedName("total_game_in_second")
    @Expose
    private String totalGameInSecond;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public String getQuestionAnswerFlag() {
        return questionAnswerFlag;
    }

    public String getQuestionCounter() {
        return questionCounter;
    }

    public String getRemaningTimeInSecond() {
        return remaningTimeInSecond;
    }

    public List<TicketView> getTicketView() {
        return ticketView;
    }

    public String getTimerInterval() {
        return timerInterval;
    }

    public String getTotalGameInSecond() {
        return totalGameInSecond;
    }

    public static class Question implements Serializable {

        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("question")
        @Expose
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }
    }

    /**
     * Has only an answer field, so any other key inside a ticket_view element is dropped during
     * parsing.
     */
    public static class TicketView implements Serializable {

        @SerializedName("answer")
        @Expose
        private String answer;

        public String getAnswer() {
            return answer;
        }
    }
}
