/*
 * Keeps the review dialog's rating at one star or more and shows a localized label for the current
 * whole-star value in the activity's rating scale text.
 */
package com.valderex.laspotech.serviceProvider;

import android.widget.RatingBar;

final class RatingChangedListener implements RatingBar.OnRatingBarChangeListener {
    private final ServiceProviderMoreDetailActivity$2$1 owner;
    private final RatingBar ratingBar;

    RatingChangedListener(ServiceProviderMoreDetailActivity$2$1 owner, RatingBar ratingBar) {
        this.owner = owner;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // A drop below one star resets the stored bar to 1.0, so zero stars cannot stay selected.
        if (v < 1.0f) {
            this.ratingBar.setRating(1.0f);
        }

        // This reads the bar passed to the callback, and the int cast truncates: 3.5 stars becomes
        // 3 and shows the "good" label.
        int ratingSt = (int) ratingBar.getRating();

        switch (ratingSt) {
            case 1:
                owner.parent.activity.mRatingScale.setText(owner.parent.activity.preferenceManager.getJSONKeyStringObject("very_bad"));
                break;
            case 2:
                owner.parent.activity.mRatingScale.setText(owner.parent.activity.preferenceManager.getJSONKeyStringObject("need_some_improvement"));
                break;
            case 3:
                owner.parent.activity.mRatingScale.setText(owner.parent.activity.preferenceManager.getJSONKeyStringObject("good"));
                break;
            case 4:
                owner.parent.activity.mRatingScale.setText(owner.parent.activity.preferenceManager.getJSONKeyStringObject("great"));
                break;
            case 5:
                owner.parent.activity.mRatingScale.setText(owner.parent.activity.preferenceManager.getJSONKeyStringObject("awesome"));
                break;
            // Any value outside 1 to 5 clears the label.
            default:
                owner.parent.activity.mRatingScale.setText("");
                break;
        }
    }
}
