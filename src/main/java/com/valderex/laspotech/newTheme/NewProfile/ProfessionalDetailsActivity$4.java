/*
 * Filters the activity's cat list as the user types and passes the result to employeeTypeAdapter.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.text.Editable;
import android.text.TextWatcher;


import java.util.ArrayList;
import java.util.List;

public class ProfessionalDetailsActivity$4 implements TextWatcher {

  public final ProfessionalDetailsActivity this$0;

  public ProfessionalDetailsActivity$4(final ProfessionalDetailsActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }


  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String text = s.toString().trim();
    // While cat is null, typing does nothing and the adapter is left untouched.
    if (this$0.cat != null) {
      ArrayList filteredList = new ArrayList<>();
      List result = filteredList;
      // Matching is a case-insensitive substring test on the trimmed input, and list order is
      // kept. With Doctor, Engineer and Medical Doctor, typing " doc" yields Doctor and Medical
      // Doctor. Blank input passes the cat list itself rather than a copy.
      if (text.length() > 0) {
        for (int i = 0; i < this$0.cat.size(); i++) {
          if (this$0.cat.get(i).name.toLowerCase().contains(text.toLowerCase())) {
            filteredList.add(this$0.cat.get(i));
          }
        }
      } else {
        result = this$0.cat;
      }
      this$0.employeeTypeAdapter.updateSearch(result);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
