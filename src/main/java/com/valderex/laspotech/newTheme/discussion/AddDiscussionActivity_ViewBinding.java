/*
 * Looks up the discussion-form views under a root view, stores them in the activity's fields and
 * connects five clickable views to the activity's handler methods; unbind undoes all of it. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set when it runs. Each clickable view is stored twice: once as the
 * activity's typed field, once locally here so unbind can detach its listener. After unbind the
 * target reference is null, so the binding cannot be reused.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AddDiscussionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  private AddDiscussionActivity target;

  /**
   * Local references to the five views that got click listeners, kept only so unbind can remove
   * those listeners.
   */
  private View linCameraView;
  private View removeImageView;
  private View removeFileView;
  private View tvSubmitView;
  private View linFileView;

  @UiThread
  public AddDiscussionActivity_ViewBinding(AddDiscussionActivity target) {
    // The decor view contains the whole window, so id lookups reach the content layout; the
    // required lookups fail if no content view has been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiscussionActivity_ViewBinding(final AddDiscussionActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception raised when the id is absent from source or
    // the view has another type.
    target.et_title = Utils
        .findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_dis = Utils.findRequiredViewAsType(source, R.id.et_dis, "field 'et_dis'",
        EditText.class);
    target.spinner_group = Utils
        .findRequiredViewAsType(source, R.id.spinner_group, "field 'spinner_group'",
            AppCompatSpinner.class);
    target.iv_view = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'iv_view'",
        ImageView.class);
    target.iv_view_file = Utils
        .findRequiredViewAsType(source, R.id.iv_view_file, "field 'iv_view_file'",
            ImageView.class);
    // A view that is both a field and a click target is found once and then cast, which is why its
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.lin_camera, "field 'lin_camera' and method 'lin_camera'");
    target.lin_camera = Utils.castView(view, R.id.lin_camera, "field 'lin_camera'", LinearLayout.class);
    linCameraView = view;
    // The debouncing listener collapses rapid repeated taps into one call of the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_camera();
      }
    });
    target.llRemoveBtns = Utils
        .findRequiredViewAsType(source, R.id.llRemoveBtns, "field 'llRemoveBtns'",
            LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.removeImage, "field 'removeImage' and method 'removeImage'");
    target.removeImage = Utils.castView(view, R.id.removeImage, "field 'removeImage'", TextView.class);
    removeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeFile, "field 'removeFile' and method 'removeFile'");
    target.removeFile = Utils.castView(view, R.id.removeFile, "field 'removeFile'", TextView.class);
    removeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tvAddCommentImage = Utils
        .findRequiredViewAsType(source, R.id.tvAddCommentImage, "field 'tvAddCommentImage'",
            TextView.class);
    target.tvAddCommentFile = Utils
        .findRequiredViewAsType(source, R.id.tvAddCommentFile, "field 'tvAddCommentFile'",
            TextView.class);
    target.tvAddCommentTitle = Utils
        .findRequiredViewAsType(source, R.id.tvAddCommentTitle, "field 'tvAddCommentTitle'",
            TextView.class);
    target.tvAddCommentDesc = Utils
        .findRequiredViewAsType(source, R.id.tvAddCommentDesc, "field 'tvAddCommentDesc'",
            TextView.class);
    target.tvAddCommentParticipants = Utils.findRequiredViewAsType(source,
        R.id.tvAddCommentParticipants, "field 'tvAddCommentParticipants'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_file, "field 'lin_file' and method 'lin_file'");
    target.lin_file = Utils.castView(view, R.id.lin_file, "field 'lin_file'", LinearLayout.class);
    linFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_file();
      }
    });
    target.lin_addParticipent = Utils
        .findRequiredViewAsType(source, R.id.lin_addParticipent, "field 'lin_addParticipent'",
            LinearLayout.class);
    target.cardParticipant = Utils
        .findRequiredViewAsType(source, R.id.cardParticipant, "field 'cardParticipant'",
            CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiscussionActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_dis = null;
    target.spinner_group = null;
    target.iv_view = null;
    target.iv_view_file = null;
    target.lin_camera = null;
    target.llRemoveBtns = null;
    target.removeImage = null;
    target.removeFile = null;
    target.tv_submit = null;
    target.tvAddCommentImage = null;
    target.tvAddCommentFile = null;
    target.tvAddCommentTitle = null;
    target.tvAddCommentDesc = null;
    target.tvAddCommentParticipants = null;
    target.lin_file = null;
    target.lin_addParticipent = null;
    target.cardParticipant = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    linCameraView.setOnClickListener(null);
    linCameraView = null;
    removeImageView.setOnClickListener(null);
    removeImageView = null;
    removeFileView.setOnClickListener(null);
    removeFileView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    linFileView.setOnClickListener(null);
    linFileView = null;
  }
}
