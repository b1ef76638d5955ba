/*
 * Handles the server's reply to a timeline post deletion started from TimelineUserFragment. Either
 * outcome first stops the fragment's loading indicator. An error shows the no-connection toast
 * while the activity is still attached. A reply whose status matches the success code reloads the
 * feed from offset 0 through initCode, passing the position fixed at construction.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

import rx.Subscriber;

class DeleteSubscriber extends Subscriber {
  public DeleteSubscriber(TimelineUserFragment fragment, int pos) {
    this.fragment = fragment;
    this.pos = pos;
  }

  private final TimelineUserFragment fragment;
  private final int pos;

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    fragment.tools.stopLoading();
    if (fragment.getActivity() != null) {
      Tools.toast(fragment.getActivity(), "" + fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
  }

  @Override
  public void onNext(Object o) {
    CommonResponse commonResponce = (CommonResponse) o;
    fragment.tools.stopLoading();
    new Gson().toJson(commonResponce);
    if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
      fragment.initCode(pos, false, false);
    }
  }
}
