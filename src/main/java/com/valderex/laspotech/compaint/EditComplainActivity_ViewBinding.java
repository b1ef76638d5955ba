/*
 * Binds the views of EditComplainActivity's layout to the activity's fields, wires four click
 * handlers, and undoes both in unbind. The two-argument constructor looks up each id under the
 * given root, casts the view to the field's widget type and stores it on the activity. Four of
 * these views also get a debounced click listener that calls the activity method of the same name,
 * and this class keeps those views in its own fields. unbind clears the activity's fields and
 * removes the listeners. It works only once, because it nulls target and throws when called again.
 */
package com.valderex.laspotech.compaint;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class EditComplainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; non-null from construction until unbind, which sets it
   * to null and uses that as its already-unbound marker.
   */
  private EditComplainActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the next three fields do the same
   * for their views.
   */
  private View ivProfileClickView;

  private View imgBtRecordClickView;

  private View imgBtPauseClickView;

  private View imgFileCancelClickView;

  @UiThread
  public EditComplainActivity_ViewBinding(EditComplainActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is missing under
   * source, and the cast helpers throw if the view is another type, so the layout must supply
   * every id here with a matching widget class.
   */
  @UiThread
  public EditComplainActivity_ViewBinding(final EditComplainActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.relativelayourBtn = Utils.findRequiredViewAsType(source, R.id.relativelayourBtn, "field 'relativelayourBtn'", RelativeLayout.class);
    target.linaddComplain = Utils.findRequiredViewAsType(source, R.id.linaddComplain, "field 'linaddComplain'", LinearLayout.class);
    target.spinnerComplaintStatus = Utils.findRequiredViewAsType(source, R.id.spinnerComplaintStatus, "field 'spinnerComplaintStatus'", Spinner.class);
    // The layout id BtnComlainSave is stored in the field saveComplan; the id and field names
    // differ here.
    target.saveComplan = Utils.findRequiredViewAsType(source, R.id.BtnComlainSave, "field 'saveComplan'", Button.class);
    // One local is reused for each clickable view: it is found once, cast into the activity field,
    // saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'iv_profile'");
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    ivProfileClickView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap calls iv_profile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtRecord, "field 'imgBtRecord' and method 'imgBtRecord'");
    target.imgBtRecord = Utils.castView(view, R.id.imgBtRecord, "field 'imgBtRecord'", ImageView.class);
    imgBtRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtPause, "field 'imgBtPause' and method 'imgBtPause'");
    target.imgBtPause = Utils.castView(view, R.id.imgBtPause, "field 'imgBtPause'", ImageView.class);
    imgBtPauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFileCancel, "field 'imgFileCancel' and method 'imgFileCancel'");
    target.imgFileCancel = Utils.castView(view, R.id.imgFileCancel, "field 'imgFileCancel'", ImageView.class);
    imgFileCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFileCancel();
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    target.linFileData = Utils.findRequiredViewAsType(source, R.id.linFileData, "field 'linFileData'", LinearLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.et_reply_msg = Utils.findRequiredViewAsType(source, R.id.et_reply_msg, "field 'et_reply_msg'", EditText.class);
    // Bound as a plain View with no cast, so any widget class with this id is accepted.
    target.viewNewNotification = Utils.findRequiredView(source, R.id.viewNewNotification, "field 'viewNewNotification'");
    target.main_ps = Utils.findRequiredViewAsType(source, R.id.main_ps, "field 'main_ps'", ProgressBar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditComplainActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that dereferences them
    // after unbind throws NullPointerException.
    target.tv_title = null;
    target.tv_desc = null;
    target.ps_bar = null;
    target.relativelayourBtn = null;
    target.linaddComplain = null;
    target.spinnerComplaintStatus = null;
    target.saveComplan = null;
    target.iv_profile = null;
    target.imgBtRecord = null;
    target.imgBtPause = null;
    target.imgFileCancel = null;
    target.tvFileName = null;
    target.tvRecord = null;
    target.linFileData = null;
    target.chronometer = null;
    target.et_reply_msg = null;
    target.viewNewNotification = null;
    target.main_ps = null;
    target.scroll = null;

    // Removing each listener releases the anonymous listener, which holds a reference to the
    // activity.
    ivProfileClickView.setOnClickListener(null);
    ivProfileClickView = null;
    imgBtRecordClickView.setOnClickListener(null);
    imgBtRecordClickView = null;
    imgBtPauseClickView.setOnClickListener(null);
    imgBtPauseClickView = null;
    imgFileCancelClickView.setOnClickListener(null);
    imgFileCancelClickView = null;
  }
}
