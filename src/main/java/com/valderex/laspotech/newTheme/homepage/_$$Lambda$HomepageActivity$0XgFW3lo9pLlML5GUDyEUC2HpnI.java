/*
 * Builds and shows a dialog from the dialog_sos_view layout, with no title and a transparent
 * window background, reporting a time and a user and event pair. The activity and the three
 * strings are captured at construction and read only when run is called. Since run creates and
 * shows a Dialog, it has to run on the UI thread.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valderex.laspotech.R;

import java.util.Objects;

public final class _$$Lambda$HomepageActivity$0XgFW3lo9pLlML5GUDyEUC2HpnI
        implements Runnable {
    public final HomepageActivity f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;

    public _$$Lambda$HomepageActivity$0XgFW3lo9pLlML5GUDyEUC2HpnI(HomepageActivity homepageActivity, String time, String userName, String eventName) {
        this.f$0 = homepageActivity;
        this.f$1 = time;
        this.f$2 = userName;
        this.f$3 = eventName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomepageActivity activity = this.f$0;
        String time = this.f$1;
        String userName = this.f$2;
        String eventName = this.f$3;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // requireNonNull throws NullPointerException here if the dialog has no window, before any
        // content view is set.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not dismiss the dialog; only the close icon's listener,
        // attached below, does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_sos_view);
        TextView userNameView = (TextView) dialog.findViewById(R.id.tv_userName);
        ImageView closeView = (ImageView) dialog.findViewById(R.id.close_dialog);
        ((TextView) dialog.findViewById(R.id.tv_time)).setText("" + time);
        closeView.setOnClickListener(new _$$Lambda$HomepageActivity$TZp7gTHjErdlva8kXjgtvsEHfR8(dialog));
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(userName);
        builder.append("  for  (");
        builder.append(eventName);
        // Example: userName "A" and eventName "B" give the label "A  for  (B)", with two spaces on
        // each side of "for".
        userNameView.setText(builder.append(")").toString());
        dialog.show();
    }
}
