/*
 * Copies the id at the chosen spinner position into AddComplain.selectCatId, which callApi sends
 * as the category; complainCatId must follow the spinner's order, so position 2 picks the third
 * id.
 */
package com.valderex.laspotech.compaint;

import android.view.View;
import android.widget.AdapterView;

class AddComplainCategorySelectedListener implements AdapterView.OnItemSelectedListener {
    private final AddComplainCategorySubscriber subscriber;

    public AddComplainCategorySelectedListener(AddComplainCategorySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        subscriber.addComplain.selectCatId = subscriber.addComplain.complainCatId.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
