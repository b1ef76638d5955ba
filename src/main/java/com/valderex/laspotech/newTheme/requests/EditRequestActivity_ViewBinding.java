/*
 * Looks up the edit-request screen's views by id, stores them in the activity's fields and
 * connects four of them (record, pause, file cancel and the profile image) to the activity's click
 * methods. The constructor has to run after the activity's content view is set, because every
 * lookup is required and a missing view throws. unbind reverses the binding: it clears the
 * activity's view fields and detaches the four listeners. It can run only once; a second call
 * throws.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Binds EditRequestActivity's annotated fields and click methods by view id, in the form the
 * ButterKnife processor writes for the other screens. Every lookup is required.
 */
public class EditRequestActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once this is null the binding counts as cleared, and unbind checks it to
   * reject a second call.
   */
  private EditRequestActivity target;

  /**
   * The four views that carry click listeners are kept only so unbind can detach those listeners.
   * Views bound without a listener need no such field.
   */
  private View imgBtPauseView;
  private View imgBtRecordView;
  private View imgFileCancelView;
  private View iv_profileView;

  @UiThread
  public EditRequestActivity_ViewBinding(EditRequestActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRequestActivity_ViewBinding(final EditRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not under
    // source. A layout missing any of these ids therefore fails here instead of leaving a null
    // field.
    target.viewNewNotification = Utils.findRequiredView(source, R.id.editRequestActivity_viewNewNotification, "field 'viewNewNotification'");
    target.et_reply_msg = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_et_reply_msg, "field 'et_reply_msg'", EditText.class);
    target.linFileData = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_linFileData, "field 'linFileData'", LinearLayout.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also kept for unbind. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.editRequestActivity_imgBtRecord, "field 'imgBtRecord' and method 'imgBtRecord'");
    // castView throws if the view under this id is not an ImageView, for example if the layout
    // switches it to another widget type.
    target.imgBtRecord = Utils.castView(view, R.id.editRequestActivity_imgBtRecord, "field 'imgBtRecord'", ImageView.class);
    imgBtRecordView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs its re-enable
    // step, so a fast double tap calls imgBtRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.editRequestActivity_imgBtPause, "field 'imgBtPause' and method 'imgBtPause'");
    target.imgBtPause = Utils.castView(view, R.id.editRequestActivity_imgBtPause, "field 'imgBtPause'", ImageView.class);
    imgBtPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.editRequestActivity_imgFileCancel, "field 'imgFileCancel' and method 'imgFileCancel'");
    target.imgFileCancel = Utils.castView(view, R.id.editRequestActivity_imgFileCancel, "field 'imgFileCancel'", ImageView.class);
    imgFileCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFileCancel();
      }
    });
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_chronometer, "field 'chronometer'", Chronometer.class);
    target.editRequestActivity_tvRecord = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tvRecord, "field 'editRequestActivity_tvRecord'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tvFileName, "field 'tvFileName'", TextView.class);
    // saveRequest is bound as a field only and gets no click listener from this binding.
    target.saveRequest = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_BtnRequestSave, "field 'saveRequest'", Button.class);
    view = Utils.findRequiredView(source, R.id.editRequestActivity_iv_profile, "field 'iv_profile' and method 'iv_profile'");
    // The profile image is checked against the library's PorterShapeImageView type, not plain
    // ImageView.
    target.iv_profile = Utils.castView(view, R.id.editRequestActivity_iv_profile, "field 'iv_profile'", PorterShapeImageView.class);
    iv_profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_profile();
      }
    });
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tv_title, "field 'tv_title'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.lineditRequest = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_lineditRequest, "field 'lineditRequest'", LinearLayout.class);
    target.spinnerRequestStatus = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_spinnerRequestStatus, "field 'spinnerRequestStatus'", Spinner.class);
    target.relativelayourBtn = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_relativelayourBtn, "field 'relativelayourBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before anything else, so a repeated unbind
    // sees null and throws instead of clearing twice.
    EditRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to these views after unbind.
    target.viewNewNotification = null;
    target.et_reply_msg = null;
    target.linFileData = null;
    target.imgBtRecord = null;
    target.imgBtPause = null;
    target.imgFileCancel = null;
    target.chronometer = null;
    target.editRequestActivity_tvRecord = null;
    target.tvFileName = null;
    target.saveRequest = null;
    target.iv_profile = null;
    target.tv_desc = null;
    target.tv_title = null;
    target.ps_bar = null;
    target.lineditRequest = null;
    target.spinnerRequestStatus = null;
    target.relativelayourBtn = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // pointing back to the activity. Only then are the view fields dropped.
    imgBtPauseView.setOnClickListener(null);
    imgBtPauseView = null;
    imgBtRecordView.setOnClickListener(null);
    imgBtRecordView = null;
    imgFileCancelView.setOnClickListener(null);
    imgFileCancelView = null;
    iv_profileView.setOnClickListener(null);
    iv_profileView = null;
  }
}
