/*
 * Connects PendingFamilyProfileActivity to its layout by finding each view id under a root view
 * and storing the result in the matching public field. The same lookup attaches a click listener
 * to the add button that calls the activity's addEditFamilyActivityBtnAdd. unbind reverses all of
 * this by clearing every field and detaching the listener, and it can succeed only once per
 * binding.
 */
package com.valderex.laspotech.familyProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;

public class PendingFamilyProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null as its "already cleared" marker.
     */
    private PendingFamilyProfileActivity target;

    /**
     * Kept so unbind can detach the click listener it attached.
     */
    private View addButtonView;

    @UiThread
    public PendingFamilyProfileActivity_ViewBinding(PendingFamilyProfileActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingFamilyProfileActivity_ViewBinding(final PendingFamilyProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.addEditFamilyActivityRlImage = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityRlImage, "field 'addEditFamilyActivityRlImage'", RelativeLayout.class);
        target.addEditFamilyActivityCir_profile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCir_profile, "field 'addEditFamilyActivityCir_profile'", CircularImageView.class);
        target.addEditFamilyActivityImgChangeProfile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgChangeProfile, "field 'addEditFamilyActivityImgChangeProfile'", ImageView.class);
        target.addEditFamilyActivityEtMemberFirstName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberFirstName, "field 'addEditFamilyActivityEtMemberFirstName'", EditText.class);
        target.addEditFamilyActivityEtMemberLastName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberLastName, "field 'addEditFamilyActivityEtMemberLastName'", EditText.class);
        target.addEditFamilyActivityEtMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberMobile, "field 'addEditFamilyActivityEtMemberMobile'", EditText.class);
        target.addEditFamilyActivityEtEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtEmergencyRelation, "field 'addEditFamilyActivityEtEmergencyRelation'", EditText.class);
        target.addEditFamilyActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCcp, "field 'addEditFamilyActivityCcp'", CountryCodePicker.class);
        target.addEditFamilyActivityLlMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLlMale, "field 'addEditFamilyActivityLlMale'", LinearLayout.class);
        target.addEditFamilyActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTMale, "field 'addEditFamilyActivityImgTMale'", ImageView.class);
        target.addEditFamilyActivityLlFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLlFemale, "field 'addEditFamilyActivityLlFemale'", LinearLayout.class);
        target.addEditFamilyActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTFemale, "field 'addEditFamilyActivityImgTFemale'", ImageView.class);
        target.addEditFamilyActivityTvMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvMale, "field 'addEditFamilyActivityTvMale'", TextView.class);
        target.addEditFamilyActivityTvFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvFemale, "field 'addEditFamilyActivityTvFemale'", TextView.class);
        // The button is looked up untyped because only setOnClickListener is needed on it, and it
        // has no field on the activity.
        addButtonView = Utils.findRequiredView(source, R.id.addEditFamilyActivityBtnAdd, "method 'addEditFamilyActivityBtnAdd'");
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so one burst of taps opens a single dialog.
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addEditFamilyActivityBtnAdd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingFamilyProfileActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used before any fields are released.
        this.target = null;

        // Nulling the view fields stops the activity from holding references to the views after
        // unbind.
        target.addEditFamilyActivityRlImage = null;
        target.addEditFamilyActivityCir_profile = null;
        target.addEditFamilyActivityImgChangeProfile = null;
        target.addEditFamilyActivityEtMemberFirstName = null;
        target.addEditFamilyActivityEtMemberLastName = null;
        target.addEditFamilyActivityEtMemberMobile = null;
        target.addEditFamilyActivityEtEmergencyRelation = null;
        target.addEditFamilyActivityCcp = null;
        target.addEditFamilyActivityLlMale = null;
        target.addEditFamilyActivityImgTMale = null;
        target.addEditFamilyActivityLlFemale = null;
        target.addEditFamilyActivityImgTFemale = null;
        target.addEditFamilyActivityTvMale = null;
        target.addEditFamilyActivityTvFemale = null;

        // Removing the listener also drops the anonymous listener's reference to the activity.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
