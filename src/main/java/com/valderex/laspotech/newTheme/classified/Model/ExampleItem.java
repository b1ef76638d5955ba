/*
 * Holds three strings, a name, a price and an address, set by the constructor and changed by the
 * setters; nothing checks or formats them, so a price such as "100" stays plain text.
 */
package com.valderex.laspotech.newTheme.classified.Model;

public class ExampleItem {
    private String strName,strPrice,strAddress;

    public ExampleItem(String strName, String strPrice, String strAddress) {
        this.strName = strName;
        this.strPrice = strPrice;
        this.strAddress = strAddress;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrPrice() {
        return strPrice;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }
}
