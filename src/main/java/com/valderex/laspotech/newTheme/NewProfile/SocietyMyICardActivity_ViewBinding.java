/*
 * Binds SocietyMyICardActivity's twelve view fields to views in its layout and wires the back
 * icon's click to onViewClicked; unbind undoes both. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field when the id is absent
 * or the view has another type. The back view is kept only so unbind can detach its listener.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocietyMyICardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value means the bindings were
   * already cleared.
   */
  private SocietyMyICardActivity target;

  private View ivBackView;

  @UiThread
  public SocietyMyICardActivity_ViewBinding(SocietyMyICardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocietyMyICardActivity_ViewBinding(final SocietyMyICardActivity target, View source) {
    this.target = target;

    View view;
    // The string argument appears only in the error message when this lookup fails.
    target.myICardActivityCirProfile = Utils.findRequiredViewAsType(source, R.id.myICardActivityCirProfile, "field 'myICardActivityCirProfile'", CircleImageView.class);
    target.myICardActivityTvUserName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserName, "field 'myICardActivityTvUserName'", FincasysTextView.class);
    target.myICardActivityTvUserBlock = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserBlock, "field 'myICardActivityTvUserBlock'", FincasysTextView.class);
    target.myICardActivityTvUserMobile = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserMobile, "field 'myICardActivityTvUserMobile'", FincasysTextView.class);
    target.myICardActivityIvQR = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvQR, "field 'myICardActivityIvQR'", ImageView.class);
    target.myICardActivityTvSocietyNameAddress = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvSocietyNameAddress, "field 'myICardActivityTvSocietyNameAddress'", FincasysTextView.class);
    target.myICardActivityTvSocietyName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvSocietyName, "field 'myICardActivityTvSocietyName'", FincasysTextView.class);
    target.myICardActivityTvSocietyName2 = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvSocietyName2, "field 'myICardActivityTvSocietyName2'", FincasysTextView.class);
    target.myICardActivityLinView = Utils.findRequiredViewAsType(source, R.id.myICardActivityLinView, "field 'myICardActivityLinView'", LinearLayout.class);
    target.myICardActivityIvDownload = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvDownload, "field 'myICardActivityIvDownload'", ImageView.class);
    target.myICardActivityIvShare = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvShare, "field 'myICardActivityIvShare'", ImageView.class);
    target.myICardActivityIvFincaLang = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvFincaLang, "field 'myICardActivityIvFincaLang'", ImageView.class);
    // The back icon gets no field of its own; the view is looked up only to attach the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.myICardActivityIvBack, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener forwards accepted clicks to doClick, which calls the
    // activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyMyICardActivity target = this.target;
    // A repeated unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means code that runs after unbind cannot reach these views
    // through the activity.
    target.myICardActivityCirProfile = null;
    target.myICardActivityTvUserName = null;
    target.myICardActivityTvUserBlock = null;
    target.myICardActivityTvUserMobile = null;
    target.myICardActivityIvQR = null;
    target.myICardActivityTvSocietyNameAddress = null;
    target.myICardActivityTvSocietyName = null;
    target.myICardActivityTvSocietyName2 = null;
    target.myICardActivityLinView = null;
    target.myICardActivityIvDownload = null;
    target.myICardActivityIvShare = null;
    target.myICardActivityIvFincaLang = null;

    // Detaching the listener stops later clicks from reaching the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
