/*
 * Gathers small stateless helpers that each run one fixed sequence of calls: integer and floating
 * arithmetic, string building, filling maps, sets and lists, configuring views, dialogs and
 * notifications, logging, and copying fields of LoginResponse and CommonResponse into
 * PreferenceManager or Crashlytics. The object holds no state of its own. Anything that lasts
 * lives in the arguments, often a caller-owned StringBuilder that is appended to and never
 * cleared, so text left from earlier use stays at the front of every result. Every helper that
 * takes a Tools instance calls stopLoading before it reads a response or builds text.
 */
package com.android.tools.r8

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valderex.laspotech.AppLevel
import com.valderex.laspotech.familyProfile.AddEditFamilyActivity
import com.valderex.laspotech.networkResponce.ChatResponse
import com.valderex.laspotech.networkResponce.CommonResponse
import com.valderex.laspotech.networkResponce.DiscussionResponse
import com.valderex.laspotech.networkResponce.HomeMenuResponse
import com.valderex.laspotech.networkResponce.LoginResponse
import com.valderex.laspotech.newTheme.utils.FincasysDialog
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager
import com.valderex.laspotech.newTheme.utils.PreferenceManager
import com.valderex.laspotech.newTheme.utils.Tools
import com.valderex.laspotech.requestUserParking.ParkingFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName

import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType
import okhttp3.RequestBody

import org.xmlpull.v1.XmlPullParser

object GeneratedOutlineSupport  {
    /**
     * Computes sin(angle) * scale + offset with angle in radians: angle PI/2, scale 3 and offset 1
     * give 4.0.
     */
    @JvmStatic
    fun scaleSineAndOffset(angle: Double, scale: Double, offset: Double): Double =
        Math.sin(angle) * scale + offset

    /**
     * Subtracting origin before scaling makes origin itself map exactly to offset: value 5, origin
     * 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    @JvmStatic
    fun scaleFromOriginAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

    /**
     * unit is a TypedValue COMPLEX_UNIT_* constant. The result is in pixels for the context's
     * current display metrics, so the same dp value gives different pixel counts on screens of
     * different density.
     */
    @JvmStatic
    fun convertDimensionToPixels(context: Context, unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, context.resources.displayMetrics)

    /**
     * Int arithmetic wraps on overflow, so a large hash code or factor can give a negative result.
     * Equal strings always give equal results, because String.hashCode depends only on the
     * characters.
     */
    @JvmStatic
    fun offsetAndMultiplyHashCode(s: String, offset: Int, factor: Int): Int =
        (s.hashCode() + offset) * factor

    /**
     * Returns a new mutable map holding exactly one entry, s mapped to s1.
     */
    @JvmStatic
    fun newStringMapWithOnePair(s: String, s1: String): HashMap<String, String> =
        hashMapOf<String, String>().apply {
            put(s, s1)
        }

    /**
     * If s equals s2, the second put replaces the first, leaving a single entry that maps to s3.
     */
    @JvmStatic
    fun newStringMapWithTwoPairs(s: String, s1: String, s2: String, s3: String): HashMap<String, String> {
        val ret = HashMap<String, String>()
        ret.put(s, s1)
        ret.put(s2, s3)
        return ret
    }
    /**
     * Adds a to the caller's list, then b and c to the response's own appmenu list. It returns
     * that same list object rather than a copy, so later changes made through the returned list
     * also change link.
     */
    @JvmStatic
    fun addAppmenuToListAndTwoToResponse(
        result: MutableList<HomeMenuResponse.Appmenu?>,
        a: HomeMenuResponse.Appmenu,
        link: HomeMenuResponse,
        b: HomeMenuResponse.Appmenu,
        c: HomeMenuResponse.Appmenu
    ): MutableList<HomeMenuResponse.Appmenu> {
        result.add(a)

        link.appmenu.add(b)
        link.appmenu.add(c)

        return link.appmenu

    }
    /**
     * Int division truncates toward zero before offset is added: (10 - 2) / 3 + 1 = 3, and (-5 -
     * 2) / 2 + 0 = -3. A divisor of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun divideFromOriginAndOffset(value: Int, origin: Int, divisor: Int, offset: Int): Int =
        (value - origin) / divisor + offset

    /**
     * toString takes the field's text as it is at call time, so later edits to the EditText do not
     * change the created body.
     */
    @JvmStatic
    fun createRequestBodyFromEditText(editText: EditText, mediaType: MediaType): RequestBody =
        RequestBody.create(mediaType, editText.text.toString())

    /**
     * A VmPolicy built from a fresh Builder has no detections enabled, so this replaces any
     * VM-wide StrictMode policy set earlier in the process.
     */
    @JvmStatic
    fun resetStrictModeVmPolicy() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    }

    /**
     * Keys and values are paired shifted by one: with keys A to D, A gets c, B gets v1, C gets v2
     * and D gets v3. No value is taken after v3.
     */
    @JvmStatic
    fun putFourCharEntriesShifted(c: Char, map: HashMap<String,Char>, k1: String, v1: Char, k2: String, v2: Char, k3: String, v3: Char, k4: String) {
        map.put(k1, c)
        map.put(k2, v1)
        map.put(k3, v2)
        map.put(k4, v3)
    }

    /**
     * The parameters are FrameLayout.LayoutParams, so the view is expected to sit in a
     * FrameLayout. width and height take pixel sizes or the MATCH_PARENT and WRAP_CONTENT
     * constants.
     */
    @JvmStatic
    fun setFrameLayoutParamsAndBackground(width: Int, height: Int, view: View, resId: Int) {
        view.setLayoutParams(FrameLayout.LayoutParams(width, height))
        view.setBackgroundResource(resId)
    }

    /**
     * Works like the FrameLayout variant but uses LinearLayout.LayoutParams, which start with
     * weight 0.
     */
    @JvmStatic
    fun setLinearLayoutParamsAndBackground(width: Int, height: Int, view: View, resId: Int) {
        view.setLayoutParams(LinearLayout.LayoutParams(width, height))
        view.setBackgroundResource(resId)
    }

    /**
     * The builder is not cleared, so the added string is everything the builder held plus a - b.
     * With builder "n=", a 5 and b 2, the list gets "n=3" and the builder keeps that text.
     */
    @JvmStatic
    fun appendDifferenceAndAddToList(a: Int, b: Int, builder: StringBuilder, list: MutableList<String>) {
        list.add(builder.append(a - b).toString())
    }

    /**
     * color is an ARGB int, so 0 gives a fully transparent window background.
     */
    @JvmStatic
    fun setWindowBackgroundColor(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * Takes layoutId before cancelable; setUpDialogCancelableThenContent takes them in the other order.
     */
    @JvmStatic
    fun setUpDialogContentThenCancelable(color: Int, window: Window, dialog: Dialog, layoutId: Int, cancelable: Boolean) {
        window.setBackgroundDrawable(ColorDrawable(color))
        dialog.setContentView(layoutId)
        dialog.setCancelable(cancelable)
    }

    /**
     * This is the same as setUpDialogContentThenCancelable, except cancelable is set before the content view.
     */
    @JvmStatic
    fun setUpDialogCancelableThenContent(color: Int, window: Window, dialog: Dialog, cancelable: Boolean, layoutId: Int) {
        window.setBackgroundDrawable(ColorDrawable(color))
        dialog.setCancelable(cancelable)
        dialog.setContentView(layoutId)
    }

    /**
     * Resolves colorRes through the context that AppLevel.getInstance() returns, not the layout's
     * own context. The color is therefore looked up with that context's theme.
     */
    @JvmStatic
    fun setLayoutBackgroundColorRes(colorRes: Int, layout: RelativeLayout) {
        layout.setBackgroundColor(ContextCompat.getColor(AppLevel.getInstance(), colorRes))
    }

    // The first argument is only the builder's initial capacity.
    @JvmStatic
    fun logWarningWithNumber(count: Int, m: String, numSpans: Int, tag: String) {
        // The message is m followed by numSpans in decimal, logged at warning level under tag: m
        // "spans=" and 3 log "spans=3".
        Log.w(tag, StringBuilder(count).append(m).append(numSpans).toString())
    }

    /**
     * Integer.toHexString writes the unsigned two's-complement form without leading zeros: 255
     * gives "ff" and -1 gives "ffffffff". The hex digits go before m.
     */
    @JvmStatic
    fun appendHexAndText(id: Int, builder: StringBuilder, m: String) {
        builder.append(Integer.toHexString(id))
        builder.append(m)
    }

    /**
     * Same shifted pairing as putFourCharEntriesShifted: k1 gets numSpans, then k2 to k4 get v1 to v3. A repeated
     * key keeps the last value.
     */
    @JvmStatic
    fun putFourIntEntriesShifted(numSpans: Int, map: HashMap<String,Int>, k1: String, v1: Int, k2: String, v2: Int, k3: String, v3: Int, k4: String) {
        map.put(k1, numSpans)
        map.put(k2, v1)
        map.put(k3, v2)
        map.put(k4, v3)
    }

    /**
     * The inflater uses parent's context, while rootParent supplies the layout params. With
     * attachToRoot true, inflate returns rootParent instead of the new view. With a null
     * rootParent, the layout attributes of the XML root are not applied.
     */
    @JvmStatic
    fun inflateWithParentContext(parent: ViewGroup, layoutResId: Int, rootParent: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.getContext()).inflate(layoutResId, rootParent, attachToRoot)

    /**
     * Resources.getColor(int) looks up the color without a theme. An unknown colorId throws
     * Resources.NotFoundException.
     */
    @JvmStatic
    fun setTextColorRes(context: Context, colorId: Int, view: TextView) {
        view.setTextColor(context.getResources().getColor(colorId))
    }

    /**
     * soundType is a RingtoneManager TYPE_* constant. getDefaultUri turns it into the settings URI
     * for that type's default sound, which is set after the defaults flags.
     */
    @JvmStatic
    fun setNotificationDefaultsAndSound(builder: NotificationCompat.Builder, defaults: Int, soundType: Int) {
        builder.setDefaults(defaults)
        builder.setSound(RingtoneManager.getDefaultUri(soundType))
    }

    /**
     * Builds an explicit Intent from activity to target and starts it, with no extras or flags.
     */
    @JvmStatic
    fun startActivityOfClass(activity: android.app.Activity, target: Class<*>) {
        activity.startActivity(Intent(activity, target))
    }

    /**
     * The view shows any text the builder already held, then the chat's msgDateView, then m.
     */
    @JvmStatic
    fun showChatDateWithText(objectRef: ChatResponse.Chat, builder: StringBuilder, m: String, textView: TextView) {
        builder.append(objectRef.msgDateView)
        builder.append(m)
        textView.setText(builder.toString())
    }

    @JvmStatic
    fun serializeResponseAndDiscard(result: CommonResponse) {
        Gson().toJson(result)
    }

    /**
     * The toast text is the builder's earlier contents followed by result.message. status is
     * passed to Tools.toast unchanged.
     */
    @JvmStatic
    fun toastResponseMessage(result: CommonResponse, builder: StringBuilder, activity: android.app.Activity, status: Int) {
        builder.append(result.message)
        Tools.toast(activity, builder.toString(), status)
    }

    /**
     * The same base_url value is first stored under k and then passed with k1 to Tools.log.
     */
    @JvmStatic
    fun saveAndLogBaseUrl(result: LoginResponse, preferenceManager: PreferenceManager, k: String, k1: String) {
        preferenceManager.setKeyValueString(k, result.base_url)
        Tools.log(k1, result.base_url)
    }

    /**
     * Stores true only when visitorApproved equals m ignoring case, so "YES" and "yes" both match
     * m "yes". Any other value stores false.
     */
    @JvmStatic
    fun saveVisitorApprovedFlag(result: LoginResponse, m: String, preferenceManager: PreferenceManager, k: String) {
        preferenceManager.setKeyValueBoolean(k, result.visitorApproved.equals(m, ignoreCase = true))
    }

    /**
     * societyId and userMobile are joined with no separator after the builder's existing text. An
     * empty builder, societyId "12" and userMobile "345" give chat user id "12345".
     */
    @JvmStatic
    fun saveChatUserId(result: LoginResponse, builder: StringBuilder, preferenceManager: PreferenceManager) {
        builder.append(result.societyId)
        builder.append(result.userMobile)
        preferenceManager.setChatUserId(builder.toString())
    }

    /**
     * Stores first name, m and last name in that order. With an empty builder and m " ", first
     * name "A" and last name "B" give "A B".
     */
    @JvmStatic
    fun saveFullName(userResponse: LoginResponse, builder: StringBuilder, m: String, preferenceManager: PreferenceManager, k: String) {
        builder.append(userResponse.userFirstName)
        builder.append(m)
        builder.append(userResponse.userLastName)
        preferenceManager.setKeyValueString(k, builder.toString())
    }

    /**
     * The confirm text is whatever getJSONKeyStringObject returns for k at call time.
     */
    @JvmStatic
    fun setDialogConfirmTextAndCancelable(preferenceManager: PreferenceManager, k: String, dialog: FincasysDialog, cancelable: Boolean) {
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject(k))
        dialog.setCancelable(cancelable)
    }

    /**
     * Shows the builder's earlier text plus the string returned for k. The builder keeps the
     * combined text afterwards.
     */
    @JvmStatic
    fun appendLanguageTextAndShow(preferenceManager: PreferenceManager, k: String, builder: StringBuilder, textView: TextView) {
        builder.append(preferenceManager.getJSONKeyStringObject(k))
        textView.setText(builder.toString())
    }

    @JvmStatic
    fun appendLanguageTextThenText(preferenceManager: PreferenceManager, k: String, builder: StringBuilder, m: String) {
        builder.append(preferenceManager.getJSONKeyStringObject(k))
        builder.append(m)
    }

    /**
     * Works like appendLanguageTextThenText but reads through getKeyValueString, a separate lookup
     * from getJSONKeyStringObject.
     */
    @JvmStatic
    fun appendPrefValueThenText(preferenceManager: PreferenceManager, k: String, builder: StringBuilder, m: String) {
        builder.append(preferenceManager.getKeyValueString(k))
        builder.append(m)
    }

    /**
     * Sets the built text as the EditText's hint, which shows only while the field is empty.
     */
    @JvmStatic
    fun setHintToLanguageTextWithSuffix(preferenceManager: PreferenceManager, k: String, builder: StringBuilder, m: String, editText: EditText) {
        builder.append(preferenceManager.getJSONKeyStringObject(k))
        builder.append(m)
        editText.setHint(builder.toString())
    }

    @JvmStatic
    fun showLanguageTextWithSuffix(preferenceManager: PreferenceManager, k: String, builder: StringBuilder, m: String, textView: TextView) {
        builder.append(preferenceManager.getJSONKeyStringObject(k))
        builder.append(m)
        textView.setText(builder.toString())
    }

    /**
     * Sets the hint on the TextInputLayout rather than on its inner EditText.
     */
    @JvmStatic
    fun setInputHintToLanguageTextWithSuffix(preferenceManager: PreferenceManager, k: String, builder: StringBuilder, m: String, editText: TextInputLayout) {
        builder.append(preferenceManager.getJSONKeyStringObject(k))
        builder.append(m)
        editText.hint = builder.toString()
    }

    /**
     * The read key is the builder's text followed by the society id, looked up in other. The value
     * is written into languagePreferenceManager under m. Passing the same manager twice copies a
     * value within one store.
     */
    @JvmStatic
    fun copySocietyLanguagePref(
        preferenceManager: PreferenceManager,
        builder: StringBuilder,
        other: LanguagePreferenceManager,
        languagePreferenceManager: LanguagePreferenceManager,
        m: String
    ) {
        builder.append(preferenceManager.getSocietyId())
        languagePreferenceManager.setJSONPref(m, other.getJSONPref(builder.toString()))
    }

    /**
     * The Crashlytics user id becomes the builder's earlier text followed by the society id.
     */
    @JvmStatic
    fun setCrashlyticsUserIdToSociety(preferenceManager: PreferenceManager, builder: StringBuilder, crashlytics: FirebaseCrashlytics) {
        builder.append(preferenceManager.getSocietyId())
        crashlytics.setUserId(builder.toString())
    }

    @JvmStatic
    fun appendUserNameThenText(preferenceManager: PreferenceManager, builder: StringBuilder, m: String) {
        builder.append(preferenceManager.getUserName())
        builder.append(m)
    }

    /**
     * Reads the fragment's preferenceManager field and shows the string for k as the field's
     * error. setError also gives the field an error icon.
     */
    @JvmStatic
    fun setParkingFieldError(request: ParkingFragment, k: String, etName: EditText) {
        etName.setError(request.preferenceManager.getJSONKeyStringObject(k))
    }

    /**
     * getLocalizedMessage may return null, and StringBuilder then appends the text "null". The
     * result is logged at error level under tag m.
     */
    @JvmStatic
    fun logErrorLocalized(error: Exception, builder: StringBuilder, m: String) {
        builder.append(error.getLocalizedMessage())
        Log.e(m, builder.toString())
    }

    /**
     * Uses message rather than the localized message. A null message appends "null".
     */
    @JvmStatic
    fun toolsLogExceptionMessage(error: Exception, builder: StringBuilder, m: String) {
        builder.append(error.message)
        Tools.log(m, builder.toString())
    }

    /**
     * The tag comes last: ("count=", 3, "T") logs "count=3" under tag "T".
     */
    @JvmStatic
    fun logDebugWithNumber(m: String, `throw`: Int, m2: String) {
        Log.d(m2, m + `throw`)
    }

    /**
     * Takes arguments in the same order as logDebugWithNumber but logs through Tools.log.
     */
    @JvmStatic
    fun toolsLogWithNumber(m: String, `throw`: Int, m2: String) {
        Tools.log(m2, m + `throw`)
    }

    /**
     * The number goes before m: 40 and "px" show "40px" after any earlier builder text.
     */
    @JvmStatic
    fun showNumberWithText(builder: StringBuilder, height: Int, m: String, textView: TextView) {
        builder.append(height)
        builder.append(m)
        textView.setText(builder.toString())
    }

    /**
     * Adds the whole accumulated builder text to the list. Two calls on an empty builder with 1
     * and then 2 add "1" and then "12".
     */
    @JvmStatic
    fun appendNumberAndAddToList(builder: StringBuilder, request: Int, result: MutableList<String>) {
        result.add(builder.append(request).toString())
    }

    /**
     * The Char is appended as one character, not as its code: 'x' between "a" and "b" gives "axb".
     */
    @JvmStatic
    fun appendTextCharText(builder: StringBuilder, m: String, c: Char, m2: String) {
        builder.append(m)
        builder.append(c)
        builder.append(m2)
    }

    /**
     * The Long is appended in decimal between the two texts.
     */
    @JvmStatic
    fun appendTextLongText(builder: StringBuilder, m: String, l: Long, m2: String) {
        builder.append(m)
        builder.append(l)
        builder.append(m2)
    }

    /**
     * m may be null, and StringBuilder then appends "null".
     */
    @JvmStatic
    fun appendTextAndShow(builder: StringBuilder, m: String?, textView: TextView) {
        builder.append(m)
        textView.setText(builder.toString())
    }

    /**
     * Logs the accumulated text at info level under tag m2.
     */
    @JvmStatic
    fun appendTextAndLogInfo(builder: StringBuilder, m: String, m2: String) {
        builder.append(m)
        Log.i(m2, builder.toString())
    }

    @JvmStatic
    fun appendFourTexts(builder: StringBuilder, m: String, m2: String, m3: String, m4: String) {
        builder.append(m)
        builder.append(m2)
        builder.append(m3)
        builder.append(m4)
    }

    /**
     * Works like logErrorLocalized but takes any Throwable and logs through Tools.log.
     */
    @JvmStatic
    fun toolsLogLocalizedMessage(error: Throwable, builder: StringBuilder, m: String) {
        builder.append(error.getLocalizedMessage())
        Tools.log(m, builder.toString())
    }

    /**
     * Same text as toolsLogLocalizedMessage, sent to Tools.logNetwork.
     */
    @JvmStatic
    fun logNetworkLocalizedMessage(error: Throwable, builder: StringBuilder, m: String) {
        builder.append(error.getLocalizedMessage())
        Tools.logNetwork(m, builder.toString())
    }

    /**
     * The set ignores duplicates, so it grows by between 0 and 4 entries. A string passed twice is
     * added once.
     */
    @JvmStatic
    fun addFourToSet(set: HashSet<String>, m: String, m2: String, m3: String, m4: String) {
        set.add(m)
        set.add(m2)
        set.add(m3)
        set.add(m4)
    }

    /**
     * Wraps the floats in a PdfArray. put replaces any entry already stored under name.
     */
    @JvmStatic
    fun putPdfFloatArray(values: FloatArray, dictionary: PdfDictionary, name: PdfName) {
        dictionary.put(name, PdfArray(values))
    }

    /**
     * getColumnIndex returns -1 for an unknown column name. A null cell compares false, because
     * Kotlin's String?.equals extension treats null as unequal to a non-null m2. The cursor must
     * already be on a row.
     */
    @JvmStatic
    fun isCursorColumnEqualIgnoringCase(cursor: Cursor, m: String, m2: String): Boolean =
        cursor.getString(cursor.getColumnIndex(m)).equals(m2, ignoreCase = true)

    /**
     * Counts every character, so a field holding only spaces is not empty.
     */
    @JvmStatic
    fun isEditTextEmpty(editText: EditText): Boolean =
        editText.text.toString().isEmpty()

    /**
     * Compares the view's tag, after toString, not its text.
     */
    @JvmStatic
    fun isEditTextTagEqualIgnoringCase(editText: EditText, text: String): Boolean =
        editText.tag.toString().equals(text, ignoreCase = true)

    /**
     * Ignores case: "Abc" matches "aBC".
     */
    @JvmStatic
    fun isEditTextTextEqualIgnoringCase(editText: EditText, text: String): Boolean =
        editText.text.toString().equals(text, ignoreCase = true)

    /**
     * Only the view's text is trimmed, and the match is case-sensitive. " ok " matches m "ok" but
     * not "OK".
     */
    @JvmStatic
    fun isTextViewTrimmedTextEqual(textView: TextView, m: String): Boolean =
        m.equals(textView.text.toString().trim())

    /**
     * m's own equals decides the result, so it holds when m is a String with the same characters
     * as the stored text for k.
     */
    @JvmStatic
    fun isLanguageTextOfFamilyForm(activity: AddEditFamilyActivity, k: String, m: CharSequence): Boolean =
        m.equals(activity.preferenceManager.getJSONKeyStringObject(k))

    /**
     * Returns true when result.status equals m ignoring case.
     */
    @JvmStatic
    fun serializeAndCheckStatus(result: CommonResponse, m: String): Boolean {
        Gson().toJson(result)
        return result.status.equals(m, ignoreCase = true)
    }

    /**
     * Only the file field is lowercased, using the default locale. m is used as given, so it must
     * itself be lowercase for letters to match.
     */
    @JvmStatic
    fun doesDiscussionFileContain(link: DiscussionResponse.Discussion, m: String): Boolean =
        link.discussion_file.lowercase(Locale.getDefault()).contains(m)

    /**
     * Calls stopLoading before reading the status, so loading stops whether the check passes or
     * fails.
     */
    @JvmStatic
    fun stopLoadingAndCheckStatus(tools: Tools, result: CommonResponse, m: String): Boolean {
        tools.stopLoading()
        return result.status.equals(m, ignoreCase = true)
    }

    /**
     * Gives the same result as stopLoadingAndCheckStatus for the same arguments.
     */
    @JvmStatic
    fun stopLoadingSerializeAndCheckStatus(tools: Tools, result: CommonResponse, m: String): Boolean {
        tools.stopLoading()
        Gson().toJson(result)
        return result.status.equals(m, ignoreCase = true)
    }

    /**
     * m is searched for the lowercased description, and m itself is not lowercased: description
     * "Pa" and m "park" give true.
     */
    @JvmStatic
    fun fieldContainsLowercasedQuery(description: CharSequence, m: String): Boolean =
        m.contains(description.toString().lowercase(Locale.getDefault()))

    /**
     * Stores result.emergency under k through setObject, then returns
     * FirebaseCrashlytics.getInstance().
     */
    @JvmStatic
    fun saveEmergencyAndGetCrashlytics(result: LoginResponse, preferenceManager: PreferenceManager, k: String): FirebaseCrashlytics {
        preferenceManager.setObject(k, result.emergency)
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * The custom key holds the whole LoginResponse as Gson JSON. The key is set on instance, while
     * the return value is the default instance from getInstance.
     */
    @JvmStatic
    fun setCrashlyticsKeyToLoginJson(result: LoginResponse, instance: FirebaseCrashlytics, k1: String): FirebaseCrashlytics {
        instance.setCustomKey(k1, Gson().toJson(result))
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Uses the same pattern with the base URL read from PreferenceManager. The returned instance
     * comes from getInstance, not from the argument.
     */
    @JvmStatic
    fun setCrashlyticsKeyToBaseUrl(preferenceManager: PreferenceManager, instance: FirebaseCrashlytics, k1: String): FirebaseCrashlytics {
        instance.setCustomKey(k1, preferenceManager.getBaseUrl())
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Uses the same pattern with the registered user id.
     */
    @JvmStatic
    fun setCrashlyticsKeyToRegisteredUserId(preferenceManager: PreferenceManager, instance: FirebaseCrashlytics, k1: String): FirebaseCrashlytics {
        instance.setCustomKey(k1, preferenceManager.getRegisteredUserId())
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Uses the same pattern with the society id.
     */
    @JvmStatic
    fun setCrashlyticsKeyToSocietyId(preferenceManager: PreferenceManager, instance: FirebaseCrashlytics, k1: String): FirebaseCrashlytics {
        instance.setCustomKey(k1, preferenceManager.getSocietyId())
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Uses the same pattern with the society name.
     */
    @JvmStatic
    fun setCrashlyticsKeyToSocietyName(preferenceManager: PreferenceManager, instance: FirebaseCrashlytics, k1: String): FirebaseCrashlytics {
        instance.setCustomKey(k1, preferenceManager.getSocietyName())
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * HashMap accepts a null key, so k1 may be null. If k1 equals initialCount, the second put
     * wins. Returns initialCount boxed.
     */
    @JvmStatic
    fun putTwoAndReturnSecondKey(map: HashMap<Int?,String>, k1: Int?, m: String, initialCount: Int, m2: String): Int? {
        map.put(k1, m)
        map.put(initialCount, m2)
        return initialCount
    }

    /**
     * offset is added to size, so it is meant to be negative: -1 reads the last element, and 0
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getAtOffsetFromEnd(result: ArrayList<Any>, offset: Int): Any? =
        result[result.size + offset]

    /**
     * fraction 1 reads the last element. A fraction of 0 or one above size throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getNthFromEndOfArrayList(result: ArrayList<Any>, fraction: Int): Any? =
        result[result.size - fraction]

    /**
     * Same indexing as getNthFromEndOfArrayList, but it takes any List.
     */
    @JvmStatic
    fun getNthFromEnd(result: List<Any>, fraction: Int): Any? =
        result[result.size - fraction]

    /**
     * count sets only the initial capacity and the builder grows past it, so the result is just m
     * followed by the number.
     */
    @JvmStatic
    fun presizedConcatTextAndInt(count: Int, m: String, `throw`: Int): String =
        StringBuilder(count).append(m).append(`throw`).toString()

    /**
     * Same capacity rule: "w=", 3, " h=" and 4 give "w=3 h=4".
     */
    @JvmStatic
    fun presizedConcatTextIntTextInt(count: Int, m1: String, `throw`: Int, m2: String, height: Int): String =
        StringBuilder(count).append(m1).append(`throw`).append(m2).append(height).toString()

    /**
     * count limits nothing; the result is m1 followed by m2.
     */
    @JvmStatic
    fun presizedConcatTwoTexts(count: Int, m1: String, m2: String): String =
        StringBuilder(count).append(m1).append(m2).toString()

    @JvmStatic
    fun presizedConcatThreeTexts(count: Int, m1: String, m2: String, m3: String): String =
        StringBuilder(count).append(m1).append(m2).append(m3).toString()

    @JvmStatic
    fun presizedConcatFourTexts(count: Int, m1: String, m2: String, m3: String, m4: String): String =
        StringBuilder(count).append(m1).append(m2).append(m3).append(m4).toString()

    /**
     * Rewinds to the first row whatever the cursor's position was, so repeated calls read the same
     * row.
     */
    @JvmStatic
    fun readFirstRowString(cursor: Cursor, m: String): String? {
        cursor.moveToFirst()
        return cursor.getString(cursor.getColumnIndex(m))
    }

    /**
     * Passes the field's raw text to Tools.getFormattedDateYMD.
     */
    @JvmStatic
    fun getEditTextDateAsYMD(editText: EditText): String =
        Tools.getFormattedDateYMD(editText.text.toString())

    /**
     * Kotlin trim removes leading and trailing characters for which Char.isWhitespace is true.
     */
    @JvmStatic
    fun getEditTextTrimmed(editText: EditText): String =
        editText.text.toString().trim()

    /**
     * Multiplies before dividing, so precision is kept: 5 * 3 / 2 + 1 = 8, while 5 * (3 / 2) + 1
     * would be 6. k of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun scaleByRatioAndOffset(count: Int, lineNumber: Int, k: Int, offset: Int): Int =
        count * lineNumber / k + offset

    @JvmStatic
    fun getTextViewTrimmed(textView: TextView): String =
        textView.text.toString().trim()

    /**
     * Returns the builder's text plus the message. The builder keeps that text.
     */
    @JvmStatic
    fun buildTextWithResponseMessage(result: CommonResponse, builder: StringBuilder): String =
        builder.append(result.message).toString()

    /**
     * Stores aboutBusiness as the about-self value and returns memberDateOfBirth unchanged.
     */
    @JvmStatic
    fun saveAboutSelfAndGetDateOfBirth(result: LoginResponse, preferenceManager: PreferenceManager): String? {
        preferenceManager.setAboutSelf(result.aboutBusiness)
        return result.memberDateOfBirth
    }

    /**
     * Stores societyLongitude under k1 and returns countryId from the same response.
     */
    @JvmStatic
    fun saveSocietyLongitudeAndGetCountryId(result: LoginResponse, preferenceManager: PreferenceManager, k1: String): String? {
        preferenceManager.setKeyValueString(k1, result.societyLongitude)
        return result.countryId
    }

    @JvmStatic
    fun buildTextWithSocietyId(result: LoginResponse, builder: StringBuilder): String =
        builder.append(result.societyId).toString()

    @JvmStatic
    fun buildTextWithJsonKeyString(preferenceManager: PreferenceManager, m: String, builder: StringBuilder): String =
        builder.append(preferenceManager.getJSONKeyStringObject(m)).toString()

    /**
     * Stops loading, then returns the raw status for the caller to compare.
     */
    @JvmStatic
    fun stopLoadingAndGetStatus(tools: Tools, result: CommonResponse): String? {
        tools.stopLoading()
        Gson().toJson(result)
        return result.status
    }

    /**
     * Class.name gives the binary name, so a nested class reads as "a.Outer$Inner" and an int
     * array as "[I".
     */
    @JvmStatic
    fun buildTextWithClassName(cls: Class<*>, builder: StringBuilder): String =
        builder.append(cls.name).toString()

    /**
     * Uses the runtime class of obj, so a subclass instance reports the subclass name.
     */
    @JvmStatic
    fun buildTextWithClassNameAndText(obj: Any, builder: StringBuilder, m: String): String =
        builder.append(obj.javaClass.name).append(m).toString()

    /**
     * Kotlin String plus Char appends the character itself.
     */
    @JvmStatic
    fun concatTextAndChar(s: String, chunk: Char): String =
        s + chunk

    @JvmStatic
    fun concatTextAndInt(s: String, chunk: Int): String =
        s + chunk

    /**
     * The end index is length + offset: "hello" with offset -1 and start 1 gives "ell". An end
     * before start or past the length throws StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun substringToOffsetFromEnd(s: String, offset: Int, start: Int): String =
        s.substring(start, s.length + offset)

    /**
     * The end index is s.length minus length: "hello" with length 2 and prevChar 0 gives "hel".
     */
    @JvmStatic
    fun substringDroppingLast(s: String, length: Int, prevChar: Int): String =
        s.substring(prevChar, s.length - length)

    /**
     * Numbers are written in decimal: "a", 3 and "b" give "a3b".
     */
    @JvmStatic
    fun concatTextIntText(s: String, dupStart: Int, m: String): String =
        s + dupStart + m

    @JvmStatic
    fun concatTextIntTextInt(s: String, unreadStart: Int, m: String, unreadInclusiveEnd: Int): String =
        s + unreadStart + m + unreadInclusiveEnd

    @JvmStatic
    fun concatTextIntTextIntText(s: String, height: Int, m1: String, index: Int, m2: String): String =
        s + height + m1 + index + m2

    /**
     * substring(start) keeps everything from start onward: "hello" with start 2 appends "llo". A
     * start greater than the length throws.
     */
    @JvmStatic
    fun buildTextWithSubstringFrom(add: String, start: Int, builder: StringBuilder): String =
        builder.append(add.substring(start)).toString()

    @JvmStatic
    fun concatTextAndLong(s: String, durationsUs: Long): String =
        s + durationsUs

    @JvmStatic
    fun concatTextLongText(s: String, timeUs: Long, m: String): String =
        s + timeUs + m

    /**
     * Counts every UTF-16 char, spaces included.
     */
    @JvmStatic
    fun getEditTextLength(editText: EditText): Int =
        editText.text.toString().length

    /**
     * Measures after trimming, so "  ab " gives 2 where getEditTextLength gives 5.
     */
    @JvmStatic
    fun getEditTextTrimmedLength(editText: EditText): Int = editText.text
        .toString().trim().length

    /**
     * A null uri appends "null"; otherwise the Uri's toString is used.
     */
    @JvmStatic
    fun concatTextAndUri(add: String, uri: Uri?): String =
        add + uri

    /**
     * A null fragment appends "null" between s and m.
     */
    @JvmStatic
    fun concatTextFragmentText(s: String, uri: Fragment?, m: String): String =
        s + uri + m

    @JvmStatic
    fun concatTextAndFile(s: String, parentString: File?): String =
        s + parentString

    /**
     * Any value is appended through toString, and null becomes "null".
     */
    @JvmStatic
    fun concatTextAndValue(m: String, file: Any?): String =
        m + file

    @JvmStatic
    fun concatTwoTexts(s: String, name: String): String =
        s + name

    @JvmStatic
    fun concatThreeTexts(responseType: String, callbackUri: String, clientName: String): String =
        responseType + callbackUri + clientName

    @JvmStatic
    fun concatFiveTexts(s: String, transition: String, name: String, parentString: String, layer: String): String =
        s + transition + name + parentString + layer

    @JvmStatic
    fun concatTextAndType(m: String, parameterizedType: Type?): String =
        m + parameterizedType

    /**
     * The number comes before the character: 12 and 's' give "12s".
     */
    @JvmStatic
    fun buildTextWithIntAndChar(builder: StringBuilder, length: Int, ch: Char): String =
        builder.append(length).append(ch).toString()

    /**
     * Trims the stored string before measuring, so whitespace-only text gives 0.
     */
    @JvmStatic
    fun getJsonKeyStringTrimmedLength(pref: PreferenceManager, key: String): Int = pref.getJSONKeyStringObject(key).trim().length

    /**
     * Reads the fragment's et_vehicle_no_3 field directly. Text of only spaces gives 0.
     */
    @JvmStatic
    fun getVehicleNo3TrimmedLength(fragment: ParkingFragment): Int =
        fragment.et_vehicle_no_3.text.toString().trim().length

    @JvmStatic
    fun buildTextWithIntAndText(builder: StringBuilder, timestamp: Int, language: String): String = builder.append(timestamp).append(language).toString()

    @JvmStatic
    fun buildTextWithLongAndText(builder: StringBuilder, durationMs: Long, unit: String): String = builder.append(durationMs).append(unit).toString()

    @JvmStatic
    fun buildTextWithValueAndText(builder: StringBuilder, userId: Any?, host: String): String =
        builder.append(userId).append(host).toString()

    @JvmStatic
    fun buildTextWithTextAndSocietyId(builder: StringBuilder, m: String, response: LoginResponse): String =
        builder.append(m).append(response.societyId).toString()

    /**
     * The lookup key is the builder's text, then n, then societyId. With an empty builder, n
     * "lang_" and societyId "7", the key is "lang_7". The builder keeps the key text.
     */
    @JvmStatic
    fun getLanguagePrefForSociety(
        builder: StringBuilder,
        n: String,
        response: LoginResponse,
        preferenceManager: LanguagePreferenceManager
    ): String =
        builder.append(n).append(response.societyId).toString().let {
            preferenceManager.getJSONPref(it)
        }


    @JvmStatic
    fun buildTextWithTwoTexts(builder: StringBuilder, userId: String, callbackUri: String): String = builder.append(userId).append(callbackUri).toString()

    @JvmStatic
    fun buildTextWithThreeTexts(builder: StringBuilder, city: String, s: String, responseType: String): String =
        builder.append(city).append(s).append(responseType).toString()

    @JvmStatic
    fun buildTextWithFourTexts(builder: StringBuilder, requestId: String, layer: String, o: String, callerPackageName: String): String =
        builder.append(requestId).append(layer).append(o).append(callerPackageName).toString()

    /**
     * Formats the current time with the formatter's own pattern, time zone and locale.
     */
    @JvmStatic
    fun formatNow(sdf: SimpleDateFormat): String =
        sdf.format(Date())

    /**
     * positionDescription is the parser's own text for its current position and is placed before
     * m.
     */
    @JvmStatic
    fun buildTextWithParserPosition(parser: XmlPullParser, builder: StringBuilder, m: String): String =
        builder.append(parser.positionDescription).append(m).toString()

    /**
     * StringBuffer is the synchronized counterpart of StringBuilder.
     */
    @JvmStatic
    fun newStringBufferWithText(nextChar: String): StringBuffer
    = StringBuffer().append(nextChar)

    @JvmStatic
    fun newStringBuilderWithChar(chunk: Char): StringBuilder
    = StringBuilder().append(chunk)

    /**
     * length is only the initial capacity. The result is separator, i, m1 and length2 in that
     * order.
     */
    @JvmStatic
    fun newPresizedBuilderTextIntTextInt(
        length: Int,
        separator: String,
        i: Int,
        m1: String,
        length2: Int
    ): StringBuilder
    = StringBuilder(length).append(separator).append(i).append(m1).append(length2)

    @JvmStatic
    fun newPresizedBuilderTextLongText(
        scale: Int,
        language: String,
        offset: Long,
        unit: String
    ): StringBuilder
    = StringBuilder(scale).append(language).append(offset).append(unit)

    @JvmStatic
    fun newPresizedBuilderFourTexts(
        languageCount: Int,
        s1: String,
        m1: String,
        m2: String,
        m3: String
    ): StringBuilder
    = StringBuilder(languageCount).append(s1).append(m1).append(m2).append(m3)

    /**
     * Returns a fresh builder holding ext, ready for further appends.
     */
    @JvmStatic
    fun startBuilderWithText(ext: String): StringBuilder
    = StringBuilder().append(ext)

    /**
     * The number is written in decimal between path and channel.
     */
    @JvmStatic
    fun startBuilderWithTextNumberText(
        path: String,
        timestamp: Int,
        channel: String
    ): StringBuilder
    = StringBuilder().append(path).append(timestamp).append(channel)

    @JvmStatic
    fun startBuilderWithTextNumberTextNumberText(
        path: String,
        index: Int,
        name: String,
        remoteId: Int,
        url: String
    ): StringBuilder
    = StringBuilder().append(path).append(index).append(name).append(remoteId).append(url)

    @JvmStatic
    fun startBuilderWithTwoTexts(path: String, name: String): StringBuilder
    = StringBuilder().append(path).append(name)

    @JvmStatic
    fun startBuilderWithThreeTexts(
        responseType: String,
        callbackUri: String,
        clientName: String
    ): StringBuilder
    = StringBuilder().append(responseType).append(callbackUri).append(clientName)

    @JvmStatic
    fun startBuilderWithFiveTexts(
        s2: String,
        transition: String,
        name: String,
        parentString: String,
        layer: String
    ): StringBuilder
    = StringBuilder().append(s2).append(transition).append(name).append(parentString).append(layer)

    /**
     * Shows the toast first; activity and m may be null and are passed to Tools.toast as given.
     * Returns a new builder seeded with n, unrelated to the toast.
     */
    @JvmStatic
    fun toastThenStartBuilder(activity: FragmentActivity?, m: String?, status: Int, n: String): StringBuilder {
        Tools.toast(activity, m, status)
        return StringBuilder().append(n)
    }

    /**
     * Stops loading before creating the builder seeded with m.
     */
    @JvmStatic
    fun stopLoadingAndStartBuilder(tools: Tools, m: String): StringBuilder {
        tools.stopLoading()
        return StringBuilder().append(m)
    }

    /**
     * Prints the stack trace to standard error, then returns a new builder seeded with m.
     */
    @JvmStatic
    fun printStackTraceAndStartBuilder(e: Exception, m: String): StringBuilder {
        e.printStackTrace()
        return StringBuilder().append(m)
    }

    // A null string counts as "null", like String.valueOf.
    @JvmStatic
    fun getLengthPlusOffset(add: String?, offset: Int): Int = add.toString().length + offset

    /**
     * Stores next under i, replacing any list already there. Returns a new list with initial
     * capacity type holding just clientCls; a negative type throws IllegalArgumentException.
     */
    @JvmStatic
    fun putListThenStartListWith(i: Int, page: HashMap<Int,ArrayList<String?>>, next: ArrayList<String?>, type: Int, clientCls: String): ArrayList<String?> {
        page.put(i, next)
        return ArrayList<String?>(type).apply { add(clientCls) }
    }

    /**
     * clientCls goes into next, but entry, not next, is stored under i. The returned list is new
     * and empty with capacity type.
     */
    @JvmStatic
    fun addItemPutListThenStartEmptyList(next: ArrayList<String?>, clientCls: String, i: Int, page: HashMap<Int,ArrayList<String?>>, entry: ArrayList<String?>, type: Int): ArrayList<String?> {
        next.add(clientCls)
        page.put(i, entry)
        return ArrayList<String?>(type)
    }
}
