package com.valderex.laspotech.scalablevideoview;

/**
 * Pivot point on scaling and moving VideoView
 */
public enum PivotPoint {
    /**
     * Each constant names the horizontal anchor first, then the vertical one.
     */
    LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM,
    CENTER_TOP, CENTER, CENTER_BOTTOM,
    RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM
}
