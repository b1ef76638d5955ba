/*
 * Shows the local service providers as a two-column searchable grid, first from a response cached
 * in preferences and then from a network reply that replaces it. onViewCreated sets the loading
 * state, loads the cache, calls initCode and wires the text, pull-to-refresh and scroll listeners.
 * initCode fetches off the main thread and posts results to the UI thread, where initView creates
 * or updates the single ServiceAdapter. The mic button starts the platform speech recognizer.
 * onActivityResult then opens a dialog, matches the spoken words against category names in
 * providerResponse, and either opens the single match or lists several matches in the dialog.
 */
package com.valderex.laspotech.serviceProvider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.valderex.laspotech.newTheme.spsEditText.SpsEditText;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.serviceProvider.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class ServiceProviderFragment extends Fragment {

    @BindView(R.id.ServiceProviderFragment_rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.ServiceProviderFragment_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.ServiceProviderFragment_recyclerServiceProvider)
    public RecyclerView recyclerServiceProvider;
    @BindView(R.id.ServiceProviderFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ServiceProviderFragment_ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.ServiceProviderFragment_relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    @BindView(R.id.ServiceProviderFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.ServiceProviderFragment_tvno_Data_availabe)
    public TextView ServiceProviderFragment_tvno_Data_availabe;
    @BindView(R.id.imgMic)
    public ImageView imgMic;
    @BindView(R.id.spEditText)
    public SpsEditText spsEditText;
    // Created in onCreateView and read by onViewCreated and initCode for the API key, society and
    // language ids, labels and the cached response. Those methods must therefore run after
    // onCreateView.
    PreferenceManager preferenceManager;
    // List that voice search matches against. While it is null, a spoken phrase matches nothing
    // and the dialog shows its no-data image.
    public ServiceProviderResponse providerResponse;
    // Created by the first initView call and reused afterwards. While it is null, the search
    // listeners neither filter nor show the close icon.
    private ServiceAdapter serviceAdapter;
    // Request code that ties the speech recognizer's result back to onActivityResult.
    private final static int MY_DATA_CHECK_CODE = 121;
    // One dialog per view, reused for every voice search. searchMenuthroughVoice resets its
    // content each time it runs.
    public Dialog dialogBuilder;
    // recySuggest and img_no_data_found are looked up in the dialog by searchMenuthroughVoice and
    // stay null until it has run once.
    private RecyclerView recySuggest;
    private ImageView img_no_data_found;

    // Fetches the provider list for the society and language ids stored in preferences. The
    // request runs on the io scheduler and the callbacks on a new thread, so every view change is
    // posted through runOnUiThread. Callbacks are ignored while the fragment is not visible, so
    // requireActivity is reached only while it is shown. Each pull-to-refresh calls this again
    // with a new subscription.
    private void initCode() {
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.COMMON_URL,
                preferenceManager.getApiKey());

        restCall.getLocalServiceProviders("getLocalServiceProviders", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // On failure only the progress bar is hidden and a toast is shown. Any list
                // already displayed stays as it is.
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ps_bar.setVisibility(View.GONE);
                            Tools.onFailuareToast(e);
                        }
                    });
            }

            @Override
            public void onNext(final Object o) {
                // The subscriber is raw, so the cast is the only check that the emitted item is a
                // ServiceProviderResponse.
                ServiceProviderResponse providerResponse = ((ServiceProviderResponse) o);
                // The runnable caches the reply and, when it lists providers, keeps it in providerResponse (which a
                // spoken search matches) and shows the list; otherwise it shows the no-data view.
                if (isVisible())
                    requireActivity().runOnUiThread(new FragmentLoadedRunnable(new ServiceProviderFragment$4(ServiceProviderFragment.this), providerResponse));
            }
        });
    }

    // With an existing adapter, the new data is swapped in and the grid is scrolled back to its
    // first visible item, so a reload keeps the user's place. The try block absorbs any error from
    // that scroll. Without an adapter, a new one is built from the provider list and attached. The
    // item listener is set again on every call.
    final void initView(ServiceProviderResponse providerResponse) {
        // Rechecks whether a speech recognizer is installed each time data is shown.
        voiceSearchSupportCode();

        if (serviceAdapter != null) {
            GridLayoutManager gridLayoutManager = ((GridLayoutManager) recyclerServiceProvider.getLayoutManager());
            serviceAdapter.UpdateData(providerResponse);
            if (gridLayoutManager != null) {

                try {

                    recyclerServiceProvider.scrollToPosition(gridLayoutManager.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            serviceAdapter = new ServiceAdapter(requireActivity(), providerResponse.getLocalServiceProvider());
            recyclerServiceProvider.setAdapter(serviceAdapter);
        }

        serviceAdapter.setUpListner(new StaffSelectHandler(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_service, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, rootView);
        preferenceManager = new PreferenceManager(requireActivity());

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        ServiceProviderFragment_tvno_Data_availabe.setText(preferenceManager.getJSONKeyStringObject("no_service_provider_available"));
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));

        // llSearch is hidden here. spsEditText gets the same hint, and its own change listener is
        // attached in onViewCreated.
        llSearch.setVisibility(View.GONE);

        spsEditText.SetHint(preferenceManager.getJSONKeyStringObject("search_category"));
        spsEditText.SetUses(requireActivity(), false, true);


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Created once per view and reused by each voice search.
        dialogBuilder = new Dialog(requireContext());

        // Two columns, vertical. initView casts the layout manager to GridLayoutManager when it
        // restores the scroll position.
        recyclerServiceProvider.setLayoutManager(new GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false));
        // Loading state: only the progress bar shows until the cache below or the network reply
        // supplies data.
        ps_bar.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.GONE);
        recyclerServiceProvider.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        voiceSearchSupportCode();

        // Show the cached list first, the network call below refreshes it
        try {
            // The cached response is used only when its status equals SUCCESS_CODE, ignoring case,
            // and it lists at least one provider. Any other case, or an exception while reading
            // it, keeps the loading state until initCode answers.
            ServiceProviderResponse providerResponse = preferenceManager.getObject("serviceProviderResponse", ServiceProviderResponse.class);

            if (providerResponse != null) {

                if (providerResponse.getStatus() != null) {
                    if (providerResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (providerResponse.getLocalServiceProvider() != null) {
                            if (providerResponse.getLocalServiceProvider().size() > 0) {
                                ps_bar.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.VISIBLE);
                                recyclerServiceProvider.setVisibility(View.VISIBLE);
                                linLayNoData.setVisibility(View.GONE);

                                this.providerResponse = providerResponse; // what a spoken search matches until the reply
                                initView(providerResponse);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always called, cached or not, so the list is refreshed from the server every time the
        // view is created.
        initCode();

        // Each change filters the adapter. The close icon is shown first and then hidden if the
        // trimmed text is empty, so input of only spaces ends with the icon hidden.
        spsEditText.setOnChangeTextListener(new SpsEditText.OnChangeTextListener() {

            @Override
            public void onEvent() {
                String toString = spsEditText.GetText();
                if (serviceAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    serviceAdapter.search(toString, linLayNoData, recyclerServiceProvider);
                }
                if (toString.trim().isEmpty()) {
                    imgClose.setVisibility(View.GONE);
                }
            }
        });


        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same rule as the spsEditText listener, applied to the CharSequence delivered by
                // the watcher.
                if (serviceAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    serviceAdapter.search(s, linLayNoData, recyclerServiceProvider);
                }
                if (s.toString().trim().isEmpty()) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Clearing etSearch first fires its watcher with empty text, which resets the filter and
        // hides the close icon before the reload. The spinner stops after a fixed 2500 ms,
        // whenever the reply actually arrives.
        pullToRefresh.setOnRefreshListener(() -> {
            pullToRefresh.setRefreshing(true);
            etSearch.setText("");

            initCode();

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // When on Refresh is done the below code run
                pullToRefresh.setRefreshing(false);
            }, 2500L);
        });
        recyclerServiceProvider.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change, including the start of a drag, hides the soft
                // keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }

    // Asks for free-form recognition in the device's default locale under MY_DATA_CHECK_CODE. When
    // no app handles the intent, a short toast is shown instead.
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, MY_DATA_CHECK_CODE);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Clearing etSearch fires its TextWatcher with empty text, which resets the adapter's filter.
    @OnClick(R.id.imgClose)
    public void imgClose() {
        imgClose.setVisibility(View.GONE);
        etSearch.getText().clear();
    }

    @OnClick(R.id.imgMic)
    public void imgMic() {
        promptSpeechInput();
    }

    // Only request code 121 with RESULT_OK and non-null data is handled. The dialog is opened
    // before matching because it supplies recySuggest and img_no_data_found, which the branches
    // below use.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MY_DATA_CHECK_CODE) {
            ArrayList<ServiceProviderResponse.LocalServiceProvider> keyWordsList = new ArrayList<>();
            ArrayList<ServiceProviderResponse.LocalServiceProvider> keyWordsList_distinct = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && null != data) {
                String spoken = null;
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                if (result != null) {
                    // Index 0 is the recognizer's top hypothesis; the other hypotheses are
                    // ignored.
                    spoken = result.get(0);
                }

                searchMenuthroughVoice();
                // With no phrase or no loaded response, the word array stays empty, the loop is
                // skipped, and the dialog shows the no-data image.
                String[] strs = new String[0];
                if (spoken != null && providerResponse != null) {
                    strs = spoken.split(" ");
                }
                // Each space-separated word is matched case-insensitively as a substring of every
                // category name. For example, "plumber repair" against a category "Plumber Repair"
                // adds that provider once per word, so twice.
                for (String word : strs) {
                    for (int i = 0; i < providerResponse.getLocalServiceProvider().size(); i++) {
                        if (providerResponse.getLocalServiceProvider().get(i).getServiceProviderCategoryName().toLowerCase().contains(word.toLowerCase().trim())) {
                            keyWordsList.add(providerResponse.getLocalServiceProvider().get(i));
                        }
                    }
                }
                if (keyWordsList.size() > 0) {
                    boolean isAddable;
                    try {
                        // Drop providers matched by more than one spoken word
                        for (int i = 0; i < keyWordsList.size(); i++) {
                            // isAddable becomes true when this provider id, compared ignoring
                            // case, is already in the distinct list. Only the first occurrence of
                            // each id is kept, so the example above ends with one entry.
                            isAddable = false;
                            if (keyWordsList_distinct.size() > 0) {
                                for (int j = 0; j < keyWordsList_distinct.size(); j++) {
                                    if (keyWordsList.get(i).getLocalServiceProviderId().equalsIgnoreCase(keyWordsList_distinct.get(j).getLocalServiceProviderId())) {
                                        isAddable = true;
                                    }
                                }
                            }
                            if (!isAddable) {
                                keyWordsList_distinct.add(keyWordsList.get(i));
                            }
                        }
                        if (keyWordsList_distinct.size() > 0) {
                            // A single match acts at once: the dialog closes and either a
                            // ServiceProviderCategoryFragment with its sub-providers is shown, or,
                            // when it has none, the detail activity opens with the category name,
                            // its id and serProSubID "0".
                            if (keyWordsList_distinct.size() == 1) {
                                dialogBuilder.dismiss();
                                if (keyWordsList_distinct.get(0).getLocalServiceSubProvider().size() > 0) {
                                    new ServiceProviderCategoryFragment(keyWordsList_distinct.get(0).getLocalServiceProviderId(),
                                            keyWordsList_distinct.get(0).getServiceProviderCategoryName(), keyWordsList_distinct.get(0).getLocalServiceSubProvider())
                                            .show(getChildFragmentManager(), "Service Provider Category");
                                } else {

                                    Intent intent = new Intent(requireActivity(), ServiceProviderDetailActivity.class);
                                    intent.putExtra("catName", keyWordsList_distinct.get(0).getServiceProviderCategoryName());
                                    intent.putExtra("catId", keyWordsList_distinct.get(0).getLocalServiceProviderId());
                                    intent.putExtra("serProSubID", "0");
                                    startActivity(intent);
                                }
                            } else {
                                // Two or more matches stay in the dialog as a two-column grid.
                                // They use their own adapter and handler, so the main grid's
                                // adapter and filter are untouched.
                                recySuggest.setVisibility(View.VISIBLE);
                                img_no_data_found.setVisibility(View.GONE);
                                recySuggest.setHasFixedSize(true);
                                recySuggest.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                ServiceAdapter AdapterAdapter = new ServiceAdapter(getContext(), keyWordsList_distinct);
                                recySuggest.setAdapter(AdapterAdapter);
                                AdapterAdapter.setUpListner(new StaffSelectHandlerAlt(ServiceProviderFragment.this));
                            }
                        } else {
                            recySuggest.setVisibility(View.GONE);
                            img_no_data_found.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // An error while matching or navigating is only printed, and the dialog
                        // keeps whatever state it had.
                        e.printStackTrace();
                    }
                } else {
                    // No word matched: the dialog stays open with the no-data image until cancel
                    // is pressed.
                    img_no_data_found.setVisibility(View.VISIBLE);
                    recySuggest.setVisibility(View.GONE);
                }
            }
        }
    }

    // With no activity able to handle the speech intent, the mic is made INVISIBLE, which keeps
    // its layout space; otherwise it is shown.
    private void voiceSearchSupportCode() {
        PackageManager pm = getContext().getPackageManager();

        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        if (activities.size() == 0) {
            imgMic.setVisibility(View.INVISIBLE);
        } else {
            imgMic.setVisibility(View.VISIBLE);
        }
    }

    // Resets the dialog's content and refetches its views on each call. The dialog is not
    // cancelable, so it closes only through the cancel button or a single voice match. Cancel also
    // rechecks mic availability.
    public void searchMenuthroughVoice() {
        dialogBuilder.setContentView(R.layout.select_menu_type_dialog);
        Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recySuggest = dialogBuilder.findViewById(R.id.recySuggest);
        img_no_data_found = dialogBuilder.findViewById(R.id.img_no_data_found);
        Button cancel_bt = dialogBuilder.findViewById(R.id.cancel_bt);
        dialogBuilder.setCancelable(false);
        cancel_bt.setOnClickListener(v -> {
            dialogBuilder.dismiss();
            voiceSearchSupportCode();
        });
        dialogBuilder.show();
    }

}
