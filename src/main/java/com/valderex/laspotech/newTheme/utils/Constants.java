package com.valderex.laspotech.newTheme.utils;

/**
 * Extra names between the photo picker, the crop screen and the registration form.
 */
public class Constants {
    public static final String PICKED_PHOTO = "picked_photo";
    public static final String CAN_CROP = "can_crop";
}
