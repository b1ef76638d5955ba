/*
 * Empty annotation that exists only in source code and cannot be read at run time.
 */
package com.valderex.laspotech.newTheme.ringtonepicker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RingtoneTypes {}
