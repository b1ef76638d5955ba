/*
 * Shows the user's wallet: a header with picture and name, the available balance, a remark, and a
 * list of transactions fetched from the society service. onViewReady fills the header and labels
 * from stored preferences, hides the main layout behind a progress bar and calls getTransection,
 * and the refresh icon spins and calls it again. The request runs on the io scheduler and delivers
 * on a new thread, so every callback switches to the UI thread with runOnUiThread before touching
 * the view fields that ButterKnife binds. A success status fills the list through
 * WalletHomeAdapter, while any other status or a null response shows the empty panel instead.
 */
package com.valderex.laspotech.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.WalletResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WalletHomeActivity extends BaseActivityClass {

    @BindView(R.id.recy_transection)
    public RecyclerView recy_transection;
    @BindView(R.id.cir_user_pic_wallet)
    public CircularImageView cir_user_pic_wallet;
    @BindView(R.id.tv_user_name_wallet)
    public TextView tv_user_name_wallet;
    /**
     * Shown in place of recy_transection whenever there are no transactions to list.
     */
    @BindView(R.id.lin_no_data)
    public LinearLayout lin_no_data;
    @BindView(R.id.tv_total_amount)
    public TextView tv_total_amount;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    /**
     * ps_bar and rel_main_data are switched as a pair: the bar is shown while the first request is
     * pending, and the main layout appears once onNext or onError runs.
     */
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.rel_main_data)
    public RelativeLayout rel_main_data;
    @BindView(R.id.iv_refresh)
    public ImageView iv_refresh;
    @BindView(R.id.tv_clear_bal)
    public TextView tv_clear_bal;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    @Override
    public int getContentView() {
        return R.layout.activity_wallet_home;
    }

    /**
     * The Up arrow finishes the activity, but the item is still passed to super and its result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // requireNonNull throws if the theme gives no action bar, and the next line relies on this
        // same check before calling getSupportActionBar again.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Tools.capitalize(preferenceManager.getJSONKeyStringObject("my_wallet")));
        // A vertical linear layout manager must be set before an adapter is attached, or the list
        // draws nothing.
        recy_transection.setLayoutManager(new LinearLayoutManager(this));


        Tools.displayImageURL(this, cir_user_pic_wallet, preferenceManager.getKeyValueString("userProfile"));
        tv_user_name_wallet.setText(preferenceManager.getUserName());


        tv_clear_bal.setText(preferenceManager.getJSONKeyStringObject("clear_balance"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        // The content stays hidden until the first response arrives.
        rel_main_data.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        getTransection();

        // A refresh click does not show the progress bar again, so the old data stays visible
        // until the new response replaces it.
        iv_refresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passing true makes the set apply its decelerate interpolator to the rotation it
                // holds.
                final AnimationSet rotation = new AnimationSet(true);
                rotation.setInterpolator(new DecelerateInterpolator());
                rotation.setFillAfter(true);
                rotation.setFillEnabled(true);

                // Turns the icon from 0 to -290 degrees, which is counterclockwise, about its own
                // centre (0.5 of its width and height) over 1500 ms. Because of fill-after it
                // rests at the end angle, and the next click starts again from 0.
                final RotateAnimation rotate = new RotateAnimation(0, -290, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1500);
                rotate.setFillAfter(true);
                rotation.addAnimation(rotate);
                iv_refresh.startAnimation(rotation);
                getTransection();
            }
        });
    }

    private void getTransection() {
        // Every argument except the action name "getTransaction" is read from preferences: society
        // id, user id, country code, mobile number and unit id.
        getCallSociety().getMyTransaction("getTransaction", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString(VariableBag.USER_Mobile),preferenceManager.getUnitId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    // Left empty, because onNext and onError already settle the screen.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the layout is revealed and a toast is shown, while the list
                        // and the empty panel keep whatever visibility they had before.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                rel_main_data.setVisibility(View.VISIBLE);
                                ps_bar.setVisibility(View.GONE);
                                Tools.toast(WalletHomeActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object object) {

                        // The cast assumes the stream emits a WalletResponse; any other type
                        // throws ClassCastException here, off the UI thread.
                        final WalletResponse walletResponse = (WalletResponse) object;
                        runOnUiThread(new Runnable() {
                            @SuppressLint({})
                            public void run() {
                                Gson gson = new Gson();
                                gson.toJson(walletResponse);
                                if (walletResponse != null) {
                                    // Only a non-null status equal to SUCCESS_CODE, ignoring case,
                                    // counts as success; a null status goes to the else branch.
                                    if (walletResponse.getStatus() != null && walletResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        rel_main_data.setVisibility(View.VISIBLE);
                                        ps_bar.setVisibility(View.GONE);
                                        recy_transection.setVisibility(View.VISIBLE);
                                        lin_no_data.setVisibility(View.GONE);
                                        // A new adapter is built on each response, so a refresh
                                        // replaces the whole list.
                                        WalletHomeAdapter walletHomeAdapter = new WalletHomeAdapter(walletResponse.getTansaction());
                                        recy_transection.setAdapter(walletHomeAdapter);
                                        // The currency text is put directly before the balance, so
                                        // "$" and 250 give "$250".
                                        tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + walletResponse.getAvailableBalance());
                                        tv_remark.setText("" + walletResponse.getTillMsg());
                                    } else {
                                        // Even when the status is not a success, the balance is
                                        // shown if one came back; otherwise it falls back to the
                                        // currency text followed by "0".
                                        if (walletResponse.getAvailableBalance() != null) {
                                            tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + walletResponse.getAvailableBalance());
                                        } else {
                                            tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "0");
                                        }

                                        rel_main_data.setVisibility(View.VISIBLE);
                                        ps_bar.setVisibility(View.GONE);
                                        recy_transection.setVisibility(View.GONE);
                                        lin_no_data.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A null response shows the same empty panel as a failed
                                    // status, but the total shown earlier is left unchanged.
                                    rel_main_data.setVisibility(View.VISIBLE);
                                    ps_bar.setVisibility(View.GONE);
                                    recy_transection.setVisibility(View.GONE);
                                    lin_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });
    }
}
