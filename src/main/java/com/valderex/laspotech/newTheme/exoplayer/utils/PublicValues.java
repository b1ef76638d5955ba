/*
 * Shared constants: media format keys, a user-agent string, a permission request code and a player
 * height.
 */
package com.valderex.laspotech.newTheme.exoplayer.utils;

public class PublicValues {
    public static final String KEY_HLS = "m3u8";
    public static final String KEY_MP3 = "mp3";
    public static final String KEY_MP4 = "mp4";
    public static final String KEY_USER_AGENT = "exoplayer-codelab";
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    public static final Integer PLAYER_HEIGHT = 500;
}
