/*
 * Builds a full-screen, title-less screen that loads a game list from a REST service and shows
 * localized header and empty-state labels. onCreate binds the views, creates the preference store,
 * sets both labels from it, builds the RestCall with the stored API key, and then calls
 * getGameList. getGameList requests the list with the society, user and language ids read from
 * that same store. The response is handed to a KBGListNewActivity$1 subscriber built with this
 * activity. The views, gameList and gameListAdpter are public fields, so code outside this class
 * can reach them.
 */
package com.valderex.laspotech.KBG;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId"})
public class KBGListNewActivity extends AppCompatActivity {

    @BindView(R.id.wing_picker)
    public DiscreteScrollView wingPicker;
    @BindView(R.id.progressGameList)
    public ProgressBar progressGameList;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_Event)
    public TextView tvNoEvent;
    @BindView(R.id.tvGameList)
    public TextView tvGameList;
    public GameListAdpter gameListAdpter;
    public List<KBGGameListResponse.Game> gameList;
    PreferenceManager preferenceManager;
    public RestCall call;

    // Needs call and preferenceManager to be set, so it can only run after onCreate has built
    // them; the action name "getKbg" is passed ahead of the three ids.
    public void getGameList() {
        Observable<KBGGameListResponse> eventObservable = call.getKbg("getKbg",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId()).toObservable();

        // The request runs on the io scheduler, and each result is delivered on a newly created
        // thread rather than the main thread.
        eventObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new KBGListNewActivity$1(this));
    }

    @SuppressLint({"NonConstantResourceId","WrongConstant"})
    @OnClick({R.id.ivBack})
    public void ivBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_k_b_g_list_new);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        gameList = new ArrayList<>();
        preferenceManager = new PreferenceManager(this);

        tvGameList.setText(preferenceManager.getJSONKeyStringObject("game_list"));
        tvNoEvent.setText(preferenceManager.getJSONKeyStringObject("no_game_available"));

        // Must be built before getGameList, which dereferences call.
        call = RestClient.createService(RestCall.class,
                VariableBag.COMMON_URL, preferenceManager.getApiKey());

        getGameList();
    }
}
