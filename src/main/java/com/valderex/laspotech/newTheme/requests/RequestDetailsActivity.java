/*
 * Shows the detail tracks of one request and lets the user open an editor for it. onCreate reads
 * the request's id, title, number and description from the intent extras and finishes at once if
 * there are none. It then builds a RestCall from stored credentials and calls getRequestDetails.
 * The results are posted to the UI thread through RequestDetailsErrorRunnable and
 * RequestDetailsSuccessRunnable. The edit button opens EditRequestActivity with request code 123,
 * and a success result reloads the details. The fields andExoPlayerView and lastPos are shared
 * with RequestDetailsClickListener, which keeps one track playing at a time.
 */
package com.valderex.laspotech.newTheme.requests;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.RequestResponseDetail;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RequestDetailsActivity extends AppCompatActivity {

    @BindView(R.id.RequestDetailsActivity_pBar)
    public ProgressBar pBar;
    @BindView(R.id.RequestDetailsActivity_tv_title)
    public TextView tv_title;
    @BindView(R.id.RequestDetailsActivity_iv_back)
    public ImageView iv_back;
    @BindView(R.id.RequestDetailsActivity_middleLine)
    public View middleLine;
    @BindView(R.id.RequestDetailsActivity_fabEdit)
    public FloatingActionButton fabEdit;
    @BindView(R.id.RequestDetailsActivity_rvRequestDetails)
    public RecyclerView rvRequestDetails;
    @BindView(R.id.RequestDetailsActivity_nest)
    public NestedScrollView nest;
    /**
     * May be null; fabEdit checks it before rebinding the rows.
     */
    public RequestDetailsAdapter requestDetailsAdapter;
    public String requestId;
    public String requestTitle;
    public String requestNo;
    public String requestDesc;
    /**
     * Sent to EditRequestActivity as the "audioDuration" extra; it stays 0 unless a details
     * response sets it.
     */
    public int audioDuration = 0;
    /**
     * The player of the track last reported as playing. It is paused before the editor opens and
     * in onDestroy.
     */
    public ExoPlayerView andExoPlayerView;
    /**
     * -1 means no track has been reported yet, so RequestDetailsClickListener pauses nothing on
     * the first play.
     */
    public int lastPos = -1;
    PreferenceManager preferenceManager;
    private RestCall call;
    /**
     * Cleared when the editor is launched and set again in onResume, so repeated taps before
     * returning open only one EditRequestActivity.
     */
    private boolean isNewIntent = true;

    private void getRequestDetails() {
        // The server call runs on the io scheduler, but the callbacks arrive on a new thread. That
        // is why both of them post their work with runOnUiThread rather than touching views
        // directly. The same method serves the first load and the reload after a successful edit.
        call.getRequestDetail(
                "getRequestDetail",
                preferenceManager.getClassId(),
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                requestId,
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new RequestDetailsActivity$1(this) {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure toasts no connection (RequestDetailsErrorRunnable); a reply sets the
                    // audio limit the edit screen records to and lists the tracks, scrolled to the
                    // newest (RequestDetailsSuccessRunnable).
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new RequestDetailsErrorRunnable(this));
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(Object requestResponseData) {
                        // The item is cast to RequestResponseDetail before it is handed to the
                        // runnable.
                        runOnUiThread(new RequestDetailsSuccessRunnable(this, (RequestResponseDetail) requestResponseData));
                    }
                });
    }

    @OnClick(R.id.RequestDetailsActivity_fabEdit)
    public void fabEdit() {
        if (isNewIntent) {
            // The current track is paused first, then the rows are rebound, so the list reflects
            // the paused player while the editor is open.
            if (andExoPlayerView != null) andExoPlayerView.pausePlayer();
            if (requestDetailsAdapter != null) requestDetailsAdapter.notifyDataSetChanged();
            isNewIntent = false;
            Intent intent = new Intent(RequestDetailsActivity.this, EditRequestActivity.class);
            intent.putExtra("isEdit", true);
            intent.putExtra("RId", requestId);
            intent.putExtra("RName", requestTitle);
            intent.putExtra("RNo", requestNo);
            intent.putExtra("RDesc", requestDesc);
            intent.putExtra("audioDuration", audioDuration);
            // The code 123 must match the check in onActivityResult for the edited details to be
            // refetched.
            startActivityForResult(intent, 123);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 123 with VariableBag.RESPONSE_SUCCESS_OK triggers a reload; any other
        // result leaves the list as it is.
        if (requestCode == 123 && resultCode == VariableBag.RESPONSE_SUCCESS_OK) {
            getRequestDetails();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_details);
        ButterKnife.bind(this);

        fabEdit.hide();

        preferenceManager = new PreferenceManager(this);
        // The client is built once per activity, authenticated with the registered user id and
        // Tools.getCurrentPassword of the university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no request id to load, so the screen closes without calling the
        // server.
        if (bundle != null) {
            requestId = bundle.getString("requestId", "");
            requestTitle = bundle.getString("requestTitle", "");
            requestNo = bundle.getString("requestNo", "");
            requestDesc = bundle.getString("requestDesc", "");
            // Number "12" and title "Leak" give "12-Leak"; if both extras are missing, the
            // defaults of "" give just "-".
            tv_title.setText(requestNo + "-" + requestTitle);
            rvRequestDetails.setHasFixedSize(true);
            rvRequestDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            iv_back.setOnClickListener(view -> finish());
            getRequestDetails();
        } else finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button closes the screen, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Playback is paused so audio does not continue after the screen is closed.
        if (andExoPlayerView != null) andExoPlayerView.pausePlayer();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on return from the editor as well, which re-enables the edit button.
        isNewIntent = true;
    }
}
