/*
 * Finds seventeen views of AddIReportActivity by id, assigns them to its fields, and sets those
 * fields back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root view given to it. unbind works once: it drops
 * the stored activity first, so a second call throws.
 */
package com.valderex.laspotech.newTheme.IReport;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class AddIReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private AddIReportActivity target;

  @UiThread
  public AddIReportActivity_ViewBinding(AddIReportActivity target) {
    // Searching the decor view covers every view in the window, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIReportActivity_ViewBinding(AddIReportActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails right away, and
    // the quoted field name appears in that error.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", EditText.class);
    target.tvRecordAudio = Utils.findRequiredViewAsType(source, R.id.tvRecordAudio, "field 'tvRecordAudio'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.ivSelectIReportPhoto = Utils.findRequiredViewAsType(source, R.id.ivSelectIReportPhoto, "field 'ivSelectIReportPhoto'", PorterShapeImageView.class);
    target.ivBtnRecord = Utils.findRequiredViewAsType(source, R.id.ivBtnRecord, "field 'ivBtnRecord'", ImageView.class);
    target.ivPauseRecord = Utils.findRequiredViewAsType(source, R.id.ivPauseRecord, "field 'ivPauseRecord'", ImageView.class);
    target.btnSaveReport = Utils.findRequiredViewAsType(source, R.id.btnSaveReport, "field 'btnSaveReport'", Button.class);
    target.ivFileCancel = Utils.findRequiredViewAsType(source, R.id.ivFileCancel, "field 'ivFileCancel'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    // Fetched without a type cast, so this field can be declared as a plain View.
    target.viewRecording = Utils.findRequiredView(source, R.id.viewRecording, "field 'viewRecording'");
    target.linLayFileData = Utils.findRequiredViewAsType(source, R.id.linLayFileData, "field 'linLayFileData'", LinearLayout.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", RelativeLayout.class);
    target.rvSelectedImages = Utils.findRequiredViewAsType(source, R.id.rvSelectedImages, "field 'rvSelectedImages'", RecyclerView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.ivAddMore = Utils.findRequiredViewAsType(source, R.id.ivAddMore, "field 'ivAddMore'", ImageView.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIReportActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared, so this binding no longer
    // keeps it reachable.
    this.target = null;

    // After this the activity must not use any of these fields, since each one is now null.
    target.edtTitle = null;
    target.edtDescription = null;
    target.tvRecordAudio = null;
    target.tvFileName = null;
    target.ivSelectIReportPhoto = null;
    target.ivBtnRecord = null;
    target.ivPauseRecord = null;
    target.btnSaveReport = null;
    target.ivFileCancel = null;
    target.ivLocation = null;
    target.viewRecording = null;
    target.linLayFileData = null;
    target.rlBtn = null;
    target.rvSelectedImages = null;
    target.chronometer = null;
    target.ivAddMore = null;
    target.spinnerCategory = null;
  }
}
