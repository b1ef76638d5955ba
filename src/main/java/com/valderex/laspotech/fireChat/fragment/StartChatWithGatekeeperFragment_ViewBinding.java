// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.fireChat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the fragment's views by id in the given root, stores them in its fields, and clears those
 * fields again on unbind.
 */
public class StartChatWithGatekeeperFragment_ViewBinding implements Unbinder {
  private StartChatWithGatekeeperFragment target;

  @UiThread
  public StartChatWithGatekeeperFragment_ViewBinding(StartChatWithGatekeeperFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name is used in that error message.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The field is named recyclerview but is bound to the recyclermember id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartChatWithGatekeeperFragment target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being discarded.
    target.progress_bar = null;
    target.et_search = null;
    target.bt_clear = null;
    target.tv_no_data = null;
    target.recyclerview = null;
  }
}
