/*
 * Looks up the three views of a semester row holder inside its item view and stores them in the
 * holder's fields, then sets those fields back to null on unbind. Each lookup throws if the id is
 * missing or the view has another type, and the error message names the field.
 */
package com.valderex.laspotech.newTheme.allStudentView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class SemesterAdapter$MyMemberHolder_ViewBinding implements Unbinder {
  private SemesterAdapter.MyMemberHolder target;

  @UiThread
  public SemesterAdapter$MyMemberHolder_ViewBinding(SemesterAdapter.MyMemberHolder target,
      View source) {
    this.target = target;

    target.floor = Utils.findRequiredViewAsType(source, R.id.textview_floor, "field 'floor'", TextView.class);
    target.txt_no_data = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txt_no_data'", FincasysTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_blocknumaber, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SemesterAdapter.MyMemberHolder target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floor = null;
    target.txt_no_data = null;
    target.recyclerView = null;
  }
}
