/*
 * Holds a parsed student-search reply: status, message and a students array whose entries use the
 * same Student type as the by-department reply, so code that handles one list can handle both.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("students")
    @Expose
    private List<StudentByDepartmentSubResponse.Student> students = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudentByDepartmentSubResponse.Student> getStudents() {
        return students;
    }
}
