/*
 * Lists news for the stored university, language and college, with a search box and
 * swipe-to-refresh. On view creation, a cached NewsDetailsResponse is read from preferences and
 * shown if it has news, and then initCode always requests fresh data. The reply arrives on a
 * background thread in NewsObserver, which hops to the UI thread and caches the reply. It then
 * either fills the list through initView or shows the no-data panel. The adapter is created on the
 * first non-empty list and reused after that, and typed text is filtered through it.
 */
package com.valderex.laspotech.newTheme.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.NewsDetailsResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class NewsDetailsFragment extends Fragment {

    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.tv_no_data)
    public FincasysTextView tv_no_data;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    public PreferenceManager preferenceManager;

    @BindView(R.id.pBar)
    public ProgressBar progressBar;

    @BindView(R.id.rvNews)
    public RecyclerView rvNews;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    public RestCall call;

    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;

    // Null until the first non-empty list arrives; until then typed search text has no effect.
    private NewsDetailsAdapter newsDetailsAdapter;

    // Callbacks run on a new thread (see initCode), so every view change is posted with
    // runOnUiThread. Results that arrive while the fragment is not visible are dropped, so
    // requireActivity is only reached while the fragment is attached.
    private class NewsObserver implements Observer {
        public void onCompleted() {
        }

        public NewsObserver() {
        }

        /**
         * Any failure, not only a lost connection, stops the spinner, shows the no-data panel and
         * toasts the localized "no_internet_connection" text.
         */
        public void onError(Throwable e) {
            final Throwable error = e;
            if (NewsDetailsFragment.this.isVisible()) {
                NewsDetailsFragment.this.requireActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        NewsDetailsFragment.this.swipe.setRefreshing(false);
                        NewsDetailsFragment.this.progressBar.setVisibility(View.GONE);
                        NewsDetailsFragment.this.rel_nodata.setVisibility(View.VISIBLE);
                        Tools.toast(NewsDetailsFragment.this.getActivity(), GeneratedOutlineSupport.startBuilderWithText("").append(NewsDetailsFragment.this.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
                        GeneratedOutlineSupport.logNetworkLocalizedMessage(error, new StringBuilder().append("onError: "), "retrofitCall");
                    }
                });
            }
        }

        @SuppressLint({"WrongConstant"})
        public void onNext(final Object result) {
            // The stream is expected to emit only NewsDetailsResponse; any other item throws
            // ClassCastException here.
            final NewsDetailsResponse response = (NewsDetailsResponse) result;
            if (NewsDetailsFragment.this.isVisible()) {
                NewsDetailsFragment.this.requireActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        NewsDetailsFragment.this.swipe.setRefreshing(false);
                        new Gson().toJson(response);
                        // The reply is cached before its status is checked, so a non-200 reply
                        // also overwrites the cache. For example, an error reply with no news is
                        // stored, and the next open skips it at the cache check in onViewCreated.
                        NewsDetailsFragment.this.preferenceManager.setObject("newsDetailsResponse", response);
                        NewsDetailsFragment.this.progressBar.setVisibility(View.GONE);
                        // Status is compared as the text "200"; a reply without a status throws
                        // NullPointerException here.
                        if (response.getStatus().equals("200")) {
                            NewsDetailsFragment.this.initView(response);
                            return;
                        }
                        NewsDetailsFragment.this.rel_nodata.setVisibility(View.VISIBLE);
                        NewsDetailsFragment.this.rvNews.setVisibility(View.GONE);
                        NewsDetailsFragment.this.tv_no_data.setText(GeneratedOutlineSupport.startBuilderWithText("").append(NewsDetailsFragment.this.preferenceManager.getJSONKeyStringObject("no_data")).toString());
                    }
                });
            }
        }
    }

    private void initCode() {
        // Each call subscribes a new observer, so every swipe sends a fresh "getNews" request; the
        // network work runs on the io scheduler and results come back on a new thread.
        this.call.getNewsData("getNews", this.preferenceManager.getUniversityId(), this.preferenceManager.getLanguageId(), this.preferenceManager.getCollegeId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new NewsObserver());
    }

    @SuppressLint({"WrongConstant"})
    final void initView(NewsDetailsResponse newsDetailsResponse) {
        this.progressBar.setVisibility(View.GONE);
        if (newsDetailsResponse.getNews() == null || newsDetailsResponse.getNews().size() <= 0) {
            return;
        }
        this.rel_nodata.setVisibility(View.GONE);
        this.rvNews.setVisibility(View.VISIBLE);
        // Later replies reuse the existing adapter through upDate, so the layout manager and
        // adapter are set only once.
        if (this.newsDetailsAdapter != null) {
            this.newsDetailsAdapter.upDate(newsDetailsResponse.getNews());
            return;
        }
        this.rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        NewsDetailsAdapter adapter = new NewsDetailsAdapter(getActivity(), newsDetailsResponse.getNews());
        this.newsDetailsAdapter = adapter;
        this.rvNews.setAdapter(adapter);
    }

    @OnClick({R.id.imgClose})
    public void imgClose() {
        // Clearing the text fires onTextChanged with empty text, which runs the adapter search
        // with nothing typed and hides the clear icon.
        this.etSearch.setText("");
        this.imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_news_details, container, false);
        ButterKnife.bind(this, inflate);
        // Created here so it exists before onViewCreated, which reads it straight away.
        this.preferenceManager = new PreferenceManager(requireActivity());
        return inflate;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.progressBar.setVisibility(View.VISIBLE);
        this.relativeSearchCart.setVisibility(View.VISIBLE);
        // The client is built once per view with the registered user id and a password from
        // Tools.getCurrentPassword, which takes the university id, user id and stored mobile;
        // later refreshes reuse it.
        this.call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, this.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.displayImage(getActivity(), this.imgIcon, this.preferenceManager.getNoDataIcon());
        this.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                NewsDetailsFragment.this.initCode();
            }
        });
        this.etSearch.setHint(this.preferenceManager.getJSONKeyStringObject("search"));
        this.etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The clear icon hides only once the search text is empty.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only once an adapter exists, and the adapter is given
                // the no-data panel and list to toggle for the current text.
                if (NewsDetailsFragment.this.newsDetailsAdapter != null) {
                    NewsDetailsFragment.this.imgClose.setVisibility(View.VISIBLE);
                    NewsDetailsFragment.this.newsDetailsAdapter.search(s, NewsDetailsFragment.this.rel_nodata, NewsDetailsFragment.this.rvNews);
                }
                // Checked after the branch above, so empty text always ends with the icon hidden.
                if (s.length() < 1) {
                    NewsDetailsFragment.this.imgClose.setVisibility(View.GONE);
                }
            }
        });
        // Show the cached response first, then refresh from the server
        NewsDetailsResponse newsDetailsResponse = null;
        try {
            // Any exception while reading the cached object is logged and treated as no cache, so
            // the screen falls back to the network request alone.
            newsDetailsResponse = this.preferenceManager.getObject("newsDetailsResponse", NewsDetailsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (newsDetailsResponse != null && newsDetailsResponse.getNews() != null) {
            initView(newsDetailsResponse);
        }
        // Runs even when the cache was shown, so cached news is replaced once the server replies.
        initCode();
    }
}
