/*
 * Plain holder for an app's label, package name and icon.
 */
package com.valderex.laspotech.payment;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public CharSequence label;
    public CharSequence packageName;
    public Drawable icon;
}
