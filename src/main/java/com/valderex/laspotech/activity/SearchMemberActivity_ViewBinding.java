/*
 * Connects SearchMemberActivity to its layout. The constructor looks up the eight bound views by
 * id and stores them in the activity's fields, and unbind clears those fields again. A missing
 * view, or one of the wrong type, fails during construction.
 */
package com.valderex.laspotech.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SearchMemberActivity_ViewBinding implements Unbinder {
  private SearchMemberActivity target;

  @UiThread
  public SearchMemberActivity_ViewBinding(SearchMemberActivity target) {
    // Uses the window's decor view as the root, so ids are looked up anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMemberActivity_ViewBinding(SearchMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.recyclerMember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclerMember'", RecyclerView.class);
    target.rel_no_data = Utils.findRequiredViewAsType(source, R.id.rel_no_data, "field 'rel_no_data'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'et_search'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.relativeSearchMember = Utils.findRequiredViewAsType(source, R.id.relativeSearchMember, "field 'relativeSearchMember'", RelativeLayout.class);
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
    target.tv_no_text = Utils.findRequiredViewAsType(source, R.id.tv_no_text, "field 'tv_no_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMemberActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMember = null;
    target.rel_no_data = null;
    target.progress_bar = null;
    target.et_search = null;
    target.imgClose = null;
    target.relativeSearchMember = null;
    target.lin_root = null;
    target.tv_no_text = null;
  }
}
