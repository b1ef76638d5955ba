package com.valderex.laspotech.newTheme.askPermission;

import android.app.Activity;

/**
 * Binds a screen to a handler: handle(...) asks for the given permissions through Permissions.
 */
public class AppPermissionHandler {
    private final Activity activity;
    private final PermissionHandler handler;

    public AppPermissionHandler(Activity activity, PermissionHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void handle(String... permissions) {
        Permissions.check(activity, permissions, null, null, handler);
    }
}
