/*
 * Hosts a multi-step form for listing a property for rent or sale, with an edit mode for an
 * existing listing. onCreate reads the extras and shows ResidentPropertyDetailsFragment; steps are
 * swapped with addFrag, which also updates the percentage title and progress bar.
 * setPropertydetails and setPropertyRate store entered values in this activity's public fields.
 * addProperty then turns those fields, preference values and the image list into multipart parts,
 * posts an upload notification, starts UploadRealestet and moves to PropertyConfirmActivity. Both
 * setters must run before addProperty, because it reads the fields they fill.
 */
package com.valderex.laspotech.rentAndSell;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadRealestet;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.fragment.ResidentPropertyDetailsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint("all")
public class PropertyLocationActivity extends AppCompatActivity {


    public Tools tools;
    /**
     * Stays 0 unless onCreate finds the "from" extra set to true.
     */
    public int rowPositon = 0;
    @BindView(R.id.progress_determinate)
    public ProgressBar progressDeterminate;
    @BindView(R.id.tv_ps_bar)
    public TextView tv_ps_bar;
    @BindView(R.id.lin_container)
    public LinearLayout lin_container;
    /**
     * Built in onCreate with the stored API key and handed to the upload task in addProperty.
     */
    public RestCall call;
    public PreferenceManager preferenceManager;
    /**
     * Set only in edit mode; it is passed to the first fragment to fill the form.
     */
    public PropertyResponse.Property property;
    /**
     * The form values start null and are filled only by the intent extras or the two setter
     * methods; addProperty reads them as they are at call time.
     */
    public String PropertyFor = null;
    public String PropertyType = null;
    public String PropertyName = null;
    public String PropertyBedRoom = null;
    public String PropertyBathRoom = null;
    public String PropertyBalconyRoom = null;
    public String PropertyFurnish = null;
    public String PropertyCarperArea = null;
    public String PropertySquareArea = null;
    public String PropertyFloors = null;
    public String PropertyPrice = null;
    public String PropertySqurePrice = null;
    public String PropertyOtherCharege = null;
    public String PropertyMaintance = null;
    public String Proertypoojarooms = null;
    public String Propertyparkings = null;
    public String Propertykitchen = null;
    public String PropertyStatus = null;
    public String PropertyAvail = null;
    public String PropertyDeposite = null;
    public String PropertyStempDuty = null;
    public String PropertyNagotiable = null;
    public String PropertySeat = null;
    public String PropertyCabin = null;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Notification id used by addProperty's notify() call, so the upload notification has a fixed
     * slot.
     */
    public int id = 1;
    private NotificationReceiver nReceiver;
    /**
     * Tasks cancelled by killTasks when the receiver sees the "REMOVED" key.
     */
    private ArrayList<AsyncTask<String, String, Void>> arr;
    /**
     * True in edit mode; the flag is passed to the fragment, while addProperty gets its own from
     * argument.
     */
    public Boolean from=false;

    /**
     * Shows the container and opens the first step with "20" and 20, so the title reads with (20%)
     * and the bar sits at 20.
     */
    private void initComponent() {
        lin_container.setVisibility(View.VISIBLE);
        addFrag(new ResidentPropertyDetailsFragment(PropertyFor, PropertyType, property,from,rowPositon), "20",20);
    }

    /**
     * Nothing happens for a null or empty list; otherwise each non-null task is cancelled with
     * interruption allowed.
     */
    private void killTasks() {
        if (arr != null && arr.size() > 0) {
            for (AsyncTask<String, String, Void> t : arr) {
                if (t != null) {
                    Log.i("NotificationReceiver", "Killing download thread");
                    t.cancel(true);
                }
            }
            // Clears every notification this app has posted, not only the upload one.
            mNotifyManager.cancelAll();
        }
    }

    /**
     * Inner (non-static) class, so it can call killTasks on the activity that registered it.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws if the broadcast carries no extras at all; a missing "not_key"
            // only gives null and is ignored.
            String notifKey = Objects.requireNonNull(intent.getExtras()).getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + notifKey);
            // Only the exact word "REMOVED", after trimming spaces, cancels the tasks.
            if (notifKey != null && notifKey.trim().contentEquals("REMOVED")) {
                killTasks();
            }
        }
    }


    /**
     * Uploads the compressed copy that Tools.compressImage returns a path to, not the image at
     * fileUri; the part's file name is the compressed file's name.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(Tools.compressImage(this, fileUri));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Asks before leaving, since the entered values live only in this activity and are lost when
     * it finishes.
     */
    @OnClick(R.id.imgBackArrow)
    public void imgBackArrow() {
        // The numeric argument is passed to FincasysDialog as given.
        FincasysDialog dialog = new FincasysDialog(this, 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_discard_this_property_data"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        dialog.showCancelButton(false);
        // "No" only closes the dialog and keeps the user on the form.
        dialog.setCancelClickListener(discardPrompt -> {
            discardPrompt.dismiss();
        });
        // "Yes" closes the dialog and finishes the activity, dropping all entered data.
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * super.onBackPressed() is not called, so the back key never leaves directly; only "Yes" in
     * this dialog finishes the activity.
     */
    @Override
    public void onBackPressed() {
        FincasysDialog dialog = new FincasysDialog(this, 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_discard_this_property_data"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        dialog.showCancelButton(false);
        dialog.setCancelClickListener(discardPrompt -> {
            discardPrompt.dismiss();
        });
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_property_location);
        // Binding must follow setContentView, because the binding looks views up in the decor
        // view.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey());
        // With no extras no fragment is added; only the title text is set.
        if (getIntent().getExtras() != null) {
            Bundle intent = getIntent().getExtras();
            PropertyFor = intent.getString("PropertyFor");
            PropertyType = intent.getString("PropertyType");
            PropertyName = intent.getString("PropertyName");
            // Property and row position are read only when "from" is true, so property stays null
            // for a new listing.
            if (intent.getBoolean("from")) {
                property = (PropertyResponse.Property) intent.getSerializable("property");
                rowPositon = intent.getInt("rowPositon");
                from = intent.getBoolean("from");
            }
            initComponent();
        } else {
            tv_ps_bar.setText(preferenceManager.getJSONKeyStringObject("property_details"));
        }


        // The builder uses the same channel id as the channel created below; on Android 8.0 and
        // later a notification without a registered channel is not shown.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId("payu_surepay_channel");
            mNotifyManager.createNotificationChannel(notificationChannel);
        }


        // Only logs whether this package is listed as a notification listener; nothing below
        // depends on the result.
        @SuppressLint("all") String enabledListeners = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
        String packageName = this.getPackageName();
        // check to see if the enabledNotificationListeners String contains our package name
        if (enabledListeners != null && enabledListeners.contains(packageName)) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }


        // Registered as not exported, so only broadcasts from inside this app with the custom
        // action reach NotificationReceiver.
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ravalandtrivediassociate.utils");
        ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Unregisters the receiver registered in onCreate, so the destroyed activity is not leaked.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nReceiver != null)
            unregisterReceiver(nReceiver);

    }

    /**
     * till is shown as text and per drives the bar, e.g. ("40", 40) gives the localized
     * "property_details" title followed by "(40%)" and a bar at 40.
     */
    @SuppressLint("all")
    public void addFrag(Fragment fragment, String till,int per) {
        tv_ps_bar.setText(preferenceManager.getJSONKeyStringObject("property_details")+"("+till+"%)");
        if (progressDeterminate!=null)
        progressDeterminate.setProgress(per);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        // Steps are not put on the back stack, so back always reaches the discard dialog in
        // onBackPressed instead of popping a step.
        mTransaction.disallowAddToBackStack();
        // replace removes whatever step is in the container and shows the new one.
        mTransaction.replace(R.id.lin_container, fragment, null);
        mTransaction.commit();
    }

    /**
     * Stores the detail step's values; the area value and its unit are joined into one string.
     */
    public void setPropertydetails(String propertyBedRoom,
                                   String propertyBathRoom,
                                   String propertyBalconyRoom,
                                   String furnish,
                                   String floors,
                                   String PropertyCarper,
                                   String carperTvArea,
                                   String PropertySquare,
                                   String squareTvArea,
                                   String parkings,
                                   String kitchens,
                                   String poojaRooms,
                                   String propertyStatus,
                                   String propertyAvail,
                                   String propertySeat,
                                   String propertyCabin) {
        this.PropertyBedRoom = propertyBedRoom;
        this.PropertyBathRoom = propertyBathRoom;
        this.PropertyBalconyRoom = propertyBalconyRoom;
        this.PropertyFurnish = furnish;
        this.PropertyFloors = floors;
        // Joins value and unit with spaces, e.g. "1200" and "sq ft" become "1200 sq ft " with a
        // trailing space.
        this.PropertyCarperArea = PropertyCarper + " " + carperTvArea + " ";
        this.PropertySquareArea = PropertySquare + " " + squareTvArea + " ";
        this.Propertykitchen = kitchens;
        this.Propertyparkings = parkings;
        this.Proertypoojarooms = poojaRooms;
        this.PropertyAvail = propertyAvail;
        this.PropertyStatus = propertyStatus;
        this.PropertySeat = propertySeat;
        this.PropertyCabin = propertyCabin;
    }

    /**
     * Stores the price step's values as given; addProperty adds pricepersquare to the square-area
     * text.
     */
    public void setPropertyRate(String PropertyPrice,
                                String pricepersquare,
                                String otherChange,
                                String maintancePrice,
                                String deposite,
                                String stempDutyPrice,
                                String isNagetiable) {
        this.PropertyPrice = PropertyPrice;
        this.PropertySqurePrice = pricepersquare;
        this.PropertyOtherCharege = otherChange;
        this.PropertyMaintance = maintancePrice;
        this.PropertyDeposite = deposite;
        this.PropertyStempDuty = stempDutyPrice;
        this.PropertyNagotiable = isNagetiable;
    }

    /**
     * Every value is sent as a text/plain part. RequestBody.create throws on a null string, so any
     * field used outside a try block must be set before this call. The from and property arguments
     * shadow the fields of the same names and decide edit mode here.
     */
    @SuppressLint("all")
    public void addProperty(List<UpdateImageHelper> imgAr, String shareaAgents,Boolean from,PropertyResponse.Property property) {
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
        RequestBody blockUnitName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
        RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody societyName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyName());
        RequestBody cityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("cityId"));
        RequestBody stateId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("stateId"));
        RequestBody countryId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("countryId"));
        RequestBody sharedWithAgents = RequestBody.create(MediaType.parse("text/plain"), shareaAgents);
        RequestBody ProperType = RequestBody.create(MediaType.parse("text/plain"), this.PropertyType);
        RequestBody ProperFor = RequestBody.create(MediaType.parse("text/plain"), this.PropertyFor);
        RequestBody ProperName = RequestBody.create(MediaType.parse("text/plain"), this.PropertyName);
        RequestBody latitude = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("society_latitude"));
        RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("society_longitude"));
        RequestBody location = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("society_address"));
        RequestBody propertyContact = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("mobile"));
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString(VariableBag.Country_Code));
        RequestBody propertyBedrooms = RequestBody.create(MediaType.parse("text/plain"), this.PropertyBedRoom);
        RequestBody propertyBathrooms = RequestBody.create(MediaType.parse("text/plain"), this.PropertyBathRoom);
        // Kitchen, pooja room, parking and floors are wrapped in try blocks: if a value is null
        // the exception is caught and logged, and a null part goes to the task instead of stopping
        // the upload.
        RequestBody propertyKitchen = null;
        try {
            propertyKitchen = RequestBody.create(MediaType.parse("text/plain"), this.Propertykitchen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody propertyPoojaRoom = null;
        try {
            propertyPoojaRoom = RequestBody.create(MediaType.parse("text/plain"), this.Proertypoojarooms);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody propertyParking = null;
        try {
            propertyParking = RequestBody.create(MediaType.parse("text/plain"), this.Propertyparkings);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody propertyCabin = RequestBody.create(MediaType.parse("text/plain"), this.PropertyCabin);
        RequestBody propertySeat = RequestBody.create(MediaType.parse("text/plain"), this.PropertySeat);
        RequestBody propertyBalcony = RequestBody.create(MediaType.parse("text/plain"), this.PropertyBalconyRoom);
        RequestBody propertyFloors = null;
        try {
            propertyFloors = RequestBody.create(MediaType.parse("text/plain"), this.PropertyFloors);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody propertyFurnish = RequestBody.create(MediaType.parse("text/plain"), this.PropertyFurnish);
        RequestBody propertyCarpet = RequestBody.create(MediaType.parse("text/plain"), this.PropertyCarperArea);
        // A non-empty square price is appended, e.g. "900 sq ft " and "50" give "900 sq ft
        // (per/50)"; a null or empty price adds nothing.
        RequestBody propertySquare = RequestBody.create(MediaType.parse("text/plain"), this.PropertySquareArea + ((this.PropertySqurePrice != null && this.PropertySqurePrice.length() > 0) ? ("(per/" + this.PropertySqurePrice + ")") : ""));
        RequestBody propertyPrice = RequestBody.create(MediaType.parse("text/plain"), this.PropertyPrice);
        RequestBody propertyOtherCharges = RequestBody.create(MediaType.parse("text/plain"), this.PropertyOtherCharege);
        RequestBody propertyMaintenance = RequestBody.create(MediaType.parse("text/plain"), this.PropertyMaintance);
        RequestBody propertyStatus = RequestBody.create(MediaType.parse("text/plain"), this.PropertyStatus);
        RequestBody propertyDeposite = RequestBody.create(MediaType.parse("text/plain"), this.PropertyDeposite);
        RequestBody propertyNegotiable = RequestBody.create(MediaType.parse("text/plain"), this.PropertyNagotiable);
        RequestBody propertyStempDuty = RequestBody.create(MediaType.parse("text/plain"), this.PropertyStempDuty);
        RequestBody propertyAvail = RequestBody.create(MediaType.parse("text/plain"), this.PropertyAvail);
        RequestBody api_token = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("token"));
        // Set below to the create action or the update action, depending on the from argument.
        RequestBody action = null;
        ArrayList<MultipartBody.Part> fileToUpload = new ArrayList<MultipartBody.Part>();
        int index = 0;
        StringBuilder updateImg= new StringBuilder();
        // Items flagged as URIs are new local images and become photo[0], photo[1] and so on.
        // index counts only these, so numbering has no gaps. The others are kept images, recorded
        // by the file name after the last '/' plus a '~'. For example old ".../a.jpg", one new URI
        // and old ".../b.jpg" give photo[0] and "a.jpg~b.jpg~".
        for (int i = 0; i < imgAr.size(); i++){
            if (imgAr.get(i).isUri()){
                fileToUpload.add(prepareFilePart("photo[" + index + "]", imgAr.get(i).getUrl()));
                index++;
            }else {
                updateImg.append(imgAr.get(i).getUrl().substring(imgAr.get(i).getUrl().lastIndexOf('/')+1));
                updateImg.append("~");
            }
        }

        RequestBody update=null;
        RequestBody rentSaleId=null;
        // Edit mode sends the update action and the rent_sale_id from the property argument.
        // update is sent only when kept images exist, with the trailing '~' cut off
        // ("a.jpg~b.jpg"); for a new listing update and rentSaleId stay null.
        if (from){
            action = RequestBody.create(MediaType.parse("text/plain"), "SetRentSellUpdate");
            rentSaleId=RequestBody.create(MediaType.parse("text/plain"), property.getRent_sale_id());
            try {
                if (!updateImg.toString().isEmpty() && updateImg.toString().length()>0){
                    update=RequestBody.create(MediaType.parse("text/plain"), updateImg.substring(0,updateImg.length()-1));
                    Tools.log("%%", "oldPic1: " +updateImg.substring(0,updateImg.length()-1));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            action = RequestBody.create(MediaType.parse("text/plain"), "SetRentSell");
        }
        mBuilder.setContentTitle(getString(R.string.app_name));
        mBuilder.setContentText("Upload in progress");
        mBuilder.setAutoCancel(false);
        // The third argument true makes the bar indeterminate, so the 100/100 values are not shown
        // as a real percentage.
        mBuilder.setProgress(100, 100, true);
        mBuilder.setLights(Color.RED, 1000, 300);
        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setSmallIcon(R.drawable.logo);
        // The notification is posted under id before the upload task starts; the same builder and
        // manager are handed to the task.
        mNotifyManager.notify(id, mBuilder.build());
        // Parts are passed by position, so this order (note latitude, location, longitude) must
        // match UploadRealestet's constructor exactly.
        new UploadRealestet(call, mBuilder, mNotifyManager, fileToUpload,
                action,
                societyId,
                userId,
                userName,
                blockUnitName,
                unitId,
                societyName,
                cityId,
                stateId,
                countryId,
                ProperType,
                ProperFor,
                ProperName,
                latitude,
                location,
                longitude,
                propertyContact,
                propertyBedrooms,
                propertyBathrooms,
                propertyKitchen,
                propertyPoojaRoom,
                propertyParking,
                propertyBalcony,
                propertyFloors,
                propertyFurnish,
                propertyCarpet,
                propertySquare,
                propertyPrice,
                propertyOtherCharges,
                propertyMaintenance,
                propertyStatus,
                propertyDeposite,
                propertyNegotiable,
                propertyStempDuty,
                propertyAvail,
                propertySeat,
                propertyCabin,
                api_token,
                sharedWithAgents,update,rentSaleId,languageId,countryCode).execute();
        // The method does not wait for the upload; it shows a toast, opens the confirm screen and
        // finishes at once.
        Tools.toast(this, "Upload in process.", 2);
        Intent i = new Intent(this, PropertyConfirmActivity.class);
        startActivity(i);
        // Finishing means back from the confirm screen does not return to this form.
        finish();
    }
}
