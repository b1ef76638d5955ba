/*
 * Shows the societies of a chosen country, state and city and lets the user narrow the list and
 * pick one. onViewReady reads the three ids and requests the list, and SelectSocietyActivity$3
 * carries the answer back. Searching then filters societyResponce1 in memory and does not call the
 * server again. Continue passes the society address, country and isFirebase flag to LoginActivity,
 * and Delegate.selectSocietyActivity exposes the live instance.
 */
package com.valderex.laspotech.selectsociety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SocietyAdapter;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.login.LoginActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.schedulers.Schedulers;

/**
 * Lists the societies of the city picked in FilterActivity. SelectSocietyActivity$3 answers the
 * list, the search box filters it (from three letters), a tapped row is stored by
 * SocietyClickCallback, and Continue opens the login for that society.
 */
public class SelectSocietyActivity extends BaseActivityClass implements SearchView.OnQueryTextListener {
    public RecyclerView selectSocietyActivityRecy_society_list;
    public Button selectSocietyActivityBtn_continue;
    public SearchView selectSocietyActivitysv_society;
    public RelativeLayout selectSocietyActivityRel_nodata;
    public TextView selectSocietyActivityTv_no_data, tv_request_society;
    public ProgressBar selectSocietyActivityPs_bar;
    public SocietyAdapter adepter;
    /**
     * Full list from the server; filtering only reads it and never changes it, so a query that
     * matches nothing can hand the whole list back to the adapter.
     */
    public List<SocietyResponse.Society> societyResponce1 = new ArrayList<>();
    /**
     * Each id defaults to "0" and is replaced only by an extra that is present, so a screen opened
     * without a city still sends "0" in the request.
     */
    public String societyId, sName, societyAddress, countryId = "0", stateId = "0", cityId = "0", countryCode;
    public boolean isSociety = true, isFirebase, isRequestApply;

    @Override
    public int getContentView() {
        return R.layout.activity_select_society;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Registered before anything else, so the static field points at this instance while it
        // lives.
        Delegate.selectSocietyActivity = this;
        selectSocietyActivityRecy_society_list = findViewById(R.id.selectSocietyActivityRecy_society_list);
        selectSocietyActivityBtn_continue = findViewById(R.id.selectSocietyActivityBtn_continue);
        selectSocietyActivitysv_society = findViewById(R.id.selectSocietyActivitysv_society);
        selectSocietyActivityRel_nodata = findViewById(R.id.selectSocietyActivityRel_nodata);
        selectSocietyActivityTv_no_data = findViewById(R.id.selectSocietyActivityTv_no_data);
        selectSocietyActivityPs_bar = findViewById(R.id.selectSocietyActivityPs_bar);
        tv_request_society = findViewById(R.id.tv_request_society);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            countryId = bundle.getString("countryId", countryId);
            stateId = bundle.getString("stateId", stateId);
            cityId = bundle.getString("cityId", cityId);
            countryCode = bundle.getString("countryCode");
        }
        selectSocietyActivityBtn_continue.setText(preferenceManager.getJSONKeyStringObject("Continue"));
        selectSocietyActivityBtn_continue.setEnabled(false);
        selectSocietyActivitysv_society.setQueryHint(preferenceManager.getJSONKeyStringObject("search_society"));
        tv_request_society.setText(preferenceManager.getJSONKeyStringObject("request_your_society"));
        tv_request_society.setOnClickListener(v -> startActivity(new Intent(this, RequestYourSocietyActivity.class)));
        selectSocietyActivityBtn_continue.setOnClickListener(v -> {
            Intent login = new Intent(this, LoginActivity.class);
            login.putExtra("societyAddress", societyAddress);
            login.putExtra("countryId", countryId);
            login.putExtra("countryCode", countryCode);
            login.putExtra("isFirebase", isFirebase);
            startActivity(login);
        });
        selectSocietyActivitysv_society.setOnQueryTextListener(this);
        selectSocietyActivityPs_bar.setVisibility(View.VISIBLE);
        // Each field is sent as its own multipart form part; the first part names the server
        // action and the last carries the user's language id.
        MediaType form = MediaType.parse("multipart/form-data");
        // The work runs on the io scheduler and results arrive on a new thread, not the main one,
        // so SelectSocietyActivity$3 has to post to runOnUiThread.
        callMainUrl.getSocietyList(RequestBody.create(form, "getSociety"), RequestBody.create(form, countryId), RequestBody.create(form, stateId),
                RequestBody.create(form, cityId), RequestBody.create(form, preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new SelectSocietyActivity$3(this));
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Until the list has arrived there is no adapter, so typing is ignored.
        if (adepter == null) {
            return false;
        }
        List<SocietyResponse.Society> search = new ArrayList<>();
        // Only queries of three or more characters after trimming filter the list. For example, "
        // ab " trims to "ab" and matches nothing, while "gre" keeps every society whose lowercased
        // name contains it, such as "Green Park".
        if (newText.trim().length() > 2) {
            for (SocietyResponse.Society society : societyResponce1) {
                if (society.getSocietyName().toLowerCase().contains(newText.trim().toLowerCase())) {
                    search.add(society);
                }
            }
        }
        // An empty result puts the full list in the adapter but hides the list view and shows the
        // no-data panel. Short queries and searches with no match both end on that panel, each
        // with its own message.
        adepter.Update(search.isEmpty() ? societyResponce1 : search);
        selectSocietyActivityRecy_society_list.setVisibility(search.isEmpty() ? View.GONE : View.VISIBLE);
        selectSocietyActivityRel_nodata.setVisibility(search.isEmpty() ? View.VISIBLE : View.GONE);
        selectSocietyActivityTv_no_data.setText(preferenceManager.getJSONKeyStringObject(newText.trim().length() > 2 ? "no_society_found" : "search_your_society"));
        // The request link is offered only when the server allows it and the search found nothing.
        tv_request_society.setVisibility(isRequestApply && search.isEmpty() && newText.trim().length() > 2 ? View.VISIBLE : View.GONE);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Restarts this screen with the same intent and no animation. The transition is overridden
     * both before finish and before startActivity so that neither switch animates.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // This check keeps a newer instance's registration when an older instance is destroyed
        // after it.
        if (Delegate.selectSocietyActivity == this) {
            Delegate.selectSocietyActivity = null;
        }
        super.onDestroy();
    }
}
