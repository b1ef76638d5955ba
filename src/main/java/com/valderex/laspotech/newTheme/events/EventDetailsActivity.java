/*
 * Shows one event's details, fetched from the server by the id in the launching Intent, and lists
 * its bookable days through EventDateAdapter. onCreate binds views, builds the REST client and
 * starts getDataServer. onResume calls it again, so each return to the screen reloads the data.
 * The response arrives on a background thread and is posted back to the UI thread. There the first
 * entry is stored in eventDataIntent and passed through setUPDataFromResponce to initCode, which
 * fills the views and the day list. The image, gallery and receipt handlers read eventDataIntent
 * and do nothing or show a toast while it is still null.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.EventDetailsDataResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.Serializable;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({ })
public class EventDetailsActivity extends AppCompatActivity {

    // Views are bound by ButterKnife.bind in onCreate and are null before that call.
    @BindView(R.id.EventDetailsActivity_downloadEventRecept )				    public TextView 								downloadEventRecept;

    @BindView( R.id.EventDetailsActivity_downloadPass 				  )			public TextView 								downloadPass;
    @BindView( R.id.EventDetailsActivity_ps_bar 					  )			public ProgressBar 							ps_bar;
    @BindView( R.id.EventDetailsActivity_linLayReceipt 			  )			public LinearLayout							linLayReceipt;
    @BindView( R.id.EventDetailsActivity_imgEventImage 			  )			public ImageView 								imgEventImage;
    @BindView( R.id.EventDetailsActivity_TvNameOfEvent 			  )			public TextView 								TvNameOfEvent;
    @BindView( R.id.EventDetailsActivity_TvEventAddress 			  )			public TextView 								TvEventAddress;
    @BindView( R.id.EventDetailsActivity_TvEventDate 				  )			public TextView 								TvEventDate;
    @BindView(R.id.EventDetailsActivity_llEntreeFee )public LinearLayout llEntreeFee;
    @BindView( R.id.EventDetailsActivity_TvEventDescription 		  )			public SeeMoreTextView 						TvEventDescription;
    @BindView( R.id.EventDetailsActivity_linLayBottom 			  )			public LinearLayout 							linLayBottom;
    @BindView( R.id.EventDetailsActivity_BtnEVentYes 				  )			public Button 									BtnEVentYes;
    @BindView( R.id.EventDetailsActivity_BtnEVentEdit 			  )			public Button 									BtnEVentEdit;
    @BindView(R.id.EventDetailsActivity_rvEventDate )public RecyclerView rvEventDate;

    // getDataServer rebuilds this client before every fetch from the current stored user values.
    public RestCall call;
    // Set from the "eventId" extra. It stays empty when the Intent carries no extras.
    public String eventId = "";
    // Holds the first entry of the latest response. It is null until a fetch succeeds and is
    // replaced on every reload.
    public EventDetailsDataResponse.EventData eventDataIntent;
    PreferenceManager preferenceManager;
    public List<EventDetailsDataResponse.Gallery> gallery;
    boolean isNewIntent = true;
    // Final and set to false in the only constructor, so the check in onNext passes for any
    // non-null entry.
    private final boolean isMyEvent;


    public EventDetailsActivity() {
        isMyEvent = false;
    }

    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView( R.layout.activity_new_event_details);
        ButterKnife.bind( this);
        preferenceManager = new PreferenceManager( this);
        // Publishes this instance through a static field so other code can reach it. onDestroy
        // clears it.
        Delegate.eventDetailsActivity=EventDetailsActivity.this;

        call = RestClient.createService( RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword( preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString( VariableBag.USER_Mobile )));



        // setHasFixedSize tells RecyclerView that item changes will not resize the list view
        // itself.
        rvEventDate.setHasFixedSize( true);
        rvEventDate.setLayoutManager( new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        Bundle bundle = getIntent().getExtras();
        // With extras, both this call and the onResume that follows onCreate fetch. Without
        // extras, only onResume fetches, and it uses the empty id.
        if (bundle != null) {
            eventId = bundle.getString( "eventId");
            getDataServer();
        }
    }

    @OnClick({R.id.EventDetailsActivity_downloadPass })
    public void downloadPass() {
    }

    @SuppressLint({})
    private void initCode(final EventDetailsDataResponse.EventData eventData) {

        // The progress bar stays shown until a response reaches this point.
        ps_bar.setVisibility( View.GONE);

        //setting images
        Tools.displayImageBanner(this,imgEventImage,eventData.getEventImage());

        //setting event title
        TvNameOfEvent.setText( eventData.getEventTitle());
        //setting event address
        TvEventAddress.setText( eventData.getEventLocation() + "");

        //setting start and end date
        TvEventDate.setText( preferenceManager.getJSONKeyStringObject("start_date") + " - " + eventData.getEventStartDateView() + "\n " + preferenceManager.getJSONKeyStringObject("end_date")+"- " + eventData.getEventEndDate());
        //setting event description

        TvEventDescription.setContent( eventData.getEventDescription());

        // Booking open is a case-insensitive match against EVENT_BOOKING_OPEN. When it matches,
        // the bottom bar shows with both of its buttons hidden.
        if (VariableBag.EVENT_BOOKING_OPEN.equalsIgnoreCase(eventData.getBookingOpen())) {
            linLayBottom.setVisibility( View.VISIBLE);
            BtnEVentEdit.setVisibility( View.GONE);
            BtnEVentYes.setVisibility( View.GONE);
        } else { linLayBottom.setVisibility( View.GONE);
        }

        // Reads eventDataIntent, which onNext set to the same object passed in as eventData. With
        // no days the adapter is cleared and the fee section is hidden.
        if (eventDataIntent.getEventDays()!=null && eventDataIntent.getEventDays().size()>0 ){
            llEntreeFee.setVisibility(View.VISIBLE);

            // A new adapter is made on every load, so a reload replaces the day rows rather than
            // updating them.
            EventDateAdapter adapter=new EventDateAdapter(this,eventDataIntent.getEventDays());
            rvEventDate.setAdapter(adapter);
        } else {
            llEntreeFee.setVisibility(View.GONE);
            // A null adapter clears rows left from an earlier load that had days.
            rvEventDate.setAdapter(null);
        }

        BtnEVentEdit.setOnClickListener(view -> {
        });
        BtnEVentYes.setOnClickListener(view -> {
        });
    }

    // Only entry point to initCode. It is called from onNext on the UI thread.
    final void setUPDataFromResponce(final EventDetailsDataResponse.EventData eventData) {
            initCode(eventData);
    }

    @SuppressLint({})
    @Override
    public void onResume() {
        super.onResume();
        // The isEventPayment flag closes this screen on return. finish only schedules the closing,
        // so the fetch below still starts.
        if (preferenceManager.getKeyValueBoolean( "isEventPayment")) {
            finish();
        }
        isNewIntent = true;
        getDataServer();
    }

    // Wrapping the work in runOnUiThread lets it be called from any thread. The request runs on an
    // io thread and its result is observed on a new thread, so each callback posts back to the UI
    // thread before touching views.
    @SuppressLint("CheckResult") public void getDataServer() { runOnUiThread(() -> {
        isNewIntent = false;
        // Preferences and client are recreated per request, so the current stored user id,
        // university id and mobile are used.
        preferenceManager = new PreferenceManager(EventDetailsActivity.this);
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Sends the "getEventDetails" action with the stored university, class, user, user type,
        // country and language values plus eventId.
        call.getEventDetailSingle("getEventDetails",preferenceManager.getUniversityId(),preferenceManager.getClassId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString("userType"),eventId,preferenceManager.getCountryID(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<EventDetailsDataResponse>() {
                    public void onCompleted() {
                    }

                    public void onError(Throwable error) {
                        // Tells of the lost connection (no details came).
                        runOnUiThread(new _$$Lambda$EventDetailsActivity$1$wyXXOkkUhBckw2BgZpWcYu_QqI8(new EventDetailsActivity$1(EventDetailsActivity.this), error));
                    }

                    public void onNext(EventDetailsDataResponse dataResponse) {
                        runOnUiThread(() -> {

                            // Any exception here is swallowed and the screen keeps its previous
                            // content.
                            try {
                                if (dataResponse != null) {
                                    // A null or empty list or a null first entry shows the
                                    // no-events warning and closes
                                    // the screen. The return below skips that path once data
                                    // exists.
                                    if (dataResponse.getData() != null && !dataResponse.getData().isEmpty() && dataResponse.getData().get(0) != null) {
                                        // Stored before display so that the click handlers and
                                        // initCode can read it.
                                        eventDataIntent = dataResponse.getData().get(0);
                                        if (eventDataIntent != null && !isMyEvent) {
                                            setUPDataFromResponce(eventDataIntent);
                                        }
                                        return;
                                    }
                                    Tools.warning(EventDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_events_found"));
                                    finish();

                                }
                            } catch (Exception e) {
                            }
                        });
                    }
                });
    });   }

    @OnClick({R.id.EventDetailsActivity_ivBack })
    public void ivBack() { finish(); }

    // Opens the full image only after details load. Taps before then do nothing.
    @OnClick({R.id.EventDetailsActivity_imgEventImage })
    public void imgEventImage() {
        if (eventDataIntent != null) {
           ImageViewFragment fragment=new ImageViewFragment(eventDataIntent.getEventImage(), false);
           fragment.show(getSupportFragmentManager(),"dialogPop");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {

            // Home finishes the activity and still passes the item on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.EventDetailsActivity_Gallery })
    public void Gallerry() {
        // Needs a loaded event with a non-empty gallery. Otherwise it shows an error toast with
        // the no-images label.
        if (eventDataIntent != null && eventDataIntent.getGallery() != null && eventDataIntent.getGallery().size() > 0) {
            gallery = eventDataIntent.getGallery();
            Bundle bundle = new Bundle();
            // The list goes as a Serializable under "galleries", with isGallery set to true, for
            // GalleryViewActivity.
            bundle.putSerializable( "galleries", (Serializable) gallery);
            bundle.putBoolean( "isGallery", true);

            Intent intent = new Intent( EventDetailsActivity.this, GalleryViewActivity.class);

            intent.putExtras( bundle);
            startActivity( intent);
        } else { Tools.toast(this,preferenceManager.getJSONKeyStringObject("no_images_for_this_event"), VariableBag.ERROR); }
    }

    @OnClick({R.id.EventDetailsActivity_TvEventAddress })
    public void TvEventAddress() {
        // Builds a maps query from the address text shown on screen. Uri.encode escapes that text,
        // so a space becomes %20.
        String url = "http://maps.google.co.in/maps?q=" + Uri.encode(TvEventAddress.getText().toString());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(mapIntent);
    }

    @OnClick({R.id.EventDetailsActivity_downloadEventRecept })
    public void downloadEventRecept() {
        // Taps before details have loaded do nothing. eventDataIntent is null until onNext sets it, and the
        // dialog takes the invoice URL from the response, not the logged one.
        if (eventDataIntent == null) {
            return;
        }
        Tools.log("@@","btn_download_bill: "+preferenceManager.getKeyValueString("baseUrl")+"apAdmin/paymentReceiptAndroid.php?user_id="+preferenceManager.getRegisteredUserId()+"&unit_id="+preferenceManager.getUnitId()+"&type=E&societyid="+ preferenceManager.getSocietyId() +"&id="+eventDataIntent.getEventId());
        InvoiceFragment fragment=new InvoiceFragment(eventDataIntent.getInvoiceUrl());
        fragment.show(getSupportFragmentManager(),"invoiceDialog");
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, since a newer instance may
        // already have replaced it.
        if (Delegate.eventDetailsActivity == this) {
            Delegate.eventDetailsActivity = null;
        }
        super.onDestroy();
    }
}
