/*
 * Holds shared string and int codes (reply statuses, preference and intent keys, chat, visitor,
 * game, payment and feed codes, staff menu labels) plus public static fields that carry objects
 * and flags from one screen to another. Only BaseUrl is computed, once, when the class is first
 * loaded. Several constants in different groups share one value, so what a value means depends on
 * which field it was read from, not on which constant it equals. The mutable statics hold whatever
 * was written last; until then they are null, false, or the empty string given at declaration.
 */
package com.valderex.laspotech.newTheme.utils;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;

import com.valderex.laspotech.network.RestClient;

import org.json.JSONObject;

import okhttp3.MultipartBody;

/**
 * App-wide constants (backend addresses, preference keys, status codes, message types) and a few
 * process-wide values that screens hand to each other. The mutable fields live only as long as the
 * process.
 */
public class VariableBag {

    // Backend. Every base URL ends with "/".
    public static final String MAIN_URL = "https://api.example/academics/";
    public static final String COMMON_URL = "https://api.example/common/";
    public static final String SUB_URL = "api/";
    public static final String OFFER_URL = "https://api.example/offers/";
    /**
     * Evaluated a single time during class initialization, so whatever localBaseUrl returns at
     * that moment stays fixed for the rest of the process.
     */
    public static final String BaseUrl = RestClient.localBaseUrl("https://media.example/"); // sent to this machine (app.baseUrl)
    public static final String MAIN_KEY = "YOUR_API_KEY";
    public static final String SERVER_KEY = "YOUR_SERVER_KEY";

    // Reply status values.
    public static final String SUCCESS_CODE = "200";
    /**
     * SUCCESS_CODE, VALUE_API_SUCCESS, SUCCESS_STATUS and success all hold "200", so comparing a
     * status against any of them gives the same result.
     */
    public static final String VALUE_API_SUCCESS = "200";
    public static final String SUCCESS_STATUS = "200";
    /**
     * ERROR_CODE, FAIL_CODE and error all hold "201", the same text as GAME_NOT_STARTED, so a game
     * state of "201" also equals these.
     */
    public static final String ERROR_CODE = "201";
    public static final String FAIL_CODE = "201";
    /**
     * "202" is also GAME_WILL_START, and CHAT_MSG_NOT_FOUND_ERR_CODE's "204" is also GAME_OVER.
     */
    public static final String EXCEPTION_CODE = "202";
    public static final String CHAT_MSG_NOT_FOUND_ERR_CODE = "204";
    public static final String EC100 = "EC100";
    public static final String success = "200";
    public static final String error = "201";
    /**
     * A separate marker "1", not one of the "200" constants, so a "200" status does not equal it.
     */
    public static final String responseOk = "1";
    /**
     * TRUE is text for comparing string fields; TRUE_VALUE is a boolean, so
     * "true".equals(Boolean.TRUE) is false and the two cannot stand in for each other.
     */
    public static final String TRUE = "true";
    public static final boolean TRUE_VALUE = true;
    public static final String NTM = "NTM";
    public static final String WRONG_PASSWORD = "Wrong password";
    /**
     * Ints 20, 21 and 22, compared with == rather than equals, and distinct from each other.
     */
    public static final int RESPONSE_SUCCESS_OK = 20;
    public static final int GROUP_CHAT_UPDATE = 21;
    public static final int GROUP_CHAT_DELETE = 22;

    // Tools.toast types.
    public static final int INFO = 0;
    /**
     * ERROR_TOAST and SUCCESS_TOAST repeat 1 and 2, so either name selects the same toast type;
     * INFO and WARNING have no such second name.
     */
    public static final int ERROR = 1;
    public static final int SUCCESS = 2;
    public static final int WARNING = 3;
    public static final int ERROR_TOAST = 1;
    public static final int SUCCESS_TOAST = 2;

    // Preference keys.
    public static final String USER_Mobile = "user_mobile";
    public static final String USER_PUBLIC_MOBILE = "user_public_mobile";
    public static final String CURRENCY = "currency";
    public static final String Country_Code = "country_code";
    public static final String Country_Code_Alt = "country_code_alt";
    /**
     * Kept as the string "161", not an int, so it matches string ids through equals.
     */
    public static final String DEFAULT_COUNTRY_ID = "161";
    /**
     * Ends in an underscore, and "language_add_more" starts with this text, so a startsWith check
     * on LANGUAGE also matches LANGUAGE_ADD_MORE.
     */
    public static final String LANGUAGE = "language_";
    public static final String LANGUAGE_ADD_MORE = "language_add_more";
    public static final String FULL_NAME = "full_name";
    /**
     * Same text as userId below, so a value stored under one name is read back under the other.
     */
    public static final String USER_ID = "user_id";
    public static final String ROOM_ID = "room_id";
    public static final String FLOOR_NAME = "floor_name";
    public static final String BLOCK_NAME = "block_name";
    public static final String UNIT_NAME = "unit_name";
    public static final String UNIVERSITY_NAME = "university_name";
    public static final String COLLAGE_NAME = "collage_name";
    public static final String BRANCH_NAME = "branch_name";
    public static final String CLASS_NAME = "class_name";
    public static final String USER_UNIT_ID = "user_unit_id";
    public static final String USER_UNIQUE_ID = "user_unique_id";
    public static final String MEMBER_STATUS = "memberSub"; // the key the logins keep the member status under
    /**
     * A value, not a key name: the string "0".
     */
    public static final String PRIMARY_ACCOUNT = "0";
    public static final String LABEL_MEMBER_TYPE = "label_member_type";
    public static final String LABEL_SETTING_RESIDENT = "label_setting_resident";
    public static final String LABEL_SETTING_APARTMENT = "label_setting_apartment";
    public static final String BUSINESS_CARD_DATA = "business_card_data";
    public static final String FESTIVAL_DATE = "festival_date";
    public static final String LAST_NOTIFICATION_ID = "last_notification_id";
    public static final String SOCIETY_STATUS_TYPE = "society_status_type";
    public static final String LAST_BLOCK_UNIT_ID = "last_block_unit_id";
    public static final String IS_STUDENT = "is_student";
    public static final String userClass = "user_class";
    public static final String protectedModulePassword = "protected_module_password";
    public static final String presetModulePassword = "preset_module_password";
    public static final String PARKING_MEMBERS_VIEW = "parking_members_view";
    public static final String SCREEN_SORT_TIMELINE = "screen_sort_timeline";
    public static final String CREATE_GROUP = "create_group";
    public static final String PROFESSION_ON_OFF = "profession_on_off";
    public static final String GROUP_CHAT_STATUS = "group_chat_status";
    public static final String WALLET_VIEW = "wallet_view";
    public static final String VISITOR_APPROVAL_ON_OFF = "visitor_approval_on_off";
    public static final String VISITOR_GROUP_APPROVAL_ON_OFF = "visitor_group_approval_on_off";
    public static final String TENANT_REGISTRATION_ON_OFF = "tenant_registration_on_off";
    public static final String RINGTONE_NOTIFICATION = "ringtone_notification";
    public static final String RINGTONE_SOS = "ringtone_sos";
    public static final String RINGTONE_VISITOR = "ringtone_visitor";
    public static final String RINGTONE_COURIER = "ringtone_courier";
    public static final String RINGTONE_CHILD = "ringtone_child";

    // Request and intent keys.
    public static final String userId = "user_id";
    public static final String propertyId = "property_id";
    public static final String SOCIETY_ID = "society_id";
    /**
     * These three keys are camelCase, unlike the snake_case preference keys above, and a lookup
     * must use exactly this text.
     */
    public static final String RECENT_ID = "recentId";
    public static final String ITEM_DATA = "itemData";
    public static final String imgPath = "imgPath";
    public static final String LOG_TAG = "Fincasys";

    // Chat.
    public static final String MSG_TYPE_TEXT = "0";
    /**
     * The seven message types are the digits "0" to "6", one per kind; they are text, so compare
     * with equals, and a new kind needs an unused value.
     */
    public static final String MSG_TYPE_IMAGE = "1";
    public static final String MSG_TYPE_FILE = "2";
    public static final String MSG_TYPE_AUDIO = "3";
    public static final String MSG_TYPE_LOCATION = "4";
    public static final String MSG_TYPE_CONTACT = "5";
    public static final String MSG_TYPE_VIDEO = "6";
    /**
     * Reuses "0" and "1" from the message types, so sent/read state and type are told apart only
     * by the field they come from.
     */
    public static final String MSG_SENDED = "0";
    public static final String MSG_READED = "1";
    /**
     * Three codes "0" to "2"; the RESIDENT, GATEKEEPER and SERVICE_PROVIDER strings below are
     * separate display text, not these codes.
     */
    public static final String CHAT_WITH_RESIDENT = "0";
    public static final String CHAT_WITH_GATEKEEPER = "1";
    public static final String CHAT_WITH_SERVICE_PROVIDER = "2";
    public static final String RESIDENT = "Resident";
    public static final String GATEKEEPER = "Gatekeeper";
    public static final String SERVICE_PROVIDER = "Service Provider";
    public static final String FIRE_CHAT = "fireChat";
    public static final String FIRE_CHAT_GROUP = "fireChatGroup";
    public static final String SUBSCRIBE = "subscribe";
    public static final String UNSUBSCRIBE = "unsubscribe";

    // Visitors and staff.
    public static final String NORMAL_VISITOR = "0";
    /**
     * EXPECTED_VISITOR, DELIVERY_BOY and CAB_VISITOR share "1", "2" and "3" with VISITOR_APPROVED,
     * VISITOR_ENTERED and VISITOR_EXITED, so a visitor type and a visitor status cannot be told
     * apart by value alone.
     */
    public static final String EXPECTED_VISITOR = "1";
    public static final String DELIVERY_BOY = "2";
    public static final String CAB_VISITOR = "3";
    public static final String VISITOR_APPROVED = "1";
    public static final String VISITOR_ENTERED = "2";
    public static final String VISITOR_EXITED = "3";
    public static final String VISITOR_REJECTED = "4";
    public static final String VISITOR_DELETED = "5";
    public static final String VISITOR_HOLD = "6";
    /**
     * Strings, with inside as "1" and outside as "0", compared through equals.
     */
    public static final String STAFF_INSIDE = "1";
    public static final String STAFF_OUTSIDE = "0";

    // Notification ids.
    public static final int VISITOR_NOTIFICATION_ID = 101;
    /**
     * 101, 102 and 103 are distinct because NotificationManager replaces a shown notification
     * posted again with the same id; sharing an id would let one kind overwrite another.
     */
    public static final int SOS_NOTIFICATION_ID = 102;
    public static final int CLILD_NOTIFICATION_ID = 103;

    // Games.
    public static final int INT_QUESTION_FLAG = 0;
    /**
     * Int flags 0 and 1, compared with ==, unlike the string codes elsewhere.
     */
    public static final int INT_ANSWER_FLAG = 1;
    public static final String KBG_FIFTY_FIFTY = "fifty_fifty";
    public static final String KBG_AUDIENCE_POLL = "audience_poll";
    public static final String KBG_PHONE_FRIEND = "phone_friend";
    public static final String KBG_SWAP_QUESTION = "swap_question";
    /**
     * Game states run from "201" to "204" as text; they are not compared numerically, and they
     * collide in value with the reply status codes above.
     */
    public static final String GAME_NOT_STARTED = "201";
    public static final String GAME_WILL_START = "202";
    public static final String GAME_IS_STARTED = "203";
    public static final String GAME_OVER = "204";

    // Payments, events, polls, feed.
    public static final String PAYMENTFORTYPE_MAINTENANCE = "maintenance";
    public static final String PAYMENTFORTYPE_BILL = "bill";
    public static final String PAYMENTFORTYPE_FACILITY = "facility";
    public static final String PAYMENTFORTYPE_EVENT = "event";
    public static final String PAYMENTFORTYPE_PENALTY = "penalty";
    public static final String nigeria_tax = "VAT";
    /**
     * EVENT_PAID and EVENT_BOOKING_OPEN both hold "1", so the field being read decides which is
     * meant.
     */
    public static final String EVENT_FREE = "0";
    public static final String EVENT_PAID = "1";
    public static final String EVENT_BOOKING_OPEN = "1";
    /**
     * Words rather than digits, unlike the other event codes.
     */
    public static final String EVENT_EDIT = "edit";
    public static final String EVENT_I_AM_INTERESTED = "interested";
    public static final String OPEN_POLL = "0";
    public static final String FEED_TEXT = "0";
    public static final String FEED_IMAGE = "1";

    // Staff menu labels (English and Turkish) and the screens they open.
    public static final String ENGLISH_MANAGE_CLASS = "Manage Class";
    /**
     * Each ENGLISH_ label has a TURKISH_ twin, and matching a menu title against only one of the
     * pair recognizes it in one language only.
     */
    public static final String TURKISH_MANAGE_CLASS = "Sınıf Yönetimi";
    public static final String ENGLISH_MANAGE_COURSE = "Manage Course";
    public static final String TURKISH_MANAGE_COURSE = "Ders Yönetimi";
    public static final String ENGLISH_EXAM = "Exam";
    public static final String TURKISH_EXAM = "Sınav";
    public static final String ENGLISH_HOMEWORK = "Homework";
    public static final String TURKISH_HOMEWORK = "Ödev";
    public static final String ENGLISH_MANAGE_TIMETABLE = "Manage Timetable";
    public static final String TURKISH_MANAGE_TIMETABLE = "Ders Programı Yönetimi";
    public static final String ENGLISH_MANAGE_E_BOOK = "Manage E-Book";
    public static final String TURKISH_MANAGE_E_BOOK = "E-Kitap Yönetimi";
    public static final String ENGLISH_MANAGE_AUDIO_BOOK = "Manage Audio Book";
    public static final String TURKISH_MANAGE_AUDIO_BOOK = "Sesli Kitap Yönetimi";
    public static final String ENGLISH_MANAGE_VIDEO_BOOK = "Manage Video Book";
    public static final String TURKISH_MANAGE_VIDEO_BOOK = "Video Kitap Yönetimi";
    public static final String ENGLISH_MANAGE_VISA = "Manage Visa";
    public static final String TURKISH_MANAGE_VISA = "Vize Yönetimi";
    public static final String ENGLISH_MANAGE_HEOMEAT = "Manage Home At";
    public static final String TURKISH_MANAGE_HEOMEAT = "Ev Yönetimi";
    public static final String ENGLISH_MANAGE_BASIC_HOUSING = "Manage Basic Housing";
    public static final String TURKISH_MANAGE_BASIC_HOUSING = "Temel Konut Yönetimi";
    public static final String ENGLISH_PRE_REGISTRATION = "Pre Registration";
    public static final String TURKISH_PRE_REGISTRATION = "Ön Kayıt";
    public static final String ENGLISH_HOTEL_REPRESENTATIVE_LIST = "Hotel Representative List";
    public static final String TURKISH_HOTEL_REPRESENTATIVE_LIST = "Otel Temsilcisi Listesi";
    /**
     * Lowercase keys, one per screen; unlike the labels above they have no language variant, and
     * PREREGISTRATIONnew holds plain "preregistration".
     */
    public static final String UNIVERSITY_TIME_TABLE = "timetable";
    public static final String EBOOK = "ebook";
    public static final String AUDIOBOOK = "audiobook";
    public static final String VIDEOBOOK = "videobook";
    public static final String VISA = "visa";
    public static final String HOMEAT = "homeat";
    public static final String BASICHOUSING = "basichousing";
    public static final String PREREGISTRATIONnew = "preregistration";

    // Process-wide values set by one screen and read by another.
    public static NotificationManager visitorNotificationNM;
    /**
     * A single shared player, null until assigned; MediaPlayer keeps native resources until
     * release() is called, and this field does not call it.
     */
    public static MediaPlayer mediaPlayer;
    public static Intent svc;
    /**
     * Null until set; readers get whatever object was stored last, not a copy made here.
     */
    public static JSONObject mainObjectJSON;
    /**
     * Holds one multipart file part at a time, so a second pick replaces the first.
     */
    public static MultipartBody.Part partsFilePick;
    /**
     * These String fields start as null, so a read before any assignment returns null.
     */
    public static String chatVideo;
    public static String settingVideo;
    public static String timeVideo;
    public static String BACKIMG;
    public static String BACKGROUND;
    public static String uniqueId;
    /**
     * These three start as empty strings, not null, so calls such as isEmpty() on them do not
     * throw before their first assignment.
     */
    public static String CUR_VISITOR_ID = "";
    public static String CUR_VISITOR_NAME = "";
    public static String SOCIETY_CHANGE_ID = "";
    /**
     * All booleans here start false and stay as last written until the process ends.
     */
    public static boolean IS_SOCIETY_CHANGE;
    public static boolean IS_LANGUAGE_CHANGE;
    public static boolean isBackground;
    public static boolean isAudio;
    public static boolean refreshNeedToUpdate;
}
