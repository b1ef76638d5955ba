/*
 * Shows the current user's parcel deliveries in a swipe-refreshable list, with free-text search
 * and an All / Not collected / Collected filter bar. onCreate binds the views and builds the REST
 * client, then fires two requests at once: one for the visitor types, which the add and edit
 * screens receive, and one for the parcel list. Responses arrive on a fresh background thread.
 * They reach the views only through runOnUiThread and the MyParcelActivity*Runnable classes, which
 * get to the activity through the small nested holder classes. Add and edit screens are started
 * with request code 654, and a returned status of "200" reloads the list through onRefresh.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.videoplay.FullscreenVideoActivity;
import com.valderex.laspotech.videoplay.VideoActivity;
import com.valderex.laspotech.visitor.adapter.ParcelAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MyParcelActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, DialogInterface.OnDismissListener {

    /**
     * Loading overlay helper: DeleteVisitors shows its indicator and ParcelResponseSubscriber
     * stops it.
     */
    Tools tools;
    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.rvParcel)
    public RecyclerView rvParcel;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    public List<ParcelResponse.Parcel> parcelList;
    /**
     * Holds the latest delete confirmation dialog; ParcelClickListener.clickDelete replaces it on
     * each tap.
     */
    public FincasysDialog fincasysDialog;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.relLayFilter)
    public LinearLayout relLayFilter;
    @BindView(R.id.linAll)
    public LinearLayout linAll;
    @BindView(R.id.tvAll)
    public TextView tvAll;
    @BindView(R.id.linNotCollected)
    public LinearLayout linNotCollected;
    @BindView(R.id.tvNotCollected)
    public TextView tvNotCollected;
    @BindView(R.id.linCollected)
    public LinearLayout linCollected;
    @BindView(R.id.tvCollected)
    public TextView tvCollected;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    /**
     * Not assigned in onCreate, so the filter chips and the search watcher check it for null
     * before filtering.
     */
    public ParcelAdapter parcelAdapter;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.relativeAddVisitor)
    public RelativeLayout relativeAddVisitor;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    PreferenceManager preferenceManager;
    /**
     * REST interface built in onCreate; every request method in this class goes through it, so
     * none of them may run before onCreate.
     */
    RestCall call;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Tutorial video reference from the launching intent; it counts as present only when longer
     * than three characters, both for the player icon and in player().
     */
    public String vid;
    @BindView(R.id.player)
    public ImageView player;
    /**
     * Empty until the visitor-type response arrives; it is handed as a Serializable extra to the
     * add and edit screens.
     */
    List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();

    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        // The text watcher never searches for empty text, so this explicit empty search is what
        // brings back the full list after typing.
        parcelAdapter.search("", linLayNoData, rvParcel);
    }

    @OnClick(R.id.iv_back)
    public void home() {
        finish();
    }

    /**
     * Toggles the filter bar; opening it always resets the selection to All, while closing it
     * leaves the applied filter as it was.
     */
    @OnClick(R.id.imgFilter)
    public void imgFilter() {
        if (relLayFilter.getVisibility() == View.VISIBLE) {
            relLayFilter.setVisibility(View.GONE);
        } else {
            relLayFilter.setVisibility(View.VISIBLE);
            linAll();
        }
    }

    @OnClick(R.id.linAll)
    public void linAll() {
        // Clearing the search box first means each chip filter starts from an empty query; the
        // watcher fires on this with empty text and only hides the close icon.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        linAll.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner_fill));
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.white));
        linNotCollected.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner));
        tvNotCollected.setTextColor(ContextCompat.getColor(this, R.color.grey_60));
        linCollected.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner));
        tvCollected.setTextColor(ContextCompat.getColor(this, R.color.grey_60));

        // Filters only once the adapter exists and reports at least one item, so taps before the
        // first load just change the chip colours.
        if (parcelAdapter != null && parcelAdapter.getItemCount() > 0)
            parcelAdapter.search("all", linLayNoData, rvParcel);
    }


    /**
     * Mirrors linAll, highlighting this chip instead; linCollected below follows the same steps
     * with its own key.
     */
    @OnClick(R.id.linNotCollected)
    public void linNotCollected() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        linNotCollected.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner_fill));
        tvNotCollected.setTextColor(ContextCompat.getColor(this, R.color.white));
        linAll.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner));
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.grey_60));
        linCollected.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner));
        tvCollected.setTextColor(ContextCompat.getColor(this, R.color.grey_60));

        if (parcelAdapter != null && parcelAdapter.getItemCount() > 0)
            parcelAdapter.search("not", linLayNoData, rvParcel);
    }

    @OnClick(R.id.linCollected)
    public void linCollected() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        linCollected.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner_fill));
        tvCollected.setTextColor(ContextCompat.getColor(this, R.color.white));
        linNotCollected.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner));
        tvNotCollected.setTextColor(ContextCompat.getColor(this, R.color.grey_60));
        linAll.setBackground(ContextCompat.getDrawable(this, R.drawable.bordercorner));
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.grey_60));

        if (parcelAdapter != null && parcelAdapter.getItemCount() > 0)
            parcelAdapter.search("collected", linLayNoData, rvParcel);
    }


    /**
     * Request code 654 is used both by the add button and by ParcelClickListener.clickEdit, so
     * either screen can trigger the reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 654) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String status = data.getStringExtra("status");
                    // Reloads only for RESULT_OK with an intent whose status extra is "200"; a
                    // cancelled screen or any other status leaves the list as it is.
                    if (status.equalsIgnoreCase("200")) {
                        onRefresh();
                    }
                }
            }

        }
    }

    /**
     * ButterKnife must bind before any view is touched, and call must exist before the two
     * requests below. The spinner shows and the list stays hidden until the first parcel response
     * or error, the add button until the visitor types come.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_parcel);
        ButterKnife.bind(this);
        relLayFilter.setVisibility(View.GONE);

        preferenceManager = new PreferenceManager(this);
        // The client is keyed per user: the registered user id plus a password that
        // Tools.getCurrentPassword derives from the university id, the user id and the stored
        // mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // Preloads the configured no-data icon into the empty-state view.
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            vid = extras.getString("vid");
            tv_title.setText(extras.getString("title"));
            // The player icon shows only for a reference longer than three characters, so "abc"
            // hides it; without extras, the layout's own visibility stands.
            if (vid != null && vid.length() > 3) {
                player.setVisibility(View.VISIBLE);
            } else {
                player.setVisibility(View.GONE);
            }
        }
        iv_back.setOnClickListener(v -> finish());
        // Published statically until onDestroy clears it.
        Delegate.myParcelActivity = this;
        swipe.setOnRefreshListener(this);
        rvParcel.setHasFixedSize(true);
        rvParcel
                .setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        parcelList = new ArrayList<>();
        swipe.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);
        fabAdd.hide();
        // Both requests run concurrently and are handled independently, so their responses may
        // land in either order.
        cllNetworkVisitorType();
        getMyParcels();
        // Labels come from PreferenceManager's JSON string table rather than from resources.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_your_parcel"));
        tvAll.setText(preferenceManager.getJSONKeyStringObject("all"));
        tvCollected.setText(preferenceManager.getJSONKeyStringObject("collected"));
        tvNotCollected.setText(preferenceManager.getJSONKeyStringObject("not_collected"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches only for non-empty text over a non-empty adapter; emptying the box
                // hides the close icon without searching again.
                if (parcelAdapter != null && parcelAdapter.getItemCount() > 0 && s != null && s.length() > 0) {
                    parcelAdapter.search(s, linLayNoData, rvParcel);
                    imgClose.setVisibility(View.VISIBLE);
                } else
                    imgClose.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rvParcel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, dismisses the keyboard.
                Tools.hideSoftKeyboard(MyParcelActivity.this, relativeAddVisitor);
            }
        });
        fabAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(MyParcelActivity.this, AddParcelVisitorActivity.class);
                Bundle bundle = new Bundle();
                // The whole list goes as one Serializable extra; code 654 ties the result to
                // onActivityResult.
                bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                intent.putExtras(bundle);
                startActivityForResult(intent, 654);
            }
        });
    }

    /**
     * Work runs on the io scheduler and callbacks on a new thread, so all view changes are posted
     * back with runOnUiThread.
     */
    private void cllNetworkVisitorType() {
        call.getVisitorCompany("getVisitorTypeList", preferenceManager.getSocietyId(), preferenceManager.getCountryID(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, so this request never shows the add button
                        // that onCreate hid.
                        runOnUiThread(() -> Log.e("onError: ", e.toString()));
                    }

                    @Override
                    public void onNext(Object o) {
                        // The types kept and, with them, the add button shown.
                        runOnUiThread(new MyParcelActivityVisitorTypeRunnable(new VisitorTypeSubscriber(MyParcelActivity.this), (VisitorTypeResponse) o));
                    }
                });
    }

    @OnClick(R.id.player)
    public void player() {
        if (vid != null && vid.length() > 3) {
            Intent intent;
            if (VariableBag.timeVideo.startsWith("https://")) {
                intent = new Intent(this, FullscreenVideoActivity.class);
                intent.putExtra("url", vid);
            } else {
                intent = new Intent(this, VideoActivity.class);
                intent.putExtra(VideoActivity.ARG_VIDEO_URL, vid);
            }
            startActivity(intent);
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_tutorial_available"), 0);
        }
    }

    /**
     * Called from onCreate and onRefresh; each call issues a fresh request and keeps no handle to
     * cancel an earlier one.
     */
    public void getMyParcels() {
        call.getParcelList("getParcelList", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No connection said, the no-data shown in the list's place, the pull kept.
                        runOnUiThread(new MyParcelActivityLoadErrorRunnable(new ParcelListSubscriber(MyParcelActivity.this), e));
                    }

                    @Override
                    public void onNext(Object o) {
                        ParcelResponse parcelResponse = (ParcelResponse) o;
                        // Only a "200" response is sorted, newest first, still on the background
                        // thread. The comparator compares o2 to o1, so if B's time orders after
                        // A's, compare(A, B) is positive and B comes first.
                        if (parcelResponse.getStatus().equalsIgnoreCase("200"))
                            parcelResponse.getParcel().sort((o1, o2) -> o2.getDeliveredDateTime().compareTo(o1.getDeliveredDateTime()));
                        // Listed with the search cleared and the filter closed, or the no-data shown.
                        runOnUiThread(new MyParcelActivityParcelsLoadedRunnable(new ParcelListSubscriber(MyParcelActivity.this), parcelResponse));
                    }
                });
    }

    /**
     * Whichever dialog closes, the add button comes back enabled and visible, even if the visitor
     * types have not loaded yet.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        fabAdd.setEnabled(true);
        fabAdd.show();
    }

    @Override
    public void onRefresh() {
        // The swipe gesture sets the spinner itself, but programmatic callers such as
        // onActivityResult and ParcelResponseSubscriber do not, so it is forced on here.
        swipe.setRefreshing(true);
        getMyParcels();
    }

    // Does not call super, so no instance state is persisted.
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
    }

    /**
     * Deletes a visitor record and, on success, finishes this screen with RESULT_OK for whoever
     * started it; a failure keeps the screen open.
     */
    final void DeleteVisitors(String visitorName, String visitorId, String registeredUserId) {
        // The loading indicator shows first; both outcomes stop it on the UI thread.
        tools.showLoading();
        call.DeleteVisitors("deleteVisitor", visitorId, registeredUserId, preferenceManager.getUserName(), visitorName, preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyParcelActivity.this.runOnUiThread((Runnable) () -> {
                            tools.stopLoading();
                            Log.e("onError: ", e.toString());
                            // Any transport error is reported as no internet connection.
                            Toast.makeText(MyParcelActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse commonResponse = (CommonResponse) commonResponce;
                        MyParcelActivity.this.runOnUiThread((Runnable) () -> {
                            tools.stopLoading();
                            // A null body or a non-"200" code counts as a failure.
                            if (commonResponse != null && commonResponse.getResponse().equalsIgnoreCase("200")) {
                                Toast.makeText(MyParcelActivity.this, preferenceManager.getJSONKeyStringObject("deleted_successfully"), Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(MyParcelActivity.this, preferenceManager.getJSONKeyStringObject("deleted_failed"), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });
    }

    // Named by the split helper files (MyParcelActivity*Runnable, *DialogListener).
    static class ParcelListSubscriber {
        /**
         * Back-reference through which the nested click listener and its subscriber reach the
         * activity.
         */
        MyParcelActivity outer;

        ParcelListSubscriber(MyParcelActivity outer) {
            this.outer = outer;
        }

        /**
         * The adapter's click listener. Its superclass gets the activity from outer.outer, and
         * this nesting lets ParcelReceivedSubscriber reach it as outer.outer.outer.
         */
        static class ParcelClickListener extends com.valderex.laspotech.visitor.parcelDeliveryVisitor.ParcelClickListener {
            final ParcelListSubscriber outer;

            ParcelClickListener(ParcelListSubscriber outer) {
                super(outer.outer);
                this.outer = outer;
            }

            /**
             * Handles the mark-as-received answer; each callback only posts a runnable to the
             * activity's UI thread.
             */
            static class ParcelReceivedSubscriber extends Subscriber<Object> {
                final ParcelClickListener outer;

                ParcelReceivedSubscriber(ParcelClickListener outer) {
                    this.outer = outer;
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    outer.outer.outer.runOnUiThread(new MyParcelActivityParcelReceivedErrorRunnable(this, e));
                }

                @Override
                public void onNext(Object o) {
                    outer.outer.outer.runOnUiThread(new MyParcelActivityParcelReceivedRunnable(this, (CommonResponse) o));
                }
            }
        }
    }

    static class ParcelActionObserver {
        MyParcelActivity outer;
    }

    /**
     * Holder passed to MyParcelActivityVisitorTypeRunnable so that it can reach the activity.
     */
    static class VisitorTypeSubscriber {
        MyParcelActivity outer;

        VisitorTypeSubscriber(MyParcelActivity outer) {
            this.outer = outer;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static slot only if it still points here, so a newer instance that registered
        // in the meantime stays published.
        if (Delegate.myParcelActivity == this) {
            Delegate.myParcelActivity = null;
        }
        super.onDestroy();
    }
}
