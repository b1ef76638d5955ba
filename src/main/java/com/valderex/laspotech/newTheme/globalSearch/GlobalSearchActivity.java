/*
 * Runs a student search screen: the query typed into the search field is sent to the backend only
 * when the keyboard's Done action fires, and the reply decides whether a three-column grid of
 * results or the no-data panel is shown. The request's callbacks arrive off the main thread and
 * hop back to it before touching views. A counter shared by the request callbacks and the text
 * watcher lets the screen ignore replies that belong to an older query or to a query the user has
 * since cleared. The close icon is visible only while the field holds text.
 */
package com.valderex.laspotech.newTheme.globalSearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.newResponses.SearchResponse;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GlobalSearchActivity extends BaseActivityClass {

    @BindView(R.id.recyMembers)
    public RecyclerView recyMembers;
    @BindView(R.id.etSearch)
    public FincasysEditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    public GlobalSearchAdapter globalSearchAdapter;
    @BindView(R.id.tv_no_data)
    public FincasysTextView tv_no_data;
    /**
     * Incremented once per request and once whenever the field becomes empty; a reply is applied
     * only if this still equals the value captured when its request started.
     */
    private int searchGeneration;

    /**
     * Issues one search with the trimmed field text plus the stored university, college, user and
     * language ids, then swaps the grid and the no-data panel from the reply.
     */
    private void GlobalSearchCall()
    {
        progressBar.setVisibility(View.VISIBLE);
        // Capture the id for this request; for example, search A takes 1, search B takes 2, and
        // when A's reply arrives 1 != 2 so A's results are discarded.
        final int generation = ++searchGeneration;
        // The work runs on the io scheduler and results are delivered on a fresh background
        // thread, which is why every callback below wraps its view changes in runOnUiThread.
        getCallSociety().getSearchStudents("getStudents",preferenceManager.getUniversityId(),preferenceManager.getCollegeId(),
               etSearch.getText().toString().trim(),preferenceManager.getRegisteredUserId(),preferenceManager.getLanguageId())

            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber()
            {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                  
                    // Failures are not checked against the generation, so any failed request hides
                    // the spinner and shows the localized no-connection toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            Tools.toast(GlobalSearchActivity.this,""+preferenceManager.getJSONKeyStringObject("no_internet_connection"),1);
                        }
                    });
                }

                @Override
                public void onNext(Object o)
                {
                    final SearchResponse response = (SearchResponse) o;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            progressBar.setVisibility(View.GONE);
                            // The spinner is hidden before this check, so a stale reply still
                            // clears it even though its data is dropped.
                            if (generation != searchGeneration) {
                                return;
                            }
                            // A non-success status is treated the same as an empty result: the
                            // grid is hidden and the no-data panel shown.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))
                            {
                                if (response.getStudents() != null && response.getStudents().size() > 0)
                                {
                                    recyMembers.setVisibility(View.VISIBLE);
                                    rel_nodata.setVisibility(View.GONE);
                                    // Each successful reply builds a fresh adapter over the
                                    // returned list rather than updating the previous one.
                                    GlobalSearchAdapter departmentAdapter = new GlobalSearchAdapter(response.getStudents(), GlobalSearchActivity.this);
                                    recyMembers.setAdapter(departmentAdapter);
                                  
                                }
                                else {
                                    recyMembers.setVisibility(View.GONE);
                                    rel_nodata.setVisibility(View.VISIBLE);
                                }

                            }
                            else {
                                recyMembers.setVisibility(View.GONE);
                                rel_nodata.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                }
            });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_global_search;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setContentView(R.layout.activity_global_search);
        ButterKnife.bind(GlobalSearchActivity.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("members"));
        // Results are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GlobalSearchActivity.this, 3);
        recyMembers.setLayoutManager(gridLayoutManager);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        // The no-data panel reuses the localized search label as its message.
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("search"));

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action triggers a request; returning true consumes it, while other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    GlobalSearchCall();
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Emptying the field invalidates any request still in flight, so its late
                    // reply cannot bring back results for text that is gone.
                    searchGeneration++;
                    imgClose.setVisibility(View.GONE);
                    recyMembers.setVisibility(View.GONE);
                    rel_nodata.setVisibility(View.VISIBLE);
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Clearing the text fires the watcher above, which also bumps the generation and
                // hides this icon; the visibility lines below repeat that state explicitly.
                etSearch.setText("");
                recyMembers.setVisibility(View.GONE);
                rel_nodata.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The home arrow finishes the screen, but the item is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
