/*
 * Binds the views of a YourAboutInfoActivity layout to fields on the activity and wires three
 * clickable rows to its edit handlers, then undoes all of it on request. Construction looks up 34
 * views by resource id, casts each to the field's type and assigns it, failing fast if a view is
 * absent or mistyped. Three of those views also get debounced click listeners that call back into
 * the activity, and they are kept in this object so unbind can detach them later. The two calls
 * run in a fixed order: construct once on the UI thread after the layout is set, then call unbind
 * exactly once, since a second call throws.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

/**
 * Holds the bound activity plus the three clickable views; target doubles as the bound/unbound
 * flag, being non-null from construction until unbind.
 */
public class YourAboutInfoActivity_ViewBinding implements Unbinder {
  private YourAboutInfoActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the activity field of the same view
   * is nulled separately.
   */
  private View linEditBasicInfoView;

  private View linEditContactInfoView;

  private View linEditSocialLinksView;

  /**
   * Convenience form that searches the activity's whole window, so the content view must already
   * be set or the lookups below throw.
   */
  @UiThread
  public YourAboutInfoActivity_ViewBinding(YourAboutInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root searched for every id; any view under it with a matching id satisfies the
   * lookup.
   */
  @UiThread
  public YourAboutInfoActivity_ViewBinding(final YourAboutInfoActivity target, View source) {
    this.target = target;

    // One local reused for each clickable row, because the row is needed both as a plain View for
    // the listener and as a LinearLayout for the field.
    View view;
    // The lookup throws IllegalStateException, naming the field in the quoted description, when
    // the id is missing from source or the view is not of the requested class.
    target.yourAboutInfoActivityLlOwnerDetails = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityLlOwnerDetails, "field 'yourAboutInfoActivityLlOwnerDetails'", LinearLayout.class);
    target.yourAboutInfoActivityTvOwnerName = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvOwnerName, "field 'yourAboutInfoActivityTvOwnerName'", FincasysTextView.class);
    target.yourAboutInfoActivityTvHouseNo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvHouseNo, "field 'yourAboutInfoActivityTvHouseNo'", TextView.class);
    // Split into find then cast, unlike plain fields, so the untyped view can carry the listener;
    // the description names both the field and the method it triggers.
    view = Utils.findRequiredView(source, R.id.yourAboutInfoActivityLinEditBasicInfo, "field 'yourAboutInfoActivityLinEditBasicInfo' and method 'yourAboutInfoActivityLinEditBasicInfo'");
    target.yourAboutInfoActivityLinEditBasicInfo = Utils.castView(view, R.id.yourAboutInfoActivityLinEditBasicInfo, "field 'yourAboutInfoActivityLinEditBasicInfo'", LinearLayout.class);
    // Saved before the listener is attached so unbind can reach this exact view even after the
    // activity field is nulled.
    linEditBasicInfoView = view;
    // The debouncing base class drops a tap that arrives while an earlier debounced click is still
    // pending, so a double tap opens the edit flow once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target, which is why unbind must remove this listener:
        // otherwise the view keeps a path back to the activity.
        target.yourAboutInfoActivityLinEditBasicInfo();
      }
    });
    target.yourAboutInfoActivityTvFirstName = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvFirstName, "field 'yourAboutInfoActivityTvFirstName'", FincasysTextView.class);
    target.yourAboutInfoActivityTvLastName = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvLastName, "field 'yourAboutInfoActivityTvLastName'", FincasysTextView.class);
    target.yourAboutInfoActivityTvDOB = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvDOB, "field 'yourAboutInfoActivityTvDOB'", TextView.class);
    // Same find, cast, store and listen sequence as the basic-info row, for the contact-info edit
    // row.
    view = Utils.findRequiredView(source, R.id.yourAboutInfoActivityLinEditContactInfo, "field 'yourAboutInfoActivityLinEditContactInfo' and method 'yourAboutInfoActivityLinEditContactInfo'");
    target.yourAboutInfoActivityLinEditContactInfo = Utils.castView(view, R.id.yourAboutInfoActivityLinEditContactInfo, "field 'yourAboutInfoActivityLinEditContactInfo'", LinearLayout.class);
    linEditContactInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yourAboutInfoActivityLinEditContactInfo();
      }
    });
    target.yourAboutInfoActivityTvEmailId = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvEmailId, "field 'yourAboutInfoActivityTvEmailId'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMobileNoContactinfo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMobileNoContactinfo, "field 'yourAboutInfoActivityTvMobileNoContactinfo'", TextView.class);
    target.yourAboutInfoActivityTvAltMobileNo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvAltMobileNo, "field 'yourAboutInfoActivityTvAltMobileNo'", TextView.class);
    // Third and last clickable row; after this only plain typed lookups remain.
    view = Utils.findRequiredView(source, R.id.yourAboutInfoActivityLinEditSocialLinks, "field 'yourAboutInfoActivityLinEditSocialLinks' and method 'yourAboutInfoActivityLinEditSocialLinks'");
    target.yourAboutInfoActivityLinEditSocialLinks = Utils.castView(view, R.id.yourAboutInfoActivityLinEditSocialLinks, "field 'yourAboutInfoActivityLinEditSocialLinks'", LinearLayout.class);
    linEditSocialLinksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yourAboutInfoActivityLinEditSocialLinks();
      }
    });
    // From here on every lookup is a text view with no listener, so unbind only nulls these
    // fields.
    target.yourAboutInfoActivityTvFaceBookLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvFaceBookLink, "field 'yourAboutInfoActivityTvFaceBookLink'", TextView.class);
    target.yourAboutInfoActivityTvInstagramLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvInstagramLink, "field 'yourAboutInfoActivityTvInstagramLink'", TextView.class);
    target.yourAboutInfoActivityTvBloodGroup = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBloodGroup, "field 'yourAboutInfoActivityTvBloodGroup'", TextView.class);
    target.yourAboutInfoActivityTvLinkedInLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvLinkedInLink, "field 'yourAboutInfoActivityTvLinkedInLink'", TextView.class);
    target.yourAboutInfoActivityTvGender = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvGender, "field 'yourAboutInfoActivityTvGender'", TextView.class);
    target.yourAboutInfoActivityTvOwnerDetails = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvOwnerDetails, "field 'yourAboutInfoActivityTvOwnerDetails'", FincasysTextView.class);
    target.yourAboutInfoActivityTvOwnerNameTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvOwnerNameTitle, "field 'yourAboutInfoActivityTvOwnerNameTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMobileNoTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMobileNoTitle, "field 'yourAboutInfoActivityTvMobileNoTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvBasicInfo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBasicInfo, "field 'yourAboutInfoActivityTvBasicInfo'", FincasysTextView.class);
    target.yourAboutInfoActivityTvBasicInfoEdit = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBasicInfoEdit, "field 'yourAboutInfoActivityTvBasicInfoEdit'", FincasysTextView.class);
    target.yourAboutInfoActivityTvFirstNameTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvFirstNameTitle, "field 'yourAboutInfoActivityTvFirstNameTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvLastNameTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvLastNameTitle, "field 'yourAboutInfoActivityTvLastNameTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvDateOfBirth, "field 'yourAboutInfoActivityTvDateOfBirth'", FincasysTextView.class);
    target.yourAboutInfoActivityTvGendetTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvGendetTitle, "field 'yourAboutInfoActivityTvGendetTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvBloodGroupTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvBloodGroupTitle, "field 'yourAboutInfoActivityTvBloodGroupTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvContactInfo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvContactInfo, "field 'yourAboutInfoActivityTvContactInfo'", FincasysTextView.class);
    target.yourAboutInfoActivityTvContactInfoEdit = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvContactInfoEdit, "field 'yourAboutInfoActivityTvContactInfoEdit'", FincasysTextView.class);
    target.yourAboutInfoActivityTvEmaiIdTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvEmaiIdTitle, "field 'yourAboutInfoActivityTvEmaiIdTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvMobileNoTitleCoInFo = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvMobileNoTitleCoInFo, "field 'yourAboutInfoActivityTvMobileNoTitleCoInFo'", FincasysTextView.class);
    target.yourAboutInfoActivityTvAlternateMobileNoTitle = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvAlternateMobileNoTitle, "field 'yourAboutInfoActivityTvAlternateMobileNoTitle'", FincasysTextView.class);
    target.yourAboutInfoActivityTvSocialAccountLink = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvSocialAccountLink, "field 'yourAboutInfoActivityTvSocialAccountLink'", FincasysTextView.class);
    // At this point all 34 activity fields are non-null; a single failed lookup above aborts the
    // constructor with every later field left unset.
    target.yourAboutInfoActivityTvSocialAccountLinkEdit = Utils.findRequiredViewAsType(source, R.id.yourAboutInfoActivityTvSocialAccountLinkEdit, "field 'yourAboutInfoActivityTvSocialAccountLinkEdit'", FincasysTextView.class);
  }

  /**
   * Subclasses overriding this must call super, as the annotation demands, or the activity fields
   * and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the per-field work, leaving this
    // object marked unbound even if a later line throws.
    YourAboutInfoActivity target = this.target;
    // Guards against a second call: after the first unbind target is null, so unbinding twice
    // fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 34 fields in the same order they were assigned, so the activity holds no view
    // references once it is unbound.
    target.yourAboutInfoActivityLlOwnerDetails = null;
    target.yourAboutInfoActivityTvOwnerName = null;
    target.yourAboutInfoActivityTvHouseNo = null;
    target.yourAboutInfoActivityLinEditBasicInfo = null;
    target.yourAboutInfoActivityTvFirstName = null;
    target.yourAboutInfoActivityTvLastName = null;
    target.yourAboutInfoActivityTvDOB = null;
    target.yourAboutInfoActivityLinEditContactInfo = null;
    target.yourAboutInfoActivityTvEmailId = null;
    target.yourAboutInfoActivityTvMobileNoContactinfo = null;
    target.yourAboutInfoActivityTvAltMobileNo = null;
    target.yourAboutInfoActivityLinEditSocialLinks = null;
    target.yourAboutInfoActivityTvFaceBookLink = null;
    target.yourAboutInfoActivityTvInstagramLink = null;
    target.yourAboutInfoActivityTvBloodGroup = null;
    target.yourAboutInfoActivityTvLinkedInLink = null;
    target.yourAboutInfoActivityTvGender = null;
    target.yourAboutInfoActivityTvOwnerDetails = null;
    target.yourAboutInfoActivityTvOwnerNameTitle = null;
    target.yourAboutInfoActivityTvMobileNoTitle = null;
    target.yourAboutInfoActivityTvBasicInfo = null;
    target.yourAboutInfoActivityTvBasicInfoEdit = null;
    target.yourAboutInfoActivityTvFirstNameTitle = null;
    target.yourAboutInfoActivityTvLastNameTitle = null;
    target.yourAboutInfoActivityTvDateOfBirth = null;
    target.yourAboutInfoActivityTvGendetTitle = null;
    target.yourAboutInfoActivityTvBloodGroupTitle = null;
    target.yourAboutInfoActivityTvContactInfo = null;
    target.yourAboutInfoActivityTvContactInfoEdit = null;
    target.yourAboutInfoActivityTvEmaiIdTitle = null;
    target.yourAboutInfoActivityTvMobileNoTitleCoInFo = null;
    target.yourAboutInfoActivityTvAlternateMobileNoTitle = null;
    target.yourAboutInfoActivityTvSocialAccountLink = null;
    target.yourAboutInfoActivityTvSocialAccountLinkEdit = null;

    // Detaching the listener before dropping the reference breaks the view-to-listener-to-activity
    // chain; these three calls would throw NullPointerException if reached on an object whose
    // views were never stored.
    linEditBasicInfoView.setOnClickListener(null);
    linEditBasicInfoView = null;
    linEditContactInfoView.setOnClickListener(null);
    linEditContactInfoView = null;
    // Last of the three rows; after this line the binding holds no views and no activity.
    linEditSocialLinksView.setOnClickListener(null);
    linEditSocialLinksView = null;
  }
}
