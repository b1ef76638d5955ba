/*
 * Holds one unit's name, status, id and a user id as strings, plus an active flag; the constructor
 * takes userId before isActive.
 */
package com.valderex.laspotech.newTheme.helper;

public class UnitItem {
   public   String unitName;
   public String unitStatus;
   public String unitId;
   public boolean isActive;
   public String userId;

    public UnitItem(String unitName, String unitStatus, String unitId, String userId, boolean isActive) {
        this.unitName = unitName;
        this.unitStatus = unitStatus;
        this.unitId = unitId;
        this.userId = userId;
        this.isActive = isActive;
    }
}
