// Stand-in for PayUmoney plug-n-play (com.payumoney.sdkui:plug-n-play, not served by the registry): PayUmoneyConfig.
package com.payumoney.core;

/**
 * Stores both texts, which nothing here reads, unlike the library, whose screens show them.
 */
public class PayUmoneyConfig {
    private static final PayUmoneyConfig INSTANCE = new PayUmoneyConfig();
    private String doneButtonText;
    private String payUmoneyActivityTitle;

    public static PayUmoneyConfig getInstance() {
        return INSTANCE;
    }

    public void setDoneButtonText(String doneButtonText) {
        this.doneButtonText = doneButtonText;
    }

    public void setPayUmoneyActivityTitle(String payUmoneyActivityTitle) {
        this.payUmoneyActivityTitle = payUmoneyActivityTitle;
    }
}
