/*
 * Handles the reply to the language list request by writing straight into the activity's public
 * fields. onError hides the progress bar and shows a toast. onNext acts only when the status
 * equals VariableBag.SUCCESS_CODE, ignoring case, and otherwise leaves the views as they are.
 */
package com.valderex.laspotech.addMoreSociety;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.LanguageResponse;
import com.valderex.laspotech.newTheme.language.LanguageAdapter;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

/**
 * Answer of the language list request. On success the list replaces the progress bar, the first
 * language is preselected (so Continue works without a tap), taps go through the list callback,
 * and Continue downloads the chosen language.
 */
public class AddMoreLanguageChooseActivity$1 extends Subscriber<Object> {
    public final AddMoreLanguageChooseActivity activity;

    public AddMoreLanguageChooseActivity$1(AddMoreLanguageChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.ps_bar.setVisibility(View.GONE);
        Toast.makeText(activity, "Unable to load languages. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes each emitted item is a LanguageResponse; any other type throws
        // ClassCastException here.
        LanguageResponse response = (LanguageResponse) o;
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            activity.recy_language.setVisibility(View.VISIBLE);
            activity.ps_bar.setVisibility(View.GONE);
            // Item 0 is read with no size check, so a success reply must carry at least one
            // language. urlFile and langId come from that same item, so Continue has a download
            // target before any tap.
            response.getLanguage().get(0).setClicked(true);
            activity.urlFile = response.getLanguage().get(0).getLanguageFile();
            activity.langId = response.getLanguage().get(0).getLanguageId();
            activity.btn_continue.setEnabled(true);
            activity.btn_continue.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_rounded_green));
            // A grid of one column lays the languages out as a single vertical list.
            activity.recy_language.setLayoutManager(new GridLayoutManager(activity, 1));
            LanguageAdapter adapter = new LanguageAdapter(activity, response.getLanguage());
            activity.recy_language.setAdapter(adapter);
            // The tap callback is built with this subscriber and the adapter, so it can reach both
            // the activity and the list it redraws.
            adapter.setUp(new _$$Lambda$AddMoreLanguageChooseActivity$1$7f18BHcqbPy3e6POz6pmmOLb_s8(this, adapter));
            activity.btn_continue.setOnClickListener(new _$$Lambda$AddMoreLanguageChooseActivity$1$SJMIfsGraRPnld5kt891RmSTQvM(this));
        }
    }
}
