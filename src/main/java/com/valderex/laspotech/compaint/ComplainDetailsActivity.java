/*
 * Loads one complaint's detail and track from the server and lets the user go on to edit it.
 * onCreate reads the extras and builds the RestCall with the user's stored credentials. Each
 * onResume re-arms isNewIntent and fires getComplainDetail, and ComplainDetailsSubscriber posts
 * the reply back to the UI thread. The edit button either shows the block message or starts
 * EditComplainActivity at most once per resume, with complaintHelpers and audioDuration as they
 * stand at that moment.
 */
package com.valderex.laspotech.compaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Shows one complaint and its track. Opened from ComplainFragment with the extras complainId,
 * complainTitle, complainNo, complainDesc, complainCatId, complainCatView, isBlocked and blockMsg.
 * The track is loaded on every resume, so an edit shows up on return.
 */
public class ComplainDetailsActivity extends AppCompatActivity {

    public ProgressBar complainDetailsActivityPbar;
    public TextView complainDetailsActivityTv_title;
    public TextView complainDetailsActivityTv_cat;
    public ImageView complainDetailsActivityIv_back;
    public View complainDetailsActivityMiddleLine;
    public FloatingActionButton complainDetailsActivityFabEdit;
    public RecyclerView complainDetailsActivityRvComplainDetails;
    public NestedScrollView complainDetailsActivityNest;

    public PreferenceManager preferenceManager;
    public ComplainDetailsAdapter complainDetailsAdapter;
    /**
     * The list is sent through a Serializable cast, so it must be null or of a Serializable list
     * class such as ArrayList.
     */
    public List<ComplaintHelper> complaintHelpers;
    public String categoryId;
    public int audioDuration = 0;
    public String complainId, complainTitle, complainNo, complainDesc;
    boolean isBlocked = false;
    String blockMsg = "";
    /**
     * Keeps the edit screen from being started twice: the first edit tap clears it, and every
     * onResume sets it again.
     */
    boolean isNewIntent = true;
    /**
     * Built once in onCreate; every later detail request goes through it.
     */
    private RestCall call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_details);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // Has to happen in onCreate because the first onResume load already uses call.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Bundle bundle = getIntent().getExtras();
        // Without extras, complainId stays null and the title and category views keep whatever
        // text the layout gives them.
        if (bundle != null) {
            complainId = bundle.getString("complainId", "");
            complainTitle = bundle.getString("complainTitle", "");
            complainNo = bundle.getString("complainNo", "");
            complainDesc = bundle.getString("complainDesc", "");
            categoryId = bundle.getString("complainCatId", "");
            isBlocked = bundle.getBoolean("isBlocked", false);
            blockMsg = bundle.getString("blockMsg", "");
            // For example, complainNo "12" and complainTitle "Leak" show as "12-Leak".
            complainDetailsActivityTv_title.setText(complainNo + "-" + complainTitle);
            complainDetailsActivityTv_cat.setText(bundle.getString("complainCatView", ""));
        }
        // Stays hidden until a detail reply with status "200" arrives.
        complainDetailsActivityFabEdit.hide();
        complainDetailsActivityIv_back.setOnClickListener(new ComplainDetailsBackClickListener(this));
        complainDetailsActivityRvComplainDetails.setHasFixedSize(true);
        complainDetailsActivityRvComplainDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-armed here so that coming back from the edit screen allows one more edit.
        isNewIntent = true;
        getComplainDetails();
    }

    private void getComplainDetails() {
        complainDetailsActivityPbar.setVisibility(View.VISIBLE);
        // Subscribes on an io thread and observes on a fresh thread rather than the main thread,
        // which is why ComplainDetailsSubscriber wraps each result in runOnUiThread.
        call.getComplainDetail("getComplainDetail", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), complainId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ComplainDetailsSubscriber(this));
    }

    /**
     * Handler for the edit button. The block check runs first, so a blocked user never reaches the
     * edit screen, whatever the value of isNewIntent.
     */
    public void complainDetailsActivityFabEdit() {
        // A blocked user gets the admin message instead of the edit screen, as in ComplainFragment.
        if (isBlocked) {
            FincasysDialog fincasysDialog = new FincasysDialog(this, 5);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("admin_message") + " : ");
            fincasysDialog.setContentText(blockMsg);
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelable(false);
            fincasysDialog.setConfirmClickListener(ComplainDetailsDismissDialogListener.INSTANCE);
            fincasysDialog.show();
        } else if (isNewIntent) {
            // Cleared before startActivity so that a second quick tap, made before this screen
            // pauses, starts nothing.
            isNewIntent = false;
            Intent intent = new Intent(this, EditComplainActivity.class);
            intent.putExtra("CId", complainId);
            intent.putExtra("CName", complainTitle);
            intent.putExtra("CDesc", complainDesc);
            intent.putExtra("CNo", complainNo);
            intent.putExtra("CCatId", categoryId);
            intent.putExtra("audioDuration", audioDuration);
            intent.putExtra("complaintHelpers", (Serializable) complaintHelpers);
            startActivity(intent);
        }
    }
}
