/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.valderex.laspotech.newTheme.utils;

public class BottomSheetPickerDialog {
}
