package com.valderex.laspotech.rentAndSell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.login.LoginActivity;
import com.valderex.laspotech.rentAndSell.fragment.CommercialPropertyTypeFragment;
import com.valderex.laspotech.rentAndSell.fragment.MyProperyFragment;
import com.valderex.laspotech.rentAndSell.fragment.PropertyExpectRateFragment;
import com.valderex.laspotech.rentAndSell.fragment.PropertyImageFragment;
import com.valderex.laspotech.rentAndSell.fragment.ResidentPropertyDetailsFragment;
import com.valderex.laspotech.rentAndSell.fragment.ResidentPropertyTypesFragment;
import com.valderex.laspotech.serviceProvider.ServiceProviderFragmentTest;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * Rent & sell: Existing goes on to the existing properties; a student who is not an owner is told the feature is for owners; an owner (as the login reply says)
 * puts a property up for rent and another for sale through the steps (type, details, expected rate, photos: later for the first, one
 * picked for the second; the first try without a bedroom count), and both are listed under my properties; a retail
 * shop and a warehouse go on as commercial. The details and photo steps, made anew when the phone turns, keep their
 * property type, and an edit's saved photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyTypeActivityTest extends AppTestBase {
    @Test
    public void addTwoPropertiesThroughTheSteps() throws Exception {
        menu = show(new SellAndRentFragment());
        menu.rb_exiesting.performClick(); // Existing, then Continue: the existing properties
        assertEquals(View.VISIBLE, menu.btn_continue.getVisibility());
        menu.btn_continue.performClick();
        assertEquals(PropertyConfirmActivity.class.getName(), shadowOf(menu.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        menu.img_RentMyProperty.performClick();
        assertEquals(language.getString("this_feature_available_for_owner_residents_only"), ShadowToast.getTextOfLatestToast());
        logIn(backend); // the login reply says the student is an owner
        add("0", true);
        assertEquals(language.getString("select_bedroom"), ShadowToast.getTextOfLatestToast());
        add("0", false);
        add("1", false);

        MyProperyFragment mine = show(new MyProperyFragment());
        waitFor(() -> mine.recy_data.getAdapter() != null && mine.recy_data.getAdapter().getItemCount() == 2);
        waitFor(() -> mine.recy_data.getChildCount() > 0);
        assertEquals(language.getString("rent"), ((TextView) mine.recy_data.getChildAt(0).findViewById(R.id.tv_propertyFor)).getText().toString());
        View sale = ServiceProviderFragmentTest.row(mine.recy_data, 1);
        assertEquals(language.getString("sell"), ((TextView) sale.findViewById(R.id.tv_propertyFor)).getText().toString());
        assertEquals(1, ((ViewPager) sale.findViewById(R.id.viewPager)).getAdapter().getCount()); // its photo
    }

    /** Sell, commercial: a retail shop and a warehouse go on as commercial (type "1"), to the commercial form (its seats). */
    @Test
    public void retailShopAndWarehouseGoOnAsCommercial() throws Exception {
        for (int i = 0; i < 2; i++) {
            Intent sell = new Intent().putExtra("PropertyFor", "1").putExtra("from", false);
            PropertyTypeActivity type = Robolectric.buildActivity(PropertyTypeActivity.class, sell).setup().get();
            type.tvcommercial.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CommercialPropertyTypeFragment commercial = (CommercialPropertyTypeFragment) type.getSupportFragmentManager().getFragments().stream()
                    .filter(CommercialPropertyTypeFragment.class::isInstance).findFirst().get();
            (i == 0 ? commercial.rdRshop : commercial.rdWarehouse).performClick();
            type.btnContinue.performClick();
            Intent next = shadowOf(type).getNextStartedActivity();
            assertEquals("1", next.getStringExtra("PropertyType"));
            PropertyLocationActivity steps = Robolectric.buildActivity(PropertyLocationActivity.class, next).setup().get();
            assertEquals(View.VISIBLE, step(steps, ResidentPropertyDetailsFragment.class).et_seat_cap.getVisibility());
        }
    }

    /** The type screen made anew (the phone turned) keeps working: its pages turn, and a house picked then goes on. */
    @Test
    public void turnedTypeScreenKeepsWorking() throws Exception {
        Intent rent = new Intent().putExtra("PropertyFor", "0").putExtra("from", false);
        org.robolectric.android.controller.ActivityController<PropertyTypeActivity> screen = Robolectric.buildActivity(PropertyTypeActivity.class, rent).setup();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        PropertyTypeActivity type = screen.get();
        type.viewPager.setCurrentItem(1);
        type.viewPager.setCurrentItem(0);
        ResidentPropertyTypesFragment types = (ResidentPropertyTypesFragment) type.getSupportFragmentManager().getFragments().stream()
                .filter(ResidentPropertyTypesFragment.class::isInstance).findFirst().get();
        types.rdHouse.performClick();
        type.btnContinue.performClick();
        assertEquals(language.getString("house"), shadowOf(type).getNextStartedActivity().getStringExtra("PropertyName"));
    }

    /** A price of just "." (the field takes one point) asks for a price, as an empty one does. */
    @Test
    public void aPriceOfOnlyAPointAsksForAPrice() throws Exception {
        Intent rent = new Intent().putExtra("PropertyFor", "0").putExtra("PropertyType", "0").putExtra("from", false);
        PropertyLocationActivity steps = Robolectric.buildActivity(PropertyLocationActivity.class, rent).setup().get();
        steps.addFrag(new PropertyExpectRateFragment("0", null, false), "70", 70);
        PropertyExpectRateFragment rate = step(steps, PropertyExpectRateFragment.class);
        rate.edtEnterPrice.setText(".");
        rate.btn_continue.performClick();
        assertEquals(language.getString("enter_price"), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, rate.isResumed()); // still the price step
    }

    /** The commercial details step, made anew (the phone turned), still asks for the seats. */
    @Test
    public void aTurnedDetailsStepKeepsItsType() {
        ResidentPropertyDetailsFragment details = recreated(new ResidentPropertyDetailsFragment("1", "1", null, false, 0));
        assertEquals(View.VISIBLE, details.et_seat_cap.getVisibility());
    }

    /** The photo step of an edit, made anew (the phone turned), still shows the property's saved photo. */
    @Test
    public void aTurnedPhotoStepOfAnEditKeepsTheSavedPhoto() {
        PropertyResponse.Property flat = new Gson().fromJson("{\"property_photo\":[{\"property_photo\":\"uploads/slider.png\"}]}", PropertyResponse.Property.class);
        PropertyImageFragment photos = recreated(new PropertyImageFragment(flat, true));
        assertEquals(1, photos.recy_photo.getAdapter().getItemCount());
    }

    private SellAndRentFragment menu;

    /** The seeded student logs in by mobile number and OTP, as at the start, and the login reply is kept. */
    public static void logIn(Backend backend) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginActivityEtLoginMobile_Email.setText("9999999999");
        login.ch_policy.setChecked(true);
        login.loginActivityBtnLogin.performClick();
        waitFor(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);
        login.payBillDialogFragment.OTPDialogFragOtp_view.setText(backend.otpFor("9999999999"));
        login.payBillDialogFragment.OTPDialogFragDone_btn.performClick();
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null); // home
    }

    private void add(String propertyFor, boolean noBedroom) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        (propertyFor.equals("0") ? menu.img_RentMyProperty : menu.img_SellMyProperty).performClick();
        Intent start = shadowOf(menu.requireActivity()).getNextStartedActivity();
        PropertyTypeActivity type = Robolectric.buildActivity(PropertyTypeActivity.class, start).setup().get();
        ResidentPropertyTypesFragment types = (ResidentPropertyTypesFragment) type.getSupportFragmentManager().getFragments().stream()
                .filter(ResidentPropertyTypesFragment.class::isInstance).findFirst().get();
        types.rdFlatApartment.performClick();
        type.btnContinue.performClick();
        Intent next = shadowOf(type).getNextStartedActivity();

        PropertyLocationActivity steps = Robolectric.buildActivity(PropertyLocationActivity.class, next).setup().get();
        ResidentPropertyDetailsFragment details = step(steps, ResidentPropertyDetailsFragment.class);
        if (!noBedroom) pick(details.recyclerBedRoom);
        for (RecyclerView r : new RecyclerView[]{details.recyclerBath, details.recyclerBalcony, details.recyclerKitchan, details.recyclerProojaGar, details.recyclerCarpark}) pick(r);
        details.rb_new_property.performClick();
        details.rb_ready_move.performClick();
        details.rdSemiFurnished.performClick();
        details.et_square.setText("1200");
        details.et_carpet.setText("1000");
        details.btnContinue.performClick();
        if (noBedroom) return;

        PropertyExpectRateFragment rate = step(steps, PropertyExpectRateFragment.class);
        rate.edtEnterPrice.setText(propertyFor.equals("0") ? "30000" : "1500000");
        rate.btn_continue.performClick();
        PropertyImageFragment photos = step(steps, PropertyImageFragment.class);
        if (propertyFor.equals("0")) {
            photos.tvLater.performClick();
        } else {
            File photo = File.createTempFile("flat", ".png");
            photos.onGalleryResult(new ActivityResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("listPic", new ArrayList<>(List.of(photo.getPath())))));
            photos.btnContinue.performClick();
        }
        assertEquals(PropertyConfirmActivity.class.getName(), shadowOf(steps).getNextStartedActivity().getComponent().getClassName());
    }

    private static void pick(RecyclerView list) throws Exception {
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.lin_root).performClick();
    }

    private static <F> F step(PropertyLocationActivity steps, Class<F> type) throws Exception {
        waitFor(() -> steps.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed()));
        return type.cast(steps.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
