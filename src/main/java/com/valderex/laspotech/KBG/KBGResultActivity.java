/*
 * Shows the results of one game passed in as the serializable "game" extra. onCreate binds views,
 * fills the localized labels and the game header, then getResults asks the server for results by
 * society, user, game and language ids and hands the response to a KBGResultActivity$1 subscriber
 * built with this activity. Tapping the share row checks whether the signed-in user is in
 * winnerUser and, if so, opens ShareOnTimelineDialogFragment for that winner. shareResult captures
 * a layout as a bitmap, inserts it into the device image store and passes its URI to
 * NewsFeedActivity before closing this screen.
 */
package com.valderex.laspotech.KBG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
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
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId"})
public class KBGResultActivity extends AppCompatActivity {
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvSponsorName)
    public TextView tvSponsorName;
    @BindView(R.id.ivSponsorImage)
    public CircularImageView ivSponsorImage;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvGameCategory)
    public TextView tvGameCategory;
    @BindView(R.id.rvGameResultList)
    public RecyclerView rvGameResultList;
    @BindView(R.id.progressResultList)
    public ProgressBar progressResultList;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_Event)
    public TextView tv_no_Event;
    @BindView(R.id.tvShareTimeline)
    public TextView tvShareTimeline;
    @BindView(R.id.tvResultTitle)
    public TextView tvResultTitle;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.tvSponsorBy)
    public TextView tvSponsorBy;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;
    @BindView(R.id.lin_sponsor)
    public LinearLayout lin_sponsor;

    // REST service built in onCreate from the common base URL and key; getResults must not run
    // before it is set.
    public RestCall call;
    PreferenceManager preferenceManager;
    public Bundle bundle;
    // Last bitmap captured by shareResult; each share overwrites it.
    public Bitmap resultBitmap;

    public KBGGameResultAdapter kbgGameResultAdapter;
    public KBGGameListResponse.Game game;
    // Winners of this game; lin_share reads it and treats null the same as finding no match.
    List<KBGGameResultHistoryResponse.WinnerUser> winnerUser;
    // Game id taken from the "game" extra; it stays null when the extra is missing, and getResults
    // then sends null.
    public String kbgGameId;

    // The request is made on an io thread and the response is delivered on a new thread to the
    // subscriber, which receives this activity.
    private void getResults() {
        call.getResult("getResult", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), kbgGameId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new KBGResultActivity$1(this));
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    // Looks for the first winner whose society id and user id both equal the stored ones, ignoring
    // case, and opens the share dialog for that winner; if none match, or the list is still null,
    // a localized info toast is shown instead.
    @OnClick(R.id.lin_share)
    public void lin_share() {
        boolean isParticipate = false;
        if (winnerUser != null) {
            for (KBGGameResultHistoryResponse.WinnerUser winner : winnerUser) {
                if (winner.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId()))
                    if (winner.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        isParticipate = true;
                        ShareOnTimelineDialogFragment shareOnTimelineDialogFragment = new ShareOnTimelineDialogFragment(
                                game,
                                winner
                        );
                        shareOnTimelineDialogFragment.show(getSupportFragmentManager(), "dialogShow");
                        // Stops at the first match so only one dialog opens per tap.
                        break;
                    }
            }
        }
        if (!isParticipate) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("You_not_participated_this_game"), VariableBag.INFO);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_k_b_g_result_new);
        // The layout must be set before binding, because the binder looks views up from the
        // window's decor view.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(KBGResultActivity.this);
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        rvGameResultList.setHasFixedSize(true);
        rvGameResultList.setLayoutManager(new LinearLayoutManager(KBGResultActivity.this,
                LinearLayoutManager.VERTICAL, false));
        tvShareTimeline.setText(preferenceManager.getJSONKeyStringObject("share_time_line"));
        tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_result_available"));
        tvResultTitle.setText(preferenceManager.getJSONKeyStringObject("results"));
        tvCategory.setText(preferenceManager.getJSONKeyStringObject("catgory"));
        // The label gets " : " appended so the sponsor name reads after it.
        tvSponsorBy.setText(preferenceManager.getJSONKeyStringObject("sponsor_by") + " : ");
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        // Without extras or a game, the header keeps its layout defaults and kbgGameId stays null.
        if (bundle != null) {
            game = (KBGGameListResponse.Game) bundle.getSerializable("game");
            if (game != null) {
                kbgGameId = game.getKbgGameId();
                tvGameName.setText(game.getKbgGameName());
                tvSponsorName.setText(game.getKbgGameSponsorName());
                tvGameCategory.setText(game.getCategoryName());
                Tools.displayImageBanner(KBGResultActivity.this, ivSponsorImage, game.getSponsorImage());

                // A whitespace-only name counts as missing, so a name of "  " hides both the name
                // and the sponsor row.
                if (game.getKbgGameSponsorName() == null || game.getKbgGameSponsorName().trim().isEmpty()) {
                    tvSponsorName.setVisibility(View.GONE);
                    lin_sponsor.setVisibility(View.GONE);
                } else {
                    tvSponsorName.setVisibility(View.VISIBLE);
                    lin_sponsor.setVisibility(View.VISIBLE);
                }
            }

        }
        // Called last so the service, preferences and game id are all set first.
        getResults();
    }

    // Captures llData as a bitmap through BusinessCardHelper and saves it under a name built from
    // the current time to the second, in the form yyyyMMdd_HH_mm_ss.
    void shareResult(LinearLayout llData) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
        String filename = String.format("%s", df.format(new Date()));
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(llData);
        saveImage(resultBitmap, filename);
    }


    // Inserts the bitmap into the shared image store with the title "Title" and returns the URI
    // string from that insert, parsed, or null when the insert fails.
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        if (path == null) {
            return null;
        }
        return Uri.parse(path);
    }

    public void saveImage(Bitmap image, String filename) {
        // Installs a VM policy built from an empty builder, replacing the process-wide policy
        // before the image URI is passed on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Uri imageUri = getImageUri(KBGResultActivity.this, image);
        // A failed insert ends here silently: nothing is started and the activity stays open.
        if (imageUri == null) {
            return;
        }
        // sharing implementation
        Intent intent = new Intent(this, NewsFeedActivity.class);
        intent.setType("image/*");
        intent.putExtra("ShareSS", true);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(intent);
        // Closes this screen after launching the feed, so back does not return to the results.
        finish();
    }
}
