/*
 * Decodes a flat professional-details reply. Besides status and message, Gson fills one string per
 * key for business categories, company details, employment, keywords and the user's email, and
 * getters return them unchanged. There is no nested type and no list, so every value, including
 * the category fields, is a single string, or null when its key is missing.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfessionalDetailResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Three category keys are kept apart: the main categories, the sub categories and an "other"
     * text. Nothing here splits or joins them, so any list encoded inside one string must be
     * parsed by the caller.
     */
    @SerializedName("business_categories_other")
    @Expose
    private String businessCategoriesOther;
    /**
     * These two fields keep the snake_case key as their Java name, so their getters contain
     * underscores.
     */
    @SerializedName("business_categories")
    @Expose
    private String business_categories;
    @SerializedName("business_categories_sub")
    @Expose
    private String business_categories_sub;
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    @SerializedName("company_contact_number")
    @Expose
    private String companyContactNumber;
    /**
     * "company_logo" and "company_logo_old" are separate keys, both stored as given.
     */
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("company_logo_old")
    @Expose
    private String companyLogoOld;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_website")
    @Expose
    private String companyWebsite;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("employment_description")
    @Expose
    private String employmentDescription;
    @SerializedName("employment_type")
    @Expose
    private String employmentType;
    @SerializedName("professional_other")
    @Expose
    private String professionalOther;
    /**
     * A single string; splitting it into several keywords is left to the caller.
     */
    @SerializedName("search_keyword")
    @Expose
    private String searchKeyword;
    @SerializedName("user_email")
    @Expose
    private String userEmail;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBusinessCategoriesOther() {
        return businessCategoriesOther;
    }

    public String getBusiness_categories() {
        return business_categories;
    }

    public String getBusiness_categories_sub() {
        return business_categories_sub;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyContactNumber() {
        return companyContactNumber;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyLogoOld() {
        return companyLogoOld;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmploymentDescription() {
        return employmentDescription;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getProfessionalOther() {
        return professionalOther;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public String getUserEmail() {
        return userEmail;
    }
}
