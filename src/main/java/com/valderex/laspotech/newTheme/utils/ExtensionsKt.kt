/*
 * Converts a dp value to whole pixels using the system display density.
 */
@file:JvmName("ExtensionsKt")

package com.valderex.laspotech.newTheme.utils

import android.content.res.Resources

fun Int.toPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
