/*
 * Decodes a document-list reply into status and message at the top level and a list of List2
 * entries, each naming one stored document file with its ids. Gson builds the objects, and nothing
 * changes them afterwards because the fields are private and only getters are declared.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    // The documents (read by DocumentAdapter).
    @SerializedName("list")
    @Expose
    private List<List2> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null, not an empty list, when the reply carries no list key.
     */
    public List<List2> getList() {
        return list;
    }

    /**
     * Each entry's four fields are strings taken from its JSON object as sent, and each stays null
     * when its key is absent.
     */
    public static class List2 implements Serializable {

        @SerializedName("document_file")
        @Expose
        private String documentFile;
        @SerializedName("document_id")
        @Expose
        private String documentId;
        // The title sent as ducument_name by addDoc, and the uploader (DocumentAdapter).
        @SerializedName("ducument_name")
        @Expose
        private String ducumentName;
        @SerializedName("student_id")
        @Expose
        private String studentId;

        public String getDocumentFile() {
            return documentFile;
        }

        public String getDocumentId() {
            return documentId;
        }

        public String getDucumentName() {
            return ducumentName;
        }

        public String getStudentId() {
            return studentId;
        }
    }
}
