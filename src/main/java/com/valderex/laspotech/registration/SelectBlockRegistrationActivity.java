/*
 * Lets the user pick a block of a society during registration. It reads the society, server and
 * mode settings from the launching intent, then asks the server for the block list on a background
 * thread. The answer comes back through BlockSubscriber, which hands it to the UI thread. Once a
 * block, floor and unit are chosen, one of the setUpData methods forwards every setting it
 * received, plus the selection, to UserRegistrationActivity and closes this screen. The isAddMore
 * flag decides throughout whether text and language come from addMorePreferenceManager or the base
 * preferenceManager.
 */
package com.valderex.laspotech.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.addMoreSociety.AddMorePreferenceManager;
import com.valderex.laspotech.networkResponce.BlockResponse;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SelectBlockRegistrationActivity extends BaseActivityClass {

    SelectBlockAdapter selectBlockAdapter;
    public String strData = " ";

    /**
     * type and userType are both filled from the "type" extra; only type is passed on to the next
     * screen.
     */
    public String type, userType, from, baseUrl, apiKey, blockId1, blockName1;
    /**
     * The true default holds only when no extras arrive; with extras present, a missing
     * "isSociety" key yields false.
     */
    boolean isSociety = true;

    @BindView(R.id.selectBlockActivitySelectblockrecycler)
    @SuppressLint({})
    public RecyclerView selectBlockActivitySelectblockrecycler;
    @BindView(R.id.selectBlockActivityPs_bar)
    @SuppressLint({})
    public ProgressBar selectBlockActivityPs_bar;
    @BindView(R.id.selectBlockActivityTv_no_data)
    @SuppressLint({})
    public TextView selectBlockActivityTv_no_data;

    boolean isAddMoreUnit = false;
    public String societyIdStr;
    public String societyId,societyAddress;


    boolean isAddMore = false;
    public AddMorePreferenceManager addMorePreferenceManager;

    @Override
    public int getContentView() {
        return R.layout.activity_select_block;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        addMorePreferenceManager = new AddMorePreferenceManager(this);
        // requireNonNull fails fast with a NullPointerException if no action bar is available,
        // before any extras are read.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and no request is made, so the views keep the state the
        // layout gives them.
        if (extras != null) {
            societyId = extras.getString("societyId");
            userType = extras.getString("type");
            from = extras.getString("from");
            baseUrl = extras.getString("baseUrl");
            apiKey = extras.getString("apiKey");
            societyAddress = extras.getString("societyAddress","");
            isAddMore = extras.getBoolean("isAddMore", false);
            isAddMoreUnit = extras.getBoolean("isAddMoreUnit", false);
            isSociety = extras.getBoolean("isSociety",false);
            // initCode sends societyIdStr to the server while the forwarding methods send
            // societyId; both come from the same "societyId" key.
            societyIdStr = extras.getString("societyId");
            // Loading state: the spinner is visible and the list and empty message are hidden
            // until a response is handled.
            selectBlockActivityPs_bar.setVisibility(View.VISIBLE);
            selectBlockActivitySelectblockrecycler.setVisibility(View.GONE);
            selectBlockActivityTv_no_data.setVisibility(View.GONE);



            baseUrl = extras.getString("baseUrl");
            apiKey = extras.getString("apiKey");


            type = extras.getString("type");
            ActionBar actionBar = getSupportActionBar();
            // The title joins two localized keys with a space, "select" then "block"; the leading
            // "" makes the expression a string concatenation whatever the getters return.
            if (isAddMore){
                actionBar.setTitle("" + addMorePreferenceManager.getJSONKeyStringObject("select") + " " + addMorePreferenceManager.getJSONKeyStringObject("block"));
            }else {
                actionBar.setTitle("" + preferenceManager.getJSONKeyStringObject("select") + " " + preferenceManager.getJSONKeyStringObject("block"));
            }

            initCode();
        }
    }


    private void initCode() {
        selectBlockActivityPs_bar.setVisibility(View.VISIBLE);
        selectBlockActivitySelectblockrecycler.setVisibility(View.GONE);
        String lngId;
        // The language id is taken from the same preference source that was chosen for the title.
        if (isAddMore)
            lngId =addMorePreferenceManager.getLanguageId();
        else
            lngId =preferenceManager.getLanguageId();
        // The request runs on the io scheduler and its results are observed on a fresh background
        // thread, not the main thread, which is why BlockSubscriber posts every result through
        // runOnUiThread; "getBlocks" is sent with the society id and language id.
        getCallSocietyWithCustomValue(baseUrl, apiKey).getBlockList("getBlocks", societyIdStr, lngId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new BlockSubscriber(this));
    }

    /**
     * Answer of the block request, shown on the UI thread by SelectBlockResponseRunnable (or
     * SelectBlockErrorRunnable on failure).
     */
    public static class BlockSubscriber extends Subscriber<Object> {
        /**
         * Strong reference to the activity whose views the posted runnables update; it is held for
         * as long as the subscription lives.
         */
        public final SelectBlockRegistrationActivity this$0;

        BlockSubscriber(SelectBlockRegistrationActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            this$0.runOnUiThread(new SelectBlockErrorRunnable(this));
        }

        @Override
        public void onNext(Object o) {
            // Each emission is cast to BlockResponse before being posted to the UI thread.
            this$0.runOnUiThread(new SelectBlockResponseRunnable(this, (BlockResponse) o));
        }
    }


    /**
     * Called once a unit is chosen on the non-family path; data is the block number text, and
     * blockId1 and blockName1 are sent as the fields hold them at that moment.
     */
    public void setUpData(String data, String floor_id, String unit_id, FloorUnitResponse.Unit uData) {
        Intent i = new Intent(SelectBlockRegistrationActivity.this, UserRegistrationActivity.class);
        i.putExtra("BlockNo", data);
        i.putExtra("blockId", blockId1);
        i.putExtra("blockName", blockName1);
        i.putExtra("floorId", floor_id);
        i.putExtra("unitId", unit_id);
        // isFamily false marks a plain registration; the two family variants below set it true.
        i.putExtra("isFamily", false);
        i.putExtra("societyId", societyId);
        i.putExtra("type", type);
        i.putExtra("from", from);
        i.putExtra("baseUrl", baseUrl);
        i.putExtra("apiKey", apiKey);
        i.putExtra("isAddMore", isAddMore);
        i.putExtra("isAddMoreUnit", isAddMoreUnit);
        i.putExtra("isSociety",isSociety);
        i.putExtra("societyAddress",societyAddress);

        // The unit travels as a Serializable in a separate bundle that putExtras merges into the
        // intent's extras under "unitData"; a null uData is stored as null.
        Bundle b = new Bundle();
        b.putSerializable("unitData", uData);
        i.putExtras(b);

        startActivity(i);
        // finish removes this screen, so going back from the registration form does not return
        // here.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow closes the screen, and the item is then still passed to the superclass
        // handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setUpDataTenantOnly(String data, String floor_id, String unit_id, FloorUnitResponse.Unit uData) {

    }

    /**
     * Same forwarding as setUpData, but flags a family-member registration that is not an owner's
     * family.
     */
    public void setUpDataFamily(String data, String floor_id, String unit_id, FloorUnitResponse.Unit uData) {
        Intent i = new Intent(SelectBlockRegistrationActivity.this, UserRegistrationActivity.class);
        i.putExtra("BlockNo", data);
        i.putExtra("blockId", blockId1);
        i.putExtra("blockName", blockName1);
        i.putExtra("floorId", floor_id);
        i.putExtra("unitId", unit_id);
        i.putExtra("isFamily", true);
        i.putExtra("isOwnerFamily", false);
        i.putExtra("societyId", societyId);
        // type is derived from the unit: status "1" in any case sends "0", and any other status
        // sends "1", so status "2" gives type "1"; with no unit, the incoming type is passed
        // through.
        if (uData != null) {
            if (uData.getUnitStatus().equalsIgnoreCase("1")) {
                i.putExtra("type", "0");

            } else {
                i.putExtra("type", "1");

            }
        } else {
            i.putExtra("type", type);

        }
        i.putExtra("from", from);
        i.putExtra("baseUrl", baseUrl);
        i.putExtra("apiKey", apiKey);
        i.putExtra("isAddMore", isAddMore);
        i.putExtra("isAddMoreUnit", isAddMoreUnit);
        i.putExtra("isSociety",isSociety);
        i.putExtra("societyAddress",societyAddress);
        Bundle b = new Bundle();
        b.putSerializable("unitData", uData);
        i.putExtras(b);
        startActivity(i);
        finish();
    }

    /**
     * Same as setUpDataFamily, including the unit-status to type mapping, except that
     * isOwnerFamily is true.
     */
    public void setUpDataOwnerFamily(String data, String floor_id, String unit_id, FloorUnitResponse.Unit uData) {
        Intent i = new Intent(SelectBlockRegistrationActivity.this, UserRegistrationActivity.class);
        i.putExtra("BlockNo", data);
        i.putExtra("blockId", blockId1);
        i.putExtra("blockName", blockName1);
        i.putExtra("floorId", floor_id);
        i.putExtra("unitId", unit_id);
        i.putExtra("isFamily", true);
        i.putExtra("isOwnerFamily", true);
        i.putExtra("societyId", societyId);
        if (uData != null) {
            if (uData.getUnitStatus().equalsIgnoreCase("1")) {
                i.putExtra("type", "0");

            } else {
                i.putExtra("type", "1");

            }
        } else {
            i.putExtra("type", type);

        }
        i.putExtra("from", from);
        i.putExtra("baseUrl", baseUrl);
        i.putExtra("apiKey", apiKey);
        i.putExtra("isAddMore", isAddMore);
        i.putExtra("isAddMoreUnit", isAddMoreUnit);
        i.putExtra("isSociety",isSociety);
        i.putExtra("societyAddress",societyAddress);
        Bundle b = new Bundle();
        b.putSerializable("unitData", uData);
        i.putExtras(b);
        startActivity(i);
        finish();
    }


}
