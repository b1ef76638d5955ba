/*
 * Connects the AddRequest screen's fields to the views in its layout and routes clicks on four of
 * those views to AddRequest methods, using the Butter Knife library. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. It keeps the four
 * clickable views in its own fields so that unbind() can detach their listeners. unbind() must run
 * at most once, after which the target's view fields are all null.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Holds the target only between construction and unbind(); a null target marks the bindings as
 * already cleared.
 */
public class AddRequest_ViewBinding implements Unbinder {
  private AddRequest target;

  /**
   * These keep the clickable views, because unbind() clears the target's fields before it detaches
   * the listeners and so cannot reach the views through them.
   */
  private View ivProfileView;
  private View imgBtRecordView;
  private View imgBtPauseView;
  private View imgFileCancelView;

  @UiThread
  public AddRequest_ViewBinding(AddRequest target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRequest_ViewBinding(final AddRequest target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source hierarchy or the view is not of the
    // given class. The quoted field description is what appears in that error message.
    target.request_title = Utils.findRequiredViewAsType(source, R.id.RequestActivty_etrequestname, "field 'request_title'", EditText.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.RequestActivty_ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.relativelayourBtn = Utils.findRequiredViewAsType(source, R.id.RequestActivty_relativelayourBtn, "field 'relativelayourBtn'", RelativeLayout.class);
    target.linaddRequest = Utils.findRequiredViewAsType(source, R.id.RequestActivty_linaddRequest, "field 'linaddRequest'", LinearLayout.class);
    target.request_description = Utils.findRequiredViewAsType(source, R.id.RequestActivty_etrequestdescription, "field 'request_description'", EditText.class);
    target.saveRequest = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_BtnRequestSave, "field 'saveRequest'", Button.class);
    // Clickable views are found and cast in two separate steps because the plain View is also
    // needed for the listener and for the field below. The local 'view' variable is reused for
    // each of the four.
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_iv_profile, "field 'iv_profile' and method 'iv_profile'");
    target.iv_profile = Utils.castView(view, R.id.AddRequestActivtiy_iv_profile, "field 'iv_profile'", PorterShapeImageView.class);
    ivProfileView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap calls iv_profile() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_imgBtRecord, "field 'imgBtRecord' and method 'imgBtRecord'");
    target.imgBtRecord = Utils.castView(view, R.id.AddRequestActivtiy_imgBtRecord, "field 'imgBtRecord'", ImageView.class);
    imgBtRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_imgBtPause, "field 'imgBtPause' and method 'imgBtPause'");
    target.imgBtPause = Utils.castView(view, R.id.AddRequestActivtiy_imgBtPause, "field 'imgBtPause'", ImageView.class);
    imgBtPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_imgFileCancel, "field 'imgFileCancel' and method 'imgFileCancel'");
    target.imgFileCancel = Utils.castView(view, R.id.AddRequestActivtiy_imgFileCancel, "field 'imgFileCancel'", ImageView.class);
    imgFileCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFileCancel();
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_tvFileName, "field 'tvFileName'", TextView.class);
    target.AddRequestActivtiy_tvRecord = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_tvRecord, "field 'AddRequestActivtiy_tvRecord'", TextView.class);
    target.linFileData = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_linFileData, "field 'linFileData'", LinearLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_chronometer, "field 'chronometer'", Chronometer.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", AppCompatSpinner.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewNewNotification = Utils.findRequiredView(source, R.id.AddRequestActivtiy_viewNewNotification, "field 'viewNewNotification'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRequest target = this.target;
    // A second call fails here, because the target is set to null on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the released layout.
    target.request_title = null;
    target.ps_bar = null;
    target.relativelayourBtn = null;
    target.linaddRequest = null;
    target.request_description = null;
    target.saveRequest = null;
    target.iv_profile = null;
    target.imgBtRecord = null;
    target.imgBtPause = null;
    target.imgFileCancel = null;
    target.tvFileName = null;
    target.AddRequestActivtiy_tvRecord = null;
    target.linFileData = null;
    target.chronometer = null;
    target.spinnerCategory = null;
    target.viewNewNotification = null;

    // Each anonymous listener holds the target, so removing the listeners stops a later click from
    // calling into the unbound activity.
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    imgBtRecordView.setOnClickListener(null);
    imgBtRecordView = null;
    imgBtPauseView.setOnClickListener(null);
    imgBtPauseView = null;
    imgFileCancelView.setOnClickListener(null);
    imgFileCancelView = null;
  }
}
