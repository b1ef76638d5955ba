/*
 * Shows a radio group of six residential property kinds, with labels read from PreferenceManager
 * by fixed keys, and reports the chosen kind to the hosting PropertyTypeActivity through
 * initButton with "0" and that label. onCreateView binds the views, creates the preference manager
 * and sets the labels. onViewCreated then, when from is TRUE, preselects the button whose label
 * matches the property's category and reports it, and only afterwards attaches the check
 * listeners. Views are released in onDestroyView. The host activity must be a
 * PropertyTypeActivity, or the casts fail.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivity;

public class ResidentPropertyTypesFragment extends Fragment {
    /**
     * Read only when from is TRUE; the no-argument constructor leaves both this and from null,
     * which skips that read.
     */
    private PropertyResponse.Property property;
    @BindView(R.id.rdFlatApartment)
    public RadioButton rdFlatApartment;
    @BindView(R.id.rdHouse)
    public RadioButton rdHouse;
    @BindView(R.id.rdVilla)
    public RadioButton rdVilla;
    @BindView(R.id.rdBuliderFloor)
    public RadioButton rdBuliderFloor;
    @BindView(R.id.rdStudioAppartment)
    public RadioButton rdStudioAppartment;
    @BindView(R.id.rdPentHouse)
    public RadioButton rdPentHouse;
    @BindView(R.id.rb_group)
    public
    RadioGroup rb_group;
    /**
     * Nullable flag; Boolean.TRUE.equals treats null the same as false.
     */
    public Boolean from;
    public PreferenceManager preferenceManager;
    private Unbinder unbinder;

    public ResidentPropertyTypesFragment() {
    }

    /**
     * Stores the flag and the property that onViewCreated uses to decide which button to
     * preselect.
     */
    public ResidentPropertyTypesFragment(Boolean from, PropertyResponse.Property property) {
        this.from = from;
        this.property=property;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resident_property_types, container, false);
        // Binding and the preference manager must exist before setData, which writes label text
        // into the bound buttons.
        unbinder = ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        setData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are not attached yet, so setChecked here fires none of them, and each
        // branch calls initButton itself. Example: a category equal, ignoring case, to the "villa"
        // label checks rdVilla and passes that label to initButton.
        if (Boolean.TRUE.equals(from)) {
            if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("house"))) {
                rdHouse.setChecked(true);
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("house"));
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("type_house"))) {
                rdFlatApartment.setChecked(true);
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("type_house"));
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("villa"))) {
                rdVilla.setChecked(true);
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("villa"));
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("builder_floor"))) {
                // A builder-floor category is preselected only when property_type is "0";
                // otherwise no button is checked and initButton is not called.
                if (property.getProperty_type().equalsIgnoreCase("0")) {
                    rdBuliderFloor.setChecked(true);
                    ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("builder_floor"));
                }
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("pent_house"))) {
                rdPentHouse.setChecked(true);
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("pent_house"));
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("studio_appartment"))) {
                rdStudioAppartment.setChecked(true);
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("studio_appartment"));
            }
        }
        // Attaching the listeners after the preselection keeps them from reporting that choice a
        // second time.
        reSetListenerData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so the Unbinder is nulled after use and a repeated
        // onDestroyView skips it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * setOnCheckedChangeListener replaces any earlier listener, so calling this again does not
     * stack callbacks. Checking a button reports its label to the activity; unchecking one clears
     * the whole group.
     */
    public void reSetListenerData() {
        rdFlatApartment.setOnCheckedChangeListener((view, selected) -> {
            if (selected) {
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("type_house"));
            } else {
                rb_group.clearCheck();
            }

        });
        rdHouse.setOnCheckedChangeListener((view, selected) -> {
            if (selected) {
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("house"));
            } else {
                rb_group.clearCheck();
            }

        });
        rdVilla.setOnCheckedChangeListener((view, selected) -> {
            if (selected) {
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("villa"));
            } else {
                rb_group.clearCheck();
            }

        });
        rdBuliderFloor.setOnCheckedChangeListener((view, selected) -> {
            if (selected) {
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("builder_floor"));
            } else {
                rb_group.clearCheck();
            }

        });
        rdStudioAppartment.setOnCheckedChangeListener((view, selected) -> {
            if (selected) {
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("studio_appartment"));
            } else {
                rb_group.clearCheck();
            }

        });
        rdPentHouse.setOnCheckedChangeListener((view, selected) -> {
            if (selected) {
                ((PropertyTypeActivity) requireActivity()).initButton("0", preferenceManager.getJSONKeyStringObject("pent_house"));
            } else {
                rb_group.clearCheck();
            }

        });
    }

    public void setData() {
        // Each label uses the same key that onViewCreated compares against and that the listeners
        // pass to initButton, so the shown text, the matched category and the reported value are
        // one string.
        rdFlatApartment.setText(preferenceManager.getJSONKeyStringObject("type_house"));
        rdHouse.setText(preferenceManager.getJSONKeyStringObject("house"));
        rdVilla.setText(preferenceManager.getJSONKeyStringObject("villa"));
        rdBuliderFloor.setText(preferenceManager.getJSONKeyStringObject("builder_floor"));
        rdStudioAppartment.setText(preferenceManager.getJSONKeyStringObject("studio_appartment"));
        rdPentHouse.setText(preferenceManager.getJSONKeyStringObject("pent_house"));
    }

    /**
     * Usable only while the view exists, since rb_group and the buttons are null before
     * onCreateView binds them and after onDestroyView unbinds them.
     */
    public void setResetData() {
        rb_group.clearCheck();
        reSetListenerData();
    }
}
