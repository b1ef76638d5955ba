/*
 * Binds the views of EditLostAndFoundActivity's layout to its fields and routes clicks on four of
 * them to same-named methods on the activity. The constructor looks up each view by id in the
 * source view, casts it and stores it on the target, then attaches a debouncing click listener
 * that calls back into the target. It keeps those four clickable views in its own fields so that
 * unbind can detach their listeners. unbind must run at most once; after it the activity's bound
 * fields are all null.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class EditLostAndFoundActivity_ViewBinding implements Unbinder {
  private EditLostAndFoundActivity target;

  /**
   * These four fields hold the only views given click listeners; unbind reads them to remove the
   * listeners, so each must be set in the constructor.
   */
  private View viewBtnSubMit;

  private View viewTvLost;

  private View viewTvChangeImage;

  private View viewTvFound;

  @UiThread
  public EditLostAndFoundActivity_ViewBinding(EditLostAndFoundActivity target) {
    // Binding against the window's decor view means the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLostAndFoundActivity_ViewBinding(final EditLostAndFoundActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw IllegalStateException when the id is absent or the
    // view has another type; the quoted text names the field and method in that error.
    target.et_what = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_what, "field 'et_what'", EditText.class);
    target.et_where = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_where, "field 'et_where'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit' and method 'btn_sub_mit'");
    target.btn_sub_mit = Utils.castView(view, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit'", Button.class);
    viewBtnSubMit = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still being handled, so a fast double tap on submit runs btn_sub_mit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sub_mit();
      }
    });
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvLost, "field 'addlostandfound_tvLost' and method 'addlostandfound_tvLost'");
    target.addlostandfound_tvLost = Utils.castView(view, R.id.addlostandfound_tvLost, "field 'addlostandfound_tvLost'", TextView.class);
    viewTvLost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addlostandfound_tvLost();
      }
    });
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvChangeImage, "field 'tvChangeImage' and method 'tvChangeImage'");
    target.tvChangeImage = Utils.castView(view, R.id.addlostandfound_tvChangeImage, "field 'tvChangeImage'", TextView.class);
    viewTvChangeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChangeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound' and method 'addlostandfound_tvFound'");
    target.addlostandfound_tvFound = Utils.castView(view, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound'", TextView.class);
    viewTvFound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addlostandfound_tvFound();
      }
    });
    target.addlostandfound_llDetails = Utils.findRequiredViewAsType(source, R.id.addlostandfound_llDetails, "field 'addlostandfound_llDetails'", LinearLayout.class);
    target.addlostandfound_tvOR = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvOR, "field 'addlostandfound_tvOR'", TextView.class);
    target.iv_add_pic = Utils.findRequiredViewAsType(source, R.id.addlostandfound_iv_add_pic, "field 'iv_add_pic'", PorterShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLostAndFoundActivity target = this.target;
    // Nulling target first makes a second unbind call hit this check instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_what = null;
    target.et_where = null;
    target.btn_sub_mit = null;
    target.addlostandfound_tvLost = null;
    target.tvChangeImage = null;
    target.addlostandfound_tvFound = null;
    target.addlostandfound_llDetails = null;
    target.addlostandfound_tvOR = null;
    target.iv_add_pic = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding it after unbind.
    viewBtnSubMit.setOnClickListener(null);
    viewBtnSubMit = null;
    viewTvLost.setOnClickListener(null);
    viewTvLost = null;
    viewTvChangeImage.setOnClickListener(null);
    viewTvChangeImage = null;
    viewTvFound.setOnClickListener(null);
    viewTvFound = null;
  }
}
