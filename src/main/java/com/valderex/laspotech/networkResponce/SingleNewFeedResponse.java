/*
 * Models one news-feed post as parsed by Gson, including its text, images, author data, date and
 * the likes and comments attached to it. Its list elements reuse the Like, Comment and TimelineImg
 * types nested in TimelineResponse, so one post's data lines up with the timeline's item types.
 * Besides being filled from JSON, an instance can be built directly from a feed id and type, with
 * everything else left null. It implements Serializable, so passing it through Java serialization
 * also requires the reused TimelineResponse element types to be serializable.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SingleNewFeedResponse implements Serializable {
    /**
     * The field names differ from the JSON keys: "like" and "comment" fill newslike and
     * newscomment, and the getters follow the field names, not the keys.
     */
    @Expose
    @SerializedName("like")
    private List<TimelineResponse.Like> newslike = null;
    @Expose
    @SerializedName("comment")
    private List<TimelineResponse.Comment> newscomment = null;
    @Expose
    @SerializedName("block_name")
    private String blockName;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("feed_id")
    private String feedId;
    @Expose
    @SerializedName("society_id")
    private String societyId;
    @Expose
    @SerializedName("feed_type")
    private String feedType;
    @Expose
    @SerializedName("feed_msg")
    private String feedMsg;
    /**
     * Images arrive as a list of objects rather than a single path. The list is null when the key
     * is missing and empty when the array is empty, so a post without images can come back either
     * way.
     */
    @Expose
    @SerializedName("feed_img")
    private List<TimelineResponse.TimelineImg> feedImg;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("user_profile_pic")
    private String userProfilePic;
    /**
     * The date is kept as the raw string sent by the server; any formatting or comparison needs
     * parsing by the caller.
     */
    @Expose
    @SerializedName("modify_date")
    private String modify_date;
    @Expose
    @SerializedName("comment_status")
    private String commentStatus;
    @Expose
    @SerializedName("like_status")
    private String likeStatus;

    /**
     * Sets only the id and type. Every other field, including the three lists, stays null until it
     * is set or parsed, so code reading this object must null-check them.
     */
    public SingleNewFeedResponse(String feedId, String feedType) {
        this.feedId = feedId;
        this.feedType = feedType;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public String getFeedId() {
        return feedId;
    }

    public List<TimelineResponse.TimelineImg> getFeedImg() {
        return feedImg;
    }

    public String getFeedMsg() {
        return feedMsg;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getModify_date() {
        return modify_date;
    }

    public List<TimelineResponse.Comment> getNewscomment() {
        return newscomment;
    }

    public List<TimelineResponse.Like> getNewslike() {
        return newslike;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedImg(List<TimelineResponse.TimelineImg> feedImg) {
        this.feedImg = feedImg;
    }

    public void setFeedMsg(String feedMsg) {
        this.feedMsg = feedMsg;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public void setNewscomment(List<TimelineResponse.Comment> newscomment) {
        this.newscomment = newscomment;
    }

    public void setNewslike(List<TimelineResponse.Like> newslike) {
        this.newslike = newslike;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }
}
