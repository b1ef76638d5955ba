/*
 * Binds the three views of the language chooser into fields of AddMoreLanguageChooseActivity. Each
 * lookup fails at once if a view is missing or has the wrong type. No click listeners are
 * attached, so unbind only nulls the fields. unbind may run only once.
 */
package com.valderex.laspotech.addMoreSociety;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;

public class AddMoreLanguageChooseActivity_ViewBinding implements Unbinder {
  private AddMoreLanguageChooseActivity target;

  @UiThread
  public AddMoreLanguageChooseActivity_ViewBinding(AddMoreLanguageChooseActivity target) {
    // Looks up views under the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreLanguageChooseActivity_ViewBinding(AddMoreLanguageChooseActivity target,
      View source) {
    this.target = target;

    target.recy_language = Utils.findRequiredViewAsType(source, R.id.recy_language, "field 'recy_language'", RecyclerView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", FincasysButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreLanguageChooseActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_language = null;
    target.ps_bar = null;
    target.btn_continue = null;
  }
}
