/*
 * Shows the user's documents in a two-column grid fetched from the server, with live search,
 * pull-to-refresh, open, delete and an add button. onCreateView binds the views and builds the
 * REST client from stored user values. onViewCreated then shows the loader, wires the listeners
 * and calls initCode. initCode runs again after a refresh, after a successful delete and on return
 * from the add screen. Network callbacks arrive off the main thread, so they touch views through
 * runOnUiThread and only while the fragment is visible.
 */
package com.valderex.laspotech.newTheme.document;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.DocumentResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.AsyncTaskCoroutine;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class DocumentFragment extends Fragment {

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.recy_doc)
    public RecyclerView recy_doc;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    /**
     * Built in onCreateView; every request goes through it, and onViewCreated, which calls
     * initCode, runs after onCreateView, so it is set by then.
     */
    RestCall call;
    PreferenceManager preferenceManager;
    Tools tools;
    /**
     * Stays null until the first successful load; the search watcher and initCode both check for
     * null before using it.
     */
    DocumentAdapter documentAdapter;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    public DocumentFragment() {
        // Required empty public constructor
    }

    /**
     * Asks for storage permissions, then opens the add screen with request code 321;
     * onActivityResult matches that code to reload the list.
     */
    @OnClick(R.id.fab_doc)
    public void fab_doc() {

        Permissions.check(getActivity(),
                new String[]{ "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                null, null
                ,new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(getActivity(), AddDocumentActivity.class), 321);
                    }
                });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires the search watcher, which resets the adapter's filter when an
        // adapter exists.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // The client is built with the registered user id and a password that
        // Tools.getCurrentPassword derives from the university id, user id and stored mobile
        // value.
        call= RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getActivity());
        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any leftover filter each time the fragment resumes; the watcher then reruns the
        // search with empty text.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting state: only the loader is visible until initCode's first callback swaps in the
        // list or the empty view.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_document"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            // The spinner is turned off after 2500 ms by a fixed timer, whether or not the request
            // has finished.
            new Handler().postDelayed(() -> swipe.setRefreshing(false), 2500);
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (documentAdapter != null) {
                    // The icon is shown first and then hidden below when the text is empty, so the
                    // order matters. Deleting the last character gives length 0: shown, then
                    // hidden.
                    imgClose.setVisibility(View.VISIBLE);
                    documentAdapter.search(s, linLayNoData, recy_doc);
                }
                // The close icon is hidden once the search box is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        recy_doc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the soft keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });

        initCode();

    }

    @BindView(R.id.lin_ps_load)
    public
    LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public
    SwipeRefreshLayout swipe;

    @BindView(R.id.relativeSearchCart)
    public
    RelativeLayout relativeSearchCart;

    /**
     * Fetches the document list for the stored university, college, branch, semester, class, user,
     * user type and language. The response is observed on a new thread, not the main thread, which
     * is why every callback posts back with runOnUiThread. Each callback checks isVisible() first
     * so views and requireActivity() are not touched while the fragment is hidden or detached.
     */
    public void initCode() {

        call.getDoc("getDoc", preferenceManager.getUniversityId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString("userType"),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<DocumentResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // On failure the list and search bar are hidden, the empty view shows the generic
                // no-data text, and a no-connection toast appears.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        lin_ps_load.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                        recy_doc.setVisibility(View.GONE);
                        relativeSearchCart.setVisibility(View.GONE);
                        Tools.toast(getActivity(), (""+preferenceManager.getJSONKeyStringObject("no_internet_connection")), Toast.LENGTH_LONG);
                        Log.e("error", "onError: " + e);

                    });
                }

            }

            @Override
            public void onNext(final DocumentResponse documentResponse) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {

                        Gson gson = new Gson();
                        String json = gson.toJson(documentResponse);
                        // The status is compared as a string, case-insensitively; any value other
                        // than "200" leads to the empty view in the else branch.
                        if (documentResponse.getStatus().equalsIgnoreCase("200")) {
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.GONE);
                            recy_doc.setVisibility(View.VISIBLE);
                            relativeSearchCart.setVisibility(View.VISIBLE);
                            recy_doc.setHasFixedSize(true);
                            // The grid layout manager is replaced on every successful load, so the
                            // list always uses two columns.
                            recy_doc.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            if (documentAdapter != null) {
                                // Reusing the adapter keeps the DocInterface set below, which is
                                // registered only when the adapter is first created.
                                documentAdapter.UpdateData(documentResponse);
                            } else {
                                documentAdapter = new DocumentAdapter(getActivity(), documentResponse, preferenceManager.getRegisteredUserId());
                                recy_doc.setAdapter(documentAdapter);

                                documentAdapter.setInterface(new DocumentAdapter.DocInterface() {
                                    @Override
                                    public void openDoc(DocumentResponse.List2 li,View iv) {
                                        // The tapped view is disabled for 1500 ms so repeated taps
                                        // within that window do not launch the viewer several
                                        // times.
                                        iv.setEnabled(false);
                                        tools.showLoading();
                                        // The document URL is handed to the system as a view
                                        // intent, so whichever app handles that URI opens it.
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.setData(Uri.parse(li.getDocumentFile()));
                                        startActivity(intent);
                                        tools.stopLoading();
                                        // Reports the open to the server; the reply is not used.
                                        callDocViewApi(li);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                iv.setEnabled(true);
                                            }
                                        },1500);
                                    }

                                    @Override
                                    public void remove(DocumentResponse.List2 li) {
                                        // The dialog cannot be dismissed by back or an outside
                                        // tap, so the user must pick cancel or delete.
                                        FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
                                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_document"));
                                        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        dialog.setCancelable(false);
                                        dialog.setCancelClickListener(FincasysDialog::dismiss);
                                        dialog.setConfirmClickListener(sweetAlertDialog -> {
                                            // The dialog is closed before the loader is shown, and
                                            // the loader is stopped again in every callback of the
                                            // delete request below.
                                            sweetAlertDialog.dismiss();
                                            tools.showLoading();

                                            // Deletes by the tapped item's document id, together
                                            // with the same scope values used for the list
                                            // request.
                                            call.deletDoc("deleteDoc", preferenceManager.getUniversityId(),preferenceManager.getCollegeId(),preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                                                    preferenceManager.getClassId(),preferenceManager.getRegisteredUserId(),li.getDocumentId(),
                                                    preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonResponse>() {

                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(final Throwable e) {
                                                    if (isVisible()) {
                                                        requireActivity().runOnUiThread(() -> {
                                                            tools.stopLoading();
                                                            Tools.toast(getActivity(), (""+preferenceManager.getJSONKeyStringObject("no_internet_connection")), Toast.LENGTH_LONG);
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onNext(final CommonResponse commonResponce) {
                                                    if (isVisible()) {
                                                        requireActivity().runOnUiThread(() -> {

                                                            Gson gson = new Gson();
                                                            String json = gson.toJson(commonResponce);

                                                            // On success the whole list is reloaded through
                                                            // initCode instead of removing the one item from the
                                                            // adapter.
                                                            if (commonResponce.getStatus().equalsIgnoreCase("200")) {
                                                                tools.stopLoading();
                                                                initCode();
                                                            } else {
                                                                tools.stopLoading();
                                                                // On a non-200 reply the server's own message is
                                                                // shown.
                                                                Tools.toast(getActivity(), (commonResponce.getMessage()),Toast.LENGTH_LONG);
                                                            }

                                                        });
                                                    }
                                                }

                                            });
                                        });
                                        dialog.show();
                                    }
                                });
                            }
                            // Each successful load clears the search box, and this fires the
                            // watcher, so the new data is never shown filtered by old text.
                            etSearch.setText("");
                            imgClose.setVisibility(View.GONE);
                        } else {
                            // A non-200 list response is treated the same as an empty list.
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            recy_doc.setVisibility(View.GONE);
                            relativeSearchCart.setVisibility(View.GONE);
                        }

                    });
                }
            }
        });
    }

    /**
     * Sends a read notice for one document. doInBackground only subscribes: the request runs on
     * the io scheduler, so the method returns right away. Every callback is empty and the task
     * result is always null.
     */
    final void callDocViewApi(DocumentResponse.List2 li) {

        @SuppressLint("StaticFieldLeak")
        AsyncTaskCoroutine<Integer, Boolean> task = new AsyncTaskCoroutine<Integer, Boolean>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Boolean doInBackground(Integer... params) {

                call.readDoc("readDoc", preferenceManager.getUniversityId(), preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(),
                preferenceManager.getRegisteredUserId(),li.getDocumentId(),
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {

                    }

                    @Override
                    public void onNext(final CommonResponse commonResponce) {

                    }
                });

                return null;
            }

            @Override
            public void onPostExecute(@Nullable Boolean result) {

            }
        };
        task.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever the add screen returns, whatever the resultCode, so even a cancelled
        // add triggers a refresh.
        if (requestCode == 321) {
            initCode();
        }
    }
}
