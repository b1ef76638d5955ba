/*
 * Carries four public strings for one emergency contact (name, number, relation and id), all set
 * together by the constructor and freely reassignable afterwards.
 */
package com.valderex.laspotech.newTheme.helper;

public class DialogEmergencyNumberHelper {
    public String emergencyName,emergencyNumber,emergencyRelation,emerId;

    public DialogEmergencyNumberHelper(String emergencyName, String emergencyNumber, String emergencyRelation,String emerId) {
        this.emergencyName = emergencyName;
        this.emergencyNumber = emergencyNumber;
        this.emergencyRelation = emergencyRelation;
        this.emerId = emerId;
    }
}
