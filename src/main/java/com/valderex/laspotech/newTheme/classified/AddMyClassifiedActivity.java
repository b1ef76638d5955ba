/*
 * Shows a form for posting or editing a classified item, checks its fields in a fixed order and
 * sends them as one multipart add or edit request. onCreate reads the isEdit flag and the item
 * from the intent extras and fills the form before calling initCall. initCall starts the category
 * load, fills the year spinner and wires the submit button. Choosing a category clears the
 * subcategory list and fetches it again. Each of four photo slots opens an option dialog; a
 * permission handler records the slot in tag and starts the picker, whose result stores the path
 * for addClassifiedData to upload.
 */
package com.valderex.laspotech.newTheme.classified;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"Registered"})
public class AddMyClassifiedActivity extends AppCompatActivity {
    @BindView(R.id.addDescClassified)
    public TextView addDescClassified;
    // Photo slot, 1 to 4, that the next picker result fills. The permission handlers set it just
    // before they launch the picker, and the result callback reads it to choose which view and
    // which selectedImage field to update.
    public int tag = 0;
    @BindView(R.id.btnAddClassified)
    public Button btnAddClassified;
    @BindView(R.id.classified_mention)
    public TextView classified_mention;
    @BindView(R.id.etExpectedPrice)
    public EditText etExpectedPrice;
    @BindView(R.id.etclassifiedFeatures)
    public EditText etclassifiedFeatures;
    @BindView(R.id.etclassifiedbrand)
    public EditText etclassifiedbrand;
    @BindView(R.id.etclassifieddescription)
    public EditText etclassifieddescription;
    @BindView(R.id.etclassifiedtitle)
    public EditText etclassifiedtitle;
    @BindView(R.id.imgAdd1)
    public ImageView imgAdd1;
    @BindView(R.id.imgAdd2)
    public ImageView imgAdd2;
    @BindView(R.id.imgAdd3)
    public ImageView imgAdd3;
    @BindView(R.id.imgAdd4)
    public ImageView imgAdd4;
    // True only when the intent extras carry isEdit. It chooses the edit or the add request, the
    // prefill in onCreate, the spinner preselection and which branch each delete button takes.
    public boolean isEdit;
    @BindView(R.id.iv_delete1)
    public ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    public ImageView iv_delete2;
    @BindView(R.id.iv_delete3)
    public ImageView iv_delete3;
    @BindView(R.id.iv_delete4)
    public ImageView iv_delete4;
    @BindView(R.id.lin_add_photo)
    public LinearLayout lin_add_photo;
    // The item being edited, taken from the listedItem extra. Its ids, year and image names seed
    // the form and are sent back with edit and delete requests.
    public MyClassifiedItemsResponse.ListedItem listedItem;
    PreferenceManager preferenceManager;
    // Expected price of the edited item with its commas removed; it is used only to fill the price
    // field.
    public String price;
    @BindView(R.id.rb_new)
    public RadioButton rb_new;
    @BindView(R.id.rb_old)
    public RadioButton rb_old;
    private RestCall restCall;
    @BindView(R.id.sip_year)
    public Spinner sip_year;
    @BindView(R.id.spinnerCategory)
    public Spinner spinnerCategory;
    @BindView(R.id.spinnerSubCategory)
    public Spinner spinnerSubCategory;
    private ArrayAdapter<String> subcategoryListAdapter;
    Tools tools;
    @BindView(R.id.tvClassifiedCondition)
    public TextView tvClassifiedCondition;
    @BindView(R.id.tvClassifiedPurchaseYear)
    public TextView tvClassifiedPurchaseYear;
    public Bundle bundle;
    // Set as soon as any picker returns a photo. From then on addClassifiedData sends every path
    // in filePathstemp1 as a file part instead of collecting only file names.
    private boolean flgPic = false;
    // Registered in onCreate. CameraPermissionHandler and GalleryPermissionHandler launch it, and
    // its callback fills the slot named by tag.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    // Path of the photo picked for each slot during this session, null while the slot holds no new
    // pick. It lets a later pick or delete remove exactly that slot's entry from filePathstemp1.
    public String selectedImage1 = null;
    public String selectedImage2 = null;
    public String selectedImage3 = null;
    public String selectedImage4 = null;
    // Paths of newly picked photos in the order they were picked. A slot's previous path is
    // removed whenever it is replaced or deleted, so each slot contributes at most one entry.
    public ArrayList<String> filePathstemp1 = new ArrayList<>();
    // Categories returned by the server. initcategoryspinnerData turns them into the parallel
    // categoryName and categoryId lists, so one spinner position indexes both lists.
    List<ClassiFiedResponse.ClassifiedCategory> categoryData = new ArrayList<>();
    private final List<String> categoryName = new ArrayList<>();
    private final List<String> categoryId = new ArrayList<>();
    // "0" means no category is chosen, and the submit check rejects it. It matches the id of the
    // placeholder row at spinner position 0.
    private String SelectedCategoryId = "0";
    // Subcategories for the current category. setSubcategoryData turns them into the parallel
    // subCategoryName and subCategoryId lists, with "0" at index 0.
    List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> subCategoryData = new ArrayList<>();
    private final List<String> subCategoryName = new ArrayList<>();
    private final List<String> subCategoryId = new ArrayList<>();
    private String SelectedSubCategoryId = "0";
    // Stays "0" until the year spinner reports a selection or edit mode loads the item's year; the
    // submit check rejects "0".
    private String selectedYear = "0";
    // Names of the item's images already on the server, copied in onCreate in edit mode and sent
    // joined by ~ with the edit request.
    final List<String> imagesOLD = new ArrayList<>();
    // "0" for an old item and "1" for a new one. It is recomputed from the radio buttons on every
    // submit.
    public String product_type = "0";

    private void CategoryCall() {
        this.tools.showLoading();
        // Results arrive on a new background thread, so every UI change is posted back with
        // runOnUiThread. The spinner is filled only by a "200" response with at least one
        // category. An error hides the loader and shows the no-connection text.
        this.restCall.getClassifiedCategory("getClassifiedCategories", this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new AddMyClassifiedActivity$5(this));
    }

    // Fetches the subcategories of the given category id in the user's language, with the request
    // on the io scheduler and the result on a new thread, as in CategoryCall. It runs only when
    // the category spinner moves off its placeholder.
    private void SubCategoryCall(String chosenCategoryId) {
        this.tools.showLoading();
        this.restCall.getClassifiedsubCategory("getClassifiedSubCategories", chosenCategoryId, this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new AddMyClassifiedActivity$7(this));
    }

    // Turns every form value into a text/plain part and sends one request: editClassifiedItem with
    // the item id and the old image names when isEdit, otherwise addClassifiedItem. It is called
    // only after every submit check passes, so the ids and the year are not "0".
    private void addClassifiedData() {
        RequestBody action;
        RequestBody imagesOld;
        RequestBody classiFiedMastarId;
        // Old is sent as "0" and new as "1", the same values onCreate reads back from
        // getProductType.
        if (this.rb_old.isChecked()) {
            this.product_type = "0";
        } else {
            this.product_type = "1";
        }
        RequestBody categoryIdBody = RequestBody.create(MediaType.parse("text/plain"), this.SelectedCategoryId);
        RequestBody subCategoryIdBody = RequestBody.create(MediaType.parse("text/plain"), this.SelectedSubCategoryId);
        // The society, user, name, mobile, country code, language and city all come from stored
        // preferences, not from the form.
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getSocietyId());
        RequestBody title = RequestBody.create(MediaType.parse("text/plain"), this.etclassifiedtitle.getText().toString());
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), this.etclassifieddescription.getText().toString());
        RequestBody brandName = RequestBody.create(MediaType.parse("text/plain"), this.etclassifiedbrand.getText().toString());
        RequestBody classiFiedManf = RequestBody.create(MediaType.parse("text/plain"), this.selectedYear);
        RequestBody features = RequestBody.create(MediaType.parse("text/plain"), this.etclassifiedFeatures.getText().toString());
        RequestBody expectPrice = RequestBody.create(MediaType.parse("text/plain"), this.etExpectedPrice.getText().toString());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getRegisteredUserId());
        RequestBody user_Name = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getUserName());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getKeyValueString("mobile"));
        RequestBody countrycode = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getKeyValueString(VariableBag.Country_Code));
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getLanguageId());
        RequestBody city = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getCityID());
        RequestBody prod_type = RequestBody.create(MediaType.parse("text/plain"), this.product_type);
        if (this.isEdit) {
            action = RequestBody.create(MediaType.parse("text/plain"), "editClassifiedItem");
            classiFiedMastarId = RequestBody.create(MediaType.parse("text/plain"), this.listedItem.getClassifiedMasterId());
            // existing image names are sent joined by "~"
            StringBuilder sb = new StringBuilder();
            for (String image : this.imagesOLD) {
                sb.append(image);
                sb.append("~");
            }
            // For example, imagesOLD [a.jpg, b.jpg] builds "a.jpg~b.jpg~", and removeTrailingTilde
            // turns it into "a.jpg~b.jpg". An empty list sends an empty string.
            imagesOld = RequestBody.create(MediaType.parse("text/plain"), removeTrailingTilde(sb.toString()));
        } else {
            action = RequestBody.create(MediaType.parse("text/plain"), "addClassifiedItem");
            // The add request has no item id and no old images, so these two stay null and are not
            // passed to it.
            imagesOld = null;
            classiFiedMastarId = null;
        }
        ArrayList<MultipartBody.Part> arrayUrl = new ArrayList<>();
        StringBuilder imageNames = new StringBuilder();
        int partIndex = 0;
        for (int j = 0; j < this.filePathstemp1.size(); j++) {
            // Photo parts are uploaded only after a picker has returned a photo. partIndex counts only
            // added parts, so the names run photo[0], photo[1], … with no gaps.
            if (this.flgPic) {
                arrayUrl.add(prepareFilePart("photo[" + partIndex + "]", this.filePathstemp1.get(j)));
                partIndex++;
            } else {
                // Keeps only the text after the last slash, so /x/y/p.jpg gives p.jpg. A path with
                // no slash is kept whole, because lastIndexOf returns -1 and the substring starts
                // at 0.
                imageNames.append(this.filePathstemp1.get(j).substring(this.filePathstemp1.get(j).lastIndexOf('/') + 1));
                imageNames.append("~");
            }
        }
        // The loader is hidden only in the callbacks. The screen closes only on a "200" reply; any
        // other reply keeps the form open and shows the server's message.
        this.tools.showLoading();
        // Both requests send the same form fields and photo parts. The edit request also sends the
        // item id and the joined old image names near the front.
        if (this.isEdit) {
            this.restCall.editClassifiedItem(action, classiFiedMastarId, imagesOld, categoryIdBody, subCategoryIdBody, societyId, userId, city, title, description, brandName, classiFiedManf, features, expectPrice, arrayUrl, user_Name, countrycode, prod_type, mobile, languageId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new AddMyClassifiedActivity$3(this));
            return;
        }
        this.restCall.addClassifiedItems(action, categoryIdBody, subCategoryIdBody, societyId, userId, city, title, description, brandName, classiFiedManf, features, expectPrice, arrayUrl, user_Name, countrycode, prod_type, mobile, languageId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new AddMyClassifiedActivity$4(this));
    }

    // The options are matched by their localized text. Both pick options ask for the same three
    // permissions. The handler dismisses the dialog and opens the picker for that slot.
    private void addImage(final int slot) {
        final CharSequence[] items = {this.preferenceManager.getJSONKeyStringObject("take_photo"), this.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), this.preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("take_photo"))) {
                    Permissions.check(AddMyClassifiedActivity.this, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, AddMyClassifiedActivity.this.getString(R.string.camera_storege_per), null, new CameraPermissionHandler(AddMyClassifiedActivity.this, dialog, slot));
                } else if (items[item].equals(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                    Permissions.check(AddMyClassifiedActivity.this, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, AddMyClassifiedActivity.this.getString(R.string.camera_storege_per), null, new GalleryPermissionHandler(AddMyClassifiedActivity.this, dialog, slot));
                } else if (items[item].equals(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("cancel"))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    // Asks the server to delete one existing image of the edited item by its file name, sending
    // the item id, the user id and getImageUrlOld. It reads listedItem, so only the edit-mode
    // delete branches call it.
    private void deleteImage(final String filename) {
        this.tools.showLoading();
        this.restCall.deleteImage("deleteImage", this.listedItem.getClassifiedMasterId(), this.preferenceManager.getRegisteredUserId(), this.listedItem.getImageUrlOld(), filename, this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new AddMyClassifiedActivity$11(this, filename));
    }

    // Called at the end of onCreate, after isEdit and listedItem are set, because the year
    // preselection below reads them. The category request starts first so that it loads while the
    // rest is set up.
    private void initCall() {
        CategoryCall();
        // the last 50 years, newest first
        ArrayList<String> years = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // If the current year is Y, the loop adds Y down to Y-49, which is 50 entries with the
        // newest at position 0.
        int lastYear = year - 50;
        for (; year > lastYear; year--) {
            years.add(String.valueOf(year));
        }
        this.sip_year.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years));
        // Every selection overwrites selectedYear with the text shown, including the selection the
        // spinner reports for its first item.
        this.sip_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Tools.log("@@", "666" + adapterView.getSelectedItem().toString() + "  " + AddMyClassifiedActivity.this.sip_year.getSelectedItem().toString());
                AddMyClassifiedActivity.this.selectedYear = adapterView.getSelectedItem().toString();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // In edit mode the spinner moves to the item's stored year after trimming it. A year
        // outside the 50-year range matches nothing, so the spinner stays on the current year.
        if (this.isEdit) {
            for (int j = 0; j < years.size(); j++) {
                if (years.get(j).equalsIgnoreCase(this.listedItem.getClassifiedManufacturingYear().trim())) {
                    this.sip_year.setSelection(j);
                }
            }
        }
        // Checks run in this order and stop at the first failure: category, subcategory, brand,
        // features, year, price, title, description. Failed text fields get an inline error and
        // the focus; failed selections get an error toast.
        this.btnAddClassified.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (AddMyClassifiedActivity.this.SelectedCategoryId.equalsIgnoreCase("0")) {
                    Tools.toast(AddMyClassifiedActivity.this, AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("please_select_category"), VariableBag.ERROR);
                } else if (AddMyClassifiedActivity.this.SelectedSubCategoryId.equalsIgnoreCase("0")) {
                    Tools.toast(AddMyClassifiedActivity.this, AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("please_select_sub_category"), VariableBag.ERROR);
                } else if (AddMyClassifiedActivity.this.etclassifiedbrand.getText().toString().isEmpty() || AddMyClassifiedActivity.this.etclassifiedbrand.getText().toString().length() < 1) {
                    AddMyClassifiedActivity.this.etclassifiedbrand.setError(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("please_enter_brand"));
                    AddMyClassifiedActivity.this.etclassifiedbrand.requestFocus();
                } else if (AddMyClassifiedActivity.this.etclassifiedFeatures.getText().toString().isEmpty() || AddMyClassifiedActivity.this.etclassifiedFeatures.getText().toString().length() < 1) {
                    AddMyClassifiedActivity.this.etclassifiedFeatures.setError(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("please_enter_features"));
                    AddMyClassifiedActivity.this.etclassifiedFeatures.requestFocus();
                } else if (AddMyClassifiedActivity.this.selectedYear.equalsIgnoreCase("0")) {
                    Tools.toast(AddMyClassifiedActivity.this, AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("please_select_year"), VariableBag.ERROR);
                } else if (AddMyClassifiedActivity.this.etExpectedPrice.getText().toString().isEmpty() || AddMyClassifiedActivity.this.etExpectedPrice.getText().toString().length() < 1 || AddMyClassifiedActivity.this.etExpectedPrice.getText().toString().contains(".") || Float.parseFloat(AddMyClassifiedActivity.this.etExpectedPrice.getText().toString()) < 1.0f) {
                    AddMyClassifiedActivity.this.etExpectedPrice.setError(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("valid_expected_price"));
                    AddMyClassifiedActivity.this.etExpectedPrice.requestFocus();
                } else if (AddMyClassifiedActivity.this.etclassifiedtitle.getText().toString().isEmpty() || AddMyClassifiedActivity.this.etclassifiedtitle.getText().toString().length() < 1) {
                    AddMyClassifiedActivity.this.etclassifiedtitle.setError(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("please_enter_title"));
                    AddMyClassifiedActivity.this.etclassifiedtitle.requestFocus();
                } else if (AddMyClassifiedActivity.this.etclassifieddescription.getText().toString().isEmpty() || AddMyClassifiedActivity.this.etclassifieddescription.getText().toString().length() < 1) {
                    AddMyClassifiedActivity.this.etclassifieddescription.setError(AddMyClassifiedActivity.this.preferenceManager.getJSONKeyStringObject("please_enter_description"));
                    AddMyClassifiedActivity.this.etclassifieddescription.requestFocus();
                } else {
                    AddMyClassifiedActivity.this.addClassifiedData();
                }
            }
        });
    }

    // Builds the category spinner from categoryData with a placeholder at index 0 whose id is "0".
    // A spinner position therefore maps directly to categoryId.get(position).
    final void initcategoryspinnerData() {
        this.categoryName.add(0, this.preferenceManager.getJSONKeyStringObject("select_category"));
        this.categoryId.add(0, "0");
        for (int i = 0; i < this.categoryData.size(); i++) {
            this.categoryName.add(this.categoryData.get(i).getClassifiedCategoryName());
            this.categoryId.add(this.categoryData.get(i).getClassifiedCategoryId());
        }
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.categoryName);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinnerCategory.setAdapter(categoryAdapter);
        this.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Any selection, including the placeholder, resets the subcategory choice to "0" and
            // shows an empty subcategory list. A subcategory from the previous category therefore
            // cannot be submitted with the new one.
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                AddMyClassifiedActivity.this.SelectedCategoryId = AddMyClassifiedActivity.this.categoryId.get(position);
                AddMyClassifiedActivity.this.SelectedSubCategoryId = "0";
                AddMyClassifiedActivity.this.subCategoryId.clear();
                AddMyClassifiedActivity.this.subCategoryName.clear();
                AddMyClassifiedActivity.this.subcategoryListAdapter = new ArrayAdapter<>(AddMyClassifiedActivity.this, android.R.layout.simple_spinner_item, AddMyClassifiedActivity.this.subCategoryName);
                AddMyClassifiedActivity.this.subcategoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                AddMyClassifiedActivity.this.spinnerSubCategory.setAdapter(AddMyClassifiedActivity.this.subcategoryListAdapter);
                // Position 0 is the placeholder, so no subcategory request is made for it.
                if (position != 0) {
                    AddMyClassifiedActivity.this.SubCategoryCall(AddMyClassifiedActivity.this.SelectedCategoryId);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // In edit mode, selecting the item's category fires the listener above. That listener
        // resets the SelectedSubCategoryId loaded in onCreate to "0" and requests that category's
        // subcategories; setSubcategoryData later restores the item's subcategory.
        if (this.isEdit) {
            for (int j = 0; j < this.categoryId.size(); j++) {
                if (this.categoryId.get(j).equalsIgnoreCase(this.listedItem.getClassifiedCategoryId().trim())) {
                    this.spinnerCategory.setSelection(j);
                }
            }
        }
    }

    // Uploads the compressed file path that Tools.compressImage returns, not the original file.
    // The part uses partName and the compressed file's name.
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(Tools.compressImage(this, fileUri));
        return MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    // Rebuilds subCategoryName and subCategoryId from subCategoryData with a "0" placeholder at
    // index 0, then replaces the adapter. In edit mode it selects the item's subcategory, and the
    // listener then sets SelectedSubCategoryId back from "0".
    final void setSubcategoryData() {
        Tools.log("##", "subcat");
        this.subCategoryName.clear();
        this.subCategoryId.clear();
        this.subCategoryName.add(0, this.preferenceManager.getJSONKeyStringObject("select_sub_category"));
        this.subCategoryId.add(0, "0");
        for (int i = 0; i < this.subCategoryData.size(); i++) {
            this.subCategoryName.add(this.subCategoryData.get(i).getClassifiedSubCategoryName());
            this.subCategoryId.add(this.subCategoryData.get(i).getClassifiedSubCategoryId());
        }
        Tools.log("##", "" + this.subCategoryName.size());
        this.subcategoryListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.subCategoryName);
        this.subcategoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinnerSubCategory.setAdapter(this.subcategoryListAdapter);
        this.spinnerSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes subCategoryId, which has the same order as the names the
                // adapter shows.
                AddMyClassifiedActivity.this.SelectedSubCategoryId = AddMyClassifiedActivity.this.subCategoryId.get(position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        if (this.isEdit) {
            for (int j = 0; j < this.subCategoryId.size(); j++) {
                if (this.subCategoryId.get(j).equalsIgnoreCase(this.listedItem.getClassifiedSubCategoryId().trim())) {
                    this.spinnerSubCategory.setSelection(j);
                }
            }
        }
    }

    // Each add-photo view opens the option dialog for its own slot, numbered 1 to 4 from the first
    // view.
    @OnClick({2131363804})
    public void imgAddPhotos() {
        addImage(1);
    }

    @OnClick({2131363805})
    public void imgAddPhotos1() {
        addImage(2);
    }

    @OnClick({2131363806})
    public void imgAddPhotos2() {
        addImage(3);
    }

    @OnClick({2131363807})
    public void imgAddPhotos3() {
        addImage(4);
    }

    // Removes slot 1's picked path from filePathstemp1 and shows the add placeholder again. In
    // edit mode with no photo picked for this slot, it treats the slot as holding the item's first
    // server image, asks the server to delete it by name and makes the slot clickable again.
    @OnClick({2131363998})
    public void iv_delete1() {
        ArrayList<String> arrayList = this.filePathstemp1;
        if (arrayList != null && arrayList.size() > 0) {
            this.filePathstemp1.remove(this.selectedImage1);
        }
        // Only this branch talks to the server. A photo picked in this session is simply dropped
        // from the upload list.
        if (this.isEdit && this.selectedImage1 == null) {
            this.iv_delete1.setVisibility(8);
            this.imgAdd1.setImageResource(R.drawable.addphotos);
            deleteImage(this.listedItem.getImages().get(0));
            this.imgAdd1.setClickable(true);
        } else if (this.isEdit) {
            this.iv_delete1.setVisibility(8);
            this.imgAdd1.setImageResource(R.drawable.addphotos);
        } else {
            this.iv_delete1.setVisibility(8);
            this.imgAdd1.setImageResource(R.drawable.addphotos);
        }
    }

    // Works like iv_delete1 for slot 2; the server image removed is getImages index 1.
    @OnClick({2131363999})
    public void iv_delete2() {
        ArrayList<String> arrayList = this.filePathstemp1;
        if (arrayList != null && arrayList.size() > 0) {
            this.filePathstemp1.remove(this.selectedImage2);
        }
        if (this.isEdit && this.selectedImage2 == null) {
            this.iv_delete2.setVisibility(8);
            this.imgAdd2.setImageResource(R.drawable.addphotos);
            deleteImage(this.listedItem.getImages().get(1));
            this.imgAdd2.setClickable(true);
        } else if (this.isEdit) {
            this.iv_delete2.setVisibility(8);
            this.imgAdd2.setImageResource(R.drawable.addphotos);
        } else {
            this.iv_delete2.setVisibility(8);
            this.imgAdd2.setImageResource(R.drawable.addphotos);
        }
    }

    // Works like iv_delete1 for slot 3; the server image removed is getImages index 2.
    @OnClick({2131364000})
    public void iv_delete3() {
        ArrayList<String> arrayList = this.filePathstemp1;
        if (arrayList != null && arrayList.size() > 0) {
            this.filePathstemp1.remove(this.selectedImage3);
        }
        if (this.isEdit && this.selectedImage3 == null) {
            this.iv_delete3.setVisibility(8);
            this.imgAdd3.setImageResource(R.drawable.addphotos);
            deleteImage(this.listedItem.getImages().get(2));
            this.imgAdd3.setClickable(true);
        } else if (this.isEdit) {
            this.iv_delete3.setVisibility(8);
            this.imgAdd3.setImageResource(R.drawable.addphotos);
        } else {
            this.iv_delete3.setVisibility(8);
            this.imgAdd3.setImageResource(R.drawable.addphotos);
        }
    }

    // Works like iv_delete1 for slot 4; the server image removed is getImages index 3.
    @OnClick({2131364001})
    public void iv_delete4() {
        ArrayList<String> arrayList = this.filePathstemp1;
        if (arrayList != null && arrayList.size() > 0) {
            this.filePathstemp1.remove(this.selectedImage4);
        }
        if (this.isEdit && this.selectedImage4 == null) {
            this.iv_delete4.setVisibility(8);
            this.imgAdd4.setImageResource(R.drawable.addphotos);
            deleteImage(this.listedItem.getImages().get(3));
            this.imgAdd4.setClickable(true);
        } else if (this.isEdit) {
            this.iv_delete4.setVisibility(8);
            this.imgAdd4.setImageResource(R.drawable.addphotos);
        } else {
            this.iv_delete4.setVisibility(8);
            this.imgAdd4.setImageResource(R.drawable.addphotos);
        }
    }

    // Drops one trailing ~ only: "a~b~" gives "a~b" and "a~~" gives "a~". Null, empty strings and
    // strings that do not end in ~ come back unchanged.
    public String removeTrailingTilde(String input) {
        if (input == null || input.length() <= 0 || input.charAt(input.length() - 1) != '~') {
            return input;
        }
        return input.substring(0, input.length() - 1);
    }

    // Order matters here. ButterKnife.bind must come before any view access, preferenceManager
    // before any label is read, and isEdit and listedItem before initCall. The photo launcher is
    // registered during creation, which the Activity Result API requires before the activity
    // starts.
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_add);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        this.preferenceManager = new PreferenceManager(this);
        this.tools = new Tools(this);
        this.restCall = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, this.preferenceManager.getMainApiKey());
        getSupportActionBar().setTitle(this.preferenceManager.getJSONKeyStringObject("add_classified_item"));
        this.addDescClassified.setText(this.preferenceManager.getJSONKeyStringObject("add_desc_classified"));
        this.etclassifiedbrand.setHint(this.preferenceManager.getJSONKeyStringObject("brand") + "*");
        this.etclassifiedFeatures.setHint(this.preferenceManager.getJSONKeyStringObject("features") + "*");
        this.etExpectedPrice.setHint(this.preferenceManager.getJSONKeyStringObject("expected_price") + "*");
        this.tvClassifiedPurchaseYear.setText(this.preferenceManager.getJSONKeyStringObject("purchase_year") + "*");
        this.etclassifiedtitle.setHint(this.preferenceManager.getJSONKeyStringObject("title_star") + "*");
        this.etclassifieddescription.setHint(this.preferenceManager.getJSONKeyStringObject("description_colon") + " : ");
        this.btnAddClassified.setText(this.preferenceManager.getJSONKeyStringObject("add"));
        this.classified_mention.setText(this.preferenceManager.getJSONKeyStringObject("classified_mention"));
        this.tvClassifiedCondition.setText(this.preferenceManager.getJSONKeyStringObject("condition"));
        this.rb_old.setText(this.preferenceManager.getJSONKeyStringObject("old_items"));
        this.rb_new.setText(this.preferenceManager.getJSONKeyStringObject("new_items"));
        // The bundle is replaced by the extras at once. Without extras the form stays in add mode,
        // and the price key filter is not attached.
        this.bundle = new Bundle();
        Bundle extras = getIntent().getExtras();
        this.bundle = extras;
        if (extras != null) {
            // allow a single decimal point in the price
            this.etExpectedPrice.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // While the text holds a dot, the dot is removed from the allowed keys, so a
                // second dot cannot be typed. Deleting the dot allows it again.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().contains(".")) {
                        AddMyClassifiedActivity.this.etExpectedPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else {
                        AddMyClassifiedActivity.this.etExpectedPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                }

                public void afterTextChanged(Editable editable) {
                }
            });
            boolean editMode = this.bundle.getBoolean("isEdit", false);
            this.isEdit = editMode;
            MyClassifiedItemsResponse.ListedItem extraItem = (MyClassifiedItemsResponse.ListedItem) this.bundle.getSerializable("listedItem");
            this.listedItem = extraItem;
            // The prefill runs only when the item and the flag are both present.
            if (extraItem != null && editMode) {
                getSupportActionBar().setTitle(this.preferenceManager.getJSONKeyStringObject("edit_classified_item"));
                // Server images fill the slots in order from the first. Each is shown with its
                // delete icon and made unclickable, so it must be deleted before that slot can
                // take a new photo. Only lists of 1 to 4 images fill slots.
                if (this.listedItem.getImages() != null && this.listedItem.getImages().size() > 0) {
                    List<String> images = this.listedItem.getImages();
                    for (String imageName : images) {
                        Tools.log("###", "onCreate: " + this.listedItem.getImage_url() + imageName);
                        this.imagesOLD.add(imageName);
                    }
                    if (images.size() == 1) {
                        Tools.displayImageBanner(this, this.imgAdd1, this.listedItem.getImage_url() + images.get(0));
                        this.iv_delete1.setVisibility(0);
                        this.imgAdd1.setClickable(false);
                    } else if (images.size() == 2) {
                        Tools.displayImageBanner(this, this.imgAdd1, this.listedItem.getImage_url() + images.get(0));
                        Tools.displayImageBanner(this, this.imgAdd2, this.listedItem.getImage_url() + images.get(1));
                        this.iv_delete1.setVisibility(0);
                        this.iv_delete2.setVisibility(0);
                        this.imgAdd1.setClickable(false);
                        this.imgAdd2.setClickable(false);
                    } else if (images.size() == 3) {
                        Tools.displayImageBanner(this, this.imgAdd1, this.listedItem.getImage_url() + images.get(0));
                        Tools.displayImageBanner(this, this.imgAdd2, this.listedItem.getImage_url() + images.get(1));
                        Tools.displayImageBanner(this, this.imgAdd3, this.listedItem.getImage_url() + images.get(2));
                        this.iv_delete1.setVisibility(0);
                        this.iv_delete2.setVisibility(0);
                        this.iv_delete3.setVisibility(0);
                        this.imgAdd1.setClickable(false);
                        this.imgAdd2.setClickable(false);
                        this.imgAdd3.setClickable(false);
                    } else if (images.size() == 4) {
                        Tools.displayImageBanner(this, this.imgAdd1, this.listedItem.getImage_url() + images.get(0));
                        Tools.displayImageBanner(this, this.imgAdd2, this.listedItem.getImage_url() + images.get(1));
                        Tools.displayImageBanner(this, this.imgAdd3, this.listedItem.getImage_url() + images.get(2));
                        Tools.displayImageBanner(this, this.imgAdd4, this.listedItem.getImage_url() + images.get(3));
                        this.iv_delete1.setVisibility(0);
                        this.iv_delete2.setVisibility(0);
                        this.iv_delete3.setVisibility(0);
                        this.iv_delete4.setVisibility(0);
                        this.imgAdd1.setClickable(false);
                        this.imgAdd2.setClickable(false);
                        this.imgAdd3.setClickable(false);
                        this.imgAdd4.setClickable(false);
                    }
                }
                String classifiedExpectedPrice = this.listedItem.getClassifiedExpectedPrice();
                this.price = classifiedExpectedPrice;
                // For example, "1,500.00" becomes "1500.00" here, and BigDecimal with
                // stripTrailingZeros and toPlainString then shows 1500; "12.50" shows as 12.5.
                this.price = classifiedExpectedPrice.replace(",", "");
                this.btnAddClassified.setText(this.preferenceManager.getJSONKeyStringObject("update"));
                // These seed the current selections. The spinner listeners overwrite them when the
                // spinners report their own selections.
                this.SelectedSubCategoryId = this.listedItem.getClassifiedSubCategoryId();
                this.selectedYear = this.listedItem.getClassifiedManufacturingYear();
                this.SelectedCategoryId = this.listedItem.getClassifiedCategoryId();
                this.etclassifiedbrand.setText(this.listedItem.getClassifiedBrandName());
                this.etclassifiedFeatures.setText(this.listedItem.getClassifiedFeatures());
                this.etExpectedPrice.setText(new BigDecimal(this.price.trim()).stripTrailingZeros().toPlainString());
                this.etclassifiedtitle.setText(this.listedItem.getClassifiedAddTitle());
                this.etclassifieddescription.setText(this.listedItem.getClassifiedDescribeSelling());
                // Only a product type of "1", in any case, marks the item as new; null or any
                // other value selects old.
                if (this.listedItem.getProductType() == null || !this.listedItem.getProductType().equalsIgnoreCase("1")) {
                    this.rb_old.setChecked(true);
                } else {
                    this.rb_new.setChecked(true);
                }
            }
        }
        initCall();
        this.waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            public void onActivityResult(ActivityResult result) {
                // -1 is Activity.RESULT_OK. The picked path arrives in the onPhotoTaken extra.
                if (result.getResultCode() == -1 && result.getData() != null) {
                    String imagePath = result.getData().getStringExtra("onPhotoTaken");
                    // A new photo replaces the slot's earlier pick in filePathstemp1 before the
                    // new path is appended, so each slot keeps one path. On a first pick the field
                    // is null, and removing null changes nothing.
                    if (AddMyClassifiedActivity.this.tag == 1) {
                        Tools.displayImageBanner(AddMyClassifiedActivity.this, AddMyClassifiedActivity.this.imgAdd1, imagePath);
                        AddMyClassifiedActivity.this.filePathstemp1.remove(AddMyClassifiedActivity.this.selectedImage1);
                        AddMyClassifiedActivity.this.selectedImage1 = imagePath;
                        AddMyClassifiedActivity.this.iv_delete1.setVisibility(0);
                    } else if (AddMyClassifiedActivity.this.tag == 2) {
                        Tools.displayImageBanner(AddMyClassifiedActivity.this, AddMyClassifiedActivity.this.imgAdd2, imagePath);
                        AddMyClassifiedActivity.this.filePathstemp1.remove(AddMyClassifiedActivity.this.selectedImage2);
                        AddMyClassifiedActivity.this.selectedImage2 = imagePath;
                        AddMyClassifiedActivity.this.iv_delete2.setVisibility(0);
                    } else if (AddMyClassifiedActivity.this.tag == 3) {
                        Tools.displayImageBanner(AddMyClassifiedActivity.this, AddMyClassifiedActivity.this.imgAdd3, imagePath);
                        AddMyClassifiedActivity.this.filePathstemp1.remove(AddMyClassifiedActivity.this.selectedImage3);
                        AddMyClassifiedActivity.this.selectedImage3 = imagePath;
                        AddMyClassifiedActivity.this.iv_delete3.setVisibility(0);
                    } else if (AddMyClassifiedActivity.this.tag == 4) {
                        Tools.displayImageBanner(AddMyClassifiedActivity.this, AddMyClassifiedActivity.this.imgAdd4, imagePath);
                        AddMyClassifiedActivity.this.filePathstemp1.remove(AddMyClassifiedActivity.this.selectedImage4);
                        AddMyClassifiedActivity.this.selectedImage4 = imagePath;
                        AddMyClassifiedActivity.this.iv_delete4.setVisibility(0);
                    }
                    AddMyClassifiedActivity.this.filePathstemp1.add(imagePath);
                    AddMyClassifiedActivity.this.flgPic = true;
                }
            }
        });
    }

    // The toolbar's up arrow closes the screen without saving.
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
