/*
 * Builds its view tree in code in onCreate and keeps every display setting in fields, so setters
 * work both before and after show. Each setter stores its value and calls update, which copies all
 * fields into the views once they exist. Before onCreate, update returns at once, and onCreate's
 * closing update applies everything stored so far. Clicks go through onButton. Listener setters
 * skip update because listeners are read only at click time.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Alert dialog in the SweetAlert manner: an icon for the error, success and warning types, a
 * title, a message and up to three buttons (cancel, neutral, confirm). The views are built in
 * code. A button without a listener just closes the dialog. A cancel text alone makes the cancel
 * button show; hideCancelButton(true) hides it again.
 */
public class FincasysDialog extends AppCompatDialog {
    /**
     * Any other type value hides the icon.
     */
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface FincasysDialogListener {
        void onClick(FincasysDialog dialog);
    }

    /**
     * Adds nothing; an implementation of it can be passed wherever a FincasysDialogListener is
     * taken.
     */
    public interface OnSweetClickListener extends FincasysDialogListener {
    }

    private int type;
    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    private String neutralText;
    /**
     * hideCancel overrides both showCancel and a cancel text.
     */
    private boolean showCancel;
    private boolean hideCancel;
    private boolean hideConfirm;
    private boolean showNeutral;
    private FincasysDialogListener confirmClickListener;
    private FincasysDialogListener cancelClickListener;
    private FincasysDialogListener neutralClickListener;

    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private Button confirmButton;
    private Button cancelButton;
    private Button neutralButton;

    /**
     * Only the type is set here. Texts start null and the extra buttons start hidden, while the
     * confirm button shows "OK".
     */
    public FincasysDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before the content view is set, as window features
        // must be.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 20 dp turned into pixels. For example, a density of 2.0 gives 40 px of padding around
        // the dialog and 20 px above and below the message.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        iconView = new ImageView(context);
        root.addView(iconView);

        titleView = new TextView(context);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = new Button(context);
        neutralButton = new Button(context);
        confirmButton = new Button(context);
        // The buttons sit left to right as cancel, neutral, confirm.
        buttons.addView(cancelButton);
        buttons.addView(neutralButton);
        buttons.addView(confirmButton);
        root.addView(buttons);

        // Each lambda reads its listener field at click time, so a listener set after show still
        // takes effect.
        cancelButton.setOnClickListener(v -> onButton(cancelClickListener));
        neutralButton.setOnClickListener(v -> onButton(neutralClickListener));
        confirmButton.setOnClickListener(v -> onButton(confirmClickListener));

        setContentView(root);
        // Applies the settings made before the dialog was created.
        update();
    }

    private void onButton(FincasysDialogListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    private void update() {
        // titleView is set only in onCreate; until then the fields just hold values for later.
        if (titleView == null) {
            return;
        }
        // SUCCESS uses the info drawable; every other type uses the alert drawable, and the next
        // line hides the icon for unknown types.
        iconView.setImageResource(type == SUCCESS_TYPE ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
        iconView.setVisibility(type == ERROR_TYPE || type == SUCCESS_TYPE || type == WARNING_TYPE ? View.VISIBLE : View.GONE);
        titleView.setText(titleText);
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        contentView.setText(contentText);
        contentView.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        // A null or empty confirm text shows "OK".
        confirmButton.setText(TextUtils.isEmpty(confirmText) ? "OK" : confirmText);
        confirmButton.setVisibility(hideConfirm ? View.GONE : View.VISIBLE);
        cancelButton.setText(cancelText);
        // Shown only when hideCancel is false and either showCancel is true or the text is not
        // empty. For example, setCancelText("No") shows it, adding hideCancelButton(true) hides
        // it, and showCancelButton(true) with no text shows a blank button.
        cancelButton.setVisibility(!hideCancel && (showCancel || !TextUtils.isEmpty(cancelText)) ? View.VISIBLE : View.GONE);
        neutralButton.setText(neutralText);
        neutralButton.setVisibility(showNeutral ? View.VISIBLE : View.GONE);
    }

    public FincasysDialog setTitleText(String text) {
        titleText = text;
        update();
        return this;
    }

    public FincasysDialog setContentText(String text) {
        contentText = text;
        update();
        return this;
    }

    public FincasysDialog setConfirmText(String text) {
        confirmText = text;
        update();
        return this;
    }

    public FincasysDialog setCancelText(String text) {
        cancelText = text;
        update();
        return this;
    }

    /**
     * A text shows the neutral button, as SweetAlert's does; showNeutralButton(false) hides it again.
     */
    public FincasysDialog setNeutralText(String text) {
        neutralText = text;
        // The OR only turns the flag on; a null or empty text leaves it as it was.
        showNeutral |= !TextUtils.isEmpty(text);
        update();
        return this;
    }

    /**
     * true shows the cancel button even without a cancel text; false leaves it to the cancel text.
     */
    public FincasysDialog showCancelButton(boolean show) {
        showCancel = show;
        update();
        return this;
    }

    public FincasysDialog hideCancelButton(boolean hide) {
        hideCancel = hide;
        update();
        return this;
    }

    public FincasysDialog hideConfirmButton(boolean hide) {
        hideConfirm = hide;
        update();
        return this;
    }

    public FincasysDialog showConfirmButton(boolean show) {
        // The show and hide confirm methods write the same flag, so the last call wins.
        hideConfirm = !show;
        update();
        return this;
    }

    /**
     * Returns nothing, unlike the setters, so it cannot be chained.
     */
    public void changeAlertType(int type) {
        this.type = type;
        update();
    }

    public FincasysDialog setCancelButton(String text, FincasysDialogListener listener) {
        cancelClickListener = listener;
        // The listener is stored first; setCancelText then runs update and returns this.
        return setCancelText(text);
    }

    public FincasysDialog showNeutralButton(boolean show) {
        showNeutral = show;
        update();
        return this;
    }

    /**
     * No update is needed, since a listener changes nothing on screen.
     */
    public FincasysDialog setConfirmClickListener(FincasysDialogListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public FincasysDialog setCancelClickListener(FincasysDialogListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public FincasysDialog setNeutralClickListener(FincasysDialogListener listener) {
        neutralClickListener = listener;
        return this;
    }

    /**
     * Closes the dialog right away; no animation is played.
     */
    public void dismissWithAnimation() {
        dismiss();
    }
}
