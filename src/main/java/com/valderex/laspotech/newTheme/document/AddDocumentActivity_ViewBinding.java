/*
 * Connects AddDocumentActivity's fields to the views of its layout, and sends clicks on llAdd,
 * btn_cancel and btn_upload to the matching activity methods. The constructor looks up each id
 * under a root view and throws, naming the field, if a view is missing or of the wrong type.
 * unbind undoes this once by nulling the fields and removing the listeners; a second call throws.
 */
package com.valderex.laspotech.newTheme.document;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AddDocumentActivity_ViewBinding implements Unbinder {
  private AddDocumentActivity target;

  private View llAddView;

  private View btnCancelView;

  private View btnUploadView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  @UiThread
  public AddDocumentActivity_ViewBinding(AddDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDocumentActivity_ViewBinding(final AddDocumentActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinnerType, "field 'spinnerType'", AppCompatSpinner.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.recySelectedImg = Utils.findRequiredViewAsType(source, R.id.recy_selected_img, "field 'recySelectedImg'", RecyclerView.class);
    target.ivAddImages = Utils.findRequiredViewAsType(source, R.id.iv_add_images, "field 'ivAddImages'", ImageView.class);
    // Views that also get a click handler are kept in fields so that unbind can later remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'llAdd'");
    target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one is
    // handled, so a quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAdd();
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", AppCompatEditText.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.tvTitleDocumentType = Utils.findRequiredViewAsType(source, R.id.tvTitleDocumentType, "field 'tvTitleDocumentType'", TextView.class);
    target.tvSelectDocument = Utils.findRequiredViewAsType(source, R.id.tvSelectDocument, "field 'tvSelectDocument'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btn_cancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'btn_upload'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_upload();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDocumentActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.llTop = null;
    target.recySelectedImg = null;
    target.ivAddImages = null;
    target.llAdd = null;
    target.et_title = null;
    target.tvDocName = null;
    target.tvTitleDocumentType = null;
    target.tvSelectDocument = null;
    target.btnCancel = null;
    target.btnUpload = null;
    target.llBottom = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    llAddView.setOnClickListener(null);
    llAddView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
