/*
 * Opens AlertEntryVisitorActivity from HomepageActivity for a visitor alert. The constructor
 * captures the alert's society, visitor, user, unit and server details. run copies each value into
 * the launching Intent under a fixed extra key, starts the screen, then applies the tools
 * transition. Every field is final, so one instance always launches the same alert.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;

import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.visitor.AlertEntryVisitorActivity;

public final class StartVisitorAlertRunnable implements Runnable {
    public final HomepageActivity activity;
    public final String societyId;
    public final String visitorId;
    public final String visitorName;
    public final String visitorProfile;
    public final String visitorType;
    public final String visitorMobile;
    public final String userMobile;
    public final String visitFrom;
    public final String visitLogo;
    public final String visitTime;
    public final String unitName;
    public final String visitorStatus;
    public final boolean foreground;
    public final boolean isSocietyChanged;
    public final int notiId;
    public final String userName;
    public final String userId;
    public final String blockId;
    public final String baseUrl;

    @Override
    public final void run() {
        Intent intent = new Intent(activity, AlertEntryVisitorActivity.class);
        // Each key must match what the receiving screen reads. Some differ from the field names,
        // e.g. societyId goes under "society_id" and visitorStatus under "visitor_status".
        intent.putExtra("society_id", societyId);
        intent.putExtra("visitorId", visitorId);
        intent.putExtra("visitorName", visitorName);
        intent.putExtra("visitorProfile", visitorProfile);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("visitorMobile", visitorMobile);
        intent.putExtra("userMobile", userMobile);
        intent.putExtra("visitFrom", visitFrom);
        intent.putExtra("visitLogo", visitLogo);
        intent.putExtra("visitTime", visitTime);
        intent.putExtra("unitName", unitName);
        intent.putExtra("visitor_status", visitorStatus);
        // The key is written "foregroud", and the receiving side must use exactly this spelling to
        // get the value.
        intent.putExtra("foregroud", foreground);
        intent.putExtra("isSocietyChanged", isSocietyChanged);
        // notiId goes in as an int extra and the two flags as boolean extras, so they must be read
        // back with those types, not as strings.
        intent.putExtra("notiId", notiId);
        intent.putExtra("userName", userName);
        intent.putExtra("userId", userId);
        intent.putExtra("blockId", blockId);
        intent.putExtra("baseUrl", baseUrl);
        activity.startActivity(intent);
        // The screen's tools apply their transition right after the new screen is launched.
        activity.tools.activity_anim(activity);
    }

    /**
     * Takes nineteen alert values in field order; sixteen of them are Strings, so two swapped
     * String arguments at a call site would still compile.
     */
    public StartVisitorAlertRunnable(HomepageActivity activity, String societyId, String visitorId, String visitorName, String visitorProfile, String visitorType, String visitorMobile, String userMobile, String visitFrom, String visitLogo, String visitTime, String unitName, String visitorStatus, boolean foreground, boolean isSocietyChanged, int notiId, String userName, String userId, String blockId, String baseUrl) {
        this.activity = activity;
        this.societyId = societyId;
        this.visitorId = visitorId;
        this.visitorName = visitorName;
        this.visitorProfile = visitorProfile;
        this.visitorType = visitorType;
        this.visitorMobile = visitorMobile;
        this.userMobile = userMobile;
        this.visitFrom = visitFrom;
        this.visitLogo = visitLogo;
        this.visitTime = visitTime;
        this.unitName = unitName;
        this.visitorStatus = visitorStatus;
        this.foreground = foreground;
        this.isSocietyChanged = isSocietyChanged;
        this.notiId = notiId;
        this.userName = userName;
        this.userId = userId;
        this.blockId = blockId;
        this.baseUrl = baseUrl;
    }
}
