/*
 * Receives the result of a request made by ProfessionalDetailsActivity and mirrors the subscriber
 * in $2. The one difference is that on success it stores the activity's bType, pCat and pType as
 * the current employee type, professional category and professional type instead of blanking them.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.Subscriber;

public class ProfessionalDetailsActivity$3 extends Subscriber {

  public final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0;

  public ProfessionalDetailsActivity$3(final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0) {
    super();
    this.this$0 = this$0;
  }

  @Override
  public void onError(Throwable throwable) {
    this$0.tools.stopLoading();
    StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
    // Errors of any kind show a message built from the preference manager under the key
    // no_internet_connection, never the exception text.
    Tools.toast(this$0, GeneratedOutlineSupport.buildTextWithJsonKeyString(this$0.preferenceManager, "no_internet_connection", builder), VariableBag.ERROR);
  }

  @Override
  public void onNext(Object o) {
    CommonResponse commonResponce = (CommonResponse) o;
    if (GeneratedOutlineSupport.stopLoadingAndGetStatus(this$0.tools, commonResponce).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
      // bType, pCat and pType are read from the activity when the response arrives, so their
      // values at that moment are what get saved.
      this$0.preferenceManager.setCUR_EMPLOYEE_TYPE(this$0.bType);
      this$0.preferenceManager.setCUR_PROFESSIONAL_CATEGORY(this$0.pCat);
      this$0.preferenceManager.setCUR_PROFESSIONAL_TYPE(this$0.pType);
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
