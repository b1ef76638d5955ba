/*
 * Holds a parsed branch-list reply. Gson fills status, message and the branch array from the JSON
 * keys named in the annotations, and each nested Branch entry carries an id and a name as strings.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BranchResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("branch")
    @Expose
    private List<Branch> branch = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Branch> getBranch() {
        return branch;
    }

    public static class Branch implements Serializable {

        @SerializedName("branch_id")
        @Expose
        private String branchId;
        @SerializedName("branch_name")
        @Expose
        private String branchName;

        public String getBranchId() {
            return branchId;
        }

        public String getBranchName() {
            return branchName;
        }
    }
}
