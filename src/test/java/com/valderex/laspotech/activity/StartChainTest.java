/*
 * Runs the start screens in order, building each next activity from the intent the previous one
 * started; next() reads that intent and asserts its class. One test goes from the splash to a
 * login that first rejects an empty number and a wrong OTP, then to the home menu, a menu item and
 * logout. The other goes straight from the splash to the home for a stored session. The login test
 * sets the system property backend.otp to the code it later enters as correct, and the property is
 * cleared after every test.
 */
package com.valderex.laspotech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.login.LoginActivity;
import com.valderex.laspotech.newTheme.login.OTPDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: splash, login by mobile number and OTP (with an empty number and a wrong OTP first),
 * the home menu, a menu item, logout; and a logged-in user going from the splash straight home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest extends AppTestBase {

    @Before
    public void hostIsOnline() {
        // The host's part, as at the start: the user grants what the manifest asks for, the network is up.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
        // A sticky broadcast stays delivered to receivers registered later, so activities built
        // after this setup still see the connectivity change.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @After
    public void clearOtp() {
        // System properties last for the whole JVM, so clearing this one keeps a code set by one
        // test out of the others.
        System.clearProperty("backend.otp");
    }

    @Test
    public void loginByOtpOpensHomeMenuThenLogout() throws Exception {
        System.setProperty("backend.otp", "123456");
        // With preferences cleared there is no session, so the splash has to start LoginActivity,
        // which next() asserts.
        preferenceManager.clearPreferences();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(splash, LoginActivity.class)).setup().get();

        login.loginActivityBtnLogin.performClick();
        // The empty number's error is set on the field during the click itself, so it is asserted
        // without waiting.
        assertEquals(language.getString("please_enter_valid_mobile_number"), login.loginActivityEtLoginMobile_Email.getError().toString());
        ShadowLooper.idleMainLooper(); // ButterKnife takes a click again once the looper has run

        login.loginActivityEtLoginMobile_Email.setText("9999999999");
        login.ch_policy.setChecked(true);
        login.loginActivityBtnLogin.performClick();
        waitFor(() -> otpDialog(login) != null);
        OTPDialogFragment otp = otpDialog(login);
        otp.OTPDialogFragOtp_view.setText("654321");
        otp.OTPDialogFragDone_btn.performClick();
        // The wrong code "654321" differs from the property's "123456", so a toast is the only
        // result; the same dialog is reused below.
        waitFor(() -> "Wrong OTP, please try again".equals(ShadowToast.getTextOfLatestToast()));

        otp.OTPDialogFragOtp_view.setText("123456");
        otp.OTPDialogFragDone_btn.performClick();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class, next(login, HomepageActivity.class)).setup().get();
        // The chat user id is the society id followed by the mobile number, so a society id S
        // gives S + "9999999999".
        assertEquals(preferenceManager.getSocietyId() + "9999999999", preferenceManager.getChatUserId());
        waitFor(() -> home.homeMenuAdapter != null && home.homeMenuAdapter.getItemCount() > 2);
        menuItem(home, "Complain").performClick();
        waitFor(() -> visible(home, com.valderex.laspotech.compaint.ComplainFragment.class));

        home.logout();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> exit = new java.util.ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(exit, language.getString("exit"), View.FIND_VIEWS_WITH_TEXT);
        // Logout only asks first: the confirm dialog's button whose text is the language's "exit"
        // string has to be clicked for the session to end.
        exit.get(0).performClick();
        waitFor(() -> !preferenceManager.getLoginSession());
        next(home, LoginActivity.class);
        assertTrue(!preferenceManager.getLoginSession());
    }

    @Test
    public void loggedInUserGoesFromSplashStraightHome() throws Exception {
        preferenceManager.setLoginSession();
        preferenceManager.setBaseUrl("https://api.example/academics/");
        // Besides the session, a base URL and the society flag are stored, and with these the
        // splash starts HomepageActivity directly.
        preferenceManager.setIsSociety(true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        next(splash, HomepageActivity.class);
    }

    /** The intent of the next screen the activity starts, which must be of the given class. */
    private static Intent next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep what it polled; getNextStartedActivity
        // removes the intent it returns, so it must be stored on the poll that finds it.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static OTPDialogFragment otpDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only an OTP dialog whose view exists counts, so its bound fields can be set and
            // clicked at once.
            if (f instanceof OTPDialogFragment && f.getView() != null) return (OTPDialogFragment) f;
        }
        return null;
    }

    private static boolean visible(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    /** The home grid's item with the given title, scrolled into view. */
    private static View menuItem(HomepageActivity home, String title) throws InterruptedException {
        int position = 0;
        while (!title.equals(((TextView) holder(home, position).itemView.findViewById(R.id.tvHomeMenu)).getText().toString())) position++;
        return holder(home, position).itemView;
    }

    private static RecyclerView.ViewHolder holder(HomepageActivity home, int position) throws InterruptedException {
        home.recyclerView.scrollToPosition(position);
        // A scrolled position gets a view holder only after a later layout pass, so asking at once
        // could return null.
        waitFor(() -> home.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return home.recyclerView.findViewHolderForAdapterPosition(position);
    }
}
