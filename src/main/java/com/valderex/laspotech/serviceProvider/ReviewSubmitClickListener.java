/*
 * Submits a review from the rating dialog. It copies the dialog's rating to the activity's rating
 * bar, shows the loading indicator and calls the addReview endpoint with society, provider, user,
 * contact, rating, comment and language values. ServiceProviderMoreDetailActivity$2$1$1 handles
 * the response.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.schedulers.Schedulers;

final class ReviewSubmitClickListener implements View.OnClickListener {
    private final ServiceProviderMoreDetailActivity$2$1 owner;
    private final RatingBar ratingBar;
    private final EditText text;

    ReviewSubmitClickListener(ServiceProviderMoreDetailActivity$2$1 owner, RatingBar ratingBar, EditText text) {
        this.owner = owner;
        this.ratingBar = ratingBar;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        float rating = ratingBar.getRating();
        // This keeps the activity's rating bar in step with the rating being submitted.
        owner.parent.activity.rtAddRatingBar.setRating(rating);
        ratingBar.setRating(rating);

        owner.parent.activity.tools.showLoading();

        // The rating is sent as float text, so 4 stars goes as "4.0". Results arrive on a new
        // background thread, not the UI thread, which is why the success path switches to the UI
        // thread with runOnUiThread.
        owner.parent.activity.call.addRatingServiceProvider("addReview", owner.parent.activity.preferenceManager.getSocietyId(),
                owner.parent.activity.localServiceProviderID, owner.parent.activity.preferenceManager.getRegisteredUserId(),
                owner.parent.activity.preferenceManager.getUserName(), owner.parent.activity.preferenceManager.getKeyValueString(VariableBag.Country_Code),
                owner.parent.activity.preferenceManager.getKeyValueString("mobile"), String.valueOf(rating),
                text.getText().toString(), owner.parent.activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ServiceProviderMoreDetailActivity$2$1$1(owner, text));
    }
}
