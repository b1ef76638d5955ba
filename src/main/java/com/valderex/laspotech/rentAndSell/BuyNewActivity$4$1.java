/*
 * Implements the adapter's name-tap callback for the property list. Each tap builds a title-less,
 * non-cancelable dialog on the owning activity and stores it in the activity's dialog field. It
 * fills localized column labels from preferenceManager and the tapped property's holder name and
 * contact number. Tapping the number hands it to Tools.callDialer, and the close button dismisses
 * the dialog held in that field.
 */
package com.valderex.laspotech.rentAndSell;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.rentAndSell.adapter.BuyNewPropertyAdapter;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Objects;

public class BuyNewActivity$4$1 implements BuyNewPropertyAdapter.PropertyInterFcae {
    /**
     * Enclosing subscriber; its this$0 is the activity whose dialog and preferenceManager fields
     * every step below reads or writes.
     */
    public final BuyNewActivity$4 this$1;

    public BuyNewActivity$4$1(BuyNewActivity$4 this$1) {
        this.this$1 = this$1;
    }

    public void onNameClick(String action, int position, View view, PropertyResponse.Property property) {
        BuyNewActivity buyNewActivity = this.this$1.this$0;
        BuyNewActivity activity = this.this$1.this$0;
        Objects.requireNonNull(activity);
        // The new dialog replaces the activity's dialog field, which is the reference the close
        // button later dismisses.
        buyNewActivity.dialog = new Dialog(activity);
        this.this$1.this$0.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.this$1.this$0.dialog.getWindow();
        Objects.requireNonNull(window);
        GeneratedOutlineSupport.setWindowBackgroundColor(0, window);
        this.this$1.this$0.dialog.setCancelable(false);
        this.this$1.this$0.dialog.setContentView(R.layout.dialog_view_properties);
        // The dialog is shown after setContentView, so the findViewById calls below search the
        // inflated dialog layout.
        this.this$1.this$0.dialog.show();
        final TextView TvMobileNo = (TextView) this.this$1.this$0.dialog.findViewById(R.id.tvMobileNo);
        TextView tvNameTitle = (TextView) this.this$1.this$0.dialog.findViewById(R.id.tvName);
        // The variable names cross the ids: tvNameColumn holds the label view TvNameTitle, and
        // tvNameTitle holds the value view tvName.
        TextView tvNameColumn = (TextView) this.this$1.this$0.dialog.findViewById(R.id.TvNameTitle);
        TextView TvMobileTitle = (TextView) this.this$1.this$0.dialog.findViewById(R.id.TvMobileTitle);
        Button btn_close = (Button) this.this$1.this$0.dialog.findViewById(R.id.btn_close);
        // Each label is a localized lookup with " : " appended, giving text of the form "<label> :
        // ".
        tvNameColumn.setText(this.this$1.this$0.preferenceManager.getJSONKeyStringObject("name_colune") + " : ");
        TvMobileTitle.setText(this.this$1.this$0.preferenceManager.getJSONKeyStringObject("mobile_no_colune") + " : ");
        btn_close.setText(this.this$1.this$0.preferenceManager.getJSONKeyStringObject("close"));
        tvNameTitle.setText(property.getProperty_holder_name());
        TvMobileNo.setText(property.getContact_no());
        // The final property parameter is captured, so the dialer gets the contact number of the
        // row that opened this dialog.
        TvMobileNo.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick(View v) {
                Tools.callDialer(BuyNewActivity$4$1.this.this$1.this$0, property.getContact_no());
            }
        });
        // The lambda reads the activity's dialog field at click time, not when the listener is
        // set.
        btn_close.setOnClickListener(v -> this.this$1.this$0.dialog.dismiss());
    }
}
