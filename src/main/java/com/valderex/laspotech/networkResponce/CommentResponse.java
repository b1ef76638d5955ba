/*
 * Reads a reply with a status, a message and a "comment" array. Each element is parsed as
 * TimelineResponse.Comment, so comments here use the same key mapping as in TimelineResponse. The
 * class does not extend CommonResponse, so no other shared keys are read.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentResponse implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The field name differs from its JSON key "comment". Renaming the field is harmless, but
     * changing the annotation breaks parsing.
     */
    @SerializedName("comment")
    @Expose
    private List<TimelineResponse.Comment> newsComment = null;

    public String getMessage() {
        return message;
    }

    public List<TimelineResponse.Comment> getNewsComment() {
        return newsComment;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewsComment(List<TimelineResponse.Comment> newsComment) {
        this.newsComment = newsComment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
