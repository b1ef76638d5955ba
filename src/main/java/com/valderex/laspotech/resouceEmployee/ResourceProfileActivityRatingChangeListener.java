/*
 * Rating bar listener that shows a text label for the chosen star count in the activity's
 * rateFincaStaffmRatingScale view. The label strings are looked up by key through the activity's
 * preferenceManager.
 */
package com.valderex.laspotech.resouceEmployee;

import android.widget.RatingBar;

    final class ResourceProfileActivityRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final ResourceProfileActivity activity;

        ResourceProfileActivityRatingChangeListener(ResourceProfileActivity activity) {
            this.activity = activity;
        }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // A rating below one, such as 0.5, is raised to 1 on rateStaff.
            if(v < 1) {
                this.activity.rateStaff.setRating(1);
            }

            // The raw value written here is replaced by the switch below.
            this.activity.rateFincaStaffmRatingScale.setText(String.valueOf(v));
            // The rating is truncated to an int, so 3.5 reads as 3 and shows the "good" label. Any
            // value outside 1 to 5 clears the text.
            switch ((int) ratingBar.getRating()) {
                case 1:
                    this.activity.rateFincaStaffmRatingScale.setText(this.activity.preferenceManager.getJSONKeyStringObject("very_bad"));
                    break;
                case 2:
                    this.activity.rateFincaStaffmRatingScale.setText(this.activity.preferenceManager.getJSONKeyStringObject("need_some_improvement"));
                    break;
                case 3:
                    this.activity.rateFincaStaffmRatingScale.setText(this.activity.preferenceManager.getJSONKeyStringObject("good"));
                    break;
                case 4:
                    this.activity.rateFincaStaffmRatingScale.setText(this.activity.preferenceManager.getJSONKeyStringObject("great"));
                    break;
                case 5:
                    this.activity.rateFincaStaffmRatingScale.setText(this.activity.preferenceManager.getJSONKeyStringObject("awesome"));
                    break;
                default:
                    this.activity.rateFincaStaffmRatingScale.setText("");
                    break;
            }
    }
}
