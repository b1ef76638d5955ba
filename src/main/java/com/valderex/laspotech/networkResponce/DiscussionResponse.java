/*
 * Models the JSON reply for a discussion list as a three-level tree: the top object holds status,
 * message, a mute value and a list of Discussion, each Discussion holds a list of Comment, and
 * each Comment holds a list of SubComment. Gson fills the whole tree in one pass from the nested
 * arrays, and the classes only store values without parsing them. Unlike DailyVisitorResponse, the
 * top class extends nothing and implements Serializable itself, so status and message are declared
 * here. All three nested types are static, so they can be created and passed around without a
 * DiscussionResponse.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscussionResponse implements Serializable {

    /**
     * Stays null when the key is absent or null in the reply; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("discussion")
    @Expose
    private List<Discussion> discussion = null;
    /**
     * A String, unlike each discussion's "mute_status", which is a boolean; they are separate keys
     * and nothing here keeps them in step.
     */
    @SerializedName("discussion_mute")
    @Expose
    private String discussionMute;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stored as raw text; deciding what its values mean is left to callers.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the stored list itself rather than a copy, so edits by one caller are visible to
     * all.
     */
    public List<Discussion> getDiscussion() {
        return discussion;
    }

    public String getDiscussionMute() {
        return discussionMute;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDiscussion(List<Discussion> discussion) {
        this.discussion = discussion;
    }

    public void setDiscussionMute(String discussionMute) {
        this.discussionMute = discussionMute;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One forum entry together with its comments; being static, it can be built without an
     * enclosing DiscussionResponse.
     */
    public static class Discussion implements Serializable {
        /**
         * Comments belonging to this discussion; null when the key is missing, so check before
         * use.
         */
        @SerializedName("comment")
        @Expose
        private List<Comment> comment = null;
        @SerializedName("created_by")
        @Expose
        private String createdBy;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("created_unit")
        @Expose
        private String createdUnit;
        @SerializedName("discussion_forum_description")
        @Expose
        private String discussionForumDescription;
        @SerializedName("discussion_forum_for")
        @Expose
        private String discussionForumFor;
        @SerializedName("discussion_forum_id")
        @Expose
        private String discussionForumId;
        @SerializedName("discussion_forum_title")
        @Expose
        private String discussionForumTitle;
        /**
         * These two keep snake_case Java names, which is why their accessors are
         * getDiscussion_file and getDiscussion_photo; renaming the field would not change the JSON
         * key.
         */
        @SerializedName("discussion_file")
        @Expose
        private String discussion_file;
        @SerializedName("discussion_photo")
        @Expose
        private String discussion_photo;
        /**
         * Comment total as text sent by the server under "total_coments"; it is not computed from
         * comment.size(), so the two can differ.
         */
        @SerializedName("total_coments")
        @Expose
        private String totalComents;
        /**
         * The JSON key "student_id" lands in userId here and in Comment and SubComment, so callers
         * read it through getUserId().
         */
        @SerializedName("student_id")
        @Expose
        private String userId;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        /**
         * Primitive boolean, so when "mute_status" is missing it stays false rather than null. Its
         * accessors are isMute() and setMute(), following the bean naming for booleans.
         */
        @SerializedName("mute_status")
        @Expose
        private boolean isMute;

        public List<Comment> getComment() {
            return comment;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreatedUnit() {
            return createdUnit;
        }

        public String getDiscussionForumDescription() {
            return discussionForumDescription;
        }

        public String getDiscussionForumFor() {
            return discussionForumFor;
        }

        public String getDiscussionForumId() {
            return discussionForumId;
        }

        public String getDiscussionForumTitle() {
            return discussionForumTitle;
        }

        public String getDiscussion_file() {
            return discussion_file;
        }

        public String getDiscussion_photo() {
            return discussion_photo;
        }

        public String getTotalComents() {
            return totalComents;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public boolean isMute() {
            return isMute;
        }

        public void setComment(List<Comment> comment) {
            this.comment = comment;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCreatedUnit(String createdUnit) {
            this.createdUnit = createdUnit;
        }

        public void setDiscussionForumDescription(String discussionForumDescription) {
            this.discussionForumDescription = discussionForumDescription;
        }

        public void setDiscussionForumFor(String discussionForumFor) {
            this.discussionForumFor = discussionForumFor;
        }

        public void setDiscussionForumId(String discussionForumId) {
            this.discussionForumId = discussionForumId;
        }

        public void setDiscussionForumTitle(String discussionForumTitle) {
            this.discussionForumTitle = discussionForumTitle;
        }

        public void setDiscussion_file(String discussion_file) {
            this.discussion_file = discussion_file;
        }

        public void setDiscussion_photo(String discussion_photo) {
            this.discussion_photo = discussion_photo;
        }

        public void setMute(boolean mute) {
            isMute = mute;
        }

        public void setTotalComents(String totalComents) {
            this.totalComents = totalComents;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }
    }

    /**
     * A top-level comment on a discussion; replies to it are held in subComments.
     */
    public static class Comment implements Serializable {

        @SerializedName("block_name")
        @Expose
        private String block_name;
        @SerializedName("comment_created_date")
        @Expose
        private String commentCreatedDate;
        @SerializedName("comment_id")
        @Expose
        private String commentId;
        /**
         * The key is spelled comment_messaage, like the field and accessors; the annotation must
         * keep the spelling the server uses.
         */
        @SerializedName("comment_messaage")
        @Expose
        private String commentMessaage;
        @SerializedName("created_by")
        @Expose
        private String createdBy;
        @SerializedName("student_id")
        @Expose
        private String userId;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        /**
         * Has no initializer, but behaves like the other lists: null when "sub_comment" is absent.
         */
        @SerializedName("sub_comment")
        @Expose
        private List<SubComment> subComments;

        public String getBlock_name() {
            return block_name;
        }

        public String getCommentCreatedDate() {
            return commentCreatedDate;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentMessaage() {
            return commentMessaage;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public List<SubComment> getSubComments() {
            return subComments;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public void setCommentCreatedDate(String commentCreatedDate) {
            this.commentCreatedDate = commentCreatedDate;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentMessaage(String commentMessaage) {
            this.commentMessaage = commentMessaage;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setSubComments(List<SubComment> subComments) {
            this.subComments = subComments;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }
    }

    /**
     * A reply to a Comment: it has the same fields as Comment plus prent_comment_id and no list of
     * its own, so the model stops at two comment levels. A deeper nested array in the JSON would
     * have no field to land in and would be skipped.
     */
    public static class SubComment implements Serializable {

        @SerializedName("block_name")
        @Expose
        private String block_name;
        @SerializedName("comment_created_date")
        @Expose
        private String commentCreatedDate;
        @SerializedName("comment_id")
        @Expose
        private String commentId;
        @SerializedName("comment_messaage")
        @Expose
        private String commentMessaage;
        @SerializedName("created_by")
        @Expose
        private String createdBy;
        /**
         * Holds the id sent under "prent_comment_id"; nothing in these classes compares it with a
         * Comment's commentId.
         */
        @SerializedName("prent_comment_id")
        @Expose
        private String prent_comment_id;
        @SerializedName("student_id")
        @Expose
        private String userId;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;

        public String getBlock_name() {
            return block_name;
        }

        public String getCommentCreatedDate() {
            return commentCreatedDate;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentMessaage() {
            return commentMessaage;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getPrent_comment_id() {
            return prent_comment_id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public void setCommentCreatedDate(String commentCreatedDate) {
            this.commentCreatedDate = commentCreatedDate;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentMessaage(String commentMessaage) {
            this.commentMessaage = commentMessaage;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setPrent_comment_id(String prent_comment_id) {
            this.prent_comment_id = prent_comment_id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }
    }


}
