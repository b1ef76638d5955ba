// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): PViewSizeUtils.
package com.ypx.imagepicker.utils;

public class PViewSizeUtils {
    private static long lastClickTime;

    /**
     * True when called again within 500 ms of the last call (a double tap).
     */
    public static boolean onDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastClickTime < 500;
        lastClickTime = now;
        return isDouble;
    }
}
