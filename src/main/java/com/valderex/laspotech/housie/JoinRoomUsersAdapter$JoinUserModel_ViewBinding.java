/*
 * Links the profile image, name and coin fields of a joined-user row holder to their views by id,
 * and unbind clears them again. The first unbind sets the target to null, so a second call throws.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class JoinRoomUsersAdapter$JoinUserModel_ViewBinding implements Unbinder {
  private JoinRoomUsersAdapter.JoinUserModel target;

  @UiThread
  public JoinRoomUsersAdapter$JoinUserModel_ViewBinding(JoinRoomUsersAdapter.JoinUserModel target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, if the row has no view with this id or the view is not
    // a CircularImageView.
    target.ImgPlayerProfile = Utils.findRequiredViewAsType(source, R.id.ImgPlayerProfile, "field 'ImgPlayerProfile'", CircularImageView.class);
    target.TxtPlyerName = Utils.findRequiredViewAsType(source, R.id.TxtPlyerName, "field 'TxtPlyerName'", TextView.class);
    target.TxtCoin = Utils.findRequiredViewAsType(source, R.id.TxtCoin, "field 'TxtCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinRoomUsersAdapter.JoinUserModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgPlayerProfile = null;
    target.TxtPlyerName = null;
    target.TxtCoin = null;
  }
}
