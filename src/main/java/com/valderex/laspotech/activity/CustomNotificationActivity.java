/*
 * Shows one notification whose image, title, description and time come from the launching intent's
 * extras. The image card appears only for a non-null image URL that passes Tools.isValidUrl, and
 * tapping the image opens it in an ImageViewFragment dialog. Leaving by back or the up arrow first
 * starts HomepageActivity when Delegate holds no home page instance, so the user lands on the home
 * page. A society_id extra that differs from the stored one is recorded in VariableBag.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public class CustomNotificationActivity extends BaseActivityClass {

  @BindView(R.id.cardImage)
  public CardView cardImage;
  @BindView(R.id.card)
  public MaterialCardView card;
  @BindView(R.id.tvTitle)
  public TextView tvTitle;
  @BindView(R.id.tvDesc)
  public FincasysTextView tvDesc;
  @BindView(R.id.tvTime)
  public FincasysTextView tvTime;
  @BindView(R.id.imgUrl)
  public ImageView imgUrl;

  @Override
  public int getContentView() {
    return R.layout.activity_custom_notification;
  }

  @Override
  public void onBackPressed() {
    if(Delegate.homepageActivity == null){
      Intent intent = new Intent(this, HomepageActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
          Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      // Same rule as onBackPressed, so the up arrow and back behave alike.
      if(Delegate.homepageActivity == null){
        Intent intent = new Intent(this, HomepageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
      }
      finish();
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override public void onViewReady(final Bundle savedInstanceState, final Intent intent) {
    super.onViewReady(savedInstanceState, intent);

    ActionBar actionBar = getSupportActionBar();
    Objects.requireNonNull(actionBar).setTitle("Notification");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    Bundle bundle = getIntent().getExtras();
    // Without extras the views keep their layout content.
    if(bundle != null) {
      // The null check runs before isValidUrl; a failed check hides the whole image card.
      if (bundle.getString("img")!= null && Tools.isValidUrl(bundle.getString("img"))) {
        cardImage.setVisibility(View.VISIBLE);
        Tools.displayImageBanner(this, imgUrl, bundle.getString("img"));
        imgUrl.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            ImageViewFragment imageViewFragment = new ImageViewFragment(bundle.getString("img"),false);
            imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
          }
        });
      }else {
        cardImage.setVisibility(View.GONE);
      }

      // These extras are set even when absent, so a missing one passes null to the view.
      tvTitle.setText(bundle.getString("title"));
      tvDesc.setText(bundle.getString("desc"));
      tvTime.setText(bundle.getString("time"));

      // A change is flagged only when society_id is present, is not "0" ignoring case, and differs
      // from the stored id; e.g. stored "12" and extra "15" set IS_SOCIETY_CHANGE and
      // SOCIETY_CHANGE_ID "15", while "0" or "12" leave VariableBag untouched.
      if (bundle.getString("society_id") != null && !bundle.getString("society_id").equalsIgnoreCase("0") &&
          !bundle.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
        VariableBag.IS_SOCIETY_CHANGE = true;
        VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");
      }

    }
  }
}
