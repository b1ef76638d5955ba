/*
 * Shows one ledger transaction for a customer, with its amount, dates, note and bill photos, all
 * read from serialized intent extras. The user can add photos, remove them, save the note and new
 * photos, or delete the transaction. filePathstemp is the shared photo list. Server photos enter
 * it in onCreate with a photo id. New local paths arrive from the permission handlers through
 * waitResultForPhoto and onPhotoResult. Removing a server photo deletes it on the server at once,
 * and tv_update later uploads the local entries with the remark. Every successful server call sets
 * RESULT_OK. Update and delete also close the screen.
 */
package com.valderex.laspotech.finBook;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;
import com.valderex.laspotech.networkResponce.KhataTransactionResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KhataBookTransectionDetailsActivity extends AppCompatActivity {
    @BindView(R.id.et_amount)
    public EditText et_amount;
    @BindView(R.id.lin_camera)
    public LinearLayout lin_camera;
    @BindView(R.id.recy_bill_image)
    public RecyclerView recy_bill_image;
    @BindView(R.id.et_note)
    public EditText et_note;
    @BindView(R.id.tv_add_date)
    public TextView tv_add_date;
    @BindView(R.id.tv_delete_date)
    public TextView tv_delete_date;
    @BindView(R.id.tv_update)
    public TextView tv_update;
    @BindView(R.id.TvBill)
    public TextView TvBill;
    public PreferenceManager preferenceManager;
    private Tools tools;
    private KhataTransactionResponse.Tansaction tansaction;
    private KhataCustomerListResponse.Customer customer;
    private RestCall call;
    /**
     * Holds server-loaded and newly picked photos in display order. It is package-visible so the
     * permission handlers can compute how many more pictures may be requested. onPhotoResult stops
     * adding once the list holds four.
     */
    final List<UpdateImageHelper> filePathstemp = new ArrayList<>();
    /**
     * Assigned at the end of onCreate. The permission handlers launch it, and every result is
     * handled by onPhotoResult.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;


    @SuppressLint({"DefaultLocale", "InvalidAnalyticsName"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khata_book_transection_details);
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        preferenceManager = new PreferenceManager(this);
        Bundle b = getIntent().getExtras();
        tools = new Tools(this);
        // Every server call on this screen goes through this client. It is built from the stored
        // base URL, API key and user id, plus a password derived from society id, user id and
        // mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Bill photos are laid out in a vertical staggered grid of three columns.
        recy_bill_image.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recy_bill_image.setHasFixedSize(true);
        TvBill.setText(preferenceManager.getJSONKeyStringObject("bill"));
        tv_update.setText(preferenceManager.getJSONKeyStringObject("update"));

        // Without extras, the transaction and customer fields are left unset and the views keep
        // their layout defaults.
        if (b != null) {
            tansaction = (KhataTransactionResponse.Tansaction) b.getSerializable("tansaction");
            customer = (KhataCustomerListResponse.Customer) b.getSerializable("customer");
            // An active status of "1" is treated as a deleted transaction: the deletion date is
            // shown and the update button is hidden. onCreateOptionsMenu uses the same test to
            // hide the delete item.
            if (tansaction.getActiveStatus() != null && tansaction.getActiveStatus().equalsIgnoreCase("1")) {
                tv_delete_date.setText(preferenceManager.getJSONKeyStringObject("deleted_on") + tansaction.getDeleted_date());
                tv_delete_date.setVisibility(View.VISIBLE);
                tv_update.setVisibility(View.GONE);

            } else {
                tv_delete_date.setVisibility(View.GONE);
                tv_update.setVisibility(View.VISIBLE);

            }
            tv_add_date.setText(preferenceManager.getJSONKeyStringObject("added_on") + " " + tansaction.getMsgDateView() + ", " + tansaction.getCreatedDate());

            if (tansaction != null) {
                Objects.requireNonNull(getSupportActionBar()).setTitle(customer.getCustomerName());


                // The credit amount is used only when it is present and parses to a number above
                // zero, and it is shown in red. Otherwise the debit amount is shown in green. For
                // example, credit "0" with debit "250" displays the currency prefix plus "250" in
                // green.
                if (tansaction.getCreditAmount() != null && tansaction.getCreditAmount().length() > 0 && Float.parseFloat(tansaction.getCreditAmount()) > 0) {
                    et_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + tansaction.getCreditAmount());
                    et_amount.setTextColor(ContextCompat.getColor(this, R.color.red_800));
                } else {
                    et_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + tansaction.getDebitAmount());
                    et_amount.setTextColor(ContextCompat.getColor(this, R.color.green_800));
                }
                // TYPE_NULL stops the soft keyboard from editing the amount, so the field is
                // display-only.
                et_amount.setInputType(InputType.TYPE_NULL);


                if (tansaction.getBillPhoto() != null && tansaction.getBillPhoto().size() > 0) {
                    for (KhataTransactionResponse.BillPhoto uri : tansaction.getBillPhoto()) {
                        // Server photos are stored with the flag false and their bill photo id.
                        // tv_update does not upload them again.
                        filePathstemp.add(new UpdateImageHelper(uri.getBillPhoto(), false, uri.getFinbookBillPhotoId()));
                    }
                    if (filePathstemp.size() > 0) {
                        // addMoreImage sets camera visibility from the count, so four loaded
                        // photos hide the camera tile.
                        addMoreImage();
                        recy_bill_image.setVisibility(View.VISIBLE);
                        AddTransectionImageAdapter galleryAdapter = new AddTransectionImageAdapter(KhataBookTransectionDetailsActivity.this, filePathstemp, true);
                        // When the adapter reports the item as not local, the server delete is
                        // started, and the entry is then removed locally without waiting for the
                        // server's reply. Once the list is empty, the grid is hidden and the
                        // camera tile shown. addMoreImage then re-checks the four-photo limit.
                        galleryAdapter.setUpInterFace(new AddTransectionImageAdapter.Clickdelete() {
                            @Override
                            public void click(String image, int position, boolean isLocal) {
                                if (!isLocal)
                                    deleImage(image);
                                filePathstemp.remove(position);
                                galleryAdapter.notifyDataSetChanged();
                                if (filePathstemp.size() < 1) {
                                    recy_bill_image.setVisibility(View.GONE);
                                    lin_camera.setVisibility(View.VISIBLE);
                                }

                                addMoreImage();
                            }

                            @Override
                            public void clickImage(String image, int position, boolean isLocal) {
                                ImageViewFragment dialog = new ImageViewFragment(image, false);
                                FragmentManager fManager = getSupportFragmentManager();
                                dialog.show(fManager, "dialogPop");
                            }
                        });
                        recy_bill_image.setAdapter(galleryAdapter);
                    } else {
                        recy_bill_image.setVisibility(View.GONE);
                        addMoreImage();
                    }
                } else {
                    addMoreImage();
                    recy_bill_image.setVisibility(View.GONE);
                }

                // The remark is shown only when it is longer than one character, so a
                // one-character remark leaves the note field empty.
                if (tansaction.getRemark() != null && tansaction.getRemark().length() > 1) {
                    et_note.setText(tansaction.getRemark());
                }

                // The camera tile's click handler is set only on this path, where extras were
                // supplied.
                lin_camera.setOnClickListener(view -> {
                    openImageChooser();

                });


            }

        }

        // registerForActivityResult must run before the activity is started, which onCreate
        // satisfies. The launcher is used only after a user tap, so it is ready by then.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoResult);
    }

    // shows the camera button only while fewer than 4 images are attached
    final void addMoreImage() {
        if (filePathstemp.size() < 4)
            lin_camera.setVisibility(View.VISIBLE);
        else
            lin_camera.setVisibility(View.GONE);
    }

    /**
     * Sends the deleteTransaction action with flag "1" for this passbook entry and customer. On
     * success, the caller gets RESULT_OK, the server message is shown and the screen closes. On
     * error, only the loader is stopped and the failure logged, so the screen stays open with no
     * message.
     */
    private void callDelete() {
        tools.showLoading();
        call.deleteTransaction("deleteTransaction", preferenceManager.getSocietyId(),
                tansaction.getFinbookPassbookId(), "1", customer.getFinbookCustomerId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("retrofitCall", "onError: " + e.getMessage());
                tools.stopLoading();
            }

            @Override
            public void onNext(Object o) {
                // The cast expects the service to emit a CommonResponse.
                CommonResponse commonResponce = (CommonResponse) o;
                Log.d("retrofitCall", "onNext: " + commonResponce);
                tools.stopLoading();
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                Tools.toast(KhataBookTransectionDetailsActivity.this, "" + commonResponce.getMessage(), 2);
                finish();
            }
        });
    }

    /**
     * Deletes one bill photo on the server. It sets RESULT_OK without closing, so the caller
     * receives OK even if the user then leaves without updating. Errors are logged and shown.
     */
    final void deleImage(String billPhotoId) {
        tools.showLoading();
        // deleImage receives the image string from the adapter callback as the bill photo id.
        call.deleteKhataBillImage("deleteBillPhoto", preferenceManager.getSocietyId(),
                customer.getFinbookCustomerId(), billPhotoId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                Log.d("retrofitCall", "onError: " + e.getMessage());
                Toast.makeText(KhataBookTransectionDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
                CommonResponse commonResponce = (CommonResponse) o;
                tools.stopLoading();
                String responseJson = new Gson().toJson(commonResponce);
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                Tools.toast(KhataBookTransectionDetailsActivity.this, "" + commonResponce.getMessage(), 2);
            }
        });

    }


    /**
     * Offers take photo, gallery or cancel. The chosen row is matched by comparing its label with
     * the same preference lookups used to build the list, not by index.
     */
    private void openImageChooser() {
        final CharSequence[] items = {
                preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));

        builder.setItems(items, (dialog, item) -> {


            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // A return of 1 means access is already held, so the handler's onGranted runs
                // directly. Codes 0, 2 and 3 are passed unchanged to takePermission as the request
                // type. Any other value does nothing.
                switch (PermissionHandler.hasCameraAndStoragePermission(this)) {
                    case 0:
                        PermissionHandler.takePermission(KhataBookTransectionDetailsActivity.this, new TakePhotoPermissionHandler(this), 1);
                        break;
                    case 1:
                        new TakePhotoPermissionHandler(this).onGranted();
                        break;
                    case 2:
                        PermissionHandler.takePermission(KhataBookTransectionDetailsActivity.this, new TakePhotoPermissionHandler(this), 2);
                        break;
                    case 3:
                        PermissionHandler.takePermission(KhataBookTransectionDetailsActivity.this, new TakePhotoPermissionHandler(this), 3);
                        break;
                    default:
                        break;
                }

            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                // Only codes 0 and 1 are acted on for the gallery. Any other result leaves the
                // dialog closed with nothing launched.
                switch (PermissionHandler.hasexternalStoragePermission(this)) {
                    case 0:
                        PermissionHandler.takePermission(KhataBookTransectionDetailsActivity.this, new GalleryPermissionHandler(this), 1);
                        break;
                    case 1:
                        new GalleryPermissionHandler(this).onGranted();
                        break;
                    default:
                        break;
                }

            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();

            }
        });
        builder.show();
    }

    /**
     * Invoked through the binding's click listener on the update view. Each text field is sent as
     * its own form-data part: the action name, society, user, unit, customer and passbook ids, the
     * remark and the language.
     */
    @OnClick(R.id.tv_update)
    public void tv_update() {
        RequestBody fragmen = RequestBody.create(MediaType.parse("multipart/form-data"), "updateBillPhoto");
        RequestBody society_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
        RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
        RequestBody Unit_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUnitId());
        RequestBody Customer = RequestBody.create(MediaType.parse("multipart/form-data"), customer.getFinbookCustomerId());
        RequestBody Passbook_id = RequestBody.create(MediaType.parse("multipart/form-data"), tansaction.getFinbookPassbookId());
        RequestBody remark = RequestBody.create(MediaType.parse("multipart/form-data"), et_note.getText().toString());
        RequestBody Language = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());
        tools.showLoading();


        // partIndex counts only the uploaded parts, so the names stay contiguous. For [loaded, new, new]
        // the parts are bill_photo[0] and bill_photo[1].
        int partIndex = 0;
        List<MultipartBody.Part> billphotos = new ArrayList<>();
        for (int j = 0; j < filePathstemp.size(); j++) {
            UpdateImageHelper data = filePathstemp.get(j);
            if (data.isUri()) {
                // Only entries whose isUri() is true become file parts, so photos already stored
                // on the server are not re-sent.
                billphotos.add(prepareFilePart("bill_photo[" + partIndex + "]", data.getUrl()));
                partIndex++;
            }
        }

        // On success, RESULT_OK is set, the server message is shown and the screen closes. On
        // error, the loader stops and a connection toast is shown while the screen stays open for
        // a retry.
        call.customerTransactionUpdate(fragmen, society_id, user_id, Unit_id, Customer, Passbook_id, remark, billphotos, Language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.d("retrofitCall", "onError: " + e.getMessage());
                tools.stopLoading();
                Toast.makeText(KhataBookTransectionDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
                CommonResponse commonResponce = (CommonResponse) o;
                tools.stopLoading();
                String responseJson = new Gson().toJson(commonResponce);
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                Tools.toast(KhataBookTransectionDetailsActivity.this, "" + commonResponce.getMessage(), 2);
                finish();
            }
        });
    }


    /**
     * Compresses the image with Tools.compressImage and reassigns fileUri to the returned path.
     * That file is wrapped as the part body, and its name becomes the part's filename. Compression
     * runs on the UI thread inside tv_update, before the request is subscribed.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri = Tools.compressImage(this, fileUri));
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
        );
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        // The delete item is hidden when the status is "1", matching the deleted-transaction test
        // in onCreate.
        menu.findItem(R.id.delete_menu).setVisible(!(tansaction.getActiveStatus() != null && tansaction.getActiveStatus().equalsIgnoreCase("1")));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen. Share opens the payment reminder dialog for this customer and
        // transaction. Delete asks for confirmation and calls callDelete only on confirm. Every
        // branch still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.share_menu) {
            DialogRemiderPaymentFragment dialogRemiderPaymentFragment = new DialogRemiderPaymentFragment(customer, tansaction);
            dialogRemiderPaymentFragment.show(getSupportFragmentManager(), "dialog");
        } else if (item.getItemId() == R.id.delete_menu) {
            FincasysDialog dialog = new FincasysDialog(this, 4);
            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_want_to_delete_this_transaction"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
            dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                callDelete();
            });
            dialog.show();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Only RESULT_OK results are handled, so a cancelled picker changes nothing. Paths from the
     * "listPic" extra are added until the list holds four. For example, with three attached and
     * two picked, the first is added, the second hits the limit branch, and a toast ends the loop.
     * If four or more are already attached, nothing is added.
     */
    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (filePathstemp.size() < 4) {
                for (int i = 0; i < (Objects.requireNonNull(result.getData())).getStringArrayListExtra("listPic").size() && i < 4; i++) {
                    if (filePathstemp.size() < 4)
                        filePathstemp.add(new UpdateImageHelper(result.getData().getStringArrayListExtra("listPic").get(i), true));
                    else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("only_upload_5_images"), 1);
                        break;
                    }
                }
                // This is reached only when nothing was attached before and the picker returned an
                // empty list.
                if (filePathstemp.size() < 1) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("you_have_not_picked_image"), 1);

                    return;
                }
                recy_bill_image.setVisibility(View.VISIBLE);
                addMoreImage();
                recy_bill_image.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                recy_bill_image.setHasFixedSize(true);
                // A new adapter is built over the same list, with the same delete and preview
                // behaviour as in onCreate, so local and server photos appear together.
                AddTransectionImageAdapter galleryAdapter = new AddTransectionImageAdapter(KhataBookTransectionDetailsActivity.this, filePathstemp, true);
                galleryAdapter.setUpInterFace(new AddTransectionImageAdapter.Clickdelete() {
                    @Override
                    public void click(String image, int position, boolean isLocal) {
                        if (!isLocal)
                            deleImage(image);
                        filePathstemp.remove(position);
                        galleryAdapter.notifyDataSetChanged();
                        if (filePathstemp.size() < 1) {
                            recy_bill_image.setVisibility(View.GONE);
                            lin_camera.setVisibility(View.VISIBLE);
                        }

                        addMoreImage();
                    }

                    @Override
                    public void clickImage(String image, int position, boolean isLocal) {
                        ImageViewFragment dialog = new ImageViewFragment(image, false);
                        FragmentManager fManager = getSupportFragmentManager();
                        dialog.show(fManager, "dialogPop");
                    }
                });
                recy_bill_image.setAdapter(galleryAdapter);
            } else
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("only_upload_5_images"), 1);

        }
    }
}
