/*
 * Binds the views of AddEditFamilyActivity's layout to the activity's fields, wires five click
 * handlers, and undoes both in unbind. The two-argument constructor finds each id under the given
 * root, casts the view to the field's type and stores it on the activity. Five clickable views
 * also get a debounced listener that calls an activity method, and this class keeps those views in
 * its own fields. unbind nulls every bound field and removes the five listeners. It can run only
 * once, because clearing target marks the binding as spent and a second call throws.
 */
package com.valderex.laspotech.familyProfile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddEditFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; non-null from construction until unbind clears it.
   */
  private AddEditFamilyActivity target;

  /**
   * Kept only so unbind can detach the add button's listener; the other four ...ClickView fields
   * do the same for their views.
   */
  private View btnAddClickView;

  /**
   * The contact image's handler is ContactPicker, not a method named after the field.
   */
  private View imgContactClickView;

  /**
   * The male and female rows are whole LinearLayouts that take clicks, each with its own handler
   * on the activity.
   */
  private View llMaleClickView;

  private View llFemaleClickView;

  private View imgChangeProfileClickView;

  @UiThread
  public AddEditFamilyActivity_ViewBinding(AddEditFamilyActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws IllegalStateException naming the field when the id is absent
   * under source, and the casts throw on a different widget type, so the layout must supply all of
   * these.
   */
  @UiThread
  public AddEditFamilyActivity_ViewBinding(final AddEditFamilyActivity target, View source) {
    this.target = target;

    // The profile image is cast to CircularImageView from a third-party library, so the layout
    // must use that class or a subclass of it.
    target.addEditFamilyActivityCir_profile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCir_profile, "field 'addEditFamilyActivityCir_profile'", CircularImageView.class);
    target.addEditFamilyActivityEtMemberFirstName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberFirstName, "field 'addEditFamilyActivityEtMemberFirstName'", EditText.class);
    target.addEditFamilyActivityEtMemberLastName = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberLastName, "field 'addEditFamilyActivityEtMemberLastName'", EditText.class);
    target.addEditFamilyActivityEtDob = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtDob, "field 'addEditFamilyActivityEtDob'", EditText.class);
    // Cast to AppCompatSpinner, so a plain Spinner in the layout would fail the cast.
    target.addEditFamilyActivitySpinRelation = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivitySpinRelation, "field 'addEditFamilyActivitySpinRelation'", AppCompatSpinner.class);
    target.addEditFamilyActivityChMember = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityChMember, "field 'addEditFamilyActivityChMember'", CheckBox.class);
    target.addEditFamilyActivityLinMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLinMemberMobile, "field 'addEditFamilyActivityLinMemberMobile'", LinearLayout.class);
    target.addEditFamilyActivityEtMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtMemberMobile, "field 'addEditFamilyActivityEtMemberMobile'", EditText.class);
    // One local is reused for each clickable view: found, cast into the activity field, saved for
    // unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityBtnAdd, "field 'addEditFamilyActivityBtnAdd' and method 'addEditFamilyActivityBtnAdd'");
    target.addEditFamilyActivityBtnAdd = Utils.castView(view, R.id.addEditFamilyActivityBtnAdd, "field 'addEditFamilyActivityBtnAdd'", Button.class);
    btnAddClickView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls addEditFamilyActivityBtnAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityBtnAdd();
      }
    });
    // The description string names both the field and the handler method, and it appears in the
    // exception if this id is missing.
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityImgContact, "field 'addEditFamilyActivityImgContact' and method 'ContactPicker'");
    target.addEditFamilyActivityImgContact = Utils.castView(view, R.id.addEditFamilyActivityImgContact, "field 'addEditFamilyActivityImgContact'", ImageView.class);
    imgContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactPicker();
      }
    });
    // CountryCodePicker comes from the app's own newTheme package and must be that class in the
    // layout.
    target.addEditFamilyActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityCcp, "field 'addEditFamilyActivityCcp'", CountryCodePicker.class);
    target.addEditFamilyActivityLin_roort = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLin_roort, "field 'addEditFamilyActivityLin_roort'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityLlMale, "field 'addEditFamilyActivityLlMale' and method 'addEditFamilyActivityLlMale'");
    target.addEditFamilyActivityLlMale = Utils.castView(view, R.id.addEditFamilyActivityLlMale, "field 'addEditFamilyActivityLlMale'", LinearLayout.class);
    llMaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityLlMale();
      }
    });
    // The male and female icons and labels are bound without listeners; only the surrounding rows
    // get click handlers here.
    target.addEditFamilyActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTMale, "field 'addEditFamilyActivityImgTMale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityLlFemale, "field 'addEditFamilyActivityLlFemale' and method 'addEditFamilyActivityLlFemale'");
    target.addEditFamilyActivityLlFemale = Utils.castView(view, R.id.addEditFamilyActivityLlFemale, "field 'addEditFamilyActivityLlFemale'", LinearLayout.class);
    llFemaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityLlFemale();
      }
    });
    target.addEditFamilyActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityImgTFemale, "field 'addEditFamilyActivityImgTFemale'", ImageView.class);
    // The change-profile icon is bound separately from the circular profile image and is the one
    // that receives clicks.
    view = Utils.findRequiredView(source, R.id.addEditFamilyActivityImgChangeProfile, "field 'addEditFamilyActivityImgChangeProfile' and method 'addEditFamilyActivityImgChangeProfile'");
    target.addEditFamilyActivityImgChangeProfile = Utils.castView(view, R.id.addEditFamilyActivityImgChangeProfile, "field 'addEditFamilyActivityImgChangeProfile'", ImageView.class);
    imgChangeProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditFamilyActivityImgChangeProfile();
      }
    });
    target.addEditFamilyActivityTvMale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvMale, "field 'addEditFamilyActivityTvMale'", TextView.class);
    target.addEditFamilyActivityTvFemale = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvFemale, "field 'addEditFamilyActivityTvFemale'", TextView.class);
    target.addEditFamilyActivityLin_relation_other = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLin_relation_other, "field 'addEditFamilyActivityLin_relation_other'", LinearLayout.class);
    target.addEditFamilyActivityEtEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtEmergencyRelation, "field 'addEditFamilyActivityEtEmergencyRelation'", EditText.class);
    // The last field bound; all of these ids are required, so a missing one stops binding with an
    // exception partway through.
    target.addEditFamilyActivityTvRelationWithMemeber = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityTvRelationWithMemeber, "field 'addEditFamilyActivityTvRelationWithMemeber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditFamilyActivity target = this.target;
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, activity code that dereferences these fields throws NullPointerException.
    target.addEditFamilyActivityCir_profile = null;
    target.addEditFamilyActivityEtMemberFirstName = null;
    target.addEditFamilyActivityEtMemberLastName = null;
    target.addEditFamilyActivityEtDob = null;
    target.addEditFamilyActivitySpinRelation = null;
    target.addEditFamilyActivityChMember = null;
    target.addEditFamilyActivityLinMemberMobile = null;
    target.addEditFamilyActivityEtMemberMobile = null;
    target.addEditFamilyActivityBtnAdd = null;
    target.addEditFamilyActivityImgContact = null;
    target.addEditFamilyActivityCcp = null;
    target.addEditFamilyActivityLin_roort = null;
    target.addEditFamilyActivityLlMale = null;
    target.addEditFamilyActivityImgTMale = null;
    target.addEditFamilyActivityLlFemale = null;
    target.addEditFamilyActivityImgTFemale = null;
    target.addEditFamilyActivityImgChangeProfile = null;
    target.addEditFamilyActivityTvMale = null;
    target.addEditFamilyActivityTvFemale = null;
    target.addEditFamilyActivityLin_relation_other = null;
    target.addEditFamilyActivityEtEmergencyRelation = null;
    target.addEditFamilyActivityTvRelationWithMemeber = null;

    // The click views are always non-null here because the constructor assigned them. Removing
    // each listener releases the anonymous listener, which holds a reference to the activity.
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    imgContactClickView.setOnClickListener(null);
    imgContactClickView = null;
    llMaleClickView.setOnClickListener(null);
    llMaleClickView = null;
    llFemaleClickView.setOnClickListener(null);
    llFemaleClickView = null;
    imgChangeProfileClickView.setOnClickListener(null);
    imgChangeProfileClickView = null;
  }
}
