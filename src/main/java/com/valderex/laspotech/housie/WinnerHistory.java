/*
 * Shows the player's past housie games in a list. onCreate binds the views, builds the REST
 * service with the user's credentials from preferences, sets localized titles and then starts the
 * history request. The reply either fills the list through HousieWinnerRecyclerAdapter or hides it
 * and shows the empty-state layout. The request's subscription is kept so onDestroy can cancel it.
 */
package com.valderex.laspotech.housie;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.HousieHistoryResultResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WinnerHistory extends AppCompatActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @BindView(R.id.tvhisotyTitle)
    public TextView tvhisotyTitle;
    @BindView(R.id.layoutData)
    public RecyclerView layoutData;

    @BindView(R.id.tv_no_Event)
    public TextView tv_no_Event;
    /**
     * Built in onCreate, so it is ready before getInfoData() makes the request.
     */
    public RestCall call;
    public PreferenceManager preferenceManager;

    @BindView(R.id.progressGameList)
    public ProgressBar progressGameList;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    public HousieWinnerRecyclerAdapter housieWinnerRecyclerAdapter;
    /**
     * Held only so the running request can be cancelled when the screen is destroyed.
     */
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner_history);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        // The service gets the base URL, the key, the user id and a password derived from
        // university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        layoutData.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells the RecyclerView that item changes will not change the list's own size,
        // so it can skip some layout passes.
        layoutData.setHasFixedSize(true);
        // Both texts are looked up by key in the JSON strings kept in preferences, so they follow
        // the chosen language.
        tvhisotyTitle.setText(preferenceManager.getJSONKeyStringObject("game_history"));
        tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_game_available"));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The request starts last, after call and every view it touches have been set up.
        getInfoData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the reply from reaching views of a destroyed activity; the null
        // check covers a destroy before the request started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }


    /**
     * Asks for the game results of the current society, user and language, and switches the screen
     * between list and empty state by the reply.
     */
    private void getInfoData() {
        // The request runs on the io scheduler and its results arrive on the Android main thread,
        // where the views are changed.
        subscription = call.getResultHousie("getResult", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner and list are hidden and the empty-state layout is
                        // shown, with a fixed English toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressGameList.setVisibility(View.GONE);
                                layoutData.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                Tools.toast(WinnerHistory.this, "No Internet Connection", VariableBag.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply arrives as Object and is cast here; a different type would
                        // throw ClassCastException.
                        final HousieHistoryResultResponse response = (HousieHistoryResultResponse) o;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Status is compared to the success code ignoring case; a null
                                // status would throw here.
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                    layoutData.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    progressGameList.setVisibility(View.GONE);
                                    // A new adapter is made from the reply's game list on each
                                    // success and replaces any shown before.
                                    housieWinnerRecyclerAdapter = new HousieWinnerRecyclerAdapter(WinnerHistory.this,response.getGameList());
                                    layoutData.setAdapter(housieWinnerRecyclerAdapter);
                                } else {
                                    // Any non-success status is treated like no data: the list is
                                    // hidden and the empty-state layout is shown, with no message.
                                    progressGameList.setVisibility(View.GONE);
                                    layoutData.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });

    }
}
