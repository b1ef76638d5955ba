/*
 * Binds the detail screen's views from the layout into fields of a DiscussionDetailsActivity and
 * routes taps on the add-discussion layout to its relativeAddDiscussion() method. A constructor
 * does every lookup at once. unbind() later clears those fields and the click listener, and may be
 * called only once. Both are annotated to run on the UI thread.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class DiscussionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind(), which is how a second
   * unbind() call is detected.
   */
  private DiscussionDetailsActivity target;

  /**
   * Kept only so that unbind() can detach the click listener from the same view it was attached
   * to.
   */
  private View relativeAddDiscussionView;

  @UiThread
  public DiscussionDetailsActivity_ViewBinding(DiscussionDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussionDetailsActivity_ViewBinding(final DiscussionDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // class. The quoted description names the field in that error.
    target.recy_comment = Utils.findRequiredViewAsType(source, R.id.recy_comment, "field 'recy_comment'", RecyclerView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", SeeMoreTextView.class);
    target.tv_res_name = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tv_res_name'", TextView.class);
    target.tv_dis_title = Utils.findRequiredViewAsType(source, R.id.tv_dis_title, "field 'tv_dis_title'", TextView.class);
    target.tv_group_type = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tv_group_type'", TextView.class);
    target.tvAddDiscussion = Utils.findRequiredViewAsType(source, R.id.tvAddDiscussion, "field 'tvAddDiscussion'", TextView.class);
    target.lin_comment_view = Utils.findRequiredViewAsType(source, R.id.lin_comment_view, "field 'lin_comment_view'", LinearLayout.class);
    target.lin_comment_no_data = Utils.findRequiredViewAsType(source, R.id.lin_comment_no_data, "field 'lin_comment_no_data'", LinearLayout.class);
    // Fetched as a plain View first because the same view serves both as a field (cast below) and
    // as a click target. That is why the description mentions the field and the method.
    View view = Utils.findRequiredView(source, R.id.relativeAddDiscussion, "field 'relativeAddDiscussion' and method 'relativeAddDiscussion'");
    target.relativeAddDiscussion = Utils.castView(view, R.id.relativeAddDiscussion, "field 'relativeAddDiscussion'", RelativeLayout.class);
    relativeAddDiscussionView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap calls relativeAddDiscussion() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeAddDiscussion();
      }
    });
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.iv_view = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'iv_view'", ImageView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_created_date = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'tv_created_date'", TextView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.llFile, "field 'llFile'", LinearLayout.class);
    target.layDesc = Utils.findRequiredViewAsType(source, R.id.layDesc, "field 'layDesc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionDetailsActivity target = this.target;
    // Clearing twice is treated as a misuse, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_comment = null;
    target.tv_comment_count = null;
    target.tv_desc = null;
    target.tv_res_name = null;
    target.tv_dis_title = null;
    target.tv_group_type = null;
    target.tvAddDiscussion = null;
    target.lin_comment_view = null;
    target.lin_comment_no_data = null;
    target.relativeAddDiscussion = null;
    target.ivType = null;
    target.iv_view = null;
    target.ps_bar = null;
    target.tv_no_data = null;
    target.tv_created_date = null;
    target.tv_file = null;
    target.tvNoData = null;
    target.llFile = null;
    target.layDesc = null;

    // The anonymous listener captures the target activity. Removing it lets the view stop holding
    // the activity after unbinding.
    relativeAddDiscussionView.setOnClickListener(null);
    relativeAddDiscussionView = null;
  }
}
