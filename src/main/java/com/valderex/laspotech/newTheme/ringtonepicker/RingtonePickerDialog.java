/*
 * Shows a single-choice AlertDialog of sound names inside a DialogFragment. names and uris are
 * filled as parallel lists, so one index picks both. Optional Silent and Default entries come
 * first, followed by each row of RingtoneManager's cursor for the requested types. A tap only
 * records the index and may play a sample; the positive button reports the recorded entry to the
 * Builder's listener; dismissal stops any sample still playing. Builder collects the options, and
 * show() creates and shows the fragment.
 */
package com.valderex.laspotech.newTheme.ringtonepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Lists the device sounds of the added types (RingtoneManager) with the current one checked. A
 * tap selects (and plays a sample when asked), the positive button hands the selection to the
 * listener, cancel closes.
 */
public class RingtonePickerDialog extends DialogFragment {
    private final Builder builder;
    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayList<Uri> uris = new ArrayList<>();
    /**
     * A value of -1 means nothing is checked. It stays -1 when no current uri is given or that uri
     * is not in the list.
     */
    private int selected = -1;
    /**
     * The one sample currently held. It is replaced on each tap, so two samples never play at
     * once.
     */
    private Ringtone sample;

    public RingtonePickerDialog(Builder builder) {
        this.builder = builder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        if (builder.displaySilentRingtone) {
            // Silent is stored with a null uri, so choosing it hands the listener null.
            names.add("Silent");
            uris.add(null);
        }
        if (builder.displayDefaultRingtone) {
            names.add("Default");
            // Default takes the next index, after Silent if Silent is shown.
            uris.add(RingtoneManager.getDefaultUri(builder.types));
        }
        RingtoneManager ringtoneManager = new RingtoneManager(context);
        ringtoneManager.setType(builder.types);
        Cursor cursor = ringtoneManager.getCursor();
        // Each cursor row adds a name and its uri at the same index. With Silent and Default both
        // shown, cursor position 0 lands at list index 2.
        while (cursor != null && cursor.moveToNext()) {
            names.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
            uris.add(ringtoneManager.getRingtoneUri(cursor.getPosition()));
        }
        // indexOf compares uris with equals. A null current uri maps to -1 explicitly, so the
        // Silent entry is never pre-checked.
        selected = builder.currentRingtoneUri != null ? uris.indexOf(builder.currentRingtoneUri) : -1;
        return new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setSingleChoiceItems(names.toArray(new String[0]), selected, (dialog, which) -> {
                    // Records the tapped index. The dialog stays open until a button is pressed.
                    selected = which;
                    if (builder.playSampleWhileSelection) {
                        playSample(uris.get(which));
                    }
                })
                .setPositiveButton(builder.positiveButtonText, (dialog, which) -> {
                    // When nothing is checked or no listener is set, the listener is skipped and
                    // the button just closes the dialog.
                    if (selected >= 0 && builder.listener != null) {
                        builder.listener.OnRingtoneSelected(names.get(selected), uris.get(selected));
                    }
                })
                .setNegativeButton(builder.cancelButtonText, null)
                .create();
    }

    private void playSample(Uri uri) {
        if (sample != null) {
            // Stops the previous sample before a new one starts.
            sample.stop();
        }
        // A null uri (Silent) leaves no sample, so choosing Silent just silences the earlier one.
        sample = uri != null ? RingtoneManager.getRingtone(requireContext(), uri) : null;
        // Guards against getRingtone returning no Ringtone for the uri.
        if (sample != null) {
            sample.play();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops playback however the dialog closes, whether by a button, back or a touch outside.
        if (sample != null) {
            sample.stop();
        }
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private String title;
        private Uri currentRingtoneUri;
        private boolean displayDefaultRingtone;
        private boolean displaySilentRingtone;
        private String positiveButtonText;
        private String cancelButtonText;
        private boolean playSampleWhileSelection;
        private RingtonePickerListener listener;
        /**
         * Built up by addRingtoneType, and 0 until a type is added.
         */
        private int types;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCurrentRingtoneUri(Uri uri) {
            this.currentRingtoneUri = uri;
            return this;
        }

        public Builder displayDefaultRingtone(boolean display) {
            this.displayDefaultRingtone = display;
            return this;
        }

        public Builder displaySilentRingtone(boolean display) {
            this.displaySilentRingtone = display;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.positiveButtonText = text;
            return this;
        }

        public Builder setCancelButtonText(String text) {
            this.cancelButtonText = text;
            return this;
        }

        public Builder setPlaySampleWhileSelection(boolean play) {
            this.playSampleWhileSelection = play;
            return this;
        }

        public Builder setListener(RingtonePickerListener listener) {
            this.listener = listener;
            return this;
        }

        // RingtoneManager types are bit flags, so several types are one combined type.
        public Builder addRingtoneType(int type) {
            // For example, adding RingtoneManager.TYPE_RINGTONE (1) and TYPE_NOTIFICATION (2)
            // leaves types at 3.
            this.types |= type;
            return this;
        }

        public void show() {
            // Each call creates a new fragment holding this Builder, added under the tag
            // "RingtonePickerDialog".
            new RingtonePickerDialog(this).show(fragmentManager, "RingtonePickerDialog");
        }
    }
}
