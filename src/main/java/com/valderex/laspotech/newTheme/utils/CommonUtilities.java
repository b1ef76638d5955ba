package com.valderex.laspotech.newTheme.utils;

/**
 * The photo picker's camera result: its result code, and the file (under the app's files folder)
 * the camera picture is written to.
 */
public class CommonUtilities {
    public static final int TAKE_FROM_CAMERA = 2;
    public static final String PROFILE_IMAGE = "/profile_image.jpg";
}
