/*
 * Tests the student's own classified listings inside ClassifiedFragment, hosted in a plain
 * FragmentActivity and switched to its second tab by myTab. The add helper drives
 * AddMyClassifiedActivity through the category and sub-category spinners, the text fields and an
 * optional gallery photo, then waits for that screen to finish. The host is paused and resumed
 * before the list is read. The tests open an item's details, reopen one for edit, build details
 * from a hand-made item with no images, and recreate the host to check that the list comes back.
 */
package com.valderex.laspotech.newTheme.classified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** My classified tab: adding an item needs a category; two added items are listed and one, added with a photo from the gallery, opens in its details with that photo. */
@RunWith(RobolectricTestRunner.class)
public class MyClassifiedFragmentTest extends AppTestBase {
    @Test
    public void addsItemsAndOpensOne() throws Exception {
        // A bare FragmentActivity is enough as host; myTab adds the tabs fragment into its content
        // view.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyClassifiedFragment mine = myTab(host);

        File photo = Files.createTempFile("textbook", ".png").toFile();
        // The photo is written with javax.imageio from the JVM rather than Android's Bitmap, into
        // a temp file outside the app's directories.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        // The first item first tries an empty save and carries the photo; the second uses a
        // different category and no photo.
        add(mine, 1, 2, "Chemistry textbook", true, photo);
        add(mine, 2, 1, "Calculator", false, null);
        host.pause().resume(); // back from the add screens
        waitFor(() -> mine.myClassFiedAdapter != null && mine.myClassFiedAdapter.getItemCount() == 2);
        // The first row must be the item sent with the photo.
        TextView title = mine.recy_classified.getChildAt(0).findViewById(R.id.tvclassifiedTitle);
        assertEquals("Chemistry textbook", title.getText().toString());

        mine.recy_classified.getChildAt(0).performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        MyClassifiedDetailsActivity details = Robolectric.buildActivity(MyClassifiedDetailsActivity.class, opened).setup().get();
        // The details title is shown upper-cased, while the brand is shown as typed.
        assertEquals("CHEMISTRY TEXTBOOK", details.tvClassifiedTitle.getText().toString());
        assertEquals("Brand", details.tvbrandname.getText().toString());
        // The photo picked for it is the one its details show (an item sent with none shows the college's stock picture).
        ViewPager pager = details.findViewById(R.id.image1);
        // One photo was picked, so the pager holds exactly one page.
        assertEquals(1, pager.getAdapter().getCount());
        pager.getChildAt(0).findViewById(R.id.iv_post_img).performClick();
        // Tapping the page starts a viewer whose images extra is read back as a list of
        // TimelineImg; the cast is unchecked.
        List<TimelineResponse.TimelineImg> shown = (List<TimelineResponse.TimelineImg>) shadowOf(details).getNextStartedActivity().getSerializableExtra("images");
        String url = shown.get(0).getTimelineImgUrl();
        // The picked file was a PNG, yet the item's image comes back under a .jpg URL, and opening
        // that URL must yield a non-empty body.
        assertTrue(url, url.endsWith(".jpg"));
        assertTrue(new URL(url).openStream().readAllBytes().length > 0);
    }

    /** An item opened for edit saves as loaded: its price shows as it was typed, 1500, which the form accepts. */
    @Test
    public void editSavesAsLoaded() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyClassifiedFragment mine = myTab(host);
        // Only the photo-less item is added, so the list holds one row.
        add(mine, 2, 1, "Calculator", false, null);
        host.pause().resume();
        waitFor(() -> mine.myClassFiedAdapter != null && mine.myClassFiedAdapter.getItemCount() == 1);

        // The row's edit icon starts the same add screen, built here from the started intent.
        mine.recy_classified.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        AddMyClassifiedActivity edit = Robolectric.buildActivity(AddMyClassifiedActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        // The sub-category spinner must hold its three entries with position 1 selected, matching
        // what add chose, before the price is read.
        waitFor(() -> edit.spinnerSubCategory.getCount() == 3 && edit.spinnerSubCategory.getSelectedItemPosition() == 1);
        assertEquals("1500", edit.etExpectedPrice.getText().toString());
        // Saving unchanged must finish the screen.
        edit.btnAddClassified.performClick();
        waitFor(edit::isFinishing);
    }

    /** An item whose image list is empty opens in its details all the same. */
    @Test
    public void detailsOpenWithoutImages() {
        // ListedItem is an inner class, so an enclosing response instance is needed to create it.
        MyClassifiedItemsResponse.ListedItem item = new MyClassifiedItemsResponse().new ListedItem();
        item.setClassifiedAddTitle("Calculator");
        item.setClassifiedBrandName("Casio");
        // The image list is empty, not null.
        item.setImages(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyClassifiedDetailsActivity.class).putExtra("listedItem", item);
        MyClassifiedDetailsActivity details = Robolectric.buildActivity(MyClassifiedDetailsActivity.class, intent).setup().get();
        // The title is upper-cased here too.
        assertEquals("CALCULATOR", details.tvClassifiedTitle.getText().toString());
    }

    /**
     * category and subCategory are spinner positions in lists expected to hold three entries each.
     * With tryEmpty, save is clicked before any category is set, and the localized category toast
     * is expected.
     */
    private void add(MyClassifiedFragment mine, int category, int subCategory, String title, boolean tryEmpty, File photo) throws Exception {
        mine.fab_add_classified.performClick();
        AddMyClassifiedActivity add = Robolectric.buildActivity(AddMyClassifiedActivity.class, shadowOf(mine.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> add.spinnerCategory.getCount() == 3);
        if (tryEmpty) {
            add.btnAddClassified.performClick();
            assertEquals(language.getString("please_select_category"), ShadowToast.getTextOfLatestToast());
        }
        add.spinnerCategory.setSelection(category);
        long t0 = System.currentTimeMillis();
        // Requiring more than a second after the selection keeps a count of three that was already
        // there from letting the wait pass early.
        waitFor(() -> System.currentTimeMillis() - t0 > 1000 && add.spinnerSubCategory.getCount() == 3); // the category's own sub-categories
        add.spinnerSubCategory.setSelection(subCategory);
        // Idling lets the sub-category selection's listener run before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        add.etclassifiedbrand.setText("Brand");
        add.etclassifiedFeatures.setText("Good as new");
        add.etExpectedPrice.setText("1500");
        add.etclassifiedtitle.setText(title);
        add.etclassifieddescription.setText("For sale");
        if (photo != null) pickPhoto(add, add.imgAdd1, photo); // its first photo slot
        // The screen must still be open just before the click, so the finishing awaited below
        // comes from the save.
        assertFalse(add.isFinishing());
        add.btnAddClassified.performClick();
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    /** The classified tabs shown in the host, turned to My classified. */
    /** Made anew on a rotation, the My classified tab lists the student's items again. */
    @Test
    public void listsItemsAgainAfterRotation() throws Exception {
        // Adds one item, then recreate destroys and rebuilds the host, so the fragments are looked
        // up again in the new activity's fragment manager.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        add(myTab(host), 2, 1, "Calculator", false, null);
        host.recreate();
        // The restored tabs fragment sits in the content container it was added to.
        ClassifiedFragment tabs = (ClassifiedFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        MyClassifiedFragment mine = (MyClassifiedFragment) tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MyClassifiedFragment).findFirst().get();
        waitFor(() -> mine.myClassFiedAdapter != null && mine.myClassFiedAdapter.getItemCount() == 1);
    }

    /**
     * Adds a new ClassifiedFragment to the host's content view with commitNow so its views exist
     * at once. It then clicks the My classified tab, waits for the pager to reach page 1, and
     * returns the first child fragment that is a MyClassifiedFragment.
     */
    private static MyClassifiedFragment myTab(ActivityController<FragmentActivity> host) throws Exception {
        ClassifiedFragment tabs = new ClassifiedFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        tabs.my_classified.performClick();
        waitFor(() -> tabs.viewPager.getCurrentItem() == 1);
        // findFirst().get() throws if the tabs have not created that fragment.
        return (MyClassifiedFragment) tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MyClassifiedFragment).findFirst().get();
    }
}
