package com.valderex.laspotech.newTheme.contryCodePicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the selected country's calling code as "+234" and, on a tap, lets the user pick another
 * country from a list. Nigeria (+234) is selected until a caller or the user changes it.
 */
public class CountryCodePicker extends AppCompatTextView {
    // name code, phone code, name
    private static final String[][] COUNTRIES = {
            {"AU", "61", "Australia"}, {"BD", "880", "Bangladesh"}, {"BJ", "229", "Benin"},
            {"BR", "55", "Brazil"}, {"CM", "237", "Cameroon"},
            {"CN", "86", "China"}, {"CI", "225", "Cote d'Ivoire"}, {"EG", "20", "Egypt"},
            {"ET", "251", "Ethiopia"}, {"FR", "33", "France"}, {"GM", "220", "Gambia"},
            {"DE", "49", "Germany"}, {"GH", "233", "Ghana"}, {"IN", "91", "India"},
            {"IE", "353", "Ireland"}, {"IT", "39", "Italy"}, {"JP", "81", "Japan"},
            {"KE", "254", "Kenya"}, {"KW", "965", "Kuwait"}, {"LR", "231", "Liberia"},
            {"MY", "60", "Malaysia"}, {"MA", "212", "Morocco"}, {"NP", "977", "Nepal"},
            {"NL", "31", "Netherlands"}, {"NZ", "64", "New Zealand"}, {"NE", "227", "Niger"},
            {"NG", "234", "Nigeria"}, {"OM", "968", "Oman"}, {"PK", "92", "Pakistan"},
            {"QA", "974", "Qatar"}, {"RW", "250", "Rwanda"}, {"SA", "966", "Saudi Arabia"},
            {"SN", "221", "Senegal"}, {"SL", "232", "Sierra Leone"}, {"SG", "65", "Singapore"},
            {"ZA", "27", "South Africa"}, {"ES", "34", "Spain"}, {"LK", "94", "Sri Lanka"},
            {"TZ", "255", "Tanzania"}, {"TG", "228", "Togo"}, {"UG", "256", "Uganda"},
            {"AE", "971", "United Arab Emirates"}, {"GB", "44", "United Kingdom"},
            {"US", "1", "United States"}, {"ZM", "260", "Zambia"}, {"ZW", "263", "Zimbabwe"}};

    private int selected;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCountryForPhoneCode(234);
        setOnClickListener(v -> {
            String[] names = new String[COUNTRIES.length];
            for (int i = 0; i < COUNTRIES.length; i++) {
                names[i] = COUNTRIES[i][2] + " (+" + COUNTRIES[i][1] + ")";
            }
            new AlertDialog.Builder(getContext())
                    .setItems(names, (dialog, which) -> select(which))
                    .show();
        });
    }

    private void select(int index) {
        selected = index;
        setText(getSelectedCountryCodeWithPlus());
    }

    /**
     * Selects the first listed country with this calling code; an unknown code keeps the current
     * country.
     */
    public void setCountryForPhoneCode(int phoneCode) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][1].equals(String.valueOf(phoneCode))) {
                select(i);
                return;
            }
        }
    }

    public String getSelectedCountryCode() {
        return COUNTRIES[selected][1];
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + COUNTRIES[selected][1];
    }

    /**
     * The country list has no search box, so there is no keyboard to pop up.
     */
    public void setKeyboardAutoPopOnSearch(boolean autoPop) {
    }
}
