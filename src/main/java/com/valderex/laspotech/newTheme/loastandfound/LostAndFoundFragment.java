/*
 * Shows a two-column grid of lost and found entries with a search box, All/Lost/Found filter chips
 * and pull-to-refresh. onActivityCreated shows a list cached in preferences at once, then onResume
 * builds the REST client and callNetwork requests a fresh list, delivered on the main thread to
 * LostAndFoundFragment$3. The data field is the unfiltered list that search, the All chip and the
 * filter toggle read; the Lost and Found chips filter through the adapter's searchNew instead.
 * Every chip handler restyles all three chips so exactly one looks selected. The request is
 * cancelled in onPause and sent again on each resume.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LostFoundResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "StaticFieldLeak"})
public class LostAndFoundFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_add_and_lost_rel_nodata)
    public RelativeLayout rel_nodata;

    @BindView(R.id.fragment_add_and_lost_rel_root)
    public RelativeLayout rel_root;

    @BindView(R.id.fragment_add_and_lost_relativeFoundLost)
    public LinearLayout relativeFoundLost;

    @BindView(R.id.fragment_add_and_lost_relativeSearchCart)
    public RelativeLayout relativeSearchCart;

    @BindView(R.id.fragment_add_and_lost_recy_list)
    public RecyclerView recy_list;

    @BindView(R.id.fragment_add_and_lost_no_data)
    public TextView fragment_add_and_lost_no_data;

    @BindView(R.id.fragment_add_and_lost_linearAll)
    public LinearLayout linearAll;

    @BindView(R.id.fragment_add_and_lost_linearFound)
    public LinearLayout linearFound;

    @BindView(R.id.fragment_add_and_lost_linearLost)
    public LinearLayout linearLost;

    @BindView(R.id.fragment_add_and_lost_imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.fragment_add_and_lost_imgFilter)
    public ImageView imgFilter;

    @BindView(R.id.fragment_add_and_lost_imgClose)
    public ImageView imgClose;

    @BindView(R.id.fragment_add_and_lost_fab_add)
    public FloatingActionButton fab_add;

    @BindView(R.id.fragment_add_and_lost_swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.fragment_add_and_lost_etSearch)
    public EditText etSearch;

    @BindView(R.id.fragment_add_and_lost_tvAll)
    public TextView tvAll;

    // These two views use ids from the addlostandfound layout, not the fragment_add_and_lost ones
    // the other fields use.
    @BindView(R.id.addlostandfound_tvLost)
    public TextView tvLost;

    @BindView(R.id.addlostandfound_tvFound)
    public TextView tvFound;

    @BindView(R.id.fragment_add_and_lost_lin_ps_load)
    public LinearLayout lin_ps_load;

    // The adapter is created only from the cached list in onActivityCreated; every handler
    // null-checks it, so with no cache they change only chip styles.
    LostFoundAdapter lostFoundAdapter;
    PreferenceManager preferenceManager;
    private RestCall call;
    private Subscription subscription;
    // true means the Lost/Found filter row is hidden; imgFilter flips it on each tap.
    private Boolean flag = true;
    // Unfiltered list read by search, imgFilter and linearAll; each of them does nothing with the
    // list while it is null.
    List<LostFoundResponse.Lostfound> data;

    @OnClick(R.id.fragment_add_and_lost_fab_add)
    public void add() {
        // Opens the add screen; the list here is not refreshed until the next onResume calls
        // callNetwork.
        startActivity(new Intent(getActivity(), AddLostAndFoundActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lost_and_found, container, false);
        // Binding must come before setOnRefreshListener, since swipe is null until bound.
        ButterKnife.bind(this, view);
        swipe.setOnRefreshListener(this);
        return view;
    }

    // Needs call and preferenceManager, which onResume sets; calls made before the first resume
    // would find call null.
    public void callNetwork() {

        // isVisible is false before the fragment is shown or after it is hidden, so onRefresh
        // while hidden sends no request.
        if (!isVisible())
            return;


        // Cancelling the earlier subscription keeps at most one request in flight, so a slow older
        // reply cannot arrive after a newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The request runs on the io scheduler and its result is observed on the main thread,
        // where the subscriber may touch views.
        subscription = call.getLostFoundList("getListNew", preferenceManager.getUniversityId(), preferenceManager.getCollegeId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LostAndFoundFragment$3(this));
    }

    @OnClick(R.id.fragment_add_and_lost_imgFilter)
    public void imgFilter() {
        // Tapping the filter icon resets the chips to All, matching the full list it restores
        // below.
        linearLost.setBackground(requireContext().getResources().getDrawable(R.drawable.bordercorner));
        tvLost.setTextColor(getContext().getResources().getColor(R.color.grey_60));
        linearFound.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvFound.setTextColor(getContext().getResources().getColor(R.color.grey_60));
        linearAll.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner_fill));
        tvAll.setTextColor(getContext().getResources().getColor(R.color.white));

        // Example: flag starts true, so the first tap shows the row and sets false; the second tap
        // hides it and sets true again.
        if (flag) {
            relativeFoundLost.setVisibility(View.VISIBLE);
            flag = false;
            // The full list is restored only when opening the row; closing it leaves whatever
            // filter was showing.
            if (lostFoundAdapter != null && data != null && data.size() > 0) {
                lostFoundAdapter.upDateData(data);
            }
        } else {
            relativeFoundLost.setVisibility(View.GONE);
            flag = true;
        }
    }

    @OnClick(R.id.fragment_add_and_lost_imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts in the loading state; the cached list below replaces it only when that list has
        // entries.
        lin_ps_load.setVisibility(View.VISIBLE);
        rel_nodata.setVisibility(View.GONE);
        recy_list.setVisibility(View.GONE);

        preferenceManager = new PreferenceManager(requireActivity());
        try {
            // A missing or unreadable cache leaves the spinner showing until the network reply
            // arrives.
            LostFoundResponse lostFoundResponse = preferenceManager.getObject("lostFoundResponse", LostFoundResponse.class);
            if (lostFoundResponse != null && lostFoundResponse.getLostfound() != null && lostFoundResponse.getLostfound().size() > 0) {
                lin_ps_load.setVisibility(View.GONE);
                rel_nodata.setVisibility(View.GONE);
                recy_list.setVisibility(View.VISIBLE);
                relativeSearchCart.setVisibility(View.VISIBLE);
                imgFilter.setVisibility(View.VISIBLE);
                if (lostFoundAdapter != null) {
                    lostFoundAdapter.upDateData(lostFoundResponse.getLostfound());
                } else {
                    lostFoundAdapter = new LostFoundAdapter(getActivity(), lostFoundResponse.getLostfound());
                    recy_list.setAdapter(lostFoundAdapter);
                }
            }
        } catch (Exception e) {
            // Any error from reading the cache is only printed, so the screen falls back to
            // waiting for the network.
            e.printStackTrace();
        }

        etSearch.setHint(getString(R.string.search));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so typing (count 1 for one key)
                // resets the chips to All, while deleting (count 0) leaves them as they were.
                if (count > 0) {
                    linearLost.setBackground(requireContext().getResources().getDrawable(R.drawable.bordercorner));
                    tvLost.setTextColor(getContext().getResources().getColor(R.color.grey_60));
                    linearFound.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
                    tvFound.setTextColor(getContext().getResources().getColor(R.color.grey_60));
                    linearAll.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner_fill));
                    tvAll.setTextColor(getContext().getResources().getColor(R.color.white));
                }


                // Until both the adapter and the full list exist, typing changes only chip styles
                // and the close icon.
                if (lostFoundAdapter != null && data != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    List<LostFoundResponse.Lostfound> searchData = new ArrayList<>();

                    boolean hasAds = false;

                    // case-insensitive match on title or type
                    String query = s.toString().toLowerCase();
                    // An empty query matches every entry, since contains("") is true, so clearing
                    // the box sends the whole list to search. Example: "wal" matches an entry
                    // titled "Wallet".
                    for (LostFoundResponse.Lostfound source : data) {

                        if (source.getLostFoundTitle().toLowerCase().contains(query) ||
                                source.getLostFoundType().toLowerCase().contains(query)) {
                            searchData.add(source);
                            hasAds = true;
                        }
                    }

                    // hasAds is true exactly when searchData is non-empty.
                    if (hasAds) {

                        recy_list.setVisibility(View.VISIBLE);
                        rel_nodata.setVisibility(View.GONE);

                        lostFoundAdapter.search(searchData);

                    } else {
                        // On no match the adapter is not updated; only the list is hidden behind
                        // the no-data view.
                        recy_list.setVisibility(View.GONE);
                        rel_nodata.setVisibility(View.VISIBLE);
                    }

                }

                // The close icon hides only once the search text is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        recy_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Any change in scroll state, including starting a drag, closes the soft keyboard.
                Tools.hideSoftKeyboard(getActivity(), rel_root);
            }
        });
    }

    @OnClick(R.id.fragment_add_and_lost_linearAll)
    public void linearAll() {
        linearAll.setBackground(requireContext().getResources().getDrawable(R.drawable.bordercorner_fill));
        tvAll.setTextColor(getContext().getResources().getColor(R.color.white));

        linearLost.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvLost.setTextColor(getContext().getResources().getColor(R.color.grey_60));


        linearFound.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvFound.setTextColor(getContext().getResources().getColor(R.color.grey_60));
        // Clearing the text runs the watcher, which with data loaded also sends the full list to
        // search before upDateData sets it again.
        if (lostFoundAdapter != null && data != null && data.size() > 0) {
            etSearch.setText("");
            imgClose.setVisibility(View.GONE);
            lostFoundAdapter.upDateData(data);
        }
    }

    @OnClick(R.id.fragment_add_and_lost_linearFound)
    public void linearFound() {
        linearFound.setBackground(requireContext().getResources().getDrawable(R.drawable.bordercorner_fill));
        tvFound.setTextColor(getContext().getResources().getColor(R.color.white));

        linearLost.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvLost.setTextColor(getContext().getResources().getColor(R.color.grey_60));

        linearAll.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvAll.setTextColor(getContext().getResources().getColor(R.color.grey_60));

        if (lostFoundAdapter != null) {
            // The text is cleared first because that runs the watcher, which pushes the full list
            // to search; calling searchNew afterwards makes the Found filter the last update the
            // adapter gets.
            etSearch.setText("");
            imgClose.setVisibility(View.GONE);
            lostFoundAdapter.searchNew("Found", rel_nodata, recy_list);
        }
    }

    @OnClick(R.id.fragment_add_and_lost_linearLost)
    public void linearLost() {
        linearLost.setBackground(requireContext().getResources().getDrawable(R.drawable.bordercorner_fill));
        tvLost.setTextColor(getContext().getResources().getColor(R.color.white));

        linearFound.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvFound.setTextColor(getContext().getResources().getColor(R.color.grey_60));

        linearAll.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvAll.setTextColor(getContext().getResources().getColor(R.color.grey_60));

        if (lostFoundAdapter != null) {
            // Same order as linearFound: clear the search first so the Lost filter is applied
            // last.
            etSearch.setText("");
            imgClose.setVisibility(View.GONE);
            lostFoundAdapter.searchNew("Lost", rel_nodata, recy_list);
        }
    }



    @Override
    public void onRefresh() {
        // A refresh always returns the chips to All, whatever filter was chosen before.
        linearAll.setBackground(requireContext().getResources().getDrawable(R.drawable.bordercorner_fill));
        tvAll.setTextColor(getContext().getResources().getColor(R.color.white));

        linearLost.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvLost.setTextColor(getContext().getResources().getColor(R.color.grey_60));

        linearFound.setBackground(getContext().getResources().getDrawable(R.drawable.bordercorner));
        tvFound.setTextColor(getContext().getResources().getColor(R.color.grey_60));


        // Handler() with no looper binds to the calling thread's looper, the main thread here, and
        // runs LostAndFoundStopRefreshRunnable 2500 ms later no matter when the reply arrives.
        new Handler().postDelayed(new LostAndFoundStopRefreshRunnable(this), 2500);
        callNetwork();
    }



    @Override
    public void onPause() {
        super.onPause();
        // A reply arriving while paused is dropped; onResume sends the request again.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are bound again on every resume, and call is first created here. callNetwork()
        // relies on it and on preferenceManager.
        ButterKnife.bind(this, requireView());

        preferenceManager = new PreferenceManager(requireActivity());

        // The client is rebuilt on every resume from the stored user, university and mobile
        // values, so a change to them is picked up on the next resume.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Two columns per row; the layout manager is replaced on each resume.
        recy_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        tvAll.setText(preferenceManager.getJSONKeyStringObject("all"));
        tvLost.setText(preferenceManager.getJSONKeyStringObject("lost_filter"));
        tvLost.setText(preferenceManager.getJSONKeyStringObject("lost_filter"));
        tvFound.setText(preferenceManager.getJSONKeyStringObject("found_filter"));
        fragment_add_and_lost_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // The no-data icon comes from preferences and is set before the request, so the empty view
        // is ready if the reply has no entries.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());


        // Runs on every resume, so returning from the add screen requests the list again.
        callNetwork();

    }
}
