/*
 * Binds views from the profile fragment's layout into fields of a NewProfileFragment with Butter
 * Knife, and sends clicks on eight of those views to the fragment's handler methods. The
 * constructor does every lookup and listener registration in one pass against the inflated root
 * passed as source, so the layout must already exist. unbind reverses this work: it nulls each
 * bound field on the fragment, detaches each click listener kept here, and throws if it is called
 * a second time. Between those two calls the fragment's view fields are non-null and its click
 * handlers may fire.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NewProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private NewProfileFragment target;

  /**
   * Views that get click listeners are kept here only so that unbind can remove those listeners.
   * Seven of the eight are bound only for their click method, so no fragment field refers to them.
   */
  private View menuShareICardView;
  private View changeProfileView;
  private View myTimeLineView;
  private View settingsView;
  private View myNotesView;
  private View shareAddressView;
  private View aboutInfoView;
  private View addEmergencyNumberView;

  @UiThread
  public NewProfileFragment_ViewBinding(final NewProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent from source or the
    // view is not of the given class. A layout change therefore fails at bind time rather than as
    // a later null.
    target.newProfileFragIvProfile = Utils.findRequiredViewAsType(source, R.id.newProfileFragIvProfile, "field 'newProfileFragIvProfile'", CircularImageView.class);
    target.newProfileFragTvPersonName = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvPersonName, "field 'newProfileFragTvPersonName'", FincasysTextView.class);
    target.newProfileFragTvHouseNo = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvHouseNo, "field 'newProfileFragTvHouseNo'", FincasysTextView.class);
    target.newProfileFragTvOwnerTenant = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvOwnerTenant, "field 'newProfileFragTvOwnerTenant'", TextView.class);
    target.newProfileFragTvMobileNo = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvMobileNo, "field 'newProfileFragTvMobileNo'", TextView.class);
    target.newProfileFragTvEmailId = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvEmailId, "field 'newProfileFragTvEmailId'", FincasysTextView.class);
    target.newProfileFragRecyEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragRecyEmergencyNumbers, "field 'newProfileFragRecyEmergencyNumbers'", RecyclerView.class);
    target.newProfileFragTvNoEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNoEmergencyNumbers, "field 'newProfileFragTvNoEmergencyNumbers'", TextView.class);
    target.newProfileFragPbEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragPbEmergencyNumbers, "field 'newProfileFragPbEmergencyNumbers'", ProgressBar.class);
    target.newProfileFragLin_my_time_line = Utils.findRequiredViewAsType(source, R.id.newProfileFragLin_my_time_line, "field 'newProfileFragLin_my_time_line'", LinearLayout.class);
    // menuShareICard is the only view bound both as a field and as a click target. It is found
    // once as a plain View and then cast, so the same instance serves both roles.
    view = Utils.findRequiredView(source, R.id.menuShareICard, "field 'menuShareICard' and method 'menuShareICard'");
    target.menuShareICard = Utils.castView(view, R.id.menuShareICard, "field 'menuShareICard'", RelativeLayout.class);
    menuShareICardView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the fragment
    // handler once. The p0 argument is ignored because the handler takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuShareICard();
      }
    });
    // viewIcard is taken as a plain View with no cast, so any view type under that id is accepted.
    target.viewIcard = Utils.findRequiredView(source, R.id.viewIcard, "field 'viewIcard'");
    target.newProfileFragTvAboutMe = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvAboutMe, "field 'newProfileFragTvAboutMe'", FincasysTextView.class);
    target.newProfileFragTvMyNotes = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvMyNotes, "field 'newProfileFragTvMyNotes'", FincasysTextView.class);
    target.newProfileFragTvMyTimeline = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvMyTimeline, "field 'newProfileFragTvMyTimeline'", FincasysTextView.class);
    target.newProfileFragTvSetting = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvSetting, "field 'newProfileFragTvSetting'", FincasysTextView.class);
    target.newProfileFragTvShareAddress = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvShareAddress, "field 'newProfileFragTvShareAddress'", FincasysTextView.class);
    target.newProfileFragTvEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvEmergencyNumbers, "field 'newProfileFragTvEmergencyNumbers'", FincasysTextView.class);
    target.newProfileFragTvNewNumber = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNewNumber, "field 'newProfileFragTvNewNumber'", FincasysTextView.class);
    target.tvShareICard = Utils.findRequiredViewAsType(source, R.id.tvShareICard, "field 'tvShareICard'", FincasysTextView.class);
    // From here on, each view is looked up only to attach a handler. No fragment field is
    // assigned, and the field here is the sole reference to the view.
    view = Utils.findRequiredView(source, R.id.newProfileFragImgChangeProfile, "method 'newProfileFragImgChangeProfile'");
    changeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragImgChangeProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuMyTimeLine, "method 'newProfileFragMenuMyTimeLine'");
    myTimeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuMyTimeLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuSettings, "method 'newProfileFragMenuSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuMyNotes, "method 'newProfileFragMenuMyNotes'");
    myNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuMyNotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuShareAddress, "method 'newProfileFragMenuShareAddress'");
    shareAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuShareAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuAboutInfo, "method 'newProfileFragMenuAboutInfo'");
    aboutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuAboutInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragLlAddEmergencyNumber, "method 'newProfileFragLlAddEmergencyNumber'");
    addEmergencyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragLlAddEmergencyNumber();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides this method to still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewProfileFragment target = this.target;
    // A second call throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from keeping the old view hierarchy
    // reachable after unbind.
    target.newProfileFragIvProfile = null;
    target.newProfileFragTvPersonName = null;
    target.newProfileFragTvHouseNo = null;
    target.newProfileFragTvOwnerTenant = null;
    target.newProfileFragTvMobileNo = null;
    target.newProfileFragTvEmailId = null;
    target.newProfileFragRecyEmergencyNumbers = null;
    target.newProfileFragTvNoEmergencyNumbers = null;
    target.newProfileFragPbEmergencyNumbers = null;
    target.newProfileFragLin_my_time_line = null;
    target.menuShareICard = null;
    target.viewIcard = null;
    target.newProfileFragTvAboutMe = null;
    target.newProfileFragTvMyNotes = null;
    target.newProfileFragTvMyTimeline = null;
    target.newProfileFragTvSetting = null;
    target.newProfileFragTvShareAddress = null;
    target.newProfileFragTvEmergencyNumbers = null;
    target.newProfileFragTvNewNumber = null;
    target.tvShareICard = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // fragment as target and would otherwise keep it reachable from its view.
    menuShareICardView.setOnClickListener(null);
    menuShareICardView = null;
    changeProfileView.setOnClickListener(null);
    changeProfileView = null;
    myTimeLineView.setOnClickListener(null);
    myTimeLineView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    myNotesView.setOnClickListener(null);
    myNotesView = null;
    shareAddressView.setOnClickListener(null);
    shareAddressView = null;
    aboutInfoView.setOnClickListener(null);
    aboutInfoView = null;
    addEmergencyNumberView.setOnClickListener(null);
    addEmergencyNumberView = null;
  }
}
