package com.valderex.laspotech;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.FileOutputStream;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test (surefire runs only *Test): boots the app's AppLevel and its launcher activity
 * under Robolectric, then plays the user from the steps given on the command line, e.g.
 *   mvn -q test-compile exec:java@start -Dexec.args="type:etMobile=9999999999 tap:btnLogin wait:2000 back"
 * Steps: tap:ID-OR-TEXT, tap:ID@TEXT, tap:LIST@TEXT, type:ID=TEXT, select:ID=POSITION (select:ID#N=POSITION: ID in a list's N-th row), menu:ID, pick:PATH[,PATH...], say:WORDS, push, notification, pull:ID, swipe:PAGER, swipe:LIST@TEXT, done:ID, alarm, back, wait:MS. After each step it prints the activity
 * (and its visible fragments), the texts on screen and new toasts, and saves target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toasts; // shown so far: a toast shown again with the same text is a new one too
    private int shot;

    public static void main(String[] args) {
        String[] steps = args.length == 1 ? args[0].trim().split("\\s+(?=(tap|type|select|menu|pick|say|push|notification|pull|swipe|done|alarm|back|wait)\\b)") : args;
        // Robolectric loads the test class anew in its sandbox: the steps go over as a system property.
        System.setProperty("start.steps", String.join("\n", steps));
        Result r = new JUnitCore().run(StartApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Robolectric's main thread is not a daemon: exec:java would wait on it forever.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the permissions the manifest asks for are granted (the user says yes), and
        // the network is up, which Android announces with a sticky broadcast.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true); // the phone has a microphone
        app.getApplicationInfo().processName = app.getPackageName(); // the app's process, named after it (WorkManager's work runs there)
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER); // the phone's GPS fix: app.latitude / app.longitude (as SimpleLocation)
        here.setLatitude(Double.parseDouble(System.getProperty("app.latitude", "0")));
        here.setLongitude(Double.parseDouble(System.getProperty("app.longitude", "0")));
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        // The phone's dialer: an app that takes ACTION_DIAL and ACTION_CALL for tel: numbers (the report shows what it is handed).
        android.content.ComponentName dialer = new android.content.ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dial = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dial.addAction(Intent.ACTION_CALL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        // The phone's speech recogniser: an app that takes ACTION_RECOGNIZE_SPEECH (a screen shows its mic when one does; say: answers it).
        android.content.ComponentName recogniser = new android.content.ComponentName("com.google.android.googlequicksearchbox", "com.google.android.voicesearch.intentapi.IntentApiActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(recogniser);
        android.content.IntentFilter speech = new android.content.IntentFilter(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speech.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(recogniser, speech);
        // Frames come as the clock goes (the display's pace), not the clock with each frame: an animation that restarts
        // itself (the recording pulse) would otherwise keep the clock going within one step. One comes every 10 ms, which idle()
        // lets pass one by one: a view animation, which moves by a frame's time each frame, ends in its own time (a tab turns its pager then).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(10));
        // Sounds play (Robolectric's media player plays a source only when told what it holds: the games' sounds).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        report("start");
        for (String step : System.getProperty("start.steps", "").split("\n")) {
            if (step.isEmpty()) continue;
            play(step);
            report(step);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent = AppTestBase.parceled(intent); // as Android hands it over: through a parcel, its extras copies of the sender's
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // CLEAR_TOP to a screen already open: the ones above it close and it gets the intent (SINGLE_TOP), as on a device;
        // without SINGLE_TOP (no screen here is singleTop) it closes too and opens anew.
        ActivityController<? extends Activity> open = stack.stream().filter(c -> c.get().getClass() == cls).findFirst().orElse(null);
        if (open != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (ActivityController<? extends Activity> c : stack) if (c != open) c.get().finish(); else break;
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                open.newIntent(intent);
                return;
            }
            for (boolean top = true; stack.contains(open); top = false) (top ? stack.pop().pause().stop() : stack.pop()).destroy();
        }
        if (!stack.isEmpty() && !current().isFinishing()) stack.peek().pause().stop(); // as on a phone: the screen below waits, and coming back restarts and resumes it (screens reload in onResume)
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        idle(300);
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void play(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        String[] it = arg.split("@", 2); // tap:ID@TEXT, tap:LIST@TEXT
        View rows = it.length == 2 && (step.startsWith("tap:") || step.startsWith("swipe:")) ? find(it[0]) : null;
        View cell = rows instanceof RecyclerView ? byText(rows, it[1]) : null; // tap:LIST@TEXT, swipe:LIST@TEXT: the row of list LIST that shows TEXT (lists alike in their texts), scrolled to as tap:TEXT's
        if (rows instanceof RecyclerView && cell == null && (cell = scrollTo(it[1], rows)) == null) throw new AssertionError("no row " + arg);
        if (rows instanceof RecyclerView && step.startsWith("tap:")) {
            while (!cell.isClickable() && cell.getParent() instanceof View && cell.getParent() != rows) cell = (View) cell.getParent();
            if (!under(cell)) { reach(cell, arg); cell.performClick(); }
        } else if (step.startsWith("tap:") && it.length == 2) { // tap:ID@TEXT: the view ID of the list row that shows TEXT
            View v = find(it[1]);
            if (v == null) v = scrollTo(it[1], roots());
            View target = null;
            for (View row = v; target == null && row != null; row = row.getParent() instanceof RecyclerView || !(row.getParent() instanceof View) ? null : (View) row.getParent()) {
                target = row.findViewById(id(it[0]));
            }
            if (target == null) throw new AssertionError("no view " + it[0] + " in the row of " + it[1]);
            if (!under(target)) { reach(target, arg); target.performClick(); }
        } else if (step.startsWith("tap:")) {
            View v = find(arg);
            if (v == null) v = scrollTo(arg, roots());
            if (v == null) throw new AssertionError("no view " + arg);
            // A text in a list row: the tap reaches the row (or whichever holder view listens).
            while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof android.widget.ListView)) v = (View) v.getParent();
            boolean outside = under(v);
            if (!outside) reach(v, arg);
            if (!outside && v.getParent() instanceof android.widget.ListView list) list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v))); // an alert's list item
            else if (!outside) v.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            ((EditText) reach(find(kv[0]), arg)).setText(kv[1]);
        } else if (step.startsWith("select:")) { // select:ID=POSITION picks a spinner's (AdapterView's) item, or a rating bar's stars
            String[] kv = arg.split("=", 2), at = kv[0].split("#", 2); // select:ID#N=POSITION: the view ID of the list's N-th row (1 the first), as each row has one
            View v = at.length == 2 ? row(find(at[0]), Integer.parseInt(at[1]) - 1).findViewById(id(at[0])) : find(kv[0]);
            if (v instanceof android.widget.RatingBar) ((android.widget.RatingBar) v).setRating(Float.parseFloat(kv[1]));
            else ((android.widget.AdapterView<?>) v).setSelection(Integer.parseInt(kv[1]));
        } else if (step.startsWith("menu:")) { // an item of the pop-up menu on screen, else of the options menu
            android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            if (popup != null && shadowOf(popup).isShowing()) {
                popup.dismiss();
                popup.getMenu().performIdentifierAction(id(arg), 0);
            }
            else shadowOf(current()).clickMenuItem(id(arg));
        } else if (step.startsWith("pick:")) { // the system's file picker the screen asked for answers with the files PATH[,PATH...] (several as clip data), the camera app with the photo PATH
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
            Intent answer = AppTestBase.answer(current(), asked.intent, java.util.Arrays.stream(arg.split(",")).map(java.io.File::new).toArray(java.io.File[]::new));
            shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        } else if (step.startsWith("say:")) { // the speech recogniser the screen asked hears WORDS: they come back as its result
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
            if (asked == null || !android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(asked.intent.getAction())) throw new AssertionError("no recogniser listening");
            shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(arg))));
        } else if (step.equals("push")) { // the phone's FCM hands the next push the backend holds for it (its token, student id or a topic it is subscribed to) to the app's receiver
            Application app = RuntimeEnvironment.getApplication();
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(com.valderex.laspotech.network.RestClient.localBaseUrl("https://fcm.googleapis.com/fcm/receive")).openConnection();
            c.setDoOutput(true);
            StringBuilder topics = new StringBuilder();
            for (String topic : AppTestBase.topics()) topics.append("&to[]=").append(java.net.URLEncoder.encode("/topics/" + topic, "UTF-8"));
            c.getOutputStream().write(("to[]=" + com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult()
                    + "&to[]=" + new com.valderex.laspotech.newTheme.utils.PreferenceManager(app).getRegisteredUserId() + topics).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            org.json.JSONObject data = new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
            for (java.util.Iterator<String> k = data.keys(); k.hasNext(); ) { String key = k.next(); push.putExtra(key, data.getString(key)); }
            if (data.length() == 0) System.out.println("  no push waiting"); else app.sendBroadcast(push);
        } else if (step.equals("notification")) { // a tap on the newest notification: its content intent runs, and it goes (auto-cancel)
            android.app.NotificationManager nm = current().getSystemService(android.app.NotificationManager.class);
            android.service.notification.StatusBarNotification newest = java.util.Arrays.stream(nm.getActiveNotifications())
                    .max(java.util.Comparator.comparingLong(android.service.notification.StatusBarNotification::getPostTime)).orElseThrow(() -> new AssertionError("no notification"));
            System.out.println("  notification: " + newest.getNotification().extras.get("android.title") + " / " + newest.getNotification().extras.get("android.text"));
            newest.getNotification().contentIntent.send();
            nm.cancel(newest.getTag(), newest.getId());
        } else if (step.startsWith("pull:")) { // a pull down on the swipe-refresh layout ID: its spinner shows and its refresh listener runs
            AppTestBase.pullDown((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) reach(find(arg), arg));
        } else if (step.startsWith("swipe:") && it.length == 1) { // swipe:PAGER: a finger swipes the pager PAGER on to its next page
            View pager = find(arg);
            AppTestBase.swipe(pager, pager, false);
        } else if (step.startsWith("swipe:")) { // swipe:LIST@TEXT: a finger swipes the row of list LIST that shows TEXT to the right, as its list's swipe helper allows
            if (cell == null) throw new AssertionError("no view " + it[0]);
            while (cell.getParent() != rows) cell = (View) cell.getParent();
            AppTestBase.swipe(rows, cell, true);
        } else if (step.startsWith("done:")) { // the keyboard's Done key on the field ID
            ((TextView) find(arg)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        } else if (step.equals("alarm")) { // the next alarm the app set with AlarmManager goes off, as when its time comes
            android.app.AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
            org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
            if (next == null) throw new AssertionError("no alarm set");
            System.out.println("  alarm due " + new java.util.Date(next.getTriggerAtMs()));
            shadowOf(alarms).fireAlarm(next);
        } else if (step.equals("back")) { // as on a phone, to the screen's top dialog while one shows
            if (topDialog() != null) topDialog().onBackPressed(); else current().onBackPressed();
        } else if (!step.startsWith("wait:")) {
            throw new IllegalArgumentException("unknown step " + step);
        }
        idle(step.startsWith("wait:") ? Long.parseLong(arg) : 500);
    }

    /** Lets the main looper run for ms, frame by frame, while background threads (network calls) post to it. */
    private void idle(long ms) throws Exception {
        for (long t = 0; t <= ms; t += 100) {
            for (int frame = 0; frame < 10; frame++) frame();
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            } else if (next != null && (Intent.ACTION_DIAL.equals(next.getAction()) || Intent.ACTION_CALL.equals(next.getAction()))) {
                System.out.println("  dialer: " + next.getData());
            }
            while (stack.size() > 1 && (current().isFinishing() || current().isDestroyed())) {
                Activity done = stack.pop().pause().stop().destroy().get();
                try { // a screen started for a result hands it back (any other has no request code)
                    shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), AppTestBase.parceled(shadowOf(done).getResultIntent()));
                } catch (RuntimeException notForResult) {
                }
                if (!current().isFinishing()) stack.peek().restart().resume(); // back on top: onRestart, onStart, onResume
            }
        }
    }

    /** A 10 ms frame: the clock moves on, then what is due runs, a thousand tasks at most, so that a task posting itself again at
     *  once (a list's swipe helper waiting for an animation's end) lets the next frame come, as a phone's time moves on. */
    private static void frame() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        for (int task = 0; task < 1000 && !shadowOf(Looper.getMainLooper()).isIdle(); task++) shadowOf(Looper.getMainLooper()).runOneTask();
    }

    private int id(String name) {
        return current().getResources().getIdentifier(name, "id", current().getPackageName());
    }

    /** A view by its id name, else by its text, in the top dialog first and then the activity: of several, the one the user sees (else the first). */
    private View find(String key) {
        List<View> found = new ArrayList<>();
        int id = id(key);
        for (View root : roots()) {
            all(root, v -> id != 0 && v.getId() == id, true, found);
            all(root, v -> says(v, key), false, found);
        }
        return found.stream().filter(AppTestBase::scrolledOnScreen).findFirst().orElse(found.isEmpty() ? null : found.get(0));
    }

    /** The views under v (v too) that are such, in the tree's order: those under a hidden view only if hiddenToo. */
    private static void all(View v, java.util.function.Predicate<View> such, boolean hiddenToo, List<View> out) {
        if (!hiddenToo && v.getVisibility() != View.VISIBLE) return;
        if (such.test(v)) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), such, hiddenToo, out);
    }

    /** A view by its text that a list (under roots) has not laid out yet: each list is scrolled down until it shows. */
    private View scrollTo(String text, View... roots) {
        for (View root : roots) {
            for (RecyclerView list : lists(root, new ArrayList<>())) {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    for (int frame = 0; frame < 2; frame++) frame();
                    View v = byText(list, text);
                    if (v != null) return v;
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof RecyclerView) out.add((RecyclerView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private View[] roots() {
        // The showing dialogs, newest first (a loader over a sheet has come and gone), then the activity.
        List<View> out = new ArrayList<>();
        for (Dialog d : dialogs()) if (!out.contains(d.getWindow().getDecorView())) out.add(d.getWindow().getDecorView()); // once each: ShadowDialog lists a dialog per show, and a DialogFragment's shows again as its screen comes back
        out.add(current().getWindow().getDecorView());
        return out.toArray(new View[0]);
    }

    /** The screen's showing dialogs, newest first. */
    private List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>(), shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing() && owner(shown.get(i).getContext()) == current()) out.add(shown.get(i));
        return out;
    }

    private Dialog topDialog() {
        List<Dialog> shown = dialogs();
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** True when the screen's top dialog lies over v: as on a phone, the tap goes to the dialog, which a touch outside it closes if it may. */
    private boolean under(View v) {
        Dialog top = topDialog();
        if (top == null || v.getRootView() == top.getWindow().getDecorView()) return false;
        top.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        System.out.println("  the tap fell outside the dialog over the screen" + (top.isShowing() ? "" : ", which closed"));
        return true;
    }

    private static android.content.Context owner(android.content.Context c) {
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    /** Scrolls the screen to the view, as a user does to reach it: a touch reaches it only if it then shows whole inside its window. */
    private static View reach(View v, String arg) {
        if (v == null) throw new AssertionError("no view " + arg);
        if (!AppTestBase.scrolledOnScreen(v)) throw new AssertionError("not on screen: " + arg);
        return v;
    }

    private static View byText(View v, String text) {
        List<View> found = new ArrayList<>();
        all(v, w -> says(w, text), false, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean says(View v, String text) {
        return v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && text.contentEquals(v.getContentDescription()); // a button named by its description (the drawer's)
    }

    private void report(String step) throws Exception {
        Activity a = current();
        StringBuilder title = new StringBuilder("== [" + step + "] " + a.getClass().getSimpleName());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) title.append(" / ").append(f.getClass().getSimpleName());
            }
        }
        System.out.println(title);
        View[] roots = roots();
        for (int i = roots.length - 1; i >= 0; i--) dump(roots[i], 1);
        java.util.List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (android.widget.Toast t : shown.subList(toasts, shown.size())) System.out.println("  toast: " + org.robolectric.util.ReflectionHelpers.getField(shadowOf(t), "text"));
        toasts = shown.size();
        View root = roots[0];
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = AppTestBase.screenshot(root);
            String png = "target/start-" + (shot++) + ".png";
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot " + png);
        }
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            String name = v.getId() > 0 && v.getResources() != null ? idName(v) : "";
            if (t != null && t.length() > 0) System.out.println("  ".repeat(depth) + name + t);
            CharSequence err = ((TextView) v).getError();
            if (err != null) System.out.println("  ".repeat(depth) + name + "error: " + err);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId()) + ": ";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The row at that position of the list that holds view v, which is scrolled to it. */
    private static View row(View v, int position) {
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("not in a list");
        RecyclerView list = (RecyclerView) v.getParent();
        list.scrollToPosition(position);
        for (int frame = 0; frame < 2; frame++) frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
