/*
 * Screen where a user asks for a society to be added. onViewReady fills the title and hints with
 * localized strings from the inherited preferenceManager. The save button checks the name and
 * mobile fields and only then calls callApi. callApi wraps the form values and fixed fields as
 * text/plain request bodies and sends them through callCommonUrl.request_society. The response
 * goes to a subscriber built with this activity. The @BindView fields are filled by
 * RequestYourSocietyActivity_ViewBinding.
 */
package com.valderex.laspotech.selectsociety;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.NoGifEditText;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RequestYourSocietyActivity extends BaseActivityClass {

    /**
     * Supplies the country code with a leading plus, which is sent as its own part apart from the
     * mobile number.
     */
    @BindView(R.id.addRequestActivityCcp)
    public CountryCodePicker addRequestActivityCcp;

    @BindView(R.id.contactsFincasysEtName)
    public FincasysEditText contactsFincasysEtName;

    @BindView(R.id.contactsFincasysEtMobile)
    public FincasysEditText contactsFincasysEtMobile;

    @BindView(R.id.contactsFincasysEtEmail)
    public FincasysEditText contactsFincasysEtEmail;

    /**
     * Despite its name, this field holds the address: its hint is the address string, and its text
     * is sent as the address part.
     */
    @BindView(R.id.contactsFincasysEtFeedbackMassage)
    public NoGifEditText contactsFincasysEtFeedbackMassage;
    @BindView(R.id.contactsFincasysBtnFeedBackSave)
    public FincasysButton contactsFincasysBtnFeedBackSave;

    /**
     * Returns the layout that holds every view bound in this class.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_request_your_society;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // requireNonNull throws a NullPointerException when the activity has no action bar; the
        // two calls below rely on this check having passed.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("request_your_society"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        contactsFincasysEtName.setHint(preferenceManager.getJSONKeyStringObject("contact_person_name"));
        contactsFincasysEtMobile.setHint(preferenceManager.getJSONKeyStringObject("contact_person_mobile"));
        contactsFincasysEtEmail.setHint(preferenceManager.getJSONKeyStringObject("contact_person_email"));
        contactsFincasysEtFeedbackMassage.setHint(preferenceManager.getJSONKeyStringObject("address"));
        contactsFincasysBtnFeedBackSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The name is checked first and the mobile number second, with an error shown on
                // the first field that fails. The mobile number needs more than 7 characters:
                // "1234567" is rejected and "12345678" is accepted. Email and address are not
                // checked and may be sent empty.
                if (contactsFincasysEtName.getText().length() > 0){
                    if (contactsFincasysEtMobile.getText().length() > 7){
                        callApi();
                    }else contactsFincasysEtMobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_your_contact_mobile_number"));
                }else contactsFincasysEtName.setError(preferenceManager.getJSONKeyStringObject("please_enter_your_contact_name"));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home is the up arrow enabled in onViewReady. It closes this screen, and the item is
        // still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // The loading indicator is shown before the request bodies are built and sent.
        tools.showLoading();
        RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "request_society");
        RequestBody address = RequestBody.create(MediaType.parse("text/plain"), contactsFincasysEtFeedbackMassage.getText().toString());
        RequestBody contactPerson = RequestBody.create(MediaType.parse("text/plain"), contactsFincasysEtName.getText().toString());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), contactsFincasysEtEmail.getText().toString());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), contactsFincasysEtMobile.getText().toString());
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), addRequestActivityCcp.getSelectedCountryCodeWithPlus());
        // userId is a fixed value, not read from any field.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), "2");
        // Concatenating with an empty string always yields a String for the part.
        RequestBody device_name = RequestBody.create(MediaType.parse("text/plain"), "" + Build.BRAND);
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
        // The network call is subscribed on the io scheduler, and its results are delivered on a
        // new thread rather than the main thread.
        callCommonUrl.request_society(action, contactPerson, email, mobile, countryCode, address, device_name, userId, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new RequestYourSocietyActivity$2(this));
    }
}
