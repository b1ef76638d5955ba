/*
 * Mutable holder for one family member entered during registration: a code, a mobile number, a
 * first name, a last name and a relation. Each is a String that stays null until its setter runs.
 * FamilyRegisterAdapter reads the names and the relation to fill each list row, and it treats a
 * null name as empty.
 */
package com.valderex.laspotech.registration;

public class FamilyHelper {
    /**
     * FamilyRegisterAdapter does not read this field; it is only stored and returned through
     * setcCode and getcCode.
     */
    private String cCode;
    private String userMobile;
    private String userFName;
    private String userLName;
    private String userRelation;

    public String getUserFName() {
        return userFName;
    }

    public String getUserLName() {
        return userLName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserRelation() {
        return userRelation;
    }

    public String getcCode() {
        return cCode;
    }

    public void setUserFName(String userFName) {
        this.userFName = userFName;
    }

    public void setUserLName(String userLName) {
        this.userLName = userLName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserRelation(String userRelation) {
        this.userRelation = userRelation;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }
}
