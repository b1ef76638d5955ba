/*
 * Holds a parsed list of joined users, each with a name, points and a profile value, next to
 * status and message. It is a separate class from HousieJoinRoomResponse, which binds a different
 * set of keys, so the two are not interchangeable.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieJoinRoomResponce implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("join_users")
    @Expose
    private List<JoinUser> joinUsers = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<JoinUser> getJoinUsers() {
        return joinUsers;
    }

    public static class JoinUser implements Serializable {

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_points")
        @Expose
        private String userPoints;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;

        public String getUserName() {
            return userName;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public String getUserProfile() {
            return userProfile;
        }
    }
}
