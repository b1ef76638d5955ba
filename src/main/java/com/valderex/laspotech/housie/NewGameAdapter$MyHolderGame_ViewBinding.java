/*
 * Ties the nine view fields of a new-game row holder to the row layout by id, and clears them on
 * unbind. The constructor has to run before the holder's fields are read. unbind may run once, and
 * after it every field is null.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class NewGameAdapter$MyHolderGame_ViewBinding implements Unbinder {
  private NewGameAdapter.MyHolderGame target;

  @UiThread
  public NewGameAdapter$MyHolderGame_ViewBinding(NewGameAdapter.MyHolderGame target, View source) {
    this.target = target;

    // Each id must exist in the layout with the stated class, or the lookup throws naming the
    // field. The text views here are looked up as FincasysTextView, so the layout must use that
    // class for them.
    target.TextViewDate = Utils.findRequiredViewAsType(source, R.id.TextViewDate, "field 'TextViewDate'", FincasysTextView.class);
    target.TextviewTime = Utils.findRequiredViewAsType(source, R.id.TextviewTime, "field 'TextviewTime'", FincasysTextView.class);
    target.TextviewTopic = Utils.findRequiredViewAsType(source, R.id.TextviewTopic, "field 'TextviewTopic'", FincasysTextView.class);
    target.lyt_sponser = Utils.findRequiredViewAsType(source, R.id.lyt_sponser, "field 'lyt_sponser'", LinearLayout.class);
    target.Img_sponser = Utils.findRequiredViewAsType(source, R.id.Img_sponser, "field 'Img_sponser'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.txt_sponserName = Utils.findRequiredViewAsType(source, R.id.txt_sponserName, "field 'txt_sponserName'", FincasysTextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", FincasysTextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGameAdapter.MyHolderGame target = this.target;
    // Once target has been cleared, any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the holder from holding on to views after unbinding.
    target.TextViewDate = null;
    target.TextviewTime = null;
    target.TextviewTopic = null;
    target.lyt_sponser = null;
    target.Img_sponser = null;
    target.iv_play = null;
    target.txt_sponserName = null;
    target.tv_play = null;
    target.tv_history = null;
  }
}
