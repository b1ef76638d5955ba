/*
 * Callback that receives a chosen ringtone's name and nullable Uri; it extends Serializable so
 * instances can be serialized.
 */
package com.valderex.laspotech.newTheme.ringtonepicker;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public interface RingtonePickerListener extends Serializable {
    void OnRingtoneSelected(@NonNull String ringtoneName, @Nullable Uri ringtoneUri);
}
