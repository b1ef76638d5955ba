/*
 * Holds the saved state of one ticket cell, as persisted in a list by SaveDataBackground; every
 * field is public and filled by the constructor.
 */
package com.valderex.laspotech.housie;

public class SaveTicketDetails {
    public int btn_id;
    public boolean aBoolean;
    public int count;
    public String ans;
    public boolean dataisNull;

    public SaveTicketDetails(int btn_id, boolean aBoolean, int count, String ans, boolean dataisNull) {
        this.btn_id = btn_id;
        this.aBoolean = aBoolean;
        this.count = count;
        this.ans = ans;
        this.dataisNull = dataisNull;
    }
}
