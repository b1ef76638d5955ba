/*
 * Read-only screen for one note. onCreate binds the views, titles the action bar with localized
 * "my_notes" text and fills the title, description, date and shared-with-admin label from intent
 * extras. The action bar's home arrow finishes the activity.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.Objects;

public class ViewNoteActivity extends AppCompatActivity {

    @BindView(R.id.viewNoteActivityTvTitle)
    public FincasysTextView viewNoteActivityTvTitle;
    public PreferenceManager preferenceManager;
    @BindView(R.id.viewNoteActivityTvDate)
    public FincasysTextView viewNoteActivityTvDate;
    @BindView(R.id.viewNoteActivityTvDescription)
    public FincasysTextView viewNoteActivityTvDescription;
    @BindView(R.id.viewNoteActivityTvSharedWithAdmin)
    public FincasysTextView viewNoteActivityTvSharedWithAdmin;
    public Tools tools;
    public RestCall call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_note);
        // Binding has to follow setContentView so the required views exist when they are looked
        // up.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        // requireNonNull throws a NullPointerException here if the theme provides no action bar,
        // rather than failing later at setTitle.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("my_notes"));
        // The REST service is built from the base URL, the key, the registered user id, and a
        // value that Tools.getCurrentPassword derives from the university id, the user id and the
        // stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // With no extras at all, the views keep the text the layout gives them. When extras exist
        // but a string key is missing, getStringExtra returns null and that null is set as the
        // text.
        if (getIntent().getExtras() != null) {
            viewNoteActivityTvTitle.setText(getIntent().getStringExtra("noteTitle"));
            viewNoteActivityTvDescription.setText(getIntent().getStringExtra("noteDescription"));
            viewNoteActivityTvDate.setText(getIntent().getStringExtra("noteDate"));
            // The label is shown only when "noteShareWithAdmin" is true; a missing extra defaults
            // to false, which hides it.
            if (getIntent().getBooleanExtra("noteShareWithAdmin", false))
                viewNoteActivityTvSharedWithAdmin.setVisibility(View.VISIBLE);
            else
                viewNoteActivityTvSharedWithAdmin.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish() is called, but the item still falls through to super, and super's
                // result is what gets returned.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
