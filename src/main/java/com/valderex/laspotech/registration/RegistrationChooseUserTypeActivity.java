/*
 * Registration step where the user picks owner or tenant before choosing a block. onViewReady
 * reads the society and API details from the launching intent, sets the label texts and wires the
 * Next button. The two card clicks restyle both cards and set type to "0" for owner or "1" for
 * tenant; type starts as "0". Next forwards every received extra, plus type, to
 * SelectBlockRegistrationActivity. While alive, the instance publishes itself in
 * Delegate.chooseUserTypeActivity.
 */
package com.valderex.laspotech.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.addMoreSociety.AddMorePreferenceManager;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

public class RegistrationChooseUserTypeActivity extends BaseActivityClass {
    @BindView(R.id.chooseUserActivityTvSelectType)
    public TextView chooseUserActivityTvSelectType;
    @BindView(R.id.chooseUserActivityOwner)
    public RelativeLayout chooseUserActivityOwner;
    @BindView(R.id.chooseUserActivityRented)
    public RelativeLayout chooseUserActivityRented;
    // String type = "0" owner , String type = "1" rented
    @BindView(R.id.chooseUserActivityTvOwner)
    public TextView chooseUserActivityTvOwner;
    @BindView(R.id.chooseUserActivityTvTenant)
    public TextView chooseUserActivityTvTenant;
    @BindView(R.id.chooseUserActivityBtnNext)
    public Button chooseUserActivityBtnNext;
    @BindView(R.id.chooseUserActivityImgOwner)
    public ImageView chooseUserActivityImgOwner;
    @BindView(R.id.chooseUserActivityImgTenant)
    public ImageView chooseUserActivityImgTenant;
    @BindView(R.id.chooseUserActivityImgSelectOwner)
    public ImageView chooseUserActivityImgSelectOwner;
    @BindView(R.id.chooseUserActivityImgSelectTenant)
    public ImageView chooseUserActivityImgSelectTenant;
    /**
     * from is overwritten from the extras. When it is "1", pressing Next also closes this screen.
     */
    public String societyId, baseUrl, apiKey, type = "0", from = "0", societyAddress;
    public boolean isAddMore = false, isAddMoreUnit = false, isSociety = true;
    /**
     * This supplies the label texts when isAddMore is true; otherwise the inherited
     * preferenceManager does.
     */
    public AddMorePreferenceManager addMorePreferenceManager;

    /**
     * Selects owner: it highlights the owner card with the border drawable, the primary tint and a
     * check, and returns the tenant card to white with grey_40 tint and a grey circle. Both cards
     * are restyled so only one looks selected.
     */
    @OnClick(R.id.chooseUserActivityOwner)
    public void chooseUserActivityOwner() {
        type = "0";
        chooseUserActivityOwner.setBackgroundResource(R.drawable.bg_border_select_user_type_login);
        chooseUserActivityImgOwner.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvOwner.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        chooseUserActivityImgSelectOwner.setImageResource(R.drawable.ic_checked_primary);


        chooseUserActivityRented.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chooseUserActivityImgTenant.setColorFilter(ContextCompat.getColor(this, R.color.grey_40),
                android.graphics.PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvTenant.setTextColor(ContextCompat.getColor(this, R.color.grey_40));
        chooseUserActivityImgSelectTenant.setImageResource(R.drawable.circle_grey_40);
    }

    /**
     * Mirror of the owner handler. It sets all eight views again so the two cards never both look
     * selected.
     */
    @OnClick(R.id.chooseUserActivityRented)
    public void chooseUserActivityRented() {
        type = "1";
        chooseUserActivityOwner.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chooseUserActivityImgOwner.setColorFilter(ContextCompat.getColor(this, R.color.grey_40),
                android.graphics.PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvOwner.setTextColor(ContextCompat.getColor(this, R.color.grey_40));
        chooseUserActivityImgSelectOwner.setImageResource(R.drawable.circle_grey_40);


        chooseUserActivityRented.setBackgroundResource(R.drawable.bg_border_select_user_type_login);
        chooseUserActivityImgTenant.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvTenant.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        chooseUserActivityImgSelectTenant.setImageResource(R.drawable.ic_checked_primary);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_choose_user_type;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The instance is published before anything else. onDestroy clears it only while it still
        // points here.
        Delegate.chooseUserTypeActivity = this;
        Tools.setSystemBarColor(this, R.color.colorPrimary);
        // This must be created before setData, which reads from it when isAddMore is true.
        addMorePreferenceManager = new AddMorePreferenceManager(this);
        Bundle bundle = getIntent().getExtras();
        // finish only schedules closing. Execution still goes on to setData and the Next wiring
        // below, with the fields left at their defaults.
        if (bundle != null) {
            societyId = bundle.getString("societyId");
            baseUrl = bundle.getString("baseUrl");
            apiKey = bundle.getString("apiKey");
            isAddMore = bundle.getBoolean("isAddMore", false);
            isAddMoreUnit = bundle.getBoolean("isAddMoreUnit", false);
            // When extras exist but lack this key, the false default here replaces the field's
            // initial true.
            isSociety = bundle.getBoolean("isSociety", false);
            // getString with a default returns that default when the key is missing or holds null.
            // So societyAddress is "" rather than null, and from is "0".
            societyAddress = bundle.getString("societyAddress", "");
            from = bundle.getString("from", "0");
        } else {
            finish();
        }
        // This runs after the extras are read, because which label source it uses depends on
        // isAddMore.
        setData();

        chooseUserActivityBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(RegistrationChooseUserTypeActivity.this, SelectBlockRegistrationActivity.class);
                intent.putExtra("societyId", societyId);
                intent.putExtra("type", type);
                intent.putExtra("from", from);
                intent.putExtra("baseUrl", baseUrl);
                intent.putExtra("apiKey", apiKey);
                intent.putExtra("isAddMore", isAddMore);
                intent.putExtra("isSociety", isSociety);
                intent.putExtra("isAddMoreUnit", isAddMoreUnit);
                intent.putExtra("societyAddress", societyAddress);
                startActivity(intent);
                // from cannot be null here, because the field default and the bundle default are
                // both "0". In the add-more flow, or when from is "1", this screen closes so Back
                // skips it; otherwise it stays on the back stack.
                if (isAddMore || from.equalsIgnoreCase("1")) {
                    finish();
                }
            }
        });
    }

    /**
     * Reads the select_type, owner, tenant and next labels from whichever preference manager
     * matches the flow.
     */
    private void setData() {
        if (isAddMore) {
            chooseUserActivityTvSelectType.setText(addMorePreferenceManager.getJSONKeyStringObject("select_type"));
            chooseUserActivityTvOwner.setText(addMorePreferenceManager.getJSONKeyStringObject("owner"));
            chooseUserActivityTvTenant.setText(addMorePreferenceManager.getJSONKeyStringObject("tenant"));
            chooseUserActivityBtnNext.setText(addMorePreferenceManager.getJSONKeyStringObject("next"));
        } else {
            chooseUserActivityTvSelectType.setText(preferenceManager.getJSONKeyStringObject("select_type"));
            chooseUserActivityTvOwner.setText(preferenceManager.getJSONKeyStringObject("owner"));
            chooseUserActivityTvTenant.setText(preferenceManager.getJSONKeyStringObject("tenant"));
            chooseUserActivityBtnNext.setText(preferenceManager.getJSONKeyStringObject("next"));
        }
    }

    @Override
    protected void onDestroy() {
        // The check stops an older instance being destroyed from clearing a newer one that has
        // already registered itself.
        if (Delegate.chooseUserTypeActivity == this) {
            Delegate.chooseUserTypeActivity = null;
        }
        super.onDestroy();
    }
}
