/*
 * Connects an activity's twenty view fields to the widgets in its layout, and later detaches them.
 * A constructor finds each widget by resource id under a root view, checks its type, and stores it
 * in the matching field on the activity. The activity reference is kept in the target field until
 * unbind() is called. unbind() then sets every one of those fields back to null and makes any
 * later call fail.
 */
package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddDeliveryVisitorActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind(); null means the bindings were already
     * released.
     */
    private AddDeliveryVisitorActivity target;

    @UiThread
    public AddDeliveryVisitorActivity_ViewBinding(AddDeliveryVisitorActivity target) {
        // Uses the window's decor view as the search root so that ids anywhere in the activity's
        // content can be found, which means the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeliveryVisitorActivity_ViewBinding(AddDeliveryVisitorActivity target, View source) {
        // Stored before the lookups so that unbind() can reach the same activity later.
        this.target = target;

        // Each lookup searches source for the id and casts the result to the given class. The
        // quoted text names the field in the error raised if the view is absent or of another
        // type. For example, if this button id were missing, construction would stop here and the
        // nineteen fields below would stay unset.
        target.addDeliveryDialogBtn_ok = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogBtn_ok, "field 'addDeliveryDialogBtn_ok'", Button.class);
        target.addDeliveryDialogEt_visitor_date = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogEt_visitor_date, "field 'addDeliveryDialogEt_visitor_date'", EditText.class);
        target.addDeliveryDialogEt_visitor_time = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogEt_visitor_time, "field 'addDeliveryDialogEt_visitor_time'", EditText.class);
        // Both image fields use CircularImageView from an external library, so the layout must
        // declare that class for these ids.
        target.addDeliveryDialogVisitor_profile = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogVisitor_profile, "field 'addDeliveryDialogVisitor_profile'", CircularImageView.class);
        target.addDeliveryDialogDelivery_image = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogDelivery_image, "field 'addDeliveryDialogDelivery_image'", CircularImageView.class);
        target.addDeliveryDialogEt_selectCompany = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogEt_selectCompany, "field 'addDeliveryDialogEt_selectCompany'", EditText.class);
        target.addDeliveryDialogFram = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogFram, "field 'addDeliveryDialogFram'", FrameLayout.class);
        target.addDeliveryDialogSpinnerValidTill = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogSpinnerValidTill, "field 'addDeliveryDialogSpinnerValidTill'", Spinner.class);
        target.addDeliveryDialogCk_leave_package = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogCk_leave_package, "field 'addDeliveryDialogCk_leave_package'", CheckBox.class);
        target.addDeliveryDialogEtNoOfParcel = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogEtNoOfParcel, "field 'addDeliveryDialogEtNoOfParcel'", EditText.class);
        // TextInputLayout fields hold the wrappers around the text inputs, while the EditText
        // fields hold the inputs themselves. Both are bound separately.
        target.addDeliveryDialogTip_manual_company = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogTip_manual_company, "field 'addDeliveryDialogTip_manual_company'", TextInputLayout.class);
        target.lin_manual_company = Utils.findRequiredViewAsType(source, R.id.lin_manual_company, "field 'lin_manual_company'", LinearLayout.class);
        target.addDeliveryDialogEtmanual_company = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogEtmanual_company, "field 'addDeliveryDialogEtmanual_company'", EditText.class);
        target.addDeliveryDialogTvValidTill = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogTvValidTill, "field 'addDeliveryDialogTvValidTill'", TextView.class);
        target.addDeliveryDialogTInLayNoOfParcel = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogTInLayNoOfParcel, "field 'addDeliveryDialogTInLayNoOfParcel'", TextInputLayout.class);
        target.lin_no_parcel = Utils.findRequiredViewAsType(source, R.id.lin_no_parcel, "field 'lin_no_parcel'", LinearLayout.class);
        target.addDeliveryDialogTil_visitor_date = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogTil_visitor_date, "field 'addDeliveryDialogTil_visitor_date'", TextInputLayout.class);
        target.addDeliveryDialogTil_visitor_time = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogTil_visitor_time, "field 'addDeliveryDialogTil_visitor_time'", TextInputLayout.class);
        target.addDeliveryDialogTil_selectCompany = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogTil_selectCompany, "field 'addDeliveryDialogTil_selectCompany'", TextInputLayout.class);
        // The root LinearLayout is bound last, but lookup order does not matter here because each
        // call searches source on its own.
        target.addDeliveryDialogLin_roort = Utils.findRequiredViewAsType(source, R.id.addDeliveryDialogLin_roort, "field 'addDeliveryDialogLin_roort'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeliveryVisitorActivity target = this.target;
        // A second call arrives here with target already null and throws instead of doing nothing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so this binding no longer holds
        // on to the activity.
        this.target = null;

        // Every field set in the constructor is reset here. The activity must not use these views
        // after unbind(), or it will get a NullPointerException.
        target.addDeliveryDialogBtn_ok = null;
        target.addDeliveryDialogEt_visitor_date = null;
        target.addDeliveryDialogEt_visitor_time = null;
        target.addDeliveryDialogVisitor_profile = null;
        target.addDeliveryDialogDelivery_image = null;
        target.addDeliveryDialogEt_selectCompany = null;
        target.addDeliveryDialogFram = null;
        target.addDeliveryDialogSpinnerValidTill = null;
        target.addDeliveryDialogCk_leave_package = null;
        target.addDeliveryDialogEtNoOfParcel = null;
        target.addDeliveryDialogTip_manual_company = null;
        target.lin_manual_company = null;
        target.addDeliveryDialogEtmanual_company = null;
        target.addDeliveryDialogTvValidTill = null;
        target.addDeliveryDialogTInLayNoOfParcel = null;
        target.lin_no_parcel = null;
        target.addDeliveryDialogTil_visitor_date = null;
        target.addDeliveryDialogTil_visitor_time = null;
        target.addDeliveryDialogTil_selectCompany = null;
        target.addDeliveryDialogLin_roort = null;
    }
}
