/*
 * Runnable that applies a survey list response to the SurveyFragment held by the subscriber. It
 * first ends the refresh spinner and hides the loading panel. On status "200" it shows the list
 * and search bar, then either updates the existing adapter or creates and attaches one. Any other
 * status hides them and shows the localized no-data text. Because votingAdapter is kept on the
 * fragment, it is built once and later responses only update its data.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;

import com.valderex.laspotech.networkResponce.SurveyListResponse;
import com.google.gson.Gson;

public final class _$$Lambda$SurveyFragment$3$gRzxulNJBnZFUUFDymirc7SMNxc implements Runnable {
    public final SurveyFragmentSubscriber subscriber;
    public final SurveyListResponse response;

    public _$$Lambda$SurveyFragment$3$gRzxulNJBnZFUUFDymirc7SMNxc(SurveyFragmentSubscriber surveyFragmentSubscriber,
                                                   SurveyListResponse surveyListResponse) {
        this.subscriber = surveyFragmentSubscriber;
        this.response = surveyListResponse;
    }

    @Override
    public final void run() {
        subscriber.fragment.swipeRefreshLayout.setRefreshing(false);
        subscriber.fragment.lin_ps_load.setVisibility(View.GONE);
        new Gson().toJson(response);
        // Status is compared with the literal "200" ignoring case, not with a shared constant.
        if (response.getStatus().equalsIgnoreCase("200")) {
            subscriber.fragment.ReVoting.setVisibility(View.VISIBLE);
            subscriber.fragment.relativeSearchCart.setVisibility(View.VISIBLE);
            subscriber.fragment.linLayNoData.setVisibility(View.GONE);
            // A later response goes through UpDtaeData, so the adapter attached to ReVoting stays
            // the same object.
            if (subscriber.fragment.votingAdapter != null) {
                subscriber.fragment.votingAdapter.UpDtaeData(response);
            } else {
                SurveyFragment fragment = subscriber.fragment;
                fragment.votingAdapter = new SurveyAdapterList(fragment.getActivity(), response);
                SurveyFragment fragment1 = subscriber.fragment;
                fragment1.ReVoting.setAdapter(fragment1.votingAdapter);
            }
        } else {
            subscriber.fragment.ReVoting.setVisibility(View.GONE);
            subscriber.fragment.relativeSearchCart.setVisibility(View.GONE);
            SurveyFragment fragment = subscriber.fragment;
            fragment.fragmentSurvey_noData.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.fragment.linLayNoData.setVisibility(View.VISIBLE);
        }
    }
}
