// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): PickerError.
package com.ypx.imagepicker.bean;

public enum PickerError {
    MIMETYPES_EMPTY(-26884);

    private final int code;

    PickerError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
