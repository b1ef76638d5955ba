/*
 * Shows the parent-details step of registration: five labelled inputs, a country code picker and a
 * relation spinner. Labels and spinner entries come from the language JSON held by
 * PreferenceManager, and the chosen relation is kept in selectedRelation. While its view exists,
 * the fragment is published in the static Delegate.parentDetailsFragment so other code can reach
 * its fields.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import org.jetbrains.annotations.NotNull;

public class ParentDetailsFragment extends Fragment {

    /*declare views*/
    @BindView(R.id.etParentFirstname)
    public EditText etParentFirstName;

    @BindView(R.id.etParentLastname)
    public EditText etParentLastname;

    @BindView(R.id.etParentEmailId)
    public EditText etParentEmailId;

    @BindView(R.id.tvRelation)
    public TextView tvRelation;

    @BindView(R.id.ccpParent)
    public CountryCodePicker ccpParent;

    @BindView(R.id.etParentMobile)
    public EditText etParentMobile;

    @BindView(R.id.spinnerRelation)
    public AppCompatSpinner spinnerRelation;

    /*object declaration*/
    public PreferenceManager preferenceManager;

    /*variable declaration*/
    public String selectedRelation = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parent_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run first, because every view field used below stays null until ButterKnife
        // fills it from this view.
        ButterKnife.bind(this, view);

        // Registered here and cleared in onDestroyView, so the shared reference only lives as long
        // as the view does.
        Delegate.parentDetailsFragment = ParentDetailsFragment.this;

        preferenceManager = new PreferenceManager(getContext());

        // Each hint is the localized label plus " *", which marks all five inputs as required.
        etParentFirstName.setHint(preferenceManager.getJSONKeyStringObject("parent_first_name") + " *");
        etParentLastname.setHint(preferenceManager.getJSONKeyStringObject("parent_last_name") + " *");
        etParentEmailId.setHint(preferenceManager.getJSONKeyStringObject("parent_email_id") + " *");
        etParentMobile.setHint(preferenceManager.getJSONKeyStringObject("parent_mobile_no") + " *");
        tvRelation.setHint(preferenceManager.getJSONKeyStringObject("relation") + " *");

        // The spinner's entries are the strings of the "relation_society" array, in that order.
        String[] relationArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
        Tools.setSpinnerValue(getActivity(), spinnerRelation, relationArray);

        spinnerRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the trimmed text of the chosen entry, not its position. Until a selection
                // is reported, the value stays "0".
                selectedRelation = spinnerRelation.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the reference only if it still points at this instance, so a newer fragment that
        // has registered itself in the meantime is not wiped out.
        if (Delegate.parentDetailsFragment == this) {
            Delegate.parentDetailsFragment = null;
        }
    }
}
