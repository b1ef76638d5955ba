/*
 * Binds SoundSettingsActivity's annotated fields to the views in its layout and wires the reset
 * button's click, following Butter Knife's Unbinder contract. The constructor looks up each id
 * under a source view, failing if any id is missing or has the wrong type. It also keeps the reset
 * view so that unbind can detach its listener. unbind nulls every bound field and may be called
 * only once.
 */
package com.valderex.laspotech.newTheme.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;

public class SoundSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks that the bindings are already cleared.
   */
  private SoundSettingsActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View soundSettingBtnResetView;

  @UiThread
  public SoundSettingsActivity_ViewBinding(SoundSettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundSettingsActivity_ViewBinding(final SoundSettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view is
    // of another type. The quoted string names the field in that error.
    target.soundSettingLinNotificationSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinNotificationSound, "field 'soundSettingLinNotificationSound'", LinearLayout.class);
    target.soundSettingLinSOSSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinSOSSound, "field 'soundSettingLinSOSSound'", LinearLayout.class);
    target.soundSettingLinVisitorSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinVisitorSound, "field 'soundSettingLinVisitorSound'", LinearLayout.class);
    target.soundSettingLinChildSound = Utils.findRequiredViewAsType(source, R.id.soundSettingLinChildSound, "field 'soundSettingLinChildSound'", LinearLayout.class);
    target.soundSettingTxtNotificationSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtNotificationSound, "field 'soundSettingTxtNotificationSound'", TextView.class);
    target.soundSettingTxtSOSSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtSOSSound, "field 'soundSettingTxtSOSSound'", TextView.class);
    target.soundSettingTxtVisitorSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtVisitorSound, "field 'soundSettingTxtVisitorSound'", TextView.class);
    target.soundSettingTxtChildSound = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtChildSound, "field 'soundSettingTxtChildSound'", TextView.class);
    target.soundSettingTxtNotificationSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtNotificationSoundName, "field 'soundSettingTxtNotificationSoundName'", TextView.class);
    target.soundSettingTxtSOSSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtSOSSoundName, "field 'soundSettingTxtSOSSoundName'", TextView.class);
    target.soundSettingTxtVisitorSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtVisitorSoundName, "field 'soundSettingTxtVisitorSoundName'", TextView.class);
    target.soundSettingTxtChildSoundName = Utils.findRequiredViewAsType(source, R.id.soundSettingTxtChildSoundName, "field 'soundSettingTxtChildSoundName'", TextView.class);
    // The view is looked up once as a plain View, so the same instance is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.soundSettingBtnReset, "field 'soundSettingBtnReset' and method 'soundSettingBtnReset'");
    target.soundSettingBtnReset = Utils.castView(view, R.id.soundSettingBtnReset, "field 'soundSettingBtnReset'", FincasysButton.class);
    soundSettingBtnResetView = view;
    // Forwards each click on the reset button to target.soundSettingBtnReset(), which resets all
    // sounds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soundSettingBtnReset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundSettingsActivity target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any repeat call hits the check above.
    this.target = null;

    target.soundSettingLinNotificationSound = null;
    target.soundSettingLinSOSSound = null;
    target.soundSettingLinVisitorSound = null;
    target.soundSettingLinChildSound = null;
    target.soundSettingTxtNotificationSound = null;
    target.soundSettingTxtSOSSound = null;
    target.soundSettingTxtVisitorSound = null;
    target.soundSettingTxtChildSound = null;
    target.soundSettingTxtNotificationSoundName = null;
    target.soundSettingTxtSOSSoundName = null;
    target.soundSettingTxtVisitorSoundName = null;
    target.soundSettingTxtChildSoundName = null;
    target.soundSettingBtnReset = null;

    // Detaching the listener stops the button from holding a reference back to this binding and
    // its target.
    soundSettingBtnResetView.setOnClickListener(null);
    soundSettingBtnResetView = null;
  }
}
