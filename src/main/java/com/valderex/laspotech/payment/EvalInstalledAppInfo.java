package com.valderex.laspotech.payment;

import android.graphics.drawable.Drawable;

/**
 * One installed UPI app as the UPI list shows it: its name, package name and icon.
 */
public class EvalInstalledAppInfo {
    private final String simpleName;
    private final String packageName;
    private final Drawable appIcon;

    public EvalInstalledAppInfo(String simpleName, String packageName, Drawable appIcon) {
        this.simpleName = simpleName;
        this.packageName = packageName;
        this.appIcon = appIcon;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }
}
