package com.valderex.laspotech;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** Shared set-up of the part tests: the stand-in backend on a free port, a logged-in student 101 of university 394. */
public abstract class AppTestBase {
    private static int port;
    protected Backend backend;
    protected JSONObject language;
    protected PreferenceManager preferenceManager;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife takes one click per main-looper turn (a static flag); a turn lost when the last test ended
        // would leave this test's first click dropped.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider reads its roots once a process (a static cache), while each test's app has a data folder of its own:
        // a later test's camera photo would lie outside the first camera test's roots.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Each test is the app's process anew: the screens the last test left up are not open in this one (Delegate names the open ones).
        for (java.lang.reflect.Field f : com.valderex.laspotech.newTheme.utils.Delegate.class.getFields()) f.set(null, f.getType() == java.util.List.class ? new java.util.ArrayList<>() : null);
        backend = Backend.start(port); // one address for the whole run, as the app's setting is (VariableBag.BaseUrl takes it once)
        port = backend.port();
        String base = "http://127.0.0.1:" + backend.port() + "/";
        System.setProperty("app.baseUrl", base);
        // The values one screen leaves VariableBag for another (a file the picker made ready) start unset too, as in a new process.
        for (java.lang.reflect.Field f : VariableBag.class.getFields())
            if (!java.lang.reflect.Modifier.isFinal(f.getModifiers())) f.set(null, f.getType() == boolean.class ? false : f.getName().matches("CUR_VISITOR_\\w+|SOCIETY_CHANGE_ID") ? "" : null);
        Context context = RuntimeEnvironment.getApplication();
        // The app's process is named after its package when the manifest names none, as a phone's package manager has it
        // (Robolectric leaves it null; WorkManager runs its work only in that process).
        context.getApplicationInfo().processName = context.getPackageName();
        preferenceManager = new PreferenceManager(context);
        preferenceManager.setSocietyId("394");
        preferenceManager.setRegisteredUserId("101");
        preferenceManager.setLanguageId("5");
        String json = new String(new URL(base + "language.json").openStream().readAllBytes(), StandardCharsets.UTF_8);
        new LanguagePreferenceManager(context).setJSONPref(VariableBag.LANGUAGE + "394", json);
        language = new JSONObject(json);
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        // A request still out fails at once now: its answer (a toast, say) is posted here, not into the next test's set-up.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("app.baseUrl");
        // The test's activities stay up: a reply of theirs posted (runOnUiThread) after the next test's looper reset runs
        // there, and that test's frames lay out their windows too (one Choreographer). Paused, no request of this Glide
        // waits there for a view's size, nor starts, on the engine torn down below.
        java.lang.reflect.Field glide = Glide.class.getDeclaredField("glide"), managers = Glide.class.getDeclaredField("managers");
        glide.setAccessible(true);
        managers.setAccessible(true);
        if (glide.get(null) != null) for (Object m : (java.util.List<?>) managers.get(glide.get(null))) ((com.bumptech.glide.RequestManager) m).pauseRequests();
        Glide.tearDown(); // Glide's one instance would keep the last test's application and threads
    }

    /** Shows the fragment in a plain AppCompat host activity, as the home screen's container would. */
    protected static <F extends Fragment> F show(F fragment) {
        return show(androidx.appcompat.app.AppCompatActivity.class, fragment);
    }

    /** The fragment shown in the activity of that class, as the one the app shows it in. */
    protected static <F extends Fragment> F show(Class<? extends FragmentActivity> in, F fragment) {
        FragmentActivity host = Robolectric.buildActivity(in).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The fragment shown with no connection, its requests failing once it is on screen, as a phone's come a network's time
     *  later (the stopped backend refuses at once: a refusal during the fragment's entry would find it not yet visible). */
    protected <F extends Fragment> F showOffline(F fragment) {
        backend.stop();
        java.util.concurrent.CountDownLatch shown = new java.util.concurrent.CountDownLatch(1);
        rx.plugins.RxJavaHooks.setOnScheduleAction(action -> () -> {
            try {
                shown.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            action.call();
        });
        try {
            return show(fragment);
        } finally {
            rx.plugins.RxJavaHooks.reset();
            shown.countDown();
        }
    }

    /** The fragment as the framework makes it anew when the phone turns: shown (a dialog) or added in a plain AppCompat host, which is then re-created. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F recreated(F fragment) {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        if (fragment instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) fragment).show(host.get().getSupportFragmentManager(), "turned");
        else host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "turned").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate(); // the framework makes it anew, by its no-argument constructor
        shadowOf(Looper.getMainLooper()).idle();
        return (F) host.get().getSupportFragmentManager().findFragmentByTag("turned");
    }

    /** Counts the requests' tasks running on their threads from now on (the caller resets RxJavaHooks). */
    protected static java.util.concurrent.atomic.AtomicInteger countRunning() {
        java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger();
        rx.plugins.RxJavaHooks.setOnScheduleAction(action -> {
            running.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    running.decrementAndGet();
                }
            };
        });
        return running;
    }

    /** Shows the fragment and takes it away before its request answers: the late answer, with no screen to fill, fails nothing. */
    protected static void leaveBeforeTheAnswer(Fragment fragment) throws Exception {
        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.concurrent.atomic.AtomicInteger running = countRunning();
        rx.plugins.RxJavaHooks.setOnError(errors::add);
        try {
            if (fragment instanceof androidx.fragment.app.DialogFragment) { // a dialog (a sheet) is shown as one, then closed
                ((androidx.fragment.app.DialogFragment) fragment).showNow(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get().getSupportFragmentManager(), "left");
                ((androidx.fragment.app.DialogFragment) fragment).dismissNow();
            } else show(fragment).getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
            waitFor(() -> running.get() == 0);
            org.junit.Assert.assertEquals(java.util.List.of(), errors);
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
    }

    /** The row of the list whose view textId shows the text, or null while none does. */
    protected static android.view.View rowShowing(androidx.recyclerview.widget.RecyclerView rows, int textId, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView t = rows.getChildAt(i).findViewById(textId);
            android.view.View v = t; // a text the row hides (left from another row) isn't showing
            while (v != null && v != rows.getChildAt(i) && v.getVisibility() == android.view.View.VISIBLE) v = (android.view.View) v.getParent();
            if (v == rows.getChildAt(i) && text.equals(t.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    /** The button reads as one that takes a tap: enabled, its words standing out from its fill (4.5:1, as for text). */
    protected static void assertReadable(android.widget.Button button) {
        assertTrue(button.isEnabled());
        int fill = button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), fill) >= 4.5);
    }

    /** The words stand out from the ground behind them, 4.5:1. */
    protected static void assertReadable(android.widget.TextView text) {
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), ground(text)) >= 4.5);
    }

    /** The colour behind the view: its picture's (its middle), else its container's, else the page's. */
    protected static int ground(android.view.View v) {
        while (v.getBackground() == null) v = (android.view.View) v.getParent();
        if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
        android.graphics.Bitmap ground = ((android.graphics.drawable.BitmapDrawable) v.getBackground()).getBitmap();
        return ground.getPixel(ground.getWidth() / 2, ground.getHeight() / 2);
    }

    /** The label stands just before the view it names, in the same container. */
    protected static void assertLabels(android.view.View label, android.view.View named) {
        android.view.ViewGroup parent = (android.view.ViewGroup) named.getParent();
        org.junit.Assert.assertSame(parent, label.getParent());
        org.junit.Assert.assertEquals(parent.indexOfChild(named) - 1, parent.indexOfChild(label));
    }

    /** The views stand in the bar on one row, the bar above the view below it (a toolbar over a screen's tabs or list). */
    protected static void assertOnBar(android.view.View bar, android.view.View below, android.view.View... views) {
        android.graphics.Rect b = new android.graphics.Rect(), r = new android.graphics.Rect(), row = new android.graphics.Rect();
        assertTrue(bar.getGlobalVisibleRect(b) && below.getGlobalVisibleRect(r) && b.bottom <= r.top && views[0].getGlobalVisibleRect(row));
        for (android.view.View v : views)
            assertTrue(v.getGlobalVisibleRect(r) && b.contains(r) && r.top < row.bottom && r.bottom > row.top);
    }

    /** The view under root that shows the text, or null while none does. */
    protected static android.view.View viewShowing(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = viewShowing(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the view that shows the text as a finger would: the clickable view around it. */
    protected static void tapShowing(android.view.View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View v = viewShowing(root, text);
        org.junit.Assert.assertNotNull(text, v);
        while (!v.isClickable()) v = (android.view.View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // what it posts (a held permission's answer)
    }

    /** The button stands under the field (the form's last, which it sends), both laid out. */
    protected static void assertUnder(android.view.View field, android.view.View button) {
        int[] at = new int[2], below = new int[2];
        field.getLocationInWindow(at);
        button.getLocationInWindow(below);
        assertTrue(field.getHeight() > 0 && below[1] >= at[1] + field.getHeight());
    }

    /** Taps the view as a user would: scrolled to (its screen's or sheet's scroll), it shows whole inside its window. */
    protected static void tapOnScreen(android.view.View v) {
        assertTrue("not on screen", scrolledOnScreen(v));
        v.performClick();
    }

    /** Scrolls the screen (its ScrollViews, a sheet's scroll) to the view, as a user does to reach it: true when it then
     *  shows whole inside its window, where a touch reaches it (the start driver's taps ask it too). */
    static boolean scrolledOnScreen(android.view.View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight()
                && at[0] >= 0 && at[0] + v.getWidth() <= v.getRootView().getWidth(); // nor off to a side (a pager's other page)
    }

    /** The window of root as the phone shows it: each view drawn on its own canvas of its size (the window's display lists, through
     *  PixelCopy), as views such as the round photos, which size themselves by their canvas, expect; not all views on one canvas. */
    protected static android.graphics.Bitmap screenshot(android.view.View root) {
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.view.PixelCopy.request(android.view.PixelCopy.Request.Builder.ofWindow(root).setSourceRect(new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight())).setDestinationBitmap(bmp).build(), Runnable::run, result -> { });
        return bmp;
    }

    /** A finger pulls the swipe-refresh layout down from the top of what it holds (down, moves, up), its spinner settles,
     *  and the spinner's end starts the refresh; a layout that holds nothing a finger could pull fails. */
    protected static void pullDown(androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        java.lang.reflect.Field circle = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        java.lang.reflect.Field turning = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mProgress");
        circle.setAccessible(true);
        turning.setAccessible(true);
        android.view.View spinner = (android.view.View) circle.get(refresh), held = null;
        for (int i = 0; i < refresh.getChildCount(); i++) if (refresh.getChildAt(i) != spinner && refresh.getChildAt(i).getHeight() > 0) held = refresh.getChildAt(i);
        if (held == null) throw new AssertionError("nothing to pull in " + refresh.getResources().getResourceEntryName(refresh.getId()));
        drag(refresh, refresh.getWidth() / 2f, held.getTop() + 10, 0, 600, 12, 600);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // Robolectric plays the spinner's animation but never tells the spinner it ended, as a phone's frame does: the end
        // that starts the refresh. The spinner then turns, an endless animation whose frames Robolectric would run the clock
        // through at the next idle (to the refresh's end): it stays shown, still.
        java.lang.reflect.Method ended = android.view.View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(spinner);
        ((androidx.swiperefreshlayout.widget.CircularProgressDrawable) turning.get(refresh)).stop();
    }

    /** Runs the main looper, its clock going with the time slept, until the condition holds (replies come on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 600 && !met; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** The form's photo view -> its option "choose from gallery" -> the system's picker answers with the photo. */
    protected void pickPhoto(Activity form, android.view.View photoView, File photo) throws Exception {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photoView.performClick();
        pickFrom(form, "choose_from_gallery", ClickImageActivity.class, photo);
    }

    /** A photo of w x h pixels in one colour, in the app's cache; then the form's photo view, its option "choose from gallery"
     *  and the picker answering with it, and the crop screen the form then starts answering the form. */
    protected void pickAndCropPhoto(Activity form, android.view.View photoView, int w, int h, int colour) throws Exception {
        File photo = new File(form.getCacheDir(), "wide.png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(colour);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700)); // ButterKnife takes the next click, one tap per 600 ms
        pickPhoto(form, photoView, photo);
        cropScreenAnswers(form);
    }

    /** The form's photo view -> its option "upload_photo" -> the camera's photo (64 x 48) -> the crop screen, whose square answers the form. */
    protected void takeCroppedPhoto(Activity form, android.view.View photoView) throws Exception {
        File photo = File.createTempFile("visitor", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the tap a turn after the last one
        photoView.performClick();
        pickFrom(form, "upload_photo", ClickImageActivity.class, photo);
        cropScreenAnswers(form);
    }

    /** The crop screen the form started next (the photo's centre square) answers the form. */
    private static void cropScreenAnswers(Activity form) {
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(com.valderex.laspotech.newTheme.cropProfile.CropResultActivity.class.getName(), crop.getComponent().getClassName());
        Activity square = Robolectric.buildActivity(com.valderex.laspotech.newTheme.cropProfile.CropResultActivity.class, crop).setup().get();
        shadowOf(form).receiveResult(crop, shadowOf(square).getResultCode(), shadowOf(square).getResultIntent());
    }

    /** Records a voice note by the form's record button, then stops it (the recording pulse restarts itself until stopped). */
    protected static void recordVoice(Activity form, android.view.View record, android.view.View pause) {
        assertTrue(record.isShown() && record.getHeight() > 0);
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        shadowOf(form.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_MICROPHONE, true);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        pause.performClick();
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /** The option list on screen -> its option (a language key) -> the picker screen it starts, which asks the system for content
     *  (several files come as its clip data) or the camera app (which writes the file as its photo), answers the form; that picker screen. */
    protected Activity pickFrom(Activity form, String option, Class<? extends Activity> picker, File... files) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // a held permission answers on the main thread
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int at = 0;
        while (!language.getString(option).equals(options.getAdapter().getItem(at).toString())) at++;
        options.performItemClick(null, at, at);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pickIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity pick = Robolectric.buildActivity(picker, pickIntent).setup().get();
        Intent asked = shadowOf(pick).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertTrue(MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction()) || Intent.ACTION_GET_CONTENT.equals(asked.getAction()));
        shadowOf(pick).receiveResult(asked, Activity.RESULT_OK, answer(pick, asked, files));
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        return pick;
    }

    /** The system's answer to what a screen asked for: the camera app writes the first file as its photo; a content picker
     *  answers with the file, several as its clip data (the start's pick: answers the same way). */
    static Intent answer(Activity at, Intent asked, File... files) throws java.io.IOException {
        Intent answer = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            try (java.io.OutputStream photo = at.getContentResolver().openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
                java.nio.file.Files.copy(files[0].toPath(), photo);
            }
        } else for (File file : files) {
            Uri uri = Uri.fromFile(file);
            shadowOf(at.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
            if (files.length == 1) answer.setData(uri);
            else if (answer.getClipData() == null) answer.setClipData(ClipData.newRawUri(null, uri));
            else answer.getClipData().addItem(new ClipData.Item(uri));
        }
        return answer;
    }

    /** The next push the backend holds for the address (a token or a student id), as the phone's FCM takes it. */
    protected static JSONObject take(String to) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(System.getProperty("app.baseUrl") + "fcm/receive").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("to[]=" + to).getBytes(StandardCharsets.UTF_8));
            return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The topics the phone's FCM (the stand-in, which keeps them in memory) has the app subscribed to: it hands over their pushes too. */
    @SuppressWarnings("unchecked")
    protected static java.util.Set<String> topics() throws ReflectiveOperationException {
        java.lang.reflect.Field topics = com.google.firebase.messaging.FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        return (java.util.Set<String>) topics.get(com.google.firebase.messaging.FirebaseMessaging.getInstance());
    }

    /** Hands the push to the app's receiver as FCM does: the RECEIVE broadcast with the data as extras. */
    protected static void deliver(JSONObject data) throws Exception {
        android.content.Intent push = new android.content.Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (java.util.Iterator<String> k = data.keys(); k.hasNext(); ) {
            String key = k.next();
            push.putExtra(key, data.getString(key));
        }
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list whose view textId shows the text, scrolling the list down to each row in turn as a user would, or null. */
    protected static android.view.View rowScrolled(androidx.recyclerview.widget.RecyclerView rows, int textId, String text) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.view.View row = rowShowing(rows, textId, text);
            if (row != null) return row;
        }
        return null;
    }

    /** The intent as Android hands it to a new screen, or a result's data back: through a parcel, its extras copies of the sender's own. */
    protected static Intent parceled(Intent intent) {
        if (intent == null) return null; // a result without data
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** A finger's swipe across over (a pager, or a list's row) handed to v (the pager, the list): down near one side, a move each
     *  10 ms, up 100 ms later near the other, as fast as a flick; to the right (a row to reply to) or to the left (a pager's next page). */
    protected static void swipe(android.view.View v, android.view.View over, boolean right) {
        int[] at = new int[2], in = new int[2];
        v.getLocationInWindow(at);
        over.getLocationInWindow(in);
        drag(v, in[0] - at[0] + over.getWidth() * (right ? 0.1f : 0.9f), in[1] - at[1] + over.getHeight() / 2f, over.getWidth() * (right ? 0.8f : -0.8f), 0, 10, 100);
    }

    /** A finger on v from (x, y) moved by (dx, dy) over ms, in even steps: down, a move each step, up at the end. */
    private static void drag(android.view.View v, float x, float y, float dx, float dy, int steps, long ms) {
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= steps; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, down + ms * i / steps, action, x + dx * i / steps, y + dy * i / steps, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The picture is the stand-in's served one (uploads/icon.png, all of its blue), not the layout's placeholder (needs native graphics). */
    protected static boolean served(android.graphics.drawable.Drawable d) {
        if (!(d instanceof android.graphics.drawable.BitmapDrawable)) return false;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFF3F51B5;
    }
}
