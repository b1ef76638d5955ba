/*
 * Holds a person's name, mobile and relation as public strings; the constructor's relation
 * argument is stored in Persionrelation.
 */
package com.valderex.laspotech.newTheme.helper;

public class NewEmergencyNumberHelper {
    public String persionName,persionMobile,Persionrelation;

    public NewEmergencyNumberHelper(String persionName, String persionMobile, String relation) {
        this.persionName = persionName;
        this.persionMobile = persionMobile;
        Persionrelation = relation;
    }
}
