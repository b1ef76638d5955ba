/*
 * Receives the result of a request made by ProfessionalDetailsActivity. On success it blanks the
 * stored employee type, professional category and professional type, saves the description field's
 * text as the about-self value, shows the server message and closes the screen. On failure it only
 * shows the message, and onError stops the loader and toasts the exception message.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.Subscriber;

public class ProfessionalDetailsActivity$2 extends Subscriber {

  public final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0;

  public ProfessionalDetailsActivity$2(final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0) {
    super();
    this.this$0 = this$0;
  }

  @Override
  public void onError(Throwable throwable) {
    this$0.tools.stopLoading();
    Toast.makeText(this$0, GeneratedOutlineSupport.startBuilderWithText("").append(throwable.getMessage()).toString(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(Object o) {
    CommonResponse commonResponce = (CommonResponse) o;
    // The returned status is compared case-insensitively with VariableBag.SUCCESS_CODE. Any other
    // value takes the else branch, and the screen stays open with a toast of type 1.
    if (GeneratedOutlineSupport.stopLoadingAndGetStatus(this$0.tools, commonResponce).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
      this$0.preferenceManager.setCUR_EMPLOYEE_TYPE("");
      this$0.preferenceManager.setCUR_PROFESSIONAL_CATEGORY("");
      this$0.preferenceManager.setCUR_PROFESSIONAL_TYPE("");
      this$0.preferenceManager.setAboutSelf(this$0.professionalDetailsActivityEt_desc_more.getText().toString());
      Tools.toast(this$0, commonResponce.getMessage(), 2);
      this$0.finish();
    } else {
      Tools.toast(this$0, commonResponce.getMessage(), 1);
    }
  }

  @Override
  public void onCompleted() {

  }
}
