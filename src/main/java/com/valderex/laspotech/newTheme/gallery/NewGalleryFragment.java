/*
 * Fragment that lists gallery events which have at least one photo. When the view is created it
 * first shows the last GalleryResponse cached in preferences, then fetches a fresh one through
 * RestCall on an IO thread. Each result is posted to the UI thread, cached, filtered into events2
 * and handed to the adapter, which holds that same list object. Swipe-to-refresh repeats the
 * fetch. The date button, shown only after a successful fetch, reformats the picked date and
 * passes it to the adapter's search, and the clear label resets that filter. The download helpers
 * queue a file with DownloadManager, and a receiver opens the file once it completes.
 */
package com.valderex.laspotech.newTheme.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.GalleryResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint ({})
public class NewGalleryFragment extends Fragment {

    // Created in onViewCreated, so initComponent must not run before that point.
    private RestCall call;
    PreferenceManager preferenceManager;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.clearDateFilter)
    public TextView clearDateFilter;
    @BindView(R.id.fabSelectDate)
    public FloatingActionButton fabSelectDate;

    // Filtered events holding at least one photo. The fragment clears and refills this same list
    // in place, and the adapter also keeps it as its own list.
    List<GalleryResponse.Event> events2;
    // Stays null until a non-empty event list has been shown, which is why the filter actions
    // check it first.
    NewGalleryAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_gallery, container, false);
        // Binds the @BindView fields and @OnClick methods to this view; every later use of those
        // fields depends on this call.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The catch absorbs the IllegalArgumentException Android throws when a receiver is not
        // currently registered.
        try {
            if (attachmentDownloadCompleteReceive != null) {
                requireActivity().unregisterReceiver(attachmentDownloadCompleteReceive);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden until onNext gets a status of "200", so the date filter cannot be used before a
        // successful fetch.
        fabSelectDate.hide();

        preferenceManager = new PreferenceManager(requireActivity());
        // The service carries the user id and a password value derived from the university id,
        // user id and stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        events2 = new ArrayList<>();
        // A refresh hides the clear-filter label, and the following updateData call drops the
        // filter, so the label and the list stay in agreement.
        swipe.setOnRefreshListener(() -> {
            clearDateFilter.setVisibility(View.GONE);
            swipe.setRefreshing(true);
            initComponent();
        });

        try {
            // The cached copy written by the last onNext lets content appear before the network
            // answers. If reading it throws, the catch falls back to the loading state.
            GalleryResponse response = preferenceManager.getObject("galleryResponse", GalleryResponse.class);

            if (response != null && response.getEvent() != null && response.getEvent().size() > 0) {
                events2.clear();
                // Only events with at least one photo are kept. For events with 3, 0 and 5 photos,
                // two cards appear. An event whose gallery is null throws inside the inner try and
                // is skipped.
                for (int i = 0; i < response.getEvent().size(); i++) {
                    try {
                        if (response.getEvent().get(i).getGallery().size() > 0)
                            events2.add(response.getEvent().get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If no cached event has a photo, no adapter is made here and the visibilities
                // stay as the layout defined them.
                if (events2.size() > 0) {
                    swipe.setRefreshing(false);
                    lin_ps_load.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    mAdapter = new NewGalleryAdapter(getActivity(), events2);
                    recyclerView.setAdapter(mAdapter);
                }
            } else {
                // With no usable cache, the loading indicator stays up until the fetch answers.
                recyclerView.setVisibility(View.GONE);
                lin_ps_load.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            recyclerView.setVisibility(View.GONE);
            lin_ps_load.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The fetch runs even when cached data is already shown, so the cache is refreshed on
        // every view creation.
        initComponent();
    }

    private void initComponent() {
        // Results are observed on a new background thread, not the main thread, so each callback
        // posts its view work through runOnUiThread.
        call.getGallery("getGallery", preferenceManager.getUniversityId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the fragment is not visible, the error is dropped and no toast or
                        // view change happens.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                swipe.setRefreshing(false);
                                lin_ps_load.setVisibility(View.GONE);
                                // Content already on screen stays after a failure; only a fragment
                                // that never built an adapter switches to the no-data layout.
                                if (mAdapter == null) {
                                    recyclerView.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }

                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                Log.d("retrofitCall", "onError: " + e);
                                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", 1);
                            });
                    }

                    @Override
                    public void onNext(@NonNull final Object dataTmp) {
                        // The cast assumes the observable emits a GalleryResponse.
                        GalleryResponse response = (GalleryResponse) dataTmp;
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                swipe.setRefreshing(false);
                                lin_ps_load.setVisibility(View.GONE);

                                Gson gson = new Gson();
                                String json = gson.toJson(response);
                                // The response is cached before its status is checked, so even a
                                // non-"200" response becomes the data shown from cache on the next
                                // start.
                                preferenceManager.setObject("galleryResponse", response);

                                if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                                    fabSelectDate.show();
                                    recyclerView.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    events2.clear();
                                    // Uses the same photo filter as the cached path, refilling
                                    // events2 in place.
                                    for (int i = 0; i < response.getEvent().size(); i++) {
                                        try {
                                            if (response.getEvent().get(i).getGallery().size() > 0)
                                                events2.add(response.getEvent().get(i));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (mAdapter != null) {
                                        // The adapter already holds events2, so updateData mainly
                                        // resets its shown list to the full list and redraws it.
                                        mAdapter.updateData(events2);
                                    } else {
                                        // If the first fetch yields no event with photos, no
                                        // adapter is attached and the recycler stays visible but
                                        // empty.
                                        if (events2.size() > 0) {
                                            mAdapter = new NewGalleryAdapter(getActivity(), events2);
                                            recyclerView.setAdapter(mAdapter);
                                        }
                                    }
                                } else {
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    recyclerView.setVisibility(View.GONE);
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                    }
                });
    }

    // Queues the URL with DownloadManager, saving it under fileName in the public Downloads folder
    // with a completion notification. A null or empty URL returns without doing anything. The
    // IllegalStateException caught below is the one the destination call throws when external
    // storage is unavailable.
    private void downloadFile(final Activity act, final String url, final String fileName, boolean isAttachment) {
        try {
            if (url == null || url.isEmpty()) return;

            Uri uri = Uri.parse(url);

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setMimeType(getMimeType(uri.toString()));
            request.setTitle(fileName);
            request.setDescription("Downloading attachment..");
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            DownloadManager manager = (DownloadManager) act.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        } catch (IllegalStateException e) {
            Toast.makeText(act, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
        }
    }

    // Derives the type from the URL's extension. For example, a URL ending in pic.jpg gives the
    // extension "jpg" and the type "image/jpeg". An unknown or missing extension yields null.
    private String getMimeType(String url) {
        String type = null;

        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        return type;
    }

    // Reacts only to completed downloads. A missing id defaults to 0, and the query for that id
    // then finds no row.
    private final BroadcastReceiver attachmentDownloadCompleteReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                openDownloadedAttachment(context, id);
            }
        }
    };

    // Looks up the download's row and opens the file only when its status is successful and it has
    // a local URI; any other status is ignored. The cursor is closed whether or not a row was
    // found.
    private void openDownloadedAttachment(final Context context, final long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
            }
        }
        cursor.close();
    }

    // Opens the downloaded file in whatever app handles its MIME type. A null URI does nothing.
    private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri != null) {
            // Get Content Uri.
            if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                // FileUri - Convert it to contentUri.
                File file = new File(Objects.requireNonNull(attachmentUri.getPath()));
                attachmentUri = FileProvider.getUriForFile(requireActivity(), "com.valderex.laspotech.droidninja.filepicker.provider", file);
            }

            Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
            openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType);
            // setFlags replaces all flags with the read grant, giving the viewing app temporary
            // access to the content URI.
            openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(openAttachmentIntent);
            } catch (ActivityNotFoundException e) {
                // Shown when no installed app can view this MIME type.
                Toast.makeText(context, "unable_to_open_file", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.fabSelectDate)
    public void fabSelectDate() {
        new DateSelectDialogFragment("", false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
            @Override
            public void onDateSelect(String oldDate) {
                SimpleDateFormat shownFormat = new SimpleDateFormat("dd MMM yyyy");
                SimpleDateFormat pickedFormat = new SimpleDateFormat("yyyy-MM-dd");

                // If parsing fails, this stays " ", which search trims to empty and treats as
                // "show all", while the clear label is still made visible.
                String finalDate = " ";
                try {
                    Date pickedDate = pickedFormat.parse(oldDate);
                    if (pickedDate != null) {
                        finalDate = shownFormat.format(pickedDate);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                clearDateFilter.setVisibility(View.VISIBLE);
                if (mAdapter != null)
                    mAdapter.search(finalDate, linLayNoData, recyclerView);
            }
        }).show(getChildFragmentManager(), "Select Date");
    }

    @OnClick(R.id.clearDateFilter)
    public void clearDateFilter() {
        clearDateFilter.setVisibility(View.GONE);
        if (mAdapter != null)
            mAdapter.search("", linLayNoData, recyclerView);
    }

}
