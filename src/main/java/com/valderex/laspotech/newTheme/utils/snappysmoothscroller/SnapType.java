package com.valderex.laspotech.newTheme.utils.snappysmoothscroller;

/**
 * Where a scrolled-to item comes to rest in the list.
 */
public enum SnapType {
    START, END, CENTER
}
