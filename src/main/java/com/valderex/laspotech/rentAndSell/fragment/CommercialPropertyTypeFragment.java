/*
 * Shows four commercial property categories as radio buttons and reports the chosen one's label to
 * the hosting PropertyTypeActivity through initButton("1", label). The labels are localized
 * strings read from PreferenceManager. onCreateView binds the views and fills in the labels. When
 * the fragment was built for an existing property, onViewCreated then pre-selects the matching
 * button and reports it, all before any listener is attached. Listeners are attached last, and
 * setResetData clears the choice and attaches them again.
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

public class CommercialPropertyTypeFragment extends Fragment {

    private PropertyResponse.Property property;
    /**
     * Set only by the two-argument constructor. The no-arg constructor leaves it null, which
     * onViewCreated treats the same as false, so no category is pre-selected.
     */
    public Boolean from;

    public CommercialPropertyTypeFragment() {
    }

    @BindView(R.id.rdOffice)
    public RadioButton rdOffice;
    @BindView(R.id.rdRshop)
    public RadioButton rdRshop;
    @BindView(R.id.rdWarehouse)
    public RadioButton rdWarehouse;
    @BindView(R.id.rdBuliderFloor)
    public RadioButton rdBuliderFloor;
    @BindView(R.id.rb_group)
    public RadioGroup rb_group;

    /**
     * property must be non-null whenever aBoolean is TRUE, because onViewCreated reads its
     * category and type without a null check.
     */
    public CommercialPropertyTypeFragment(Boolean aBoolean, PropertyResponse.Property property) {
        from = aBoolean;
        this.property = property;
    }

    public PreferenceManager preferenceManager;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_commercial_property_type, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields. preferenceManager has
        // to exist before setData runs, since setData reads every label from it.
        unbinder = ButterKnife.bind(this, v);
        preferenceManager = new PreferenceManager(getContext());
        setData();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the Unbinder after use stops a second onDestroyView from calling unbind again,
        // which would throw because the bindings are already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The stored category is compared, ignoring case, with the same localized labels that
        // setData puts on the buttons, so the check finds the button whose text the category
        // matches. A category matching none of them leaves every button unchecked and initButton
        // uncalled.
        if (Boolean.TRUE.equals(from)) {
            if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("office"))) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("office"));
                rdOffice.setChecked(true);
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("retail_shop"))) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("retail_shop"));
                rdRshop.setChecked(true);
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("warehouse"))) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("warehouse"));
                rdWarehouse.setChecked(true);
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("commercial_builder_floor"))&&property.getProperty_type().equalsIgnoreCase("1")){
                rdBuliderFloor.setChecked(true);
                ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("commercial_builder_floor"));
            }
        }

        // The listeners are attached only after the pre-selection above, so those setChecked calls
        // don't fire them and initButton runs once per match.
        resetDataListner();
    }

    public void resetDataListner() {
        rdOffice.setOnCheckedChangeListener((buttonView, checked) -> {
            // Inside the radio group, the button losing its check also fires with checked false.
            // That call is ignored, so each change sends a single initButton call carrying the
            // button's current text.
            if (checked) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", rdOffice.getText().toString());
            }
        });

        rdRshop.setOnCheckedChangeListener(new CommercialRetailShopListener(this));

        rdWarehouse.setOnCheckedChangeListener(new CommercialWarehouseListener(this));

        rdBuliderFloor.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", rdBuliderFloor.getText().toString());
            }
        });
    }

    /**
     * Uses the same preference keys that onViewCreated compares against, so the button texts and
     * stored categories share one vocabulary.
     */
    public void setData() {
        rdOffice.setText(preferenceManager.getJSONKeyStringObject("office"));
        rdRshop.setText(preferenceManager.getJSONKeyStringObject("retail_shop"));
        rdWarehouse.setText(preferenceManager.getJSONKeyStringObject("warehouse"));
        rdBuliderFloor.setText(preferenceManager.getJSONKeyStringObject("commercial_builder_floor"));
    }

    public void setResetData() {
        // clearCheck only delivers checked false, which the office and builder-floor listeners
        // ignore, so clearing sends nothing from them to the activity.
        rb_group.clearCheck();
        resetDataListner();
    }

}
