/*
 * Builds a plain-text send intent from the message set on the Builder and opens it through a
 * chooser, so the user picks the receiving app. The Builder captures the activity at construction,
 * and share() uses it to start the chooser.
 */
package com.valderex.laspotech.newTheme.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a text through the system share sheet.
 */
public class Shareable {
    private final Activity activity;
    private final String message;

    private Shareable(Builder builder) {
        this.activity = builder.activity;
        this.message = builder.message;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser is started from the stored activity, so the share sheet opens over that
        // screen.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static class Builder {
        private final Activity activity;
        private String message;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * The channel is left to the user in the share sheet.
         */
        public Builder socialChannel(int channel) {
            // Returns the same builder unchanged, so call chains continue.
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
