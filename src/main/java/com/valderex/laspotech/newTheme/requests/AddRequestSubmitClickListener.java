/*
 * Checks the add-request form when submit is tapped. The title must be non-blank before the
 * description is checked, and the screen's validator runs only when both hold text after trimming.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;

public final class AddRequestSubmitClickListener implements View.OnClickListener {

  public final AddRequest request;

  @Override
  public final void onClick(View view) {
    if (request.request_title.getText().toString().trim().length() > 0) {
      if (request.request_description.getText().toString().trim().length() > 0) {
        request.validator.validate();
      } else {
        // Only the first blank field gets focus and an error, so a blank title hides a blank
        // description until the title is filled.
        request.request_description.requestFocus();
        request.request_description.setError(request.preferenceManager.getJSONKeyStringObject("Enter_valid_description"));
      }
    } else {
      request.request_title.requestFocus();
      request.request_title.setError(request.preferenceManager.getJSONKeyStringObject("enter_valid_title"));
    }
  }

  public AddRequestSubmitClickListener (AddRequest request) {
    this.request = request;
  }
}
