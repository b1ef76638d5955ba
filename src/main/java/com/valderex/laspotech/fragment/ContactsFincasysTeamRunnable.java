/*
 * Stores a team contact response in preferences under "fincasysTeamResponse", whatever its status.
 * It then builds the contact views through the fragment's initview only when the status is "200",
 * ignoring case; other statuses leave the screen unchanged.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.networkResponce.FincasysTeamResponse;
import com.google.gson.Gson;

public final class ContactsFincasysTeamRunnable implements Runnable {
    private final ContactsFincasysFragment outer;
    private final FincasysTeamResponse socityCodeResponse;

    public ContactsFincasysTeamRunnable(ContactsFincasysFragment outer, FincasysTeamResponse socityCodeResponse) {
        this.outer = outer;
        this.socityCodeResponse = socityCodeResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(socityCodeResponse);
        this.outer.preferenceManager.setObject("fincasysTeamResponse", socityCodeResponse);
        if (socityCodeResponse.getStatus().equalsIgnoreCase("200")) {
            this.outer.initview(socityCodeResponse);
        }
    }

}
