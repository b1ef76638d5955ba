/*
 * Fills the complaint-category spinner on the add-complaint screen from a loaded category
 * response. It first copies the audio duration onto the screen. On a success status it puts a
 * placeholder entry first, then appends each category's id and name to the screen's two parallel
 * lists. It binds the names to the spinner through an array adapter with a selection listener,
 * then preselects the category whose id matches selectedId.
 */
package com.valderex.laspotech.compaint;

import android.widget.ArrayAdapter;

import com.valderex.laspotech.networkResponce.ComplainCategoryResponce;
import com.valderex.laspotech.networkResponce.ComplainCategoryResponce.Category;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.List;

/**
 * Extracted lambda body for {@link AddComplainCategoriesSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class AddComplainCategoriesLoadedRunnable implements Runnable {
    public final AddComplainCategorySubscriber subscriber;
    public final ComplainCategoryResponce responce;
    public final String selectedId;

    public AddComplainCategoriesLoadedRunnable(AddComplainCategorySubscriber subscriber, ComplainCategoryResponce responce, String selectedId) {
        this.subscriber = subscriber;
        this.responce = responce;
        this.selectedId = selectedId;
    }

    @Override
    public final void run() {
        new Gson().toJson(responce);
        subscriber.addComplain.audioDuration = responce.getAudioDuration();
        // Any other status leaves both lists and the spinner untouched; only the audio duration is
        // updated.
        if (responce.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            List<Category> categoryList = responce.getComplainCategory();
            // Index 0 of both lists holds the placeholder, id "0" with the localized
            // select-category label, so category i sits at spinner position i + 1; the third
            // category (i = 2) is at position 3.
            subscriber.addComplain.complainCatId.add(0, "0");
            subscriber.addComplain.complainCatName.add(0, "" + subscriber.addComplain.preferenceManager.getJSONKeyStringObject("select_category_spinner"));

            for (int i = 0; i < categoryList.size(); i++) {
                subscriber.addComplain.complainCatId.add(categoryList.get(i).getComplaintCategoryId());
                subscriber.addComplain.complainCatName.add(categoryList.get(i).getCategoryName());
            }

            ArrayAdapter<String> adapterComplainCat = new ArrayAdapter<>(subscriber.addComplain, android.R.layout.simple_spinner_item, subscriber.addComplain.complainCatName);
            adapterComplainCat.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subscriber.addComplain.addComplainLinaSpinnerComplaintCategory.setAdapter(adapterComplainCat);
            subscriber.addComplain.addComplainLinaSpinnerComplaintCategory.setOnItemSelectedListener(new AddComplainCategorySelectedListener(subscriber));

            // A null or empty selectedId leaves the spinner on the placeholder, and the id match
            // ignores case.
            if (selectedId != null && selectedId.length() > 0) {
                for (int i = 0; i < categoryList.size(); i++) {
                    if (selectedId.equalsIgnoreCase(categoryList.get(i).getComplaintCategoryId())) {
                        subscriber.addComplain.addComplainLinaSpinnerComplaintCategory.setSelection(i + 1, true);
                        // The loop does not stop at a match, so when several ids match, the last
                        // one sets both the selection and selectCatId.
                        subscriber.addComplain.selectCatId = categoryList.get(i).getComplaintCategoryId();
                    }
                }
            }
        }
    }
}
