/*
 * Constructs a Paint once, when the class is first initialized.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.graphics.Paint;

public class Utils {
  static {
    new Paint();
  }
}
