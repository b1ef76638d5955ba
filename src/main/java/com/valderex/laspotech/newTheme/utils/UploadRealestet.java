/*
 * Posts a property listing, with its image parts, to the server in one multipart call and reports
 * the outcome only through a notification. The constructor stores every form value as a
 * RequestBody. doInBackground passes them all to RestCall.addPropertyData, and an RxJava
 * subscriber replaces the caller's builder content with a success or failure message. The upload
 * runs on an IO scheduler and the reply is handled on a fresh thread, so doInBackground returns
 * before the server answers. Nothing is passed back to the caller, so the notification is the only
 * output.
 */
package com.valderex.laspotech.newTheme.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadRealestet extends AsyncTask<Void, Void, Void> {
    /**
     * Builder supplied by the caller and changed in place by the callbacks. Anything the caller
     * already set on it, such as a title or a progress bar, stays unless a callback below
     * overwrites it.
     */
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    private final RequestBody tag;
    private final RequestBody society_id;
    /**
     * Image parts, passed unchanged to addPropertyData next to the text fields.
     */
    private final List<MultipartBody.Part> parts;
    private final RequestBody user_id;
    private final RequestBody unit_id;
    private final RequestBody property_type;
    private final RequestBody property_for;
    private final RequestBody property_category;
    private final RequestBody property_address;
    private final RequestBody property_address_lat;
    private final RequestBody property_address_log;
    private final RequestBody userName;
    private final RequestBody blockName;
    private final RequestBody societyName;
    private final RequestBody cityId;
    private final RequestBody stateId;
    private final RequestBody countryId;
    private final RequestBody contact_no;
    private final RequestBody bedroom;
    private final RequestBody bathroom;
    private final RequestBody kitchen;
    private final RequestBody puja_ghar;
    private final RequestBody car_parking;
    private final RequestBody balcony;
    private final RequestBody no_of_floors;
    private final RequestBody furnishing;
    private final RequestBody property_area_carpet;
    private final RequestBody property_area_super;
    private final RequestBody expected_price;
    private final RequestBody other_charges;
    private final RequestBody maintence;
    private final RequestBody property_status;
    private final RequestBody deposit;
    private final RequestBody negotiable;
    private final RequestBody stam;
    private final RequestBody avail;
    private final RequestBody cabinCount;
    private final RequestBody seatCount;
    private final RequestBody user_token;
    private final RequestBody shareWithAgents;
    private final RequestBody oldPic;
    private final RequestBody rent_sale_id;
    private final RequestBody lanId;
    private final RequestBody contryCode;
    /**
     * Fixed notification id. Every result is posted under 1, so it replaces any notification the
     * app posted under id 1 through the same manager, including one the caller may have shown
     * while uploading.
     */
    private final int id = 1;
    /**
     * Source of the Observable that doInBackground subscribes to.
     */
    private final RestCall call;

    /**
     * Every value arrives as a positional RequestBody, so the compiler cannot catch two swapped
     * arguments. The order here differs from the field order and from the addPropertyData call:
     * for example, property_address_lat comes before property_address, and seatCount before
     * cabinCount. A caller must follow this constructor's order exactly.
     */
    public UploadRealestet(RestCall call, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, List<MultipartBody.Part> parts, RequestBody tag,
                           RequestBody society_id,
                           RequestBody user_id,
                           RequestBody userName,
                           RequestBody blockName,
                           RequestBody unit_id,
                           RequestBody societyName,
                           RequestBody cityId,
                           RequestBody stateId,
                           RequestBody countryId,
                           RequestBody property_type,
                           RequestBody property_for,
                           RequestBody property_category,
                           RequestBody property_address_lat,
                           RequestBody property_address,
                           RequestBody property_address_log,
                           RequestBody contact_no,
                           RequestBody bedroom,
                           RequestBody bathroom,
                           RequestBody kitchen,
                           RequestBody puja_ghar,
                           RequestBody car_parking,
                           RequestBody balcony,
                           RequestBody no_of_floors,
                           RequestBody furnishing,
                           RequestBody property_area_carpet,
                           RequestBody property_area_super,
                           RequestBody expected_price,
                           RequestBody other_charges,
                           RequestBody maintence,
                           RequestBody property_status,
                           RequestBody deposit,
                           RequestBody negotiable,
                           RequestBody stam,
                           RequestBody avail,
                           RequestBody seatCount,
                           RequestBody cabinCount,
                           RequestBody user_token,
                           RequestBody shareWithAgents,
                           RequestBody oldPic,
                           RequestBody rent_sale_id, RequestBody lanId, RequestBody contryCode) {
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.parts = parts;
        this.tag = tag;
        this.call = call;
        this.society_id = society_id;
        this.user_id = user_id;
        this.userName = userName;
        this.blockName = blockName;
        this.unit_id = unit_id;
        this.societyName = societyName;
        this.cityId = cityId;
        this.stateId = stateId;
        this.countryId = countryId;
        this.property_type = property_type;
        this.property_for = property_for;
        this.property_category = property_category;
        this.property_address_lat = property_address_lat;
        this.property_address = property_address;
        this.property_address_log = property_address_log;
        this.contact_no = contact_no;
        this.bedroom = bedroom;
        this.bathroom = bathroom;
        this.kitchen = kitchen;
        this.puja_ghar = puja_ghar;
        this.car_parking = car_parking;
        this.balcony = balcony;
        this.no_of_floors = no_of_floors;
        this.furnishing = furnishing;
        this.property_area_carpet = property_area_carpet;
        this.property_area_super = property_area_super;
        this.expected_price = expected_price;
        this.other_charges = other_charges;
        this.maintence = maintence;
        this.property_status = property_status;
        this.deposit = deposit;
        this.negotiable = negotiable;
        this.stam = stam;
        this.avail = avail;
        this.cabinCount = cabinCount;
        this.seatCount = seatCount;
        this.user_token = user_token;
        this.shareWithAgents = shareWithAgents;
        this.oldPic = oldPic;
        this.rent_sale_id = rent_sale_id;
        this.lanId = lanId;
        this.contryCode = contryCode;
    }

    /**
     * Runs on the AsyncTask worker thread but only builds and subscribes to the request.
     * subscribeOn(Schedulers.io()) moves the upload to an IO thread, and
     * observeOn(Schedulers.newThread()) delivers the callbacks on a separate new thread, never on
     * the main thread.
     */
    @Override
    public Void doInBackground(Void... params) {
        // Argument order must match the declaration of RestCall.addPropertyData, not this class's
        // constructor. For instance, contryCode is passed here between userName and contact_no,
        // and the image parts come right after property_type.
        call.addPropertyData(tag, society_id, user_id, unit_id
                , property_type, parts, countryId, stateId, cityId,
                property_for, property_category, societyName, property_address,
                property_address_lat, property_address_log, userName,
                contryCode, contact_no, bedroom, bathroom, kitchen, balcony,
                puja_ghar, car_parking, no_of_floors, furnishing,
                property_area_carpet, property_area_super, expected_price,
                deposit, negotiable, other_charges, maintence, stam,
                property_status, avail, seatCount, cabinCount, user_token,
                shareWithAgents, oldPic, rent_sale_id, lanId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    // Nothing to do here, because both outcomes are already reported from onNext
                    // or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error emitted by the Observable ends up here. The exception text
                        // goes only to logcat under the retrofitCall tag, and the notification
                        // shows the same connectivity hint whatever the actual cause.
                        Log.d("retrofitCall", "onError: " + e);
                        MBuilder.setContentTitle("faild.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // Removes the progress bar
                        MBuilder.setProgress(0, 0, false);
                        // setLights takes an ARGB colour and on and off durations in milliseconds,
                        // so the LED blinks red for 1000 ms on and 300 ms off on devices that
                        // support it.
                        MBuilder.setLights(Color.RED, 1000, 300);
                        // 2 equals NotificationCompat.PRIORITY_MAX, the highest legacy priority.
                        // Where notification channels are in use, the channel's importance applies
                        // instead.
                        MBuilder.setPriority(2);
                        MBuilder.setColor(Color.WHITE);
                        // Colorizing only takes effect for some notification styles. Otherwise the
                        // white colour only tints accents such as the small icon.
                        MBuilder.setColorized(true);
                        MBuilder.setAutoCancel(true);
                        // Clears any large icon the caller set, so the result shows only the small
                        // logo.
                        MBuilder.setLargeIcon(null);
                        MBuilder.setSmallIcon(R.drawable.logo);
                        // Posting under an id that is already showing replaces that notification
                        // instead of adding a second one.
                        MNotifyManager.notify(id, MBuilder.build());
                    }

                    @Override
                    public void onNext(Object socialMedia) {
                        // The raw Subscriber receives Object, so addPropertyData must emit
                        // CommonResponse for this cast to hold.
                        CommonResponse commentResponce = (CommonResponse) socialMedia;
                        Gson gson = new Gson();
                        String json = gson.toJson(commentResponce);

                        // Success is decided only by comparing the status string, ignoring case,
                        // with VariableBag.SUCCESS_CODE. Any other status takes the failure
                        // branch, and in both branches the server's message becomes the
                        // notification text.
                        if (commentResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            MBuilder.setContentText(commentResponce.getMessage())
                                    .setContentTitle("Uploaded Successfully")
                                    .setAutoCancel(true)
                                    // Removes the progress bar
                                    .setProgress(0, 0, false)
                                    .setLights(Color.RED, 1000, 300)
                                    .setPriority(2)
                                    .setColor(Color.WHITE)
                                    .setColorized(true)
                                    .setAutoCancel(true)
                                    .setLargeIcon(null).setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                        } else {
                            // Same styling as the success branch, so only the title and the
                            // server's message tell the user the listing was not accepted.
                            MBuilder.setContentText(commentResponce.getMessage())
                                    .setContentTitle("Upload Failed")
                                    .setAutoCancel(true)
                                    // Removes the progress bar
                                    .setProgress(0, 0, false)
                                    .setLights(Color.RED, 1000, 300)
                                    .setPriority(2)
                                    .setColor(Color.WHITE)
                                    .setColorized(true)
                                    .setAutoCancel(true)
                                    .setLargeIcon(null).setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                        }


                    }
                });
        // Returned before the upload finishes, so the AsyncTask result and completion carry no
        // information about the outcome.
        return null;
    }
}
