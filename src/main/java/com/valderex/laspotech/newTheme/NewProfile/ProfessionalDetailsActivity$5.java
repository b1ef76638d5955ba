/*
 * Filters the activity's professionCat list as the user types and passes the result to
 * professionCatAdapter, the same way $4 filters cat.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.text.Editable;
import android.text.TextWatcher;


import java.util.ArrayList;
import java.util.List;

public class ProfessionalDetailsActivity$5 implements TextWatcher {

  public final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0;

  public ProfessionalDetailsActivity$5(final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }


  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String text = s.toString().trim();
    if (this$0.professionCat != null) {
      ArrayList filteredList = new ArrayList<>();
      List result = filteredList;
      // A trimmed, case-insensitive substring test keeps list order, so typing "TEACH" against
      // Teacher, Lawyer and Head Teacher leaves Teacher and Head Teacher. Each keystroke filters
      // the full professionCat, not the previous result, so deleting characters widens the list
      // again. Blank input passes professionCat itself.
      if (text.length() > 0) {
        for (int i = 0; i < this$0.professionCat.size(); i++) {
          if (this$0.professionCat.get(i).name.toLowerCase().contains(text.toLowerCase())) {
            filteredList.add(this$0.professionCat.get(i));
          }
        }
      } else {
        result = this$0.professionCat;
      }
      this$0.professionCatAdapter.updateSearch(result);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
