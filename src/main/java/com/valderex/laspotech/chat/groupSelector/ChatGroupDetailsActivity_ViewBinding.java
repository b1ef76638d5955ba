/*
 * Connects views in a ChatGroupDetailsActivity layout to the activity's fields, wires three of
 * them to click handlers, and undoes all of it on unbind. The constructor looks up each view by id
 * under a root view, checks its type and stores it in the target. For the audio-call, edit and
 * create buttons it also keeps the View, so unbind can detach the listener. Every lookup is
 * required, so a layout missing any listed id fails at bind time. unbind may run only once after
 * binding; a second call throws.
 */
package com.valderex.laspotech.chat.groupSelector;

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

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatGroupDetailsActivity_ViewBinding implements Unbinder {
  private ChatGroupDetailsActivity target;

  private View btnAudioCallView;

  private View btnEditView;

  private View fabCreateView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups throw.
   */
  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(ChatGroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(final ChatGroupDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, and
    // puts the field name in the message to show which binding failed.
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    // The button is fetched once and serves as both the field value and the listener holder; the
    // local view variable is reused for the later buttons.
    View view = Utils.findRequiredView(source, R.id.btn_audio_call, "field 'btn_audio_call' and method 'btn_audio_call'");
    target.btn_audio_call = Utils.castView(view, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
    // Kept here so unbind can still clear the listener after the activity's field has been nulled.
    btnAudioCallView = view;
    // The debouncing listener ignores a click delivered before the previous one has been handled,
    // so a fast double tap calls btn_audio_call once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_audio_call();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // The field imgArrow is bound to the view with id back; search the layout for back, not
    // imgArrow.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    target.user_size = Utils.findRequiredViewAsType(source, R.id.user_size, "field 'user_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'btn_edit'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_create, "field 'fab_create' and method 'fab_create'");
    target.fab_create = Utils.castView(view, R.id.fab_create, "field 'fab_create'", FloatingActionButton.class);
    fabCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target, then nulls it before clearing anything, so a repeated call fails fast instead
    // of clearing twice.
    ChatGroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclermember = null;
    target.btn_audio_call = null;
    target.tv_no_data = null;
    target.progress_bar = null;
    target.et_search = null;
    target.bt_clear = null;
    target.cir_user_pic = null;
    target.user_name = null;
    target.imgArrow = null;
    target.user_size = null;
    target.btn_edit = null;
    target.fab_create = null;

    // The anonymous listeners hold the activity, so they are removed from the kept views;
    // otherwise the views would keep the activity reachable.
    btnAudioCallView.setOnClickListener(null);
    btnAudioCallView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    fabCreateView.setOnClickListener(null);
    fabCreateView = null;
  }
}
