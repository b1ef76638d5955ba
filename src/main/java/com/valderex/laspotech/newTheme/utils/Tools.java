/*
 * Bundles many alias methods that collapse onto a few core paths: toast(Context, String, int) for
 * short messages, messageDialog for styled dialogs, Glide for images and convert for date strings.
 * Each instance wraps one context and owns a loading dialog that it creates lazily. The static
 * shownDialog remembers the last dialog any instance showed, so hideDialog(Activity) can close it
 * without that instance. Localized labels such as the OK button are looked up by key through
 * PreferenceManager each time they are used. Most date helpers return their input unchanged when
 * it fails to parse, so callers get the raw string back instead of an exception.
 */
package com.valderex.laspotech.newTheme.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

import org.json.JSONArray;
import org.ocpsoft.prettytime.PrettyTime;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared helpers: toasts and logs, a loading dialog (one per instance), image loading with Glide,
 * keyboard, date and text formatting, and a few checks. Static helpers take the context they need;
 * an instance belongs to one screen and holds that screen's loading dialog.
 */
public class Tools {
    public static Tools INSTANCE;
    public static boolean isBallanSheetRecodeBlcRefresh;
    /**
     * Holds the last model passed to currentSocietyModelObj. Because it is static, every screen
     * shares it until it is replaced.
     */
    public static Object currentSocietyModel;
    public boolean REQUEST_SUCCESS_SURVEY = true;

    // The loading dialog shown last by any instance, for hideDialog(Activity).
    private static ProgressDialog shownDialog;
    /**
     * Every instance method that needs a context uses this one. An Activity context also lets the
     * loading dialog record its owner and lets confirm handlers finish the screen.
     */
    private final Context context;
    /**
     * Created on the first showLoading and reused afterward, so one instance never stacks two
     * loading dialogs.
     */
    private ProgressDialog progressDialog;

    /**
     * Callback for showSuccessCheq. It runs after the confirm button dismisses the dialog, and
     * isClose is always true there.
     */
    public interface SuccessDialogListener {
        void onClose(FincasysDialog dialog, boolean isClose);
    }

    public Tools(Context context) {
        this.context = context;
    }

    // Loading dialog: the user may close it (back, a tap outside), as screens leave it up on some replies (Settings' getProfile).

    public void showLoading() {
        // The dialog, its message and its owner are set once; later calls reuse the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading...");
            if (context instanceof Activity) progressDialog.setOwnerActivity((Activity) context); // hideDialog(Activity) finds it by its owner
        }
        // A visible dialog is not shown again, and a finishing activity gets no new dialog window.
        if (!progressDialog.isShowing() && !(context instanceof Activity && ((Activity) context).isFinishing())) {
            progressDialog.show();
            // Records this dialog as the shared last-shown one, replacing any other instance's.
            // hideDialog(Activity) can then reach only this latest dialog.
            shownDialog = progressDialog;
        }
    }

    public void stopLoading() {
        // Does nothing when the dialog was never created or is already hidden, so the aliases
        // below can be called on any reply path. shownDialog is left as it is.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Alias of showLoading. The methods after it, through hideProgress, each just call
     * stopLoading.
     */
    public void startLoading() {
        showLoading();
    }

    public void hideLoading() {
        stopLoading();
    }

    public void dismissLoading() {
        stopLoading();
    }

    public void closeLoading() {
        stopLoading();
    }

    public void disMissLoading() {
        stopLoading();
    }

    public void dismiss() {
        stopLoading();
    }

    public void dismissDialog() {
        stopLoading();
    }

    public void dismissLoadingDialog() {
        stopLoading();
    }

    /**
     * Dismisses the loading dialog; it pauses nothing.
     */
    public void pauseLoadingAnimation() {
        stopLoading();
    }

    public void hideProgress() {
        stopLoading();
    }

    /**
     * Closes the last shown loading dialog if it belongs to this activity.
     */
    public static void hideDialog(Activity activity) {
        // The owner check stops one screen from closing a dialog another screen showed. A dialog
        // built on a non-Activity context has no owner, so it never matches a real activity.
        if (shownDialog != null && shownDialog.getOwnerActivity() == activity && shownDialog.isShowing()) {
            shownDialog.dismiss();
        }
    }

    /**
     * Closes only the given instance's dialog, unlike the Activity overload, which looks at the
     * shared last-shown one.
     */
    public static void hideDialog(Tools tools) {
        tools.stopLoading();
    }

    public static void showProgrssDialog(Activity activity) {
        // Each call makes a fresh Tools. The dialog it shows can be closed later only through
        // hideDialog(Activity), and only while it is still the last one shown.
        new Tools(activity).showLoading();
    }

    // Messages.

    /**
     * type is VariableBag.INFO, ERROR, SUCCESS or WARNING; every type shows as a short toast. Called
     * off the main thread (network callbacks), the toast is posted to the main thread.
     */
    public static void toast(Context context, String message, int type) {
        // A Toast needs a thread with a Looper, so comparing the current looper with the main one
        // tells whether the toast can be shown directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // Posting returns at once. The toast appears when the main thread runs the task, after
            // this method has returned.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void toast(Context context, String message) {
        toast(context, message, VariableBag.INFO);
    }

    public void toast(String message, int type) {
        toast(context, message, type);
    }

    /**
     * Shows the caller's dialog instead of a toast. Only its content text changes; its title and
     * type stay as they were.
     */
    public void toast(String message, FincasysDialog dialog) {
        dialog.setContentText(message);
        dialog.show();
    }

    public void toastTexting(String message) {
        toast(context, message, VariableBag.INFO);
    }

    public static void toastSuccess(Context context, String message, int type) {
        toast(context, message, type);
    }

    /**
     * Skips the main-thread check that toast() makes, so it must be called on the main thread.
     */
    public static void toastOne(Context context, String message, boolean isLong) {
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void toastWarning(Context context, String message) {
        toast(context, message, VariableBag.WARNING);
    }

    public static void warning(Context context, String message) {
        toast(context, message, VariableBag.WARNING);
    }

    public static void showToast(Context context, String message) {
        toast(context, message, VariableBag.INFO);
    }

    /**
     * error picks ERROR, otherwise SUCCESS; both still show as the same short toast.
     */
    public void showToast(String message, boolean error) {
        toast(context, message, error ? VariableBag.ERROR : VariableBag.SUCCESS);
    }

    public static void showToastMessage(Context context, String message) {
        toast(context, message, VariableBag.INFO);
    }

    public static void showToastFail(Context context, String message) {
        toast(context, message, VariableBag.ERROR);
    }

    public static void showMessage(Context context, String message) {
        toast(context, message, VariableBag.INFO);
    }

    public static void showNoNetworkToast(Context context) {
        // The text is looked up by key through PreferenceManager on every call, so it follows the
        // currently stored texts.
        toast(context, new PreferenceManager(context).getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public static void showError(Context context) {
        toast(context, new PreferenceManager(context).getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);
    }

    public static void serverConnectionError(Context context) {
        showError(context);
    }

    /**
     * Only logs the message under the tag "onFailure"; nothing is shown to the user.
     */
    public static void onFailuareToast(Throwable e) {
        log("onFailure", "" + e.getMessage());
    }

    public static void retrofitError(Throwable e) {
        log("retrofitCall", "onError: " + e.getMessage());
    }

    /**
     * True for any non-empty string, including a single space. Null and "" give false.
     */
    public static boolean isError(Context context, String error) {
        return error != null && error.length() > 0;
    }

    /**
     * Logs the exception message and returns it, which may be null.
     */
    public String fetchError(String tag, Exception e) {
        log(tag, "" + e.getMessage());
        return e.getMessage();
    }

    public void exceptionHandel(Throwable e) {
        // Closing the loader first leaves the screen usable after a failed call. The toast shows
        // the throwable's message, or an empty string.
        stopLoading();
        toast(context, getApiErrorMessage(e), VariableBag.ERROR);
    }

    public void networkError(Throwable e) {
        exceptionHandel(e);
    }

    public void serverError(Context context, Throwable e) {
        exceptionHandel(e);
    }

    public void showAPIErrorStatus(Throwable e) {
        exceptionHandel(e);
    }

    public void showError(Throwable e) {
        exceptionHandel(e);
    }

    public void hudSuccess(String message) {
        toast(context, message, VariableBag.SUCCESS);
    }

    public void setUpBottomErrorMessage(String message) {
        toast(context, message, VariableBag.ERROR);
    }

    public void setUpBottomSuccessMessage(String message) {
        toast(context, message, VariableBag.SUCCESS);
    }

    public static String getApiErrorMessage(Throwable e) {
        // A null throwable or a null message gives "", so toasts and snackbars never receive null
        // text.
        return e != null && e.getMessage() != null ? e.getMessage() : "";
    }

    public static void log(String tag, String message) {
        // Logs at error level. The "" + turns a null message into the text "null".
        Log.e(tag, "" + message);
    }

    public static void log(int type, String message) {
        // The number, as text, becomes the log tag.
        Log.e(String.valueOf(type), "" + message);
    }

    public static void logNetwork(String tag, String message) {
        // Logs at debug level, unlike log(), so these lines can be filtered apart from the
        // error-level ones.
        Log.d(tag, "" + message);
    }

    public static void showSnackBar(Activity activity, String message) {
        // Anchors on the window's content view, so any activity with a content view can show it
        // without passing a view.
        Snackbar.make(activity.findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackBar(Activity activity, View view, Throwable e) {
        Snackbar.make(view, getApiErrorMessage(e), Snackbar.LENGTH_LONG).show();
    }

    public void showSnackBar(String message) {
        // Precondition: this instance's context must be an Activity, or the cast throws
        // ClassCastException.
        showSnackBar((Activity) context, message);
    }

    public static void showSimpleSnackBar(View view, String message) {
        Snackbar.make(view, "" + message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbarMsg(View view, String message) {
        showSimpleSnackBar(view, message);
    }

    // Dialogs.

    private static FincasysDialog messageDialog(Context context, int type, String title, String message, String confirm) {
        // Called by the dialog methods below with 0 or a FincasysDialog type constant. The dialog
        // is returned unshown, so callers can add listeners or set cancelability first.
        FincasysDialog dialog = new FincasysDialog(context, type);
        dialog.setTitleText(title);
        dialog.setContentText(message);
        dialog.setConfirmText(confirm);
        return dialog;
    }

    public static void alertDialogShow(Context context, String message) {
        // The OK label is looked up by key when the dialog is built.
        messageDialog(context, 0, "", message, new PreferenceManager(context).getJSONKeyStringObject("ok")).show();
    }

    public static void showImageDailog(Context context, String message) {
        alertDialogShow(context, message);
    }

    public static void inActiveAlert(Context context, String message) {
        alertDialogShow(context, message);
    }

    public static void logoutDialogue(Activity activity, String message) {
        alertDialogShow(activity, message);
    }

    public static void ShowDialogError(Activity activity, Object call) {
        // Always shows the localized something_went_wrong text in a plain dialog.
        alertDialogShow(activity, new PreferenceManager(activity).getJSONKeyStringObject("something_went_wrong"));
    }

    public static void showNoInternetDialog(Activity activity, String title, String message, String tag) {
        // Error-style dialog with the caller's title and message and the localized OK label.
        messageDialog(activity, FincasysDialog.ERROR_TYPE, title, message, new PreferenceManager(activity).getJSONKeyStringObject("ok")).show();
    }

    public static void showSuccessCheq(Context context, String title, String message, SuccessDialogListener listener) {
        FincasysDialog dialog = messageDialog(context, FincasysDialog.SUCCESS_TYPE, title, message, new PreferenceManager(context).getJSONKeyStringObject("ok"));
        // Not cancelable, so only the confirm button closes it, and the listener runs on every
        // close.
        dialog.setCancelable(false);
        dialog.setConfirmClickListener(d -> {
            // Dismisses before notifying, so the listener sees a closed dialog and may open
            // another one.
            d.dismiss();
            listener.onClose(d, true);
        });
        dialog.show();
    }

    public void showError(Activity activity, String title, String message, FincasysDialog.FincasysDialogListener listener) {
        // Stops this instance's loader before showing the dialog, so the two never sit on screen
        // together.
        stopLoading();
        FincasysDialog dialog = messageDialog(activity, FincasysDialog.ERROR_TYPE, title, message, new PreferenceManager(activity).getJSONKeyStringObject("ok"));
        dialog.setConfirmClickListener(listener);
        dialog.show();
    }

    public void showSuccess(Activity activity, String title, String message, FincasysDialog.FincasysDialogListener listener) {
        stopLoading();
        FincasysDialog dialog = messageDialog(activity, FincasysDialog.SUCCESS_TYPE, title, message, new PreferenceManager(activity).getJSONKeyStringObject("ok"));
        dialog.setConfirmClickListener(listener);
        dialog.show();
    }

    public void showAlert(int icon, String message) {
        messageDialog(context, 0, "", message, new PreferenceManager(context).getJSONKeyStringObject("ok")).show();
    }

    public void showAlert(String title, String message) {
        messageDialog(context, 0, title, message, new PreferenceManager(context).getJSONKeyStringObject("ok")).show();
    }

    public void showAlertDialog(String title, String message) {
        showAlert(title, message);
    }

    public void showAlertForError(String message) {
        messageDialog(context, FincasysDialog.ERROR_TYPE, "", message, new PreferenceManager(context).getJSONKeyStringObject("ok")).show();
    }

    public void showSegregationDialog(String message, String title) {
        showAlert(title, message);
    }

    /**
     * finish true closes the screen when the dialog is confirmed.
     */
    public void showAlertWitySticker(String message, String type, boolean finish) {
        FincasysDialog dialog = messageDialog(context, 0, "", message, new PreferenceManager(context).getJSONKeyStringObject("ok"));
        dialog.setConfirmClickListener(d -> {
            d.dismiss();
            // Finishing needs an Activity context. With any other context, confirming only closes
            // the dialog.
            if (finish && context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        dialog.show();
    }

    public void showAppCommonAlert(String message, String confirmText, String title) {
        messageDialog(context, 0, title, message, confirmText).show();
    }

    public void showAppCommonAlert(String message, String confirmText, FincasysDialog.FincasysDialogListener listener, String title) {
        FincasysDialog dialog = messageDialog(context, 0, title, message, confirmText);
        dialog.setConfirmClickListener(listener);
        dialog.show();
    }

    public void showAlertSimpleDialog(String message, DialogInterface.OnClickListener listener) {
        // Uses an AppCompat AlertDialog rather than FincasysDialog. It is not cancelable, so the
        // positive button is the only way out and the listener always gets that click.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(new PreferenceManager(context).getJSONKeyStringObject("ok"), listener).show();
    }

    public void getAlertBox(String title, String message, int icon, int type, View.OnClickListener listener) {
        FincasysDialog dialog = messageDialog(context, type, title, message, new PreferenceManager(context).getJSONKeyStringObject("ok"));
        // Back and outside taps do nothing here, so the listener runs once, when confirm is
        // tapped.
        dialog.setCancelable(false);
        dialog.setConfirmClickListener(d -> {
            d.dismiss();
            // Passes null as the view, so the listener must not depend on its View argument.
            listener.onClick(null);
        });
        dialog.show();
    }

    public void setMessage(String title, String message, String confirm, String cancel, String extra, int icon, boolean cancelable, boolean finish) {
        // confirm must be non-null. An empty confirm falls back to the localized OK label.
        FincasysDialog dialog = messageDialog(context, 0, title, message, confirm.isEmpty() ? new PreferenceManager(context).getJSONKeyStringObject("ok") : confirm);
        dialog.setCancelable(cancelable);
        dialog.setConfirmClickListener(d -> {
            d.dismiss();
            if (finish && context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        dialog.show();
    }

    public void showNetworkError(FincasysDialog dialog) {
        // Replaces only the content text of the caller's dialog before showing it.
        dialog.setContentText(new PreferenceManager(context).getJSONKeyStringObject("no_internet_connection"));
        dialog.show();
    }

    /**
     * The password is forced off and the user goes back to the login screen.
     */
    public void forcefulllogout(String languageId, Activity activity) {
        PreferenceManager preferenceManager = new PreferenceManager(activity);
        // The session is deleted and the preferences are cleared first. The language id is written
        // back afterward, so it survives the wipe.
        preferenceManager.deleteLoginSession();
        preferenceManager.clearPreferences();
        preferenceManager.setLanguageId(languageId);
        // Relaunches the app's launcher entry. CLEAR_TASK with NEW_TASK empties the back stack, so
        // no earlier screen remains.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        // Finishes even when no launch intent was found.
        activity.finish();
    }

    public static void deleteAllData(Context context) {
        new PreferenceManager(context).clearPreferences();
    }

    public static void permissionBottomSheet(PreferenceManager preferenceManager, Activity activity) {
        // Opens this package's details screen in system settings, where the user can grant
        // permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public void CreateNotification(String operation, Bundle bundle, int id) {
        log("CreateNotification", operation);
    }

    public void saveLoginData(Context context, Object data, String baseUrl, String apiKey) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        // Stores the login object under "loginData", then the base URL and the API key, all
        // through the same PreferenceManager.
        preferenceManager.setObject("loginData", data);
        preferenceManager.setBaseUrl(baseUrl);
        preferenceManager.setApikey(apiKey);
    }

    public String getStatus(CommonResponse response) {
        return response.getStatus();
    }

    public void activity_anim(Activity activity) {
        // Replaces the next transition with the platform fade. It takes effect only right after
        // startActivity or finish.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // Views and keyboard.

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view when nothing has focus, so there is still a window
            // token for hiding the keyboard.
            view = activity.getWindow().getDecorView();
        }
        hideSoftKeyboard(activity, view);
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Flags 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftKeyboard(activity);
    }

    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggles, so a keyboard that is already up gets hidden.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void showSoftKeyboard(Activity activity, View view) {
        // Focus comes first, because showSoftInput acts only on a focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(Activity activity) {
        showSoftKeyboard(activity);
    }

    public static void showKeyboard(Activity activity, View view) {
        showSoftKeyboard(activity, view);
    }

    public static void toggleKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Same toggle as showSoftKeyboard(Activity): a visible keyboard is hidden and a hidden one
        // is shown.
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void setSystemBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    public static void setSystemBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by screen density and cuts the float to an int. 16 dp at density 2.0 gives 32 px,
        // and 3 dp at density 1.5 gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void setSpinnerValue(Context context, Spinner spinner, String[] values) {
        // Uses the platform's simple spinner layouts for the closed item and for the drop-down
        // rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public static void setSpinnerValue(Context context, Spinner spinner, List<String> values) {
        // Copies the list into an array and reuses the array overload, so both fill the spinner
        // the same way.
        setSpinnerValue(context, spinner, values.toArray(new String[0]));
    }

    /**
     * Shows the loader only, or the list, or the no-data view with its message.
     */
    public static void setVisibilityLayout(View loader, View noData, View extra, TextView noDataText, View list, String message) {
        loader.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
        noDataText.setText(message);
    }

    // The list shows when its adapter has rows; the no-data text with the message otherwise.
    public static void emptyView(View list, TextView noData, String message) {
        // A view that is not a RecyclerView, or one with no adapter or no rows, counts as empty.
        // With 3 rows the list shows and the text hides; with 0 it is the reverse. The message is
        // set in both cases.
        boolean empty = !(list instanceof RecyclerView) || ((RecyclerView) list).getAdapter() == null || ((RecyclerView) list).getAdapter().getItemCount() == 0;
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        noData.setText(message);
    }

    public static void nodata(Activity activity, Object adapter, View noData, RecyclerView recyclerView) {
        // Hides the list and shows the no-data view.
        recyclerView.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
    }

    public static void ErrorResponse(Activity activity, View content, View progress, Throwable e) {
        // Hides both the content and the progress views, leaving only the toast with the
        // throwable's message.
        progress.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
        toast(activity, getApiErrorMessage(e), VariableBag.ERROR);
    }

    public static void setTextViewForNo(Context context, String message, TextView date, TextView time) {
        // Clears both fields before the warning, so no earlier date or time stays on screen.
        date.setText("");
        time.setText("");
        toast(context, message, VariableBag.WARNING);
    }

    public static int edInputLength(TextView view) {
        // Counts characters after trimming, so "  ab " counts 2 and blank input counts 0.
        return view.getText().toString().trim().length();
    }

    public static String edInputStringTrim(TextView view) {
        return view.getText().toString().trim();
    }

    public void setImageAsBackground(ImageView imageView, String url) {
        // Loads the image with Glide as the view's content image.
        displayImage(context, imageView, url);
    }

    /**
     * No fragment is tracked here, so there is never a visible fragment to return.
     */
    public static Fragment getVisibleFragment() {
        return null;
    }

    // Images.

    public static void displayImage(Context context, ImageView imageView, String url) {
        // Glide ties the request to the context's lifecycle, so with an Activity context the load
        // stops when the screen is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, int drawableRes) {
        // Loads a drawable resource id through the same Glide pipeline as the URL loads.
        Glide.with(context).load(drawableRes).into(imageView);
    }

    public static void displayImageProfile(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageProfileCir(Context context, ImageView imageView, String url) {
        // circleCrop crops the image to a circle before display, unlike the plain loads around it.
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void displayImageBanner(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageURL(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageURLGroup(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageOriginal(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageOriginal(Context context, ImageView imageView, int drawableRes) {
        Glide.with(context).load(drawableRes).into(imageView);
    }

    public static void displayImageViewURL(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageViewURI(Context context, ImageView imageView, Uri uri) {
        // Callers hand a picked file's path as a Uri (no file: scheme): Glide reads it as a file.
        Glide.with(context).load(uri.toString()).into(imageView);
    }

    public static void displayImageRoundUrl(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void displayImageServiceProvider(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageSOS(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageNotification(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImageBG(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayBusinessCardLogo(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayParcel(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows a map picture of a "latitude,longitude" point.
     */
    public static void viewImageFromLatLong(Context context, ImageView imageView, String latLong) {
        // The point goes into the markers query as given, unencoded. The whole map URL passes
        // through RestClient.localBaseUrl before Glide loads it.
        String url = RestClient.localBaseUrl("https://maps.googleapis.com/maps/api/staticmap?zoom=15&size=400x250&markers=" + latLong);
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A round picture of one letter, kept in the cache folder; returns its path.
     */
    public static String getAlphabetImage(Context context, String letter) {
        // The file name uses the hashCode of the upper-cased letter, so "a" and "A" share one
        // cached image and later calls reuse the file.
        File file = new File(context.getCacheDir(), "alphabet_" + letter.toUpperCase(Locale.ROOT).hashCode() + ".png");
        // Drawing happens only on the first request for a letter. The path is returned either way.
        if (!file.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.GRAY);
            // A gray circle of radius 50 centered in the 100 px bitmap, so it fills it edge to
            // edge.
            canvas.drawCircle(50, 50, 50, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(50);
            paint.setTextAlign(Paint.Align.CENTER);
            // Centered horizontally at x 50. y 68 is the text baseline, set below the middle so
            // that 50 px glyphs sit near the vertical center.
            canvas.drawText(letter.toUpperCase(Locale.ROOT), 50, 68, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes a smaller JPEG copy of the picture to the cache folder and returns its path.
     */
    public static String compressImage(Context context, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Doubles the sample until both sides fit in 1280. A 4000x3000 picture goes 1, then 2
        // (2000x1500, still too wide), then 4 (1000x750). An unreadable file leaves the loop at 1.
        while (options.outWidth / sample > 1280 || options.outHeight / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The second pass decodes at the chosen sample. An unreadable file gives null, and the
        // original path is returned.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        // The name comes from the current millisecond count.
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a quality-80 JPEG. A write error returns the original path instead of the new
            // one.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return filePath;
        }
        return file.getAbsolutePath();
    }

    public static String insertImage(Context context, Bitmap bitmap, String title) {
        // Inserts into the shared media store and returns the new content URI as text.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
    }

    public static String getDefaultPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    public static File getOutputMediaFile(Context context) {
        File dir = context.getExternalFilesDir("Pictures");
        // Creates the Pictures folder on first use.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Saves the picture as a JPEG in the app's pictures folder and returns the file.
     */
    public static File saveImageToStorageAndroid11(Context context, Bitmap bitmap) {
        File file = getOutputMediaFile(context);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Full-quality JPEG. Errors are only printed, and the file is returned whether or not
            // the write succeeded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File getOutputMediaFileFromCacheDir(Context context) {
        // Only builds the path; nothing is created on disk.
        return new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Length of an audio or video file as mm:ss.
     */
    public static String getDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // The duration metadata is in milliseconds. A missing value makes parseLong throw,
            // which ends in "00:00".
            long millis = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Minutes do not wrap at the hour: 3,725,000 ms gives "62:05".
            return String.format(Locale.getDefault(), "%02d:%02d", millis / 60000, millis / 1000 % 60);
        } catch (Exception e) {
            return "00:00";
        } finally {
            try {
                // Release runs after both success and failure, and any error it throws is
                // swallowed.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static String getUrlExtenssion(String url) {
        if (url == null || !url.contains(".")) {
            return "";
        }
        // Keeps the last dot and everything after it: "dir/photo.final.jpg" gives ".jpg". Null or
        // dotless input gives "".
        return url.substring(url.lastIndexOf("."));
    }

    public static String getMimeTypeExtenssion(String url) {
        // Returns the extension without the dot, unlike getUrlExtenssion.
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    // Text.

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // Upper-cases only the first character and leaves the rest as given.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    public static String capFirstLetter(String text) {
        return capitalize(text);
    }

    public static String toCamelCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Lower-cases everything, then capitalizes each space-split word. "hELLO  wORLD" gives
        // "Hello  World", because the empty word between the two spaces keeps the double space.
        for (String word : text.toLowerCase(Locale.getDefault()).split(" ")) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(capitalize(word));
        }
        return builder.toString();
    }

    public static String getOnlyDigits(String text) {
        // Null gives "", while getOnlyStrings below returns null for null.
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static String getOnlyStrings(String text) {
        return text == null ? null : text.replaceAll("[^a-zA-Z ]", "");
    }

    public static boolean isNumeric(String text) {
        // One or more digits and nothing else. "" and null give false.
        return text != null && text.matches("\\d+");
    }

    public static boolean isStringContainsDigits(String text, int length) {
        // Counts digits anywhere in the text, so "98-76 54" with length 6 is true.
        return text != null && text.replaceAll("[^0-9]", "").length() == length;
    }

    public static int parseInt(String text, int defaultValue) {
        try {
            // Trims first. Null, blank, non-numeric or out-of-range text all return defaultValue.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String removeLastCharacter(String text) {
        // Drops one character. Null and "" give "".
        return text == null || text.isEmpty() ? "" : text.substring(0, text.length() - 1);
    }

    public static String[] getStringArray(JSONArray array) {
        String[] values = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // optString gives "" for a missing index, and it turns non-string elements into their
            // text.
            values[i] = array.optString(i);
        }
        return values;
    }

    public static ArrayList<String> getArray(JSONArray array) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            values.add(array.optString(i));
        }
        return values;
    }

    /**
     * The keys of the map joined with commas.
     */
    public static String getIds(Map<String, String> ids) {
        // The order follows the map's key iteration order. Values are not included.
        return TextUtils.join(",", ids.keySet());
    }

    public static String getFormattedAmount(String amount) {
        try {
            // Groups thousands and keeps two decimals: "1234567.5" gives "1,234,567.50" where the
            // locale uses those separators. Text that does not parse comes back unchanged.
            return new DecimalFormat("#,##0.00").format(Double.parseDouble(amount));
        } catch (Exception e) {
            return amount;
        }
    }

    public static String getFormattedBaseUrl(String url) {
        // Adds a trailing slash only when one is missing. Null stays null.
        return url != null && !url.endsWith("/") ? url + "/" : url;
    }

    public static boolean isValidUrl(String url) {
        // Both checks must pass: URLUtil judges the scheme prefix, and Patterns.WEB_URL judges the
        // overall shape.
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean checkMobileNumber(String mobile) {
        // Allows 6 to 15 digits after trimming, with no plus sign or separators.
        return mobile != null && mobile.trim().matches("\\d{6,15}");
    }

    /**
     * The API password: hex SHA-256 of the university id, user id and mobile joined with ":".
     */
    public static String getCurrentPassword(String universityId, String userId, String mobile) {
        try {
            // The three parts are joined with colons in this fixed order and encoded as UTF-8
            // before hashing. Changing the order or the separator changes every result.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((universityId + ":" + userId + ":" + mobile).getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // Two lowercase hex digits per byte, so the 32-byte digest becomes 64 characters.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            // Any hashing or encoding failure returns "".
            return "";
        }
    }

    public static String createJson(Object model) {
        return new Gson().toJson(model);
    }

    /**
     * Reads the emoji groups out of the JSON of an emoji reply ("emoji_data" list).
     */
    public static List saveEmojiToSharePref(String json) {
        // Parses the whole reply, takes its emoji_data member and maps it to a list of
        // EmojiHelper. The list is returned, not stored.
        com.google.gson.JsonElement data = new Gson().fromJson(json, com.google.gson.JsonObject.class).get("emoji_data");
        return new Gson().fromJson(data, TypeToken.getParameterized(ArrayList.class, EmojiHelper.class).getType());
    }

    public static void currentSocietyModelObj(Object model) {
        currentSocietyModel = model;
    }

    public static boolean hideBillAndReceipt(Object maintenanceResponse) {
        return false;
    }

    // Dates.

    private static String convert(String date, String from, String to) {
        try {
            // Parses with the source pattern and formats with the target one. Text that does not
            // fit the source pattern is returned as given.
            return new SimpleDateFormat(to, Locale.getDefault()).format(new SimpleDateFormat(from, Locale.getDefault()).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * "yyyy-MM-dd" to "dd-MM-yyyy", the form the date fields start with and are read back in.
     */
    public static String getFormattedDate(String date) {
        return convert(date, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    /**
     * "dd-MM-yyyy" to "yyyy-MM-dd".
     */
    public static String getFormattedDateYMD(String date) {
        return convert(date, "dd-MM-yyyy", "yyyy-MM-dd");
    }

    public static String getFormattedDateYMD(String date, String from, String to) {
        return convert(date, from, to);
    }

    public static String changeDateFormate(Calendar date, String to) {
        return new SimpleDateFormat(to, Locale.getDefault()).format(date.getTime());
    }

    public static String timeConversion12to24(String time) {
        // Parsing "hh:mm a" needs the default locale's AM/PM markers. A failed parse returns the
        // input.
        return convert(time, "hh:mm a", "HH:mm");
    }

    public static String timeConversion24to12(String time) {
        return convert(time, "HH:mm", "hh:mm a");
    }

    /**
     * "HH:mm:ss" to "hh:mm a".
     */
    public static String getFormattedTime(String time) {
        // Seconds are parsed but left out of the output.
        return convert(time, "HH:mm:ss", "hh:mm a");
    }

    public static String addDayInCurrentDate(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // An unparsable date is returned unchanged, as in convert().
            calendar.setTime(format.parse(date));
        } catch (Exception e) {
            return date;
        }
        // Calendar.add carries over into months and years, and negative days go backward.
        calendar.add(Calendar.DATE, days);
        return format.format(calendar.getTime());
    }

    public static String getCurrentDateTime() {
        return getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentDateTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static String changeMsgDateAndroid(long time) {
        // time is in epoch milliseconds.
        return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(new Date(time));
    }

    /**
     * A chat user's status from their user document: "Online", or "last seen" and how long ago its
     * lastSeen ("yyyy-MM-dd HH:mm:ss") was; "Offline" when lastSeen does not parse.
     */
    public static String getOnlineOffline(DocumentSnapshot snapshot) {
        // Boolean.TRUE.equals treats a missing or null online field as not online.
        if (Boolean.TRUE.equals(snapshot.getBoolean("online"))) {
            return "Online";
        }
        try {
            // A missing lastSeen becomes the text "null" through String.valueOf. That text fails
            // to parse and so gives "Offline".
            return "last seen " + new PrettyTime().format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(snapshot.get("lastSeen"))));
        } catch (ParseException e) {
            return "Offline";
        }
    }

    /**
     * True when the end time ("hh:mm a") is after the start time.
     */
    public static boolean CompareTime(String end, String start) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        try {
            // Both times parse onto the same default day, so only the clock time counts. Equal
            // times give false.
            return format.parse(end).after(format.parse(start));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Seconds from the start time to the end time ("hh:mm a").
     */
    public static long getTimeDiff(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        try {
            // An end earlier than the start gives a negative count: start 10:00 PM and end 09:00
            // PM give -3600.
            return (format.parse(end).getTime() - format.parse(start).getTime()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "NoValue" when the picked date-time (yyyy-MM-dd HH:mm) is not in the past; otherwise how far
     * back it is, as "n days", "n hours" or "n minutes".
     */
    public static String currentDateTime(String current, String picked) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            long diff = format.parse(current).getTime() - format.parse(picked).getTime();
            // Equal or future picks give NoValue, as does unparsable input.
            if (diff <= 0) {
                return "NoValue";
            }
            long minutes = diff / 60000;
            // Floors to the largest unit that fits: 1,500 minutes gives "1 days", 90 gives "1
            // hours" and 59 gives "59 minutes".
            return minutes >= 1440 ? minutes / 1440 + " days" : minutes >= 60 ? minutes / 60 + " hours" : minutes + " minutes";
        } catch (Exception e) {
            return "NoValue";
        }
    }

    /**
     * The message for a past pick: the language text under key, followed by how far back it is.
     */
    public static String DayAgoTime(String ago, String key, PreferenceManager preferenceManager) {
        return preferenceManager.getJSONKeyStringObject(key) + " " + ago;
    }

    public static void pickDateSinceToady(Context context, TextView view, String date) {
        Calendar calendar = Calendar.getInstance();
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // picked keeps the current time of day; only its date is formatted.
            picked.set(year, month, day);
            view.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date is the current moment, so today is the earliest date that can be
        // picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    public static void pickGetTime(Context context, TextView view, String time) {
        Calendar calendar = Calendar.getInstance();
        new android.app.TimePickerDialog(context, (picker, hour, minute) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            // false requests the 12-hour picker, matching the "hh:mm a" text written back.
            view.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(picked.getTime()));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    // Device.

    /**
     * True while the active network goes through a VPN.
     */
    public static boolean vpn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? cm.getNetworkCapabilities(network) : null;
        // Checks only the transports of the active network; no network gives false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // True only when the active network is connected. No active network gives false.
        return info != null && info.isConnected();
    }

    public String getAndroidID() {
        // Reads the device's ANDROID_ID from secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean getMicrophoneAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    public static boolean isWriteStoragePermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the app may write to storage.
     */
    public static boolean checkPermission(Activity activity) {
        return isWriteStoragePermissionGranted(activity);
    }

    /**
     * Storage permission is asked only up to Android 7 (check true); later the handler runs at once.
     */
    public static void askPermission(Activity activity, boolean check, PermissionHandler handler) {
        // The caller decides check; this method only branches on it.
        if (check) {
            Permissions.check(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, handler);
        } else {
            handler.onGranted();
        }
    }

    public static void callDialer(Context context, String number) {
        // ACTION_DIAL only fills in the number in the dialer, and the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void openWebPage(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openWhatsAppConversationUsingUri(Context context, String number, String message) {
        // The message is URI-encoded, but the number is inserted as given.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message))));
    }

    public static void goTo(Context context, String latitude, String longitude) {
        // Restricted by package to the maps app. If no activity there handles the intent,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude)).setPackage("com.google.android.apps.maps"));
    }

    public static void startActivity(Activity activity, Class<?> activityClass, boolean finish) {
        activity.startActivity(new Intent(activity, activityClass));
        // Finishes after starting the new screen, so the new screen takes this one's place in the
        // back stack.
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Logs the status text of a chat sticker tab.
     */
    public static void makeGif(Activity activity, String title, String status) {
        log(title, status);
    }
}
