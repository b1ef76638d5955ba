// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.fireChat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for GroupProfileActivity: the constructor fills twelve view fields from one
 * root and hooks the fab_create and btn_edit taps, and unbind() clears them once.
 */
public class GroupProfileActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which is how a repeated unbind is caught.
   */
  private GroupProfileActivity target;

  /**
   * Kept only so unbind() can remove the fab_create listener; the next field does the same for
   * btn_edit.
   */
  private View view7f0a0f10;

  private View view7f0a0fce;

  @UiThread
  public GroupProfileActivity_ViewBinding(GroupProfileActivity target) {
    // Uses the window's decor view, so setContentView must have run first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupProfileActivity_ViewBinding(final GroupProfileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException with the quoted
    // description; nothing is bound after the failing line.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.user_size = Utils.findRequiredViewAsType(source, R.id.user_size, "field 'user_size'", TextView.class);
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Field imgArrow is filled from id back, so the layout's back view must be an ImageView.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    // Looked up raw and then cast because the same view goes into the field, the kept reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.fab_create, "field 'fab_create' and method 'fab_create'");
    target.fab_create = Utils.castView(view, R.id.fab_create, "field 'fab_create'", FloatingActionButton.class);
    view7f0a0f10 = view;
    // Taps are debounced before fab_create() runs on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'btn_edit'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    view7f0a0fce = view;
    // Taps on the edit icon call btn_edit() on the activity through the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_edit();
      }
    });
    // et_search, bt_clear and btn_audio_call are only bound here; no handler is attached to them.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.btn_audio_call = Utils.findRequiredViewAsType(source, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupProfileActivity target = this.target;
    // Throws on a second call because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the activity drop the view tree.
    target.user_name = null;
    target.cir_user_pic = null;
    target.user_size = null;
    target.recyclermember = null;
    target.progress_bar = null;
    target.tv_no_data = null;
    target.imgArrow = null;
    target.fab_create = null;
    target.btn_edit = null;
    target.et_search = null;
    target.bt_clear = null;
    target.btn_audio_call = null;

    // The listeners capture target, so they are taken off the views to end that reference.
    view7f0a0f10.setOnClickListener(null);
    view7f0a0f10 = null;
    view7f0a0fce.setOnClickListener(null);
    view7f0a0fce = null;
  }
}
