/*
 * Carries a status, a message and an academic_pdf string that Gson reads from JSON; with no
 * setters, all three stay as parsed.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceSheetCatResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("academic_pdf")
    @Expose
    private String academicPdf;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAcademicPdf() {
        return academicPdf;
    }
}
