// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): the library's R class.
// The library's resources are not in this build, so its one string the app names points at a
// framework string. The app reads it only when no mime type is left, which its own setup never reaches.
package com.ypx.imagepicker;

public final class R {
    public static final class string {
        public static final int picker_str_tip_mimeTypes_empty = android.R.string.unknownName;
    }
}
