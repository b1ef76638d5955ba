/*
 * Holds the parsed timeline feed reply: its message and status, paging and limit values, and a
 * list of posts. Each Timeline post carries its images, likes and comments as lists, and each
 * Comment carries its own list of SubComment replies, forming a tree that Gson fills from nested
 * JSON arrays by key. Timeline is an inner class, while SubComment, TimelineImg, Comment and Like
 * are static nested classes that can be built without a response instance. Each of the six classes
 * pins a serialVersionUID, so Java serialization matches streams by that number rather than by one
 * computed from the class shape.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimelineResponse implements Serializable {
    /**
     * Changing this number makes TimelineResponse objects serialized before the change fail to
     * deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = 934988291995769979L;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Declared as a boxed Integer rather than an int, so an absent "pos1" key leaves null instead
     * of 0. Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("pos1")
    @Expose
    private Integer pos1;
    /**
     * Status is text, so compare it with equals rather than ==.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The feed total arrives as text, unlike the Integer limit beside it, so parse it before
     * comparing the two, e.g. "25" must become 25 before checking it against
     * totalSocietyFeedLimit.
     */
    @SerializedName("totalFeed")
    @Expose
    private String totalFeed;
    /**
     * Like pos1, this is null rather than 0 when the key is missing.
     */
    @SerializedName("totalSocietyFeedLimit")
    @Expose
    private Integer totalSocietyFeedLimit;
    /**
     * Annotation order has no effect. The value is read from the "video_duration" key, not from
     * the field name, and is null when that key is absent.
     */
    @Expose
    @SerializedName("video_duration")
    private Integer videoDuration;
    /**
     * Null when the reply lacks "timeline". An empty array yields an empty list.
     */
    @SerializedName("timeline")
    @Expose
    private List<Timeline> timeline = null;

    public String getMessage() {
        return message;
    }

    public Integer getPos1() {
        return pos1;
    }

    public String getStatus() {
        return status;
    }

    public List<Timeline> getTimeline() {
        return timeline;
    }

    public String getTotalFeed() {
        return totalFeed;
    }

    public Integer getTotalSocietyFeedLimit() {
        return totalSocietyFeedLimit;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPos1(Integer pos1) {
        this.pos1 = pos1;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeline(List<Timeline> timeline) {
        this.timeline = timeline;
    }

    public void setTotalFeed(String totalFeed) {
        this.totalFeed = totalFeed;
    }

    public void setTotalSocietyFeedLimit(Integer totalSocietyFeedLimit) {
        this.totalSocietyFeedLimit = totalSocietyFeedLimit;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * As an inner class, a Timeline built directly needs an enclosing response, as in response.new
     * Timeline(). The nested types below need none.
     */
    public class Timeline implements Serializable {

        @SerializedName("timeline_id")
        @Expose
        private String timelineId;
        @SerializedName("timeline_type")
        @Expose
        private String timelineType;
        /**
         * Author and university ids arrive as strings, so matching a post to a given student must
         * use equals, not ==.
         */
        @SerializedName("student_id")
        @Expose
        private String studentId;
        @SerializedName("university_id")
        @Expose
        private String universityId;
        @SerializedName("feed_msg")
        @Expose
        private String feedMsg;
        /**
         * The saved flag is kept as text exactly as sent, so checks must compare strings rather
         * than test a boolean.
         */
        @SerializedName("is_saved")
        @Expose
        private String isSaved;
        /**
         * The modification time is the raw string from the reply. No parsing or time-zone handling
         * happens in this class.
         */
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        /**
         * likeStatus and commentStatus are passed through unchanged. Nothing here validates them
         * or converts them to booleans.
         */
        @SerializedName("like_status")
        @Expose
        private String likeStatus;
        @SerializedName("comment_status")
        @Expose
        private String commentStatus;
        /**
         * The author's display name and profile picture sit directly on the post rather than in a
         * nested user object.
         */
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        /**
         * The image, like and comment lists each stay null when their key is absent, so check each
         * one separately before use.
         */
        @SerializedName("timeline_img")
        @Expose
        private List<TimelineImg> timelineImg = null;
        @SerializedName("like")
        @Expose
        private List<Like> like = null;
        @SerializedName("comment")
        @Expose
        private List<Comment> comment = null;
        /**
         * The like total is text and is separate from the size of the like list. Nothing here
         * keeps the two in step: adding to the list leaves this value as it was.
         */
        @SerializedName("totalLikes")
        @Expose
        private String totalLikes;
        /**
         * Branch and class names here describe the post's author. The same keys repeat on Comment
         * and Like, where they describe the commenter or liker; SubComment has neither.
         */
        @SerializedName("branch_name")
        @Expose
        private String branchName;
        @SerializedName("class_name")
        @Expose
        private String className;
        /**
         * Not tied to a JSON key and defaults to false. It is written only by setSecound and read
         * by isSecound. Java serialization still stores it because it is not transient.
         */
        private boolean isSecound;
        /**
         * A static field is allowed in this non-static inner class only because it is a
         * compile-time constant; before Java 16, a non-constant static here would not compile.
         */
        private final static long serialVersionUID = 7074473658668592728L;


        public String getBranchName() {
            return branchName;
        }

        public String getClassName() {
            return className;
        }

        /**
         * Getters return the stored lists themselves, not copies, so adding to or removing from a
         * returned list changes this post for every holder of the same Timeline.
         */
        public List<Comment> getComment() {
            return comment;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getFeedMsg() {
            return feedMsg;
        }

        public String getIsSaved() {
            return isSaved;
        }

        public List<Like> getLike() {
            return like;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getTimelineId() {
            return timelineId;
        }

        public List<TimelineImg> getTimelineImg() {
            return timelineImg;
        }

        public String getTimelineType() {
            return timelineType;
        }

        public String getTotalLikes() {
            return totalLikes;
        }

        public String getUniversityId() {
            return universityId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public boolean isSecound() {
            return isSecound;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setComment(List<Comment> comment) {
            this.comment = comment;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setFeedMsg(String feedMsg) {
            this.feedMsg = feedMsg;
        }

        public void setIsSaved(String isSaved) {
            this.isSaved = isSaved;
        }

        public void setLike(List<Like> like) {
            this.like = like;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setSecound(boolean secound) {
            isSecound = secound;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setTimelineId(String timelineId) {
            this.timelineId = timelineId;
        }

        public void setTimelineImg(List<TimelineImg> timelineImg) {
            this.timelineImg = timelineImg;
        }

        public void setTimelineType(String timelineType) {
            this.timelineType = timelineType;
        }

        public void setTotalLikes(String totalLikes) {
            this.totalLikes = totalLikes;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }
    }

    /**
     * A reply to a comment, held in Comment.subComment. It has no sub_comment list of its own, so
     * nesting stops at two comment levels.
     */
    public static class SubComment implements Serializable {

        /**
         * Keyed "comments_id", which differs from the "timeline_comment_id" key a top-level
         * Comment uses for its id, so the two id fields are not read from the same key.
         */
        @SerializedName("comments_id")
        @Expose
        private String commentsId;
        @SerializedName("timeline_id")
        @Expose
        private String timelineId;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        @SerializedName("student_name")
        @Expose
        private String studentName;
        @SerializedName("msg")
        @Expose
        private String msg;
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        @SerializedName("student_profile")
        @Expose
        private String studentProfile;
        /**
         * Fixed like the other serialVersionUIDs, so SubComment objects stay readable by Java
         * serialization only while this number is unchanged.
         */
        private final static long serialVersionUID = -3460812296968227828L;

        public String getCommentsId() {
            return commentsId;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getMsg() {
            return msg;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentProfile() {
            return studentProfile;
        }

        public String getTimelineId() {
            return timelineId;
        }

        public void setCommentsId(String commentsId) {
            this.commentsId = commentsId;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentProfile(String studentProfile) {
            this.studentProfile = studentProfile;
        }

        public void setTimelineId(String timelineId) {
            this.timelineId = timelineId;
        }

    }

    /**
     * One image attached to a post, kept in Timeline.timelineImg, with its URL and dimensions all
     * stored as strings.
     */
    public static class TimelineImg implements Serializable {

        @SerializedName("timeline_img_url")
        @Expose
        private String timelineImgUrl;
        /**
         * Width and height are text, so parse both before computing an aspect ratio. For example,
         * "1080" and "720" give 1080 / 720 = 1.5 once converted. Guard against a null or "0"
         * height before dividing.
         */
        @SerializedName("timeline_img_width")
        @Expose
        private String timelineImgWidth;
        @SerializedName("timeline_img_height")
        @Expose
        private String timelineImgHeight;
        private final static long serialVersionUID = -200982984045552129L;

        public String getTimelineImgHeight() {
            return timelineImgHeight;
        }

        public String getTimelineImgUrl() {
            return timelineImgUrl;
        }

        public String getTimelineImgWidth() {
            return timelineImgWidth;
        }

        public void setTimelineImgHeight(String timelineImgHeight) {
            this.timelineImgHeight = timelineImgHeight;
        }

        public void setTimelineImgUrl(String timelineImgUrl) {
            this.timelineImgUrl = timelineImgUrl;
        }

        public void setTimelineImgWidth(String timelineImgWidth) {
            this.timelineImgWidth = timelineImgWidth;
        }

    }

    /**
     * A top-level comment on a post. It carries both a nested reply list and a parentCommentId,
     * and nothing here checks that the two agree.
     */
    public static class Comment implements Serializable {

        @SerializedName("timeline_comment_id")
        @Expose
        private String timelineCommentId;
        @SerializedName("timeline_id")
        @Expose
        private String timelineId;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        @SerializedName("student_name")
        @Expose
        private String studentName;
        @SerializedName("msg")
        @Expose
        private String msg;
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        @SerializedName("student_profile")
        @Expose
        private String studentProfile;
        /**
         * Null when the comment has no "sub_comment" key. Its elements are the static SubComment
         * type, so they can be created without a Comment instance.
         */
        @SerializedName("sub_comment")
        @Expose
        private List<SubComment> subComment = null;
        /**
         * Kept as the raw id string from the reply and never resolved to a Comment object in this
         * class.
         */
        @SerializedName("parent_comment_id")
        @Expose
        private String parentCommentId;
        @SerializedName("branch_name")
        @Expose
        private String branchName;
        @SerializedName("class_name")
        @Expose
        private String className;
        private final static long serialVersionUID = -6760715352981810786L;

        public String getBranchName() {
            return branchName;
        }

        public String getClassName() {
            return className;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getMsg() {
            return msg;
        }

        public String getParentCommentId() {
            return parentCommentId;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentProfile() {
            return studentProfile;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this comment's replies.
         */
        public List<SubComment> getSubComment() {
            return subComment;
        }

        public String getTimelineCommentId() {
            return timelineCommentId;
        }

        public String getTimelineId() {
            return timelineId;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setParentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentProfile(String studentProfile) {
            this.studentProfile = studentProfile;
        }

        public void setSubComment(List<SubComment> subComment) {
            this.subComment = subComment;
        }

        public void setTimelineCommentId(String timelineCommentId) {
            this.timelineCommentId = timelineCommentId;
        }

        public void setTimelineId(String timelineId) {
            this.timelineId = timelineId;
        }

    }

    /**
     * One like on a post, held in Timeline.like. It describes the liker by name, profile, branch
     * and class but holds no count; the post's total sits in Timeline.totalLikes.
     */
    public static class Like implements Serializable {

        @SerializedName("timeline_like_id")
        @Expose
        private String timelineLikeId;
        @SerializedName("timeline_id")
        @Expose
        private String timelineId;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        @SerializedName("student_name")
        @Expose
        private String studentName;
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        @SerializedName("student_profile")
        @Expose
        private String studentProfile;
        @SerializedName("branch_name")
        @Expose
        private String branchName;
        @SerializedName("class_name")
        @Expose
        private String className;

        private final static long serialVersionUID = 3173847569778722313L;

        public String getBranchName() {
            return branchName;
        }

        public String getClassName() {
            return className;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentProfile() {
            return studentProfile;
        }

        public String getTimelineId() {
            return timelineId;
        }

        public String getTimelineLikeId() {
            return timelineLikeId;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentProfile(String studentProfile) {
            this.studentProfile = studentProfile;
        }

        public void setTimelineId(String timelineId) {
            this.timelineId = timelineId;
        }

        public void setTimelineLikeId(String timelineLikeId) {
            this.timelineLikeId = timelineLikeId;
        }

    }
}
