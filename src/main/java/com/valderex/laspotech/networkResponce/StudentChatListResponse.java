/*
 * Holds a chat list reply: a status, a message and a list of Student entries. Each entry mixes
 * profile data (names, college, class, branch, semester, mobile numbers) with chat data (msg_data,
 * msg_date, member_size, chat_count, and the join and block flags). Unlike Sos_Event_Response,
 * StaffResponse, StaffTypeResponse and SurveyListResponse, it does not extend CommonResponse and
 * declares status and message itself. Both this class and Student implement Serializable, so a
 * whole list can go through Java serialization. Most fields are public and also have accessors, so
 * for those fields direct access and the getters and setters do the same thing.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentChatListResponse implements Serializable {
    /**
     * Public and also wrapped by getStatus(); the value is a String as sent, so any check against
     * it compares text.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the reply has no "student" key; an empty JSON array yields an empty list.
     */
    @SerializedName("student")
    @Expose
    public List<Student> student;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<Student> getStudent() {
        return student;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudent(List<Student> student) {
        this.student = student;
    }

    /**
     * Static nested, unlike SosEvent, Employee, EmployeeType and Survey. A Student can therefore
     * be built with new StudentChatListResponse.Student() and serialized without any enclosing
     * response.
     */
    public static class Student implements Serializable{

        /**
         * The key "collage_id" is matched exactly as written, and the getter keeps the same
         * spelling, getCollage_id().
         */
        @SerializedName("collage_id")
        @Expose
        public String collage_id;
        @SerializedName("class_id")
        @Expose
        public String class_id;
        @SerializedName("branch_id")
        @Expose
        public String branch_id;
        @SerializedName("semester_id")
        @Expose
        public String semester_id;
        @SerializedName("university_id")
        @Expose
        public String university_id;
        @SerializedName("student_id")
        @Expose
        public String student_id;
        /**
         * Full, first and last names arrive as three separate Strings; nothing here builds
         * user_full_name from the other two or checks that they agree.
         */
        @SerializedName("user_full_name")
        @Expose
        public String user_full_name;
        @SerializedName("user_first_name")
        @Expose
        public String user_first_name;
        @SerializedName("user_last_name")
        @Expose
        public String user_last_name;
        @SerializedName("student_profile")
        @Expose
        public String student_profile;
        /**
         * The only profile field with a camelCase Java name; it is bound to the key
         * "private_profile" and read through getPrivateProfile().
         */
        @SerializedName("private_profile")
        @Expose
        public String privateProfile;
        @SerializedName("student_mobile")
        @Expose
        public String student_mobile;
        /**
         * Stored next to student_mobile as a separate String; which one gets shown is decided by
         * callers, not here.
         */
        @SerializedName("public_mobile")
        @Expose
        public String public_mobile;
        @SerializedName("student_dob")
        @Expose
        public String student_dob;
        @SerializedName("gender")
        @Expose
        public String gender;
        @SerializedName("token")
        @Expose
        public String token;
        @SerializedName("collage_name")
        @Expose
        public String collage_name;
        @SerializedName("class_name")
        @Expose
        public String class_name;
        @SerializedName("branch_name")
        @Expose
        public String branch_name;
        @SerializedName("semester_name")
        @Expose
        public String semester_name;
        /**
         * From flag onward most fields are private and reachable only through their accessors,
         * while chatCount and block_status stay public.
         */
        @SerializedName("flag")
        @Expose
        private String flag;
        /**
         * msg_date and msg_data are kept as raw Strings; no date parsing or ordering of the list
         * happens in this class.
         */
        @SerializedName("msg_date")
        @Expose
        private String msgDate;
        @SerializedName("msg_data")
        @Expose
        private String msgData;
        /**
         * A count sent as a String, for example "12"; Integer.parseInt on it throws
         * NumberFormatException when the value is empty or not a number.
         */
        @SerializedName("member_size")
        @Expose
        private String memberSize;
        /**
         * Primitive boolean, so a missing "join_status" key leaves it false, which looks the same
         * as an explicit false.
         */
        @SerializedName("join_status")
        @Expose
        private boolean joinStatus;
        @SerializedName("chat_id")
        @Expose
        private String chatId;
        /**
         * A public String like the earlier profile fields, though declared among the private chat
         * fields.
         */
        @SerializedName("chat_count")
        @Expose
        public String chatCount;
        // extra variable
        private boolean isSelected = false;
        /**
         * Like join_status, a missing key leaves this false.
         */
        @SerializedName("block_status")
        @Expose
        public boolean block_status;

        public String getBranch_id() {
            return branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getChatCount() {
            return chatCount;
        }

        public String getChatId() {
            return chatId;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getCollage_id() {
            return collage_id;
        }

        public String getCollage_name() {
            return collage_name;
        }

        public String getFlag() {
            return flag;
        }

        public String getGender() {
            return gender;
        }

        public String getMemberSize() {
            return memberSize;
        }

        public String getMsgData() {
            return msgData;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public String getPrivateProfile() {
            return privateProfile;
        }

        public String getPublic_mobile() {
            return public_mobile;
        }

        public String getSemester_id() {
            return semester_id;
        }

        public String getSemester_name() {
            return semester_name;
        }

        public String getStudent_dob() {
            return student_dob;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getStudent_mobile() {
            return student_mobile;
        }

        public String getStudent_profile() {
            return student_profile;
        }

        public String getToken() {
            return token;
        }

        public String getUniversity_id() {
            return university_id;
        }

        public String getUser_first_name() {
            return user_first_name;
        }

        public String getUser_full_name() {
            return user_full_name;
        }

        public String getUser_last_name() {
            return user_last_name;
        }

        public boolean isBlock_status() {
            return block_status;
        }

        public boolean isJoinStatus() {
            return joinStatus;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setBlock_status(boolean block_status) {
            this.block_status = block_status;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public void setChatCount(String chatCount) {
            this.chatCount = chatCount;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setCollage_id(String collage_id) {
            this.collage_id = collage_id;
        }

        public void setCollage_name(String collage_name) {
            this.collage_name = collage_name;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setJoinStatus(boolean joinStatus) {
            this.joinStatus = joinStatus;
        }

        public void setMemberSize(String memberSize) {
            this.memberSize = memberSize;
        }

        public void setMsgData(String msgData) {
            this.msgData = msgData;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public void setPrivateProfile(String privateProfile) {
            this.privateProfile = privateProfile;
        }

        public void setPublic_mobile(String public_mobile) {
            this.public_mobile = public_mobile;
        }

        /**
         * The only place in this class that writes isSelected. The field is not transient, so its
         * value travels with the object through Java serialization.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSemester_id(String semester_id) {
            this.semester_id = semester_id;
        }

        public void setSemester_name(String semester_name) {
            this.semester_name = semester_name;
        }

        public void setStudent_dob(String student_dob) {
            this.student_dob = student_dob;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setStudent_mobile(String student_mobile) {
            this.student_mobile = student_mobile;
        }

        public void setStudent_profile(String student_profile) {
            this.student_profile = student_profile;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUniversity_id(String university_id) {
            this.university_id = university_id;
        }

        public void setUser_first_name(String user_first_name) {
            this.user_first_name = user_first_name;
        }

        public void setUser_full_name(String user_full_name) {
            this.user_full_name = user_full_name;
        }

        public void setUser_last_name(String user_last_name) {
            this.user_last_name = user_last_name;
        }
    }

}
