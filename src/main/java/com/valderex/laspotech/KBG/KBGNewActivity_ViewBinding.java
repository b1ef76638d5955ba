/*
 * Connects KBGNewActivity's question screen views to its public fields and hooks nine tappable
 * views to methods on the activity: back, four answer rows and four icon buttons. The second
 * constructor does every lookup against a single root view. unbind reverses this by nulling each
 * field and removing each stored click listener, and it can run only once.
 */
package com.valderex.laspotech.KBG;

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

public class KBGNewActivity_ViewBinding implements Unbinder {
  private KBGNewActivity target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener;
   * the pairing of field and view set in the constructor must match the one used in unbind.
   */
  private View view7f0a0845;

  private View view7f0a09c0;

  private View view7f0a09be;

  private View view7f0a09bf;

  private View view7f0a09bd;

  private View view7f0a1140;

  private View view7f0a0844;

  private View view7f0a086a;

  private View view7f0a0883;

  @UiThread
  public KBGNewActivity_ViewBinding(KBGNewActivity target) {
    // Uses the activity window's decor view as the root, so this must run after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KBGNewActivity_ViewBinding(final KBGNewActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click targets, findRequiredView fetches the view and
    // castView checks its type; either call throws with the given description if it fails.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a0845 = view;
    // The anonymous listener captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.tvGameStartIn = Utils.findRequiredViewAsType(source, R.id.tvGameStartIn, "field 'tvGameStartIn'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    // The first answer row calls setLlAnsOne, while the other three rows call methods named after
    // their own fields.
    view = Utils.findRequiredView(source, R.id.llAnsOne, "field 'llAnsOne' and method 'setLlAnsOne'");
    target.llAnsOne = Utils.castView(view, R.id.llAnsOne, "field 'llAnsOne'", LinearLayout.class);
    // llAnsOne is stored in view7f0a09be, llAnsTwo in view7f0a09c0, llAnsThree in view7f0a09bf and
    // llAnsFour in view7f0a09bd; unbind relies on this mapping, not on the order of the
    // declarations.
    view7f0a09be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLlAnsOne();
      }
    });
    target.tvAnsOne = Utils.findRequiredViewAsType(source, R.id.tvAnsOne, "field 'tvAnsOne'", TextView.class);
    // The order of lookups does not matter, since each field is filled independently from the same
    // root.
    view = Utils.findRequiredView(source, R.id.llAnsThree, "field 'llAnsThree' and method 'llAnsThree'");
    target.llAnsThree = Utils.castView(view, R.id.llAnsThree, "field 'llAnsThree'", LinearLayout.class);
    view7f0a09bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAnsThree();
      }
    });
    target.tvAnsThree = Utils.findRequiredViewAsType(source, R.id.tvAnsThree, "field 'tvAnsThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAnsTwo, "field 'llAnsTwo' and method 'llAnsTwo'");
    target.llAnsTwo = Utils.castView(view, R.id.llAnsTwo, "field 'llAnsTwo'", LinearLayout.class);
    view7f0a09c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAnsTwo();
      }
    });
    target.llData = Utils.findRequiredViewAsType(source, R.id.llData, "field 'llData'", LinearLayout.class);
    target.progressQuestion = Utils.findRequiredViewAsType(source, R.id.progressQuestion, "field 'progressQuestion'", ProgressBar.class);
    target.tvAnsTwo = Utils.findRequiredViewAsType(source, R.id.tvAnsTwo, "field 'tvAnsTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAnsFour, "field 'llAnsFour' and method 'llAnsFour'");
    target.llAnsFour = Utils.castView(view, R.id.llAnsFour, "field 'llAnsFour'", LinearLayout.class);
    view7f0a09bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAnsFour();
      }
    });
    target.llStartTimer = Utils.findRequiredViewAsType(source, R.id.llStartTimer, "field 'llStartTimer'", LinearLayout.class);
    target.tvAnsFour = Utils.findRequiredViewAsType(source, R.id.tvAnsFour, "field 'tvAnsFour'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rlTime, "field 'rlTime'", RelativeLayout.class);
    // CircularSeekBar is not imported, so it resolves within this package.
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", CircularSeekBar.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    // rvPoints is only looked up here; this binding sets no adapter or layout manager on it.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rvPoints, "field 'rvPoints'", RecyclerView.class);
    target.tvQCounter = Utils.findRequiredViewAsType(source, R.id.tvQCounter, "field 'tvQCounter'", TextView.class);
    target.tvGameStartTime = Utils.findRequiredViewAsType(source, R.id.tvGameStartTime, "field 'tvGameStartTime'", TextView.class);
    // tvFiftyFifty is cast as an ImageView, so the layout must use an ImageView or a subclass
    // under this id, or binding throws.
    view = Utils.findRequiredView(source, R.id.tvFiftyFifty, "field 'tvFiftyFifty' and method 'tvFiftyFifty'");
    target.tvFiftyFifty = Utils.castView(view, R.id.tvFiftyFifty, "field 'tvFiftyFifty'", ImageView.class);
    view7f0a1140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFiftyFifty();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudiencePoll, "field 'ivAudiencePoll' and method 'ivAudiencePoll'");
    target.ivAudiencePoll = Utils.castView(view, R.id.ivAudiencePoll, "field 'ivAudiencePoll'", ImageView.class);
    view7f0a0844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAudiencePoll();
      }
    });
    // The phone-friend and swap-question buttons follow the same find, cast, store and listen
    // steps as the other icon buttons.
    view = Utils.findRequiredView(source, R.id.ivPhoneFriend, "field 'ivPhoneFriend' and method 'ivPhoneFriend'");
    target.ivPhoneFriend = Utils.castView(view, R.id.ivPhoneFriend, "field 'ivPhoneFriend'", ImageView.class);
    view7f0a086a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPhoneFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwapQuestion, "field 'ivSwapQuestion' and method 'ivSwapQuestion'");
    target.ivSwapQuestion = Utils.castView(view, R.id.ivSwapQuestion, "field 'ivSwapQuestion'", ImageView.class);
    view7f0a0883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSwapQuestion();
      }
    });
    // These three views get no listener and are released only by the nulling in unbind.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvSecondsTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondsTitle, "field 'tvSecondsTitle'", TextView.class);
    target.iv_user_profile = Utils.findRequiredViewAsType(source, R.id.iv_user_profile, "field 'iv_user_profile'", ImageView.class);
  }

  /**
   * Throws if called a second time, since target is cleared before any field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    KBGNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout views.
    target.ivBack = null;
    target.tvGameStartIn = null;
    target.tvQuestion = null;
    target.llAnsOne = null;
    target.tvAnsOne = null;
    target.llAnsThree = null;
    target.tvAnsThree = null;
    target.llAnsTwo = null;
    target.llData = null;
    target.progressQuestion = null;
    target.tvAnsTwo = null;
    target.llAnsFour = null;
    target.llStartTimer = null;
    target.tvAnsFour = null;
    target.rlTime = null;
    target.timeSeekBar = null;
    target.tvSeconds = null;
    target.rvPoints = null;
    target.tvQCounter = null;
    target.tvGameStartTime = null;
    target.tvFiftyFifty = null;
    target.ivAudiencePoll = null;
    target.ivPhoneFriend = null;
    target.ivSwapQuestion = null;
    target.tvUserName = null;
    target.tvSecondsTitle = null;
    target.iv_user_profile = null;

    // Removing each listener breaks the link from the view to the activity held in the captured
    // target, and then the stored view reference is dropped.
    view7f0a0845.setOnClickListener(null);
    view7f0a0845 = null;
    view7f0a09be.setOnClickListener(null);
    view7f0a09be = null;
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
    view7f0a09c0.setOnClickListener(null);
    view7f0a09c0 = null;
    view7f0a09bd.setOnClickListener(null);
    view7f0a09bd = null;
    view7f0a1140.setOnClickListener(null);
    view7f0a1140 = null;
    view7f0a0844.setOnClickListener(null);
    view7f0a0844 = null;
    view7f0a086a.setOnClickListener(null);
    view7f0a086a = null;
    view7f0a0883.setOnClickListener(null);
    view7f0a0883 = null;
  }
}
