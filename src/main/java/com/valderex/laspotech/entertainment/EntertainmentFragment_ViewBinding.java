// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.entertainment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Copies four views from the given root into the fragment's fields as soon as it is constructed,
 * and clears them again in unbind.
 */
public class EntertainmentFragment_ViewBinding implements Unbinder {
  private EntertainmentFragment target;

  @UiThread
  public EntertainmentFragment_ViewBinding(EntertainmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the error
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_home_menu, "field 'recyclerView'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntertainmentFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment meets null.
    target.recyclerView = null;
    target.linLayNoData = null;
    target.tv_no_Data = null;
    target.imgIcon = null;
  }
}
