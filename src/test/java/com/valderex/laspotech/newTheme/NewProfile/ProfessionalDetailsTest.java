/*
 * Drives the professional-info flow end to end under Robolectric: the profile fragment starts
 * ProfessionalInfoActivity, whose edit button's intent is captured once and reused to build two
 * ProfessionalDetailsActivity screens that are saved in turn. The first save is attempted before
 * any employment type is chosen and must be rejected with a toast. The type and industry pickers
 * are then driven through rows of their dialogs' RecyclerView. After the second save, a fresh
 * ProfessionalInfoActivity is polled until it shows the later company name. Its view tree is then
 * checked section by section with static helpers that walk each view's parents upward.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Professional details against the stand-in backend, from my profile's professional info: saved twice from its edit button
 * (the first try without an employment type; its labels each over their field; a student's form without the company fields), the info screen then shows the latest company
 * and its logo, each label and value in its section under its heading.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalDetailsTest extends AppTestBase {
    @Test
    public void saveProfessionalDetailsTwiceAndShowThem() throws Exception {
        // The profile fragment is hosted in a HomepageActivity, and tapping the professional-info
        // row starts an activity that the next line reads back from that host's shadow.
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        tapShowing(profile.requireView(), language.getString("professional_info"));
        // Robolectric does not launch started activities itself, so the intent is taken from the
        // host's shadow and built and set up by hand; every screen below is opened the same way.
        ProfessionalInfoActivity info = Robolectric.buildActivity(ProfessionalInfoActivity.class, shadowOf(profile.requireActivity()).getNextStartedActivity()).setup().get();
        info.professionalInfoActivityFabEdit.performClick();
        // The edit intent is kept so both detail screens are built from the same extras;
        // getNextStartedActivity takes it off the queue, so it could not be read a second time.
        Intent edit = shadowOf(info).getNextStartedActivity();
        ProfessionalDetailsActivity first = Robolectric.buildActivity(ProfessionalDetailsActivity.class, edit).setup().get();
        // Nothing has been chosen yet, so the save must stop at the employment-type check, and the
        // latest toast carries that localized message.
        first.professionalDetailsActivityBtn_save.performClick();
        assertEquals(language.getString("please_select_employment_type"), ShadowToast.getTextOfLatestToast());

        pickType(first, "Student");      // a student's form shows no company field: none of them is sent
        companyFields(first, false);
        // Switching back to Employed must bring every company field back and put the chosen label
        // into the type row's title text.
        pickType(first, "Employed");
        assertEquals("Employed", first.professionalDetailsActivityTvEmpTitle.getText().toString());
        companyFields(first, true);
        // each label stands just over its field (the chosen type in the row that picks it); the industry list is a dialog's width
        assertLabels(first.professionalDetailsActivityTvEmpTypeTitle, first.professionalDetailsActivityTvEmpTitle);
        assertLabels(first.professionalDetailsActivityTvCompnNameTitle, first.professionalDetailsActivityEt_company_name);
        assertLabels(first.professionalDetailsActivityTvDesignationTitle, first.professionalDetailsActivityEt_company_designation);
        assertLabels(first.professionalDetailsActivityTvEmailAddrTitle, first.professionalDetailsActivityEt_email);
        assertLabels(first.professionalDetailsActivityTvAddressTitle, first.professionalDetailsActivityEt_company_address);
        first.professionalDetailsActivityLin_industry.performClick();
        // The main looper is idled for a second so the industry dialog is built and laid out
        // before its window width is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.view.View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 280dp is converted to pixels with the display density; at density 2.0, for example, the
        // dialog's decor view must be at least 560 px wide.
        assertTrue(list.getWidth() >= 280 * list.getResources().getDisplayMetrics().density); // a list dialog has the dialogs' width
        // Before Other is chosen, the free-text industry field is not shown; the Other row is then
        // found by its radio button's text in the same dialog list id the type picker uses.
        assertFalse(first.professionalDetailsActivityEtProfessionCategoryOther.isShown());
        rowScrolled(ShadowDialog.getLatestDialog().findViewById(R.id.dialogProfessionalSelectRv), R.id.select_emp_type_rb, "Other").performClick();
        // the industry typed for Other shows, under its title, only then
        assertTrue(first.professionalDetailsActivityEtProfessionCategoryOther.isShown());
        assertLabels(first.professionalDetailsActivityProfCatNameTitle, first.professionalDetailsActivityEtProfessionCategoryOther);
        // save types the company name, clicks save and returns only once the screen is finishing.
        save(first, "Acme Ltd");

        // A second screen built from the same edit intent saves over the first company.
        ProfessionalDetailsActivity second = Robolectric.buildActivity(ProfessionalDetailsActivity.class, edit).setup().get();
        // A 64 by 48 PNG is written into the app's cache directory so the logo picker has a real,
        // decodable file to return.
        File logo = new File(second.getCacheDir(), "globex-logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(second, second.professionalDetailsActivityTvSelectLogo, logo);
        save(second, "Globex Inc");
        // Built without an intent, the info screen loads the saved details itself; polling for the
        // second company name shows that the later save is the one kept.
        ProfessionalInfoActivity shown = Robolectric.buildActivity(ProfessionalInfoActivity.class).setup().get();
        waitFor(() -> shown.professionalInfoActivityTvCompanyName.getText().toString().equals("Globex Inc"));
        assertEquals("Employed", shown.professionalInfoActivityTvEmployeementType.getText().toString());
        assertEquals(View.VISIBLE, shown.professionalInfoActivityIvCompanyLogo.getVisibility()); // the saved logo
        // the data part holds the sections, each under its heading, each label and value in its section
        ProfessionalInfoActivity page = shown;
        // Each heading is checked against its section container with the same assertLabels used
        // for labels and fields on the edit form.
        assertLabels(page.professionalInfoActivityTv_profession_info, page.professionalInfoActivityLin_pro_info);
        assertLabels(page.professionalInfoActivityTv_company_name, page.professionalInfoActivityLin_company_info);
        assertLabels(page.professionalInfoActivityTv_descibe, page.professionalInfoActivityLin_describe_info);
        // The professional section must be a direct child of the data container, not merely nested
        // somewhere below it.
        assertEquals(page.professionalInfoActivityLlData, page.professionalInfoActivityLin_pro_info.getParent());
        // holds walks each view's parent chain, so a view may sit in any row nested inside the
        // section.
        holds(page.professionalInfoActivityLin_pro_info, page.professionalInfoActivityTvEmployeeTypeTitle, page.professionalInfoActivityTvEmployeementType);
        holds(page.professionalInfoActivityLin_industry_name, page.professionalInfoActivityTvIndustry, page.professionalInfoActivityTvProfessionCategory);
        holds(page.professionalInfoActivityLin_profession_type, page.professionalInfoActivityTvProfessionTypeTitel, page.professionalInfoActivityTvProfessionType);
        holds(page.professionalInfoActivityLin_company_info, page.professionalInfoActivityTvCompanyName, page.professionalInfoActivityTvDesignation,
                page.professionalInfoActivityTvContactNo, page.professionalInfoActivityTvEmailAddress, page.professionalInfoActivityTvWebsite, page.professionalInfoActivityIvCompanyLogo);
        holds(page.professionalInfoActivityLin_tv_keyword, page.professionalInfoActivityTvMaxFiveKeyword, page.professionalInfoActivityTvSearchKeyword);
        holds(page.professionalInfoActivityLin_describe_info, page.professionalInfoActivityTvMoreAboutProfessionTitle, page.professionalInfoActivityTvMoreAboutProfession);
    }

    /**
     * Opens the employment-type dialog from its row and idles the main looper so the dialog and
     * its list exist. It then clicks the row that rowScrolled finds with the given text in its
     * select_emp_type_rb.
     */
    private static void pickType(ProfessionalDetailsActivity details, String type) {
        details.professionalDetailsActivityLinEmpType.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.dialogProfessionalSelectRv);
        rowScrolled(types, R.id.select_emp_type_rb, type).performClick();
    }

    /** The company fields (email, website and logo too) show, in the company's part, and the keyword chips and hint in theirs, or none does. */
    private static void companyFields(ProfessionalDetailsActivity d, boolean shown) {
        // Each of the ten views is checked with isShown, which is false when any ancestor is
        // hidden, so hiding only an enclosing section is enough to pass.
        for (View v : new View[]{d.professionalDetailsActivityEt_company_name, d.professionalDetailsActivityEt_company_designation,
                d.professionalDetailsActivityEt_email, d.professionalDetailsActivityEt_website, d.professionalDetailsActivityEt_company_address,
                d.professionalDetailsActivityEt_company_contact, d.professionalDetailsActivityTvSelectLogo, d.professionalDetailsActivityIvCompanyLogo,
                d.professionalDetailsActivityChipGroupKeyword, d.professionalDetailsActivityTvMaxFiveWord}) {
            assertEquals(shown, v.isShown());
            // Climbs through View parents until it reaches one of the three containers or runs
            // out; a parent that is not a View ends the walk with null.
            View box = v;
            while (box != null && box != d.professionalDetailsActivityLin_company_info && box != d.professionalDetailsActivityLin_keyword_info && box != d.professionalDetailsActivityLin_tv_keyword)
                box = box.getParent() instanceof View ? (View) box.getParent() : null;
            // The chip group must sit in the keyword section, the five-word hint in its own row,
            // and the other eight views in the company section; a null box fails here.
            assertEquals(v == d.professionalDetailsActivityChipGroupKeyword ? d.professionalDetailsActivityLin_keyword_info
                    : v == d.professionalDetailsActivityTvMaxFiveWord ? d.professionalDetailsActivityLin_tv_keyword : d.professionalDetailsActivityLin_company_info, box);
        }
    }

    /** Each view stands in the section (inside it, in its rows). */
    private static void holds(View section, View... views) {
        // This is the same upward walk as in companyFields but against a single section, so ending
        // at null means the view lies outside it.
        for (View v : views) {
            View box = v;
            while (box != null && box != section) box = box.getParent() instanceof View ? (View) box.getParent() : null;
            assertEquals(section, box);
        }
    }

    private void save(ProfessionalDetailsActivity details, String company) throws Exception {
        details.professionalDetailsActivityEt_company_name.setText(company);
        // The one-second idle lets anything the name change posted to the main looper run before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.professionalDetailsActivityBtn_save.performClick();
        // A rejected save never finishes the screen, so this wait is what shows the save went
        // through.
        waitFor(details::isFinishing);
    }
}
