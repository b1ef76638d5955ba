/*
 * Shows the list of classified categories with pull-to-refresh and a search box. onCreateView
 * binds the views and builds the REST service. onViewCreated wires the refresh gesture, the search
 * field and the scroll listener. onResume and each pull call fillClassifiedRecyclerview, which
 * requests the categories in the stored language and hands the reply to a subscriber built with
 * this fragment. Typing filters through classifiedCategoryAdapter, so the filter acts only once
 * that adapter holds at least one item.
 */
package com.valderex.laspotech.newTheme.classified;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AllClassifiedFragment extends Fragment {
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.recy_classified)
    public RecyclerView recy_classified;
    @BindView(R.id.Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.ps_classified)
    public ProgressBar ps_classified;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    /**
     * Filtered by the search watcher; while it holds no items, typing does nothing except hide the
     * clear icon when the field is emptied.
     */
    AllClassifiedCategoryAdapter classifiedCategoryAdapter;
    PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Built in onCreateView, so fillClassifiedRecyclerview depends on the view having been
     * created; onResume and the refresh listener both run after that.
     */
    private RestCall call;
    /**
     * Set back to true on each resume that reloads the list.
     */
    boolean isNewIntent = true;

    public AllClassifiedFragment(TabLayout tabLayout) {
    }

    public AllClassifiedFragment() {
    }

    /**
     * Clearing the text fires the watcher with an empty string, which restores the adapter's full
     * list; the icon is then hidden and the keyboard dismissed.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_classified,
                container, false);
        ButterKnife.bind(this, view);
        // Created before the service below, because the service's credentials are read from it.
        preferenceManager = new PreferenceManager(getActivity());
        tools = new Tools(getActivity());
        // The service gets the main URL and key, the stored user id, and a password that
        // Tools.getCurrentPassword derives from the university id, user id and stored mobile
        // number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, unless the fragment is hidden. isVisible would also need the view
        // attached to the window, which it is not yet on the first resume.
        if (!isHidden()) {
            isNewIntent = true;
            fillClassifiedRecyclerview();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list, search bar and empty state all start hidden; nothing in this method shows them
        // again.
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        // A pull reloads the categories and hides the clear icon, but leaves the search text as it
        // is.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            imgClose.setVisibility(View.GONE);

            fillClassifiedRecyclerview();

            // The spinner is switched off after a fixed 2500 ms (2.5 s), whether or not the reply
            // has arrived.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Swipe.setRefreshing(false);
                }
            }, 2500);
        });

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_classified_found"));
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before,
                                      int count) {
                // Any runtime exception raised while filtering is printed, and the keystroke is
                // otherwise ignored.
                try {
                    // getItemCount counts the currently displayed, possibly filtered, list rather
                    // than the full one.
                    if (classifiedCategoryAdapter.getItemCount() > 0) {
                        classifiedCategoryAdapter.search(cs, linLayNoData, recy_classified);
                        imgClose.setVisibility(View.VISIBLE);
                    }
                    // This check runs after the search, so an empty field hides the clear icon
                    // that the search branch has just shown.
                    if (cs.length() < 1) {
                        imgClose.setVisibility(View.GONE);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Any change of scroll state, such as the start of a drag, hides the soft keyboard.
        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }

    /**
     * The request runs on the IO scheduler, and the subscriber receives the reply on a new thread.
     */
    private void fillClassifiedRecyclerview() {

        call.getClassifiedCategory("getClassifiedCategories", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new AllClassifiedFragment$4(this));

    }

}
