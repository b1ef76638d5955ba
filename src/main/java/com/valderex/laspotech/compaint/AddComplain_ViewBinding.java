/*
 * Binds the views of an AddComplain screen to the target's fields and sends clicks on four of them
 * to handler methods on that target, following Butter Knife's Unbinder contract. The constructor
 * looks up each view by id under a source view, checks it against the field's type and stores it
 * on the target. For the four clickable views it also keeps the raw view in a private field and
 * attaches a debouncing click listener. A single unbind call nulls every bound field and detaches
 * those listeners, and a second call throws.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class AddComplain_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; a null value marks the bindings as already cleared.
   */
  private AddComplain target;

  /**
   * Each of these four fields keeps a clickable view of its own, so that unbind can still reach it
   * to remove its listener after the target's fields have been nulled.
   */
  private View addComplainLinaIv_profileView;

  private View addComplainImgBtRecordView;

  private View addComplainImgBtPauseView;

  private View addComplainImgFileCancelView;

  @UiThread
  public AddComplain_ViewBinding(AddComplain target) {
    // Searches the window's decor view, so the activity's layout must already be set; Butter
    // Knife's required lookups throw IllegalStateException when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddComplain_ViewBinding(final AddComplain target, View source) {
    this.target = target;

    // Scratch reference reused for each of the four clickable views, because each needs the raw
    // View for both its field and its listener.
    View view;
    target.addComplainEtcomplainname = Utils.findRequiredViewAsType(source, R.id.addComplainEtcomplainname, "field 'addComplainEtcomplainname'", EditText.class);
    target.addComplainPs_bar = Utils.findRequiredViewAsType(source, R.id.addComplainPs_bar, "field 'addComplainPs_bar'", ProgressBar.class);
    target.addComplainRelativelayourBtn = Utils.findRequiredViewAsType(source, R.id.addComplainRelativelayourBtn, "field 'addComplainRelativelayourBtn'", RelativeLayout.class);
    target.addComplainLinaddComplain = Utils.findRequiredViewAsType(source, R.id.addComplainLinaddComplain, "field 'addComplainLinaddComplain'", LinearLayout.class);
    target.addComplainEtcomplaindescription = Utils.findRequiredViewAsType(source, R.id.addComplainEtcomplaindescription, "field 'addComplainEtcomplaindescription'", EditText.class);
    target.addComplainLinaSpinnerComplaintCategory = Utils.findRequiredViewAsType(source, R.id.addComplainLinaSpinnerComplaintCategory, "field 'addComplainLinaSpinnerComplaintCategory'", Spinner.class);
    target.addComplainBtnComlainSave = Utils.findRequiredViewAsType(source, R.id.addComplainBtnComlainSave, "field 'addComplainBtnComlainSave'", Button.class);
    // The lookup and the cast are separate steps here, unlike the single findRequiredViewAsType
    // calls above, because the uncast view is kept and given a listener; the description names
    // both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.addComplainLinaIv_profile, "field 'addComplainLinaIv_profile' and method 'addComplainLinaIv_profile'");
    target.addComplainLinaIv_profile = Utils.castView(view, R.id.addComplainLinaIv_profile, "field 'addComplainLinaIv_profile'", PorterShapeImageView.class);
    addComplainLinaIv_profileView = view;
    // The anonymous listener captures target, which is why unbind must remove it; doClick forwards
    // to the target's no-argument handler and ignores the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainLinaIv_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.addComplainImgBtRecord, "field 'addComplainImgBtRecord' and method 'addComplainImgBtRecord'");
    target.addComplainImgBtRecord = Utils.castView(view, R.id.addComplainImgBtRecord, "field 'addComplainImgBtRecord'", ImageView.class);
    addComplainImgBtRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.addComplainImgBtPause, "field 'addComplainImgBtPause' and method 'addComplainImgBtPause'");
    target.addComplainImgBtPause = Utils.castView(view, R.id.addComplainImgBtPause, "field 'addComplainImgBtPause'", ImageView.class);
    addComplainImgBtPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgBtPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.addComplainImgFileCancel, "field 'addComplainImgFileCancel' and method 'addComplainImgFileCancel'");
    target.addComplainImgFileCancel = Utils.castView(view, R.id.addComplainImgFileCancel, "field 'addComplainImgFileCancel'", ImageView.class);
    addComplainImgFileCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgFileCancel();
      }
    });
    target.addComplainTvFileName = Utils.findRequiredViewAsType(source, R.id.addComplainTvFileName, "field 'addComplainTvFileName'", TextView.class);
    target.addComplainLinFileData = Utils.findRequiredViewAsType(source, R.id.addComplainLinFileData, "field 'addComplainLinFileData'", LinearLayout.class);
    target.addComplainChronometer = Utils.findRequiredViewAsType(source, R.id.addComplainChronometer, "field 'addComplainChronometer'", Chronometer.class);
    target.addComplainTvRecord = Utils.findRequiredViewAsType(source, R.id.addComplainTvRecord, "field 'addComplainTvRecord'", TextView.class);
    // Bound as a plain View, so no cast or type check is applied.
    target.addComplainViewNewNotification = Utils.findRequiredView(source, R.id.addComplainViewNewNotification, "field 'addComplainViewNewNotification'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddComplain target = this.target;
    // Rejects a second unbind, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call reaches the guard above.
    this.target = null;

    target.addComplainEtcomplainname = null;
    target.addComplainPs_bar = null;
    target.addComplainRelativelayourBtn = null;
    target.addComplainLinaddComplain = null;
    target.addComplainEtcomplaindescription = null;
    target.addComplainLinaSpinnerComplaintCategory = null;
    target.addComplainBtnComlainSave = null;
    target.addComplainLinaIv_profile = null;
    target.addComplainImgBtRecord = null;
    target.addComplainImgBtPause = null;
    target.addComplainImgFileCancel = null;
    target.addComplainTvFileName = null;
    target.addComplainLinFileData = null;
    target.addComplainChronometer = null;
    target.addComplainTvRecord = null;
    target.addComplainViewNewNotification = null;

    // Listeners are removed through the saved views, not the target fields nulled above; dropping
    // them stops the views from keeping the captured target reachable.
    addComplainLinaIv_profileView.setOnClickListener(null);
    addComplainLinaIv_profileView = null;
    addComplainImgBtRecordView.setOnClickListener(null);
    addComplainImgBtRecordView = null;
    addComplainImgBtPauseView.setOnClickListener(null);
    addComplainImgBtPauseView = null;
    addComplainImgFileCancelView.setOnClickListener(null);
    addComplainImgFileCancelView = null;
  }
}
