/*
 * Drives the business card flow under Robolectric, starting from the profile fragment shown inside
 * the home activity. Robolectric records each started activity without launching it, so every test
 * builds the next screen from the intent the previous one started. That chain runs professional
 * info, then business card, then the template chooser, then the share or the timeline. Each test
 * waits for the card's data to load before opening the chooser, which it finds by its "Choose
 * Card" tag. The main looper is idled between taps so the work a screen posts has run before the
 * next step.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.BusinessCardActivity;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.ChooseCardFragment;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The business card against the stand-in backend, from my profile's professional info, its share button: the
 * chooser lists the two templates; the first, chosen and filled in (the first try with a too short
 * phone number), is shared through the system's chooser, the second into the timeline, whose new post takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest extends AppTestBase {
    @Test
    public void chooseACardAndShareIt() throws Exception {
        // Granted up front so the share steps do not stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        tapShowing(profile.requireView(), language.getString("professional_info"));
        // setup runs create, start and resume, and building from the recorded intent hands its
        // extras to the new screen.
        ProfessionalInfoActivity info = Robolectric.buildActivity(ProfessionalInfoActivity.class, shadowOf(profile.requireActivity()).getNextStartedActivity()).setup().get();
        info.professionalInfoActivityFabShare.performClick();
        BusinessCardActivity card = Robolectric.buildActivity(BusinessCardActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The card data arrives asynchronously, and a non-null cardResponse marks it as loaded;
        // the chooser is opened only after that.
        waitFor(() -> card.cardResponse != null);
        // There are two passes, one per template: pass 0 shares the first template through the
        // system chooser, and pass 1 shares the second into the timeline.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            card.activityBusinessCardBrowseCard.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The chooser is looked up again on each pass because each browse tap shows a fresh
            // one.
            ChooseCardFragment choose = (ChooseCardFragment) card.getSupportFragmentManager().findFragmentByTag("Choose Card");
            assertEquals(2, choose.rvCards.getAdapter().getItemCount());
            // row copies i because a lambda can capture only an effectively final local.
            int row = i;
            // A view holder exists only after its position is laid out, so the test scrolls first
            // and then waits for the holder.
            choose.rvCards.scrollToPosition(i);
            waitFor(() -> choose.rvCards.findViewHolderForAdapterPosition(row) != null);
            choose.rvCards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivCard).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Picking a template must turn sharing on before the fields are filled.
            assertTrue(card.isShareEnable);
            card.activityBusinessCardEtFullName.setText("Test Student");
            card.activityBusinessCardEtJobTitle.setText("Class rep");
            card.activityBusinessCardEtEmail.setText("student@example.com");
            card.activityBusinessCardEtCompanyName.setText("Example College");
            card.activityBusinessCardEtCompanyAddress.setText("College of Science");
            if (i == 0) { // a phone number too short: the card's own check
                // Five digits is below the ten the error text asks for, so the tap should set an
                // error rather than share.
                card.activityBusinessCardEtPhone.setText("12345");
                card.findViewById(R.id.activityBusinessCardIvShareCard).performClick();
                // getError returns a CharSequence, and String.valueOf turns it into a String for
                // the comparison.
                assertEquals("Mobile number must have 10 digits", String.valueOf(card.activityBusinessCardEtPhone.getError()));
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Ten digits, which passes the same check on both passes.
            card.activityBusinessCardEtPhone.setText("9999999999");
            // Pass 0 taps the share icon, and pass 1 taps the timeline button.
            card.findViewById(i == 0 ? R.id.activityBusinessCardIvShareCard : R.id.activityBusinessCardBtnShareInTimeline).performClick();
            Intent share = shadowOf(card).getNextStartedActivity();
            if (i == 0) assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            else { // the timeline opens its new post's dialog with the card's picture, once its feed is laid out
                // The share intent is passed straight to the timeline, so it receives the card as
                // a real launch would.
                org.robolectric.android.controller.ActivityController<NewsFeedActivity> open = Robolectric.buildActivity(NewsFeedActivity.class, share).create();
                shadowOf(Looper.getMainLooper()).idle(); // as on a phone, what the screen posts as it starts comes before its first layout
                NewsFeedActivity feed = open.start().resume().visible().get();
                // A fragment tagged "dialog" under the timeline fragment shows that the new post
                // is open.
                waitFor(() -> feed.timelineUserFragment.isAdded() && feed.timelineUserFragment.getChildFragmentManager().findFragmentByTag("dialog") != null);
                // Exactly one file path means the card's picture, and nothing else, was attached
                // to the post.
                assertEquals(1, feed.filePath.size());
            }
        }
    }

    @Test
    public void aPhoneWithSpacesStillShares() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        tapShowing(profile.requireView(), language.getString("professional_info"));
        ProfessionalInfoActivity info = Robolectric.buildActivity(ProfessionalInfoActivity.class, shadowOf(profile.requireActivity()).getNextStartedActivity()).setup().get();
        info.professionalInfoActivityFabShare.performClick();
        // Same route as the first test, but this test picks only the first template.
        BusinessCardActivity card = Robolectric.buildActivity(BusinessCardActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> card.cardResponse != null);
        shadowOf(Looper.getMainLooper()).idle();
        card.activityBusinessCardBrowseCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChooseCardFragment choose = (ChooseCardFragment) card.getSupportFragmentManager().findFragmentByTag("Choose Card");
        // Position 0 is laid out without scrolling, so the test only waits for it.
        waitFor(() -> choose.rvCards.findViewHolderForAdapterPosition(0) != null);
        choose.rvCards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.activityBusinessCardEtFullName.setText("Test Student");
        card.activityBusinessCardEtJobTitle.setText("Class rep");
        card.activityBusinessCardEtEmail.setText("student@example.com");
        card.activityBusinessCardEtCompanyName.setText("Example College");
        card.activityBusinessCardEtCompanyAddress.setText("College of Science");
        card.activityBusinessCardEtPhone.setText("0803 555 0101"); // as a company number is often written
        card.findViewById(R.id.activityBusinessCardIvShareCard).performClick();
        // Reaching ACTION_CHOOSER shows that the spaced number did not trip the card's phone
        // check.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(card).getNextStartedActivity().getAction());
    }

    /** The phone turned with the chooser open: it comes back with the two templates. */
    @Test
    public void theChooserComesBackAfterRotation() throws Exception {
        // No permissions are granted here because this test never shares.
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        tapShowing(profile.requireView(), language.getString("professional_info"));
        ProfessionalInfoActivity info = Robolectric.buildActivity(ProfessionalInfoActivity.class, shadowOf(profile.requireActivity()).getNextStartedActivity()).setup().get();
        info.professionalInfoActivityFabShare.performClick();
        // The controller is kept rather than get(), because recreate is called on the controller.
        org.robolectric.android.controller.ActivityController<BusinessCardActivity> card = Robolectric.buildActivity(BusinessCardActivity.class, shadowOf(info).getNextStartedActivity()).setup();
        waitFor(() -> card.get().cardResponse != null);
        shadowOf(Looper.getMainLooper()).idle();
        card.get().activityBusinessCardBrowseCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.recreate(); // a rotation: the framework makes the chooser anew, by its no-argument constructor
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser is fetched again after recreate, because the earlier instance belonged to
        // the destroyed activity.
        ChooseCardFragment choose = (ChooseCardFragment) card.get().getSupportFragmentManager().findFragmentByTag("Choose Card");
        // Two items again shows that the rebuilt chooser reloaded its templates.
        assertEquals(2, choose.rvCards.getAdapter().getItemCount());
    }
}
