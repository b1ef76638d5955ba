// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): IPickerPresenter.
// Cut down to what the app calls: tip() shows a message (the app's RedBookPresenter implements it).
package com.ypx.imagepicker.presenter;

import android.content.Context;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
    void tip(Context context, String msg);
}
