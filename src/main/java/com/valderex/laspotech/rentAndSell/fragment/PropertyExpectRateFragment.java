/*
 * Collects the price step of a rent-or-sell property form: expected price, price per square foot,
 * other charges, maintenance charges with their period, deposit, stamp duty and negotiability.
 * When propertyFor is "1", the deposit, maintenance and period inputs are hidden; any other value
 * hides the stamp-duty and per-square-foot inputs. When from is true, the inputs are prefilled
 * from the given property by splitting its formatted strings. Continue checks the price, passes
 * all values to PropertyLocationActivity.setPropertyRate and moves on to PropertyImageFragment.
 * Hints, labels and spinner entries are read as localized strings from PreferenceManager.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.PropertyLocationActivity;

import java.util.StringTokenizer;

public class PropertyExpectRateFragment extends Fragment {


    @BindView(R.id.edtEnterPrice)
    public EditText edtEnterPrice;
    @BindView(R.id.tvPriceExpect)
    public FincasysTextView tvPriceExpect;
    @BindView(R.id.edtPriceSqft)
    public EditText edtPriceSqft;
    @BindView(R.id.edtOtherChanges)
    public EditText edtOtherChanges;
    @BindView(R.id.edtManageChanges)
    public EditText edtManageChanges;
    @BindView(R.id.spMonthly)
    public Spinner spMonthly;
    @BindView(R.id.edtDeposite)
    public EditText edtDeposite;
    @BindView(R.id.cb_stemp)
    public CheckBox cb_stemp;
    @BindView(R.id.cb_nogosiable)
    public CheckBox cb_nogosiable;
    @BindView(R.id.btn_continue)
    public Button btn_continue;
    /**
     * propertyFor selects the layout branch; when from is true, property must be non-null because
     * the update flow reads it without checks.
     */
    private String propertyFor;
    public PreferenceManager preferenceManager;
    /**
     * These hold "Include"/"Exclude" and "Yes"/"No". onViewCreated sets their defaults, the
     * checkbox listeners update them, and setBtnContinue reads them.
     */
    private String stapData, nagotiable;
    private PropertyResponse.Property property;
    /**
     * This is a boxed value that if (from) unboxes, so a null passed to the constructor would
     * throw there.
     */
    private Boolean from = false;

    public PropertyExpectRateFragment(String propertyFor, PropertyResponse.Property property, Boolean from) {
        this.propertyFor = propertyFor;
        this.property = property;
        this.from = from;
    }

    /**
     * With this constructor propertyFor stays null and from stays false, so onViewCreated takes
     * the non-"1" branch and prefills nothing.
     */
    public PropertyExpectRateFragment() {
    }

    /**
     * Selects the first entry whose text equals the value exactly, case-sensitive; if nothing
     * matches, the current selection is left unchanged.
     */
    private void selectSpinnerValue(Spinner spinner, String myServiceType) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(myServiceType)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        rootView = inflater.inflate(R.layout.fragment_property_expect_rate, container, false);
        ButterKnife.bind(this, rootView);
        // preferenceManager must exist before setData runs. setData also fills the spinner, which
        // must happen before onViewCreated selects a saved period.
        preferenceManager = new PreferenceManager(requireActivity());
        setData();

        // For example, a stored currency of "USD" gives "(USD)" followed by the localized label.
        tvPriceExpect.setText("(" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")" + preferenceManager.getJSONKeyStringObject("price_expect"));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null propertyFor goes to the else branch, like any value other than "1".
        if (propertyFor != null && propertyFor.equalsIgnoreCase("1")) {
            edtDeposite.setVisibility(View.GONE);
            edtManageChanges.setVisibility(View.GONE);
            spMonthly.setVisibility(View.GONE);

            if (from) {
                // update flow
                edtEnterPrice.setText(property.getExpected_price_edit());
                edtOtherChanges.setText(property.getOther_charges_edit());

                // Whitespace-only values are skipped. For example, "sqft/75)" splits on "/" into
                // "sqft" and "75)"; the first token is only logged, and the second is cut at ")"
                // to give "75" for the per-square-foot field. With no "/", the field stays empty.
                if (property.getProperty_area_super() != null && !property.getProperty_area_super().isEmpty() && property.getProperty_area_super().trim().length() > 0) {

                    StringTokenizer stringTokenizer = new StringTokenizer(property.getProperty_area_super(), "/");
                    if (stringTokenizer.hasMoreTokens()) {
                        String type = stringTokenizer.nextToken();
                        Tools.log("@@@", "onViewCreated: " + type);

                        if (stringTokenizer.hasMoreTokens()) {
                            String sqft = stringTokenizer.nextToken();
                            StringTokenizer tokenizer = new StringTokenizer(sqft, ")");
                            if (tokenizer.hasMoreTokens()) {
                                String sq = tokenizer.nextToken();
                                edtPriceSqft.setText(sq);
                            }
                        }
                    }
                }
                // getStampDuaty is read without a null check, so the update flow for this branch
                // needs it to be non-null.
                if (property.getStampDuaty().equalsIgnoreCase("0")) {
                    // stamp duty included
                    cb_stemp.setChecked(true);
                    stapData = "Include";
                } else {
                    // stamp duty excluded
                    cb_stemp.setChecked(false);
                    stapData = "Exclude";
                }
            }
        } else {
            cb_stemp.setVisibility(View.GONE);
            edtPriceSqft.setVisibility(View.GONE);
            if (from) {
                // update flow
                edtEnterPrice.setText(property.getExpected_price_edit());
                edtOtherChanges.setText(property.getOther_charges_edit());
                edtDeposite.setText(property.getDeposit());


                // The regex needs a digit after any leading letters and spaces. For example,
                // "500(Monthly)" splits on "(" into "500" for the field and "Monthly)"; that is
                // cut at ")" to "Monthly", which is then selected in the spinner. A value with no
                // "(" fills only the field. A value with no digits, such as "Monthly", leaves
                // everything blank.
                if (property.getMaintence() != null && !property.getMaintence().isEmpty() && property.getMaintence().trim().length() > 0 && property.getMaintence().matches("[a-zA-Z ]*\\d+.*")) {

                    StringTokenizer stringTokenizer = new StringTokenizer(property.getMaintence(), "(");

                    String chanres = null;
                    String type = null;
                    if (stringTokenizer.countTokens() > 1) {
                        chanres = stringTokenizer.nextToken();
                        type = stringTokenizer.nextToken();

                    } else {
                        chanres = stringTokenizer.nextToken();

                    }

                    edtManageChanges.setText(chanres);
                    if (type != null) {
                        StringTokenizer typeTokenizer = new StringTokenizer(type, ")");
                        String val = typeTokenizer.nextToken();
                        selectSpinnerValue(spMonthly, val);
                    }
                }
            }
        }

        // "Exclude" is the default for new listings and for the non-"1" branch, where the prefill
        // above never sets a value.
        if (stapData == null) {
            stapData = "Exclude";
        }
        // This starts as "Yes" in every flow and changes only when the negotiable box is toggled;
        // the box's initial checked state is not read.
        nagotiable = "Yes";

        // The listeners are attached after the prefill, so the setChecked calls above do not
        // trigger them; that is why stapData is set directly there.
        cb_stemp.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                stapData = "Include";
            } else {
                stapData = "Exclude";
            }
        });

        cb_nogosiable.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                nagotiable = "Yes";
            } else {
                nagotiable = "No";
            }
        });

        // This allows at most one decimal point. Once the text contains ".", the key listener
        // accepts only digits, and deleting the dot accepts "." again. For example, after "12." a
        // second "." is rejected.
        edtEnterPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    edtEnterPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtEnterPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The per-square-foot, other-charges, maintenance and deposit watchers apply the same
        // single-dot rule as the price field.
        edtPriceSqft.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    edtPriceSqft.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtPriceSqft.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtOtherChanges.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    edtOtherChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtOtherChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtManageChanges.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    edtManageChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtManageChanges.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtDeposite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    edtDeposite.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtDeposite.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Text that cannot be parsed, including an empty string, becomes 0, so the price check treats
     * it the same as a zero price. For example, "abc" gives 0 and "12.5" gives 12.5.
     */
    private float parsePrice(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.btn_continue})
    public void setBtnContinue() {
        // Commas are removed before parsing. For example, "1,200" becomes 1200.0 and passes, while
        // "", "0" or "-5" show the enter_price toast.
        if ((edtEnterPrice.getText() == null) || (edtEnterPrice.getText().length() == 0) || (edtEnterPrice.getText().length() <= 0) || (parsePrice(edtEnterPrice.getText().toString().replaceAll(",", "")) <= 0)) {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_price"), VariableBag.ERROR);
            edtEnterPrice.setFocusable(true);
        } else {
            // Only the price has commas removed; every other value is passed exactly as typed.
            String exp_price = edtEnterPrice.getText().toString().replace(",", "");
            // The sale branch sends deposit "0" with stapData, and the other branch sends the
            // deposit text with an empty stamp value. Both always send maintenance as text plus
            // the spinner item in brackets, even when those inputs are hidden. For example, "500"
            // with "Monthly" gives "500(Monthly)", the same shape the update flow splits.
            if ("1".equalsIgnoreCase(propertyFor)) {
                ((PropertyLocationActivity) requireActivity()).setPropertyRate(exp_price, edtPriceSqft.getText().toString(), edtOtherChanges.getText().toString(), edtManageChanges.getText().toString() + "(" + spMonthly.getSelectedItem().toString() + ")", "0", stapData, nagotiable);
                ((PropertyLocationActivity) requireActivity()).addFrag(new PropertyImageFragment(property, from), "90", 90);
            } else {
                ((PropertyLocationActivity) requireActivity()).setPropertyRate(exp_price, edtPriceSqft.getText().toString(), edtOtherChanges.getText().toString(), edtManageChanges.getText().toString() + "(" + spMonthly.getSelectedItem().toString() + ")", edtDeposite.getText().toString(), "", nagotiable);
                ((PropertyLocationActivity) requireActivity()).addFrag(new PropertyImageFragment(property, from), "90", 90);
            }

        }
    }

    /**
     * onCreateView calls this right after binding. Besides hints and labels, it fills the period
     * spinner that the update flow later selects from.
     */
    public void setData() {
        edtEnterPrice.setHint(preferenceManager.getJSONKeyStringObject("enter_price"));
        edtPriceSqft.setHint(preferenceManager.getJSONKeyStringObject("price_sqft"));
        edtOtherChanges.setHint(preferenceManager.getJSONKeyStringObject("other_charges"));
        edtDeposite.setHint(preferenceManager.getJSONKeyStringObject("deposit_charges"));
        edtManageChanges.setHint(preferenceManager.getJSONKeyStringObject("maintenance_changes"));

        cb_stemp.setText(preferenceManager.getJSONKeyStringObject("stamp_duty_included"));
        cb_nogosiable.setText(preferenceManager.getJSONKeyStringObject("negotiable"));
        btn_continue.setText(preferenceManager.getJSONKeyStringObject("Continue"));

        // The spinner entries come from the stored JSON array under "type".
        String[] type = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("type"));
        Tools.setSpinnerValue(getContext(), spMonthly, type);
    }

}
