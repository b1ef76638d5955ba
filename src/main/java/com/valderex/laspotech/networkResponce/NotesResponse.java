/*
 * Maps a JSON reply that holds a list of notes, plus a message, a status and a numeric code. Gson
 * fills each field from the key named in @SerializedName, and each object in the notes array
 * becomes one inner NotesItem. No field carries @Expose, so these fields are read only by a Gson
 * instance that is not set to require that annotation.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotesResponse {

    @SerializedName("message")
    private String message;

    /**
     * This stays null when the notes key is absent, so callers should check it before iterating.
     */
    @SerializedName("notes")
    private List<NotesItem> notes;

    @SerializedName("status")
    private String status;

    /**
     * This is a primitive int with a getter but no setter, so only parsing sets it. A missing or
     * null code leaves 0, and a non-numeric string makes Gson fail.
     */
    @SerializedName("code")
    private int code;

    public int getCode(){
        return code;
    }

    public String getMessage(){
        return message;
    }

    public List<NotesItem> getNotes(){
        return notes;
    }

    public String getStatus(){
        return status;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setNotes(List<NotesItem> notes){
        this.notes = notes;
    }

    public void setStatus(String status){
        this.status = status;
    }

    /**
     * Holds one note. It is a non-static inner class, so code that creates it with new needs an
     * enclosing NotesResponse.
     */
    public class NotesItem {

        @SerializedName("note_title")
        private String noteTitle;

        /**
         * A missing share_with_admin key leaves this false.
         */
        @SerializedName("share_with_admin")
        private boolean shareWithAdmin;

        @SerializedName("note_description")
        private String noteDescription;

        /**
         * created_date stays raw text and is not parsed here. The IDs are also kept as Strings, so
         * a numeric JSON id is stored as its text.
         */
        @SerializedName("created_date")
        private String createdDate;

        @SerializedName("note_id")
        private String noteId;

        @SerializedName("society_id")
        private String societyId;

        @SerializedName("user_id")
        private String userId;

        public String getCreatedDate(){
            return createdDate;
        }

        public String getNoteDescription(){
            return noteDescription;
        }

        public String getNoteId(){
            return noteId;
        }

        public String getNoteTitle(){
            return noteTitle;
        }

        public String getSocietyId(){
            return societyId;
        }

        public String getUserId(){
            return userId;
        }

        public boolean isShareWithAdmin(){
            return shareWithAdmin;
        }

        public void setCreatedDate(String createdDate){
            this.createdDate = createdDate;
        }

        public void setNoteDescription(String noteDescription){
            this.noteDescription = noteDescription;
        }

        public void setNoteId(String noteId){
            this.noteId = noteId;
        }

        public void setNoteTitle(String noteTitle){
            this.noteTitle = noteTitle;
        }

        public void setShareWithAdmin(boolean shareWithAdmin){
            this.shareWithAdmin = shareWithAdmin;
        }

        public void setSocietyId(String societyId){
            this.societyId = societyId;
        }

        public void setUserId(String userId){
            this.userId = userId;
        }
    }
}
