/*
 * Shows one lost-or-found item passed in the launching Intent and lets the viewer chat with the
 * poster, or, if the viewer posted it, delete or edit it. onCreate binds the views, builds the
 * preference helper and REST client, fills the fixed captions through setData, then reads the
 * serialized item and decides what to show and which buttons appear. The click handlers btn_chat,
 * btn_delete and fabEditLostFound all read the data field set there, so they depend on onCreate
 * having found a "data" extra. Captions and titles are strings looked up by key in
 * PreferenceManager, such as "delete", "chat" and "private".
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.LostFoundResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LostFoundDetailsActivity extends AppCompatActivity {

    @BindView(R.id.lost_found_activity_iv_img)
    public PorterShapeImageView iv_img;

    @BindView(R.id.lost_found_activity_tv_title)
    public TextView tv_title;

    @BindView(R.id.addlostandfound_tvItem)
    public TextView addlostandfound_tvItem;

    @BindView(R.id.addlostandfound_tvName)
    public TextView addlostandfound_tvName;

    @BindView(R.id.addlostandfound_tvmobile)
    public TextView addlostandfound_tvmobile;

    @BindView(R.id.lost_found_activity_tv_desc)
    public TextView tv_desc;

    @BindView(R.id.addlostandfound_tvdescription)
    public TextView addlostandfound_tvdescription;

    @BindView(R.id.lost_found_activity_tv_name)
    public TextView tv_name;

    @BindView(R.id.lost_found_activity_tv_mobile)
    public TextView tv_mobile;

    @BindView(R.id.lost_found_activity_btn_delete)
    public Button btn_delete;

    @BindView(R.id.lost_found_activity_btn_chat)
    public Button btn_chat;
    @BindView(R.id.lost_found_activity_fabEditLostFound)
    public FloatingActionButton fabEditLostFound;
    @BindView(R.id.tv_details)
    public FincasysTextView tv_details;


    /**
     * Item being shown, read from the "data" extra in onCreate; it stays null when the extra is
     * missing, and every click handler reads it.
     */
    public LostFoundResponse.Lostfound data;
    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;
    public FincasysDialog fincasysDialog;

    /**
     * Fills the fixed captions and button texts from PreferenceManager strings, so it must run
     * after preferenceManager is created in onCreate.
     */
    private void setData() {
        addlostandfound_tvItem.setText(preferenceManager.getJSONKeyStringObject("item"));
        addlostandfound_tvdescription.setText(preferenceManager.getJSONKeyStringObject("description"));
        addlostandfound_tvmobile.setText(preferenceManager.getJSONKeyStringObject("mobile_no"));
        addlostandfound_tvName.setText(preferenceManager.getJSONKeyStringObject("name"));
        btn_delete.setText(preferenceManager.getJSONKeyStringObject("delete"));
        btn_chat.setText(preferenceManager.getJSONKeyStringObject("chat"));
        tv_details.setText(preferenceManager.getJSONKeyStringObject("contact_info"));


    }


    @OnClick(R.id.lost_found_activity_btn_chat)
    public void btn_chat() {

        // The poster is the chat peer. When isUser() is true they are sent as a "Resident" with
        // their block name and public-mobile flag. Otherwise the peer goes as "gaurd", with the
        // block name fixed to "Gatekeeper", sentTo "1" and publicMobile forced to "1".
        if (data != null && data.isUser()) {
            Intent intent = new Intent(this, ChatViewActivity.class);
            intent.putExtra("userType", "Resident");
            intent.putExtra("userId", data.getUserId());
            intent.putExtra("userProfile", data.getUserProfilePic());
            intent.putExtra("userName", data.getUserFullName());
            intent.putExtra("from", "1");
            intent.putExtra("sentTo", "0");
            intent.putExtra("block_name", data.getBlockName());
            intent.putExtra("recidentMobile", data.getUserMobile());
            intent.putExtra("publicMobile", data.getPublic_mobile());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ChatViewActivity.class);
            intent.putExtra("userType", "gaurd");
            intent.putExtra("userId", data.getUserId());
            intent.putExtra("userProfile", data.getUserProfilePic());
            intent.putExtra("userName", data.getUserFullName());
            intent.putExtra("block_name", "Gatekeeper");
            intent.putExtra("sentTo", "1");
            intent.putExtra("recidentMobile", data.getUserMobile());
            intent.putExtra("publicMobile", "1");
            startActivity(intent);


        }
    }

    /**
     * Asks for confirmation before deleting. The dialog cannot be cancelled, so only its two
     * buttons close it: cancel just dismisses it, and confirm hands off to
     * LostFoundDetailsActivity$1, which is built with this activity.
     */
    @OnClick(R.id.lost_found_activity_btn_delete)
    public void btn_delete() {

        fincasysDialog = new FincasysDialog(this, 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));

        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(new LostFoundDetailsActivity$1(this));


        fincasysDialog.show();


    }

    /**
     * Passes the current title, description, image, type and id to EditLostAndFoundActivity, then
     * finishes this screen so going back from the editor does not return to the values shown
     * before the edit.
     */
    @OnClick(R.id.lost_found_activity_fabEditLostFound)
    public void fabEditLostFound() {
        Intent intent = new Intent(this, EditLostAndFoundActivity.class);
        intent.putExtra("title", data.getLostFoundTitle());
        intent.putExtra("desc", data.getLostFoundDescription());
        intent.putExtra("image", data.getLostFoundImage());
        intent.putExtra("type", data.getLostFoundType());
        intent.putExtra("id", data.getLostFoundMasterId());
        startActivity(intent);
        finish();
    }

    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_found_details);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();


        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        preferenceManager = new PreferenceManager(this);
        // Builds the REST client from the main URL and key, the registered user id, and a password
        // that Tools derives from the university id, the user id and the stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // setData runs before the bundle is read because it uses only preference strings, not the
        // item.
        setData();

        if (bundle != null) {
            // Everything below is skipped when the extra is missing or holds no item, leaving the
            // title, name and buttons as the layout defines them.
            data = (LostFoundResponse.Lostfound) bundle.getSerializable("data");

            if (data != null) {
                Tools.displayImage(this, iv_img, data.getLostFoundImage());
                iv_img.setOnClickListener(new LostFoundDetailsImageClickListener(this));

                tv_title.setText(Tools.toCamelCase(data.getLostFoundTitle()));
                tv_desc.setText(data.getLostFoundDescription());
                tv_name.setText(data.getUserFullName() + " (" + data.getBlockName() + ") ");

                // The mobile number is shown when the poster marked it public ("0") or when the
                // viewer is the poster. For example, public_mobile "1" with a different user id
                // shows the "private" text instead.
                if (data.getPublic_mobile() != null && data.getPublic_mobile().equalsIgnoreCase("0")) {
                    tv_mobile.setText(data.getUserMobile());
                } else if (data.getUserId() != null && data.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                    tv_mobile.setText(data.getUserMobile());
                } else {
                    tv_mobile.setText(preferenceManager.getJSONKeyStringObject("private"));
                }


                // Only the poster, and only when isUser() is true, gets delete and edit; chat is
                // hidden because the peer would be the viewer themself.
                if (data.getUserId() != null && data.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && data.isUser()) {
                    btn_delete.setVisibility(View.VISIBLE);
                    btn_chat.setVisibility(View.GONE);
                    fabEditLostFound.setVisibility(View.VISIBLE);

                } else {
                    btn_delete.setVisibility(View.GONE);
                    fabEditLostFound.setVisibility(View.GONE);
                    // When getMenuChat() is true, the chat button is hidden outright; otherwise it
                    // is shown except in the case noted below.
                    if (!preferenceManager.getMenuChat()) {
                        // chat is hidden when the viewer's user type is "1", the poster's is "0" and tenant view is "1"
                        if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("1") && data.getUser_type().equalsIgnoreCase("0")) {


                            // For this pairing of user types, any tenant_view value other than
                            // "1", such as "0", leaves chat visible.
                            if (data.getTenant_view().equalsIgnoreCase("1")) {

                                btn_chat.setVisibility(View.GONE);
                            } else {
                                btn_chat.setVisibility(View.VISIBLE);

                            }

                        } else {
                            btn_chat.setVisibility(View.VISIBLE);

                        }
                    } else {
                        btn_chat.setVisibility(View.GONE);
                    }
                }


                // The type is compared without regard to case, so "found" or "FOUND" also selects
                // the Item_found title; any other type, including "Lost", gets Item_lost.
                if (data.getLostFoundType().equalsIgnoreCase("Found")) {
                    Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize(preferenceManager.getJSONKeyStringObject("Item_found")));
                } else {
                    Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize(preferenceManager.getJSONKeyStringObject("Item_lost")));
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action-bar up arrow enabled in onCreate arrives as android.R.id.home and closes the
        // screen; the call still falls through to super for other items.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
