/*
 * Holds a decoded complaint reply: Gson fills the top-level fields from the JSON body, building
 * Complain entries from the complain array and Track entries from the track array. The object is
 * read-only after parsing, since it declares only getters and its fields are private. Which keys
 * are present depends on the endpoint, so any reference field may be null and callers check before
 * use. The int and boolean fields fall back to 0 and false when their keys are absent.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.valderex.laspotech.compaint.ComplaintHelper;

import java.io.Serializable;
import java.util.List;

public class ComplainResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read as an int. When the key is absent Gson leaves it at 0, so a caller cannot tell a
     * missing duration from a zero one.
     */
    @SerializedName("audio_duration")
    @Expose
    private int audioDuration;
    @SerializedName("block_message")
    @Expose
    private String blockMessage;
    /**
     * Stays null unless the reply carries a complain array, so a caller iterating it must test for
     * null first; an empty JSON array gives an empty list instead.
     */
    @SerializedName("complain")
    @Expose
    private List<Complain> complain = null;
    /**
     * Elements are built as ComplaintHelper objects, so that class's own field annotations decide
     * which keys inside each element are read.
     */
    @SerializedName("complain_status_array")
    @Expose
    private List<ComplaintHelper> complainStatusArray = null;
    @SerializedName("complains_category")
    @Expose
    private String complainsCategory;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("message_key")
    @Expose
    private String messageKey;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * The complaint's track entries, decoded in the order of the JSON array.
     */
    @SerializedName("track")
    @Expose
    private List<Track> track = null;
    /**
     * An absent is_block_status key decodes to false, the same as an explicit false.
     */
    @SerializedName("is_block_status")
    @Expose
    private boolean isBlockStatus;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    public List<Complain> getComplain() {
        return complain;
    }

    public List<ComplaintHelper> getComplainStatusArray() {
        return complainStatusArray;
    }

    public String getComplainsCategory() {
        return complainsCategory;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResult() {
        return result;
    }

    public List<Track> getTrack() {
        return track;
    }

    public boolean isBlockStatus() {
        return isBlockStatus;
    }

    /**
     * One complaint record. Every field is a String as sent, including the date, rating and status
     * values, so any numeric or date handling happens in the caller.
     */
    public static class Complain implements Serializable {

        /**
         * The JSON key is matched literally as compalain_title. Renaming the Java field is
         * harmless because the annotation fixes the key, but editing the annotation string stops
         * the value from binding.
         */
        @SerializedName("compalain_title")
        @Expose
        private String compalainTitle;
        @SerializedName("complain_date")
        @Expose
        private String complainDate;
        @SerializedName("complain_description")
        @Expose
        private String complainDescription;
        @SerializedName("complain_id")
        @Expose
        private String complainId;
        @SerializedName("complain_no")
        @Expose
        private String complainNo;
        @SerializedName("complain_review_msg")
        @Expose
        private String complainReviewMsg;
        @SerializedName("complain_review_msg_date")
        @Expose
        private String complainReviewMsgDate;
        @SerializedName("complain_status")
        @Expose
        private String complainStatus;
        @SerializedName("complaint_category")
        @Expose
        private String complaintCategory;
        @SerializedName("complaint_category_view")
        @Expose
        private String complaintCategoryView;
        @SerializedName("feedback_msg")
        @Expose
        private String feedbackMsg;
        /**
         * Kept as text, so a caller that needs a star count parses it and must allow null or
         * non-numeric values.
         */
        @SerializedName("rating_star")
        @Expose
        private String rating_star;
        @SerializedName("str_complain_status")
        @Expose
        private String strComplainStatus;

        public String getCompalainTitle() {
            return compalainTitle;
        }

        public String getComplainDate() {
            return complainDate;
        }

        public String getComplainDescription() {
            return complainDescription;
        }

        public String getComplainId() {
            return complainId;
        }

        public String getComplainNo() {
            return complainNo;
        }

        public String getComplainReviewMsg() {
            return complainReviewMsg;
        }

        public String getComplainReviewMsgDate() {
            return complainReviewMsgDate;
        }

        public String getComplainStatus() {
            return complainStatus;
        }

        public String getComplaintCategory() {
            return complaintCategory;
        }

        public String getComplaintCategoryView() {
            return complaintCategoryView;
        }

        public String getFeedbackMsg() {
            return feedbackMsg;
        }

        public String getRating_star() {
            return rating_star;
        }

        public String getStrComplainStatus() {
            return strComplainStatus;
        }
    }

    /**
     * One entry of a complaint's track history. The img and voice fields are plain strings and are
     * null when the reply omits them.
     */
    public static class Track implements Serializable {

        @SerializedName("complains_track_by")
        @Expose
        private String complainsTrackBy;
        @SerializedName("complains_track_date_time")
        @Expose
        private String complainsTrackDateTime;
        @SerializedName("complains_track_img")
        @Expose
        private String complainsTrackImg;
        @SerializedName("complains_track_voice")
        @Expose
        private String complainsTrackVoice;
        @SerializedName("complains_track_msg")
        @Expose
        private String complainsTrackMsg;
        @SerializedName("complaint_status_view")
        @Expose
        private String complaintStatusView;
        @SerializedName("msg_date_view")
        @Expose
        private String msg_date_view;
        /**
         * Exposed through isDate(). When is_date is missing it reads as false.
         */
        @SerializedName("is_date")
        @Expose
        private boolean isDate;

        public String getComplainsTrackBy() {
            return complainsTrackBy;
        }

        public String getComplainsTrackDateTime() {
            return complainsTrackDateTime;
        }

        public String getComplainsTrackImg() {
            return complainsTrackImg;
        }

        public String getComplainsTrackVoice() {
            return complainsTrackVoice;
        }

        public String getComplainsTrackMsg() {
            return complainsTrackMsg;
        }

        public String getComplaintStatusView() {
            return complaintStatusView;
        }

        public String getMsg_date_view() {
            return msg_date_view;
        }

        public boolean isDate() {
            return isDate;
        }
    }
}
