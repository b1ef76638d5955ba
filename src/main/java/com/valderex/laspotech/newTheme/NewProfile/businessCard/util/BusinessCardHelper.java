/*
 * Static helpers that drive the business-card screen. They build the template chooser list,
 * inflate a numbered card template into the activity's container, and prefill the edit fields from
 * saved preferences. They also render a view to a bitmap, save it as a PNG and share it, and read
 * saved cards back. Most methods read or write shared static state: Delegate.businessCardActivity
 * must already point at the live activity, and initializeCardLayout repoints
 * BusinessCardActivity's static view fields at the card it inflates. saveImage writes to the same
 * external-files subfolder that getCardBitmaps lists.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CardResponse;
import com.valderex.laspotech.networkResponce.ProfessionalDetailResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.BusinessCardActivity;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.CardsAdapter;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.ChooseCardFragment;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BusinessCardHelper {
    /**
     * Turns the seven card edit fields back on. The context parameter is not read, and a null
     * Delegate.businessCardActivity makes this throw NullPointerException.
     */
    public static void enableInputCard(Context context) {
        Delegate.businessCardActivity.activityBusinessCardEtFullName.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtJobTitle.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtPhone.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtEmail.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtCompanyAddress.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtCompanyName.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setEnabled(true);
    }

    /**
     * Reads every file in the external-files subfolder that saveImage writes to.
     * BitmapFactory.decodeFile returns null for files it cannot decode, so the list may contain
     * nulls.
     */
    public static ArrayList<Bitmap> getCardBitmaps(Context context) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        String APPLICATION_PACKAGE_NAME = context.getPackageName();
        // Same relative path as saveImage's root, so saved cards are found here.
        File bCardDir = new File(context.getExternalFilesDir(null), "Northwind/Business Cards");
        File[] files = bCardDir.listFiles();
        // The directory may not exist yet
        if (files == null) return bitmaps;
        for (File it : files) {
            // A null entry ends the loop, so any files listed after it are not decoded.
            if (it == null) break;
            // Subdirectories are skipped; only plain files are decoded.
            if (it.isFile())
                bitmaps.add(BitmapFactory.decodeFile(it.getAbsolutePath()));
        }
        return bitmaps;
    }

    /**
     * The view must already be measured and laid out: a width or height of zero makes
     * Bitmap.createBitmap throw IllegalArgumentException. The canvas draws the view at its current
     * size, not at the size of any parent.
     */
    public static Bitmap getLayoutScreenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the card choices as a vertical list. The adapter receives the fragment and the card
     * response, so item selection is handled there.
     */
    public static void initCards(Context context, RecyclerView recyclerView, ChooseCardFragment fragment, CardResponse cardResponseNew) {
        CardsAdapter mAdapter;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CardsAdapter(context, fragment, cardResponseNew);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * cardLayoutType must be 1 to 15; any other value leaves layout at 0, and inflating resource 0
     * throws. cardEmpty supplies the card background image and must not be null.
     */
    public static void initializeCardLayout(Context context, int cardLayoutType, boolean hasLogo, CardResponse.VisitCard cardEmpty) {
        int layout = 0;
        PreferenceManager pm = new PreferenceManager(context);
        switch (cardLayoutType) {
            case 1:
                layout = R.layout.card_template_one;
                break;
            case 2:
                layout = R.layout.card_template_two;
                break;
            case 3:
                layout = R.layout.card_template_three;
                break;
            case 4:
                layout = R.layout.card_template_four;
                break;
            case 5:
                layout = R.layout.card_template_five;
                break;
            case 6:
                layout = R.layout.card_template_six;
                break;
            case 7:
                layout = R.layout.card_template_seven;
                break;
            case 8:
                layout = R.layout.card_template_eight;
                break;
            case 9:
                layout = R.layout.card_template_nine;
                break;
            case 10:
                layout = R.layout.card_template_ten;
                break;
            case 11:
                layout = R.layout.card_template_eleven;
                break;
            case 12:
                layout = R.layout.card_template_twelve;
                break;
            case 13:
                layout = R.layout.card_template_thirteen;
                break;
            case 14:
                layout = R.layout.card_template_fourteen;
                break;
            case 15:
                layout = R.layout.card_template_fifteen;
                break;

        }
        // Reading saved card data
        ProfessionalDetailResponse professionalDetailResponse = null;
        // Saved data is parsed only when longer than five characters. For example, "null" (4
        // chars) or "{}" (2 chars) skip parsing and fall to the name-only branch below.
        String data = pm.getKeyValueString(VariableBag.BUSINESS_CARD_DATA);
        if (data != null && data.length() > 5) {
            Gson gson = new Gson();
            professionalDetailResponse = gson.fromJson(data, ProfessionalDetailResponse.class);
        }
        View mLayoutView = LayoutInflater.from(context).inflate(layout, null, false);
        // Adding layout to container
        Delegate.businessCardActivity.activityBusinessCardBrowseCard.removeAllViews();
        LinearLayout container = Delegate.businessCardActivity.activityBusinessCardBrowseCard;
        // The new card takes the container's own layout width and height, so wrap or match values
        // in the params apply as they are.
        container.addView(mLayoutView,
                container.getLayoutParams().width,
                Delegate.businessCardActivity.activityBusinessCardBrowseCard.getLayoutParams().height
        );
        // These static fields are repointed at the freshly inflated card, so later text updates
        // from the activity go to this template rather than any earlier one.
        BusinessCardActivity.currentLayoutType = cardLayoutType;
        BusinessCardActivity.logo = (ImageView) mLayoutView.findViewById(R.id.logo);
        try {
            //Setting Company Logo
            Glide.with(AppLevel.getInstance()).load(pm.getKeyValueString("companyLogo")).apply(new RequestOptions().placeholder(R.drawable.logo_trans).error(R.drawable.logo_trans)).into(BusinessCardActivity.logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every template layout must use the ids textView1 to textView7 in this order (name,
        // title, phone, email, address, company, website), or the matching field stays null.
        BusinessCardActivity.fullName = (TextView) mLayoutView.findViewById(R.id.textView1);
        BusinessCardActivity.jobTitle = (TextView) mLayoutView.findViewById(R.id.textView2);
        BusinessCardActivity.phone = (TextView) mLayoutView.findViewById(R.id.textView3);
        BusinessCardActivity.email = (TextView) mLayoutView.findViewById(R.id.textView4);
        BusinessCardActivity.address = (TextView) mLayoutView.findViewById(R.id.textView5);
        BusinessCardActivity.company = (TextView) mLayoutView.findViewById(R.id.textView6);
        BusinessCardActivity.website = (TextView) mLayoutView.findViewById(R.id.textView7);
        BusinessCardActivity.iv_website = (ImageView) mLayoutView.findViewById(R.id.iv_website_icon);
        ImageView cardImage = (ImageView) mLayoutView.findViewById(R.id.ivCard);
        // cardEmpty.getCardEmpty() supplies the background for the ivCard image view.
        Tools.displayImageBG(AppLevel.getInstance(), cardImage, cardEmpty.getCardEmpty());

        // The website text is compared, ignoring case, with the R.string.website string. The
        // website line and its icon show only when the text differs from that string.
        if (!BusinessCardActivity.website.getText().toString().equalsIgnoreCase(context.getString(R.string.website))) {
            BusinessCardActivity.iv_website.setVisibility(View.VISIBLE);
            BusinessCardActivity.website.setVisibility(View.VISIBLE);
        } else {
            BusinessCardActivity.iv_website.setVisibility(View.GONE);
            BusinessCardActivity.website.setVisibility(View.GONE);
        }

        // When saved data parsed, the fields are filled from both the parsed response and separate
        // preference keys: name, email and website come from preferences, and the rest come from
        // the response.
        if (professionalDetailResponse != null) {
            Delegate.businessCardActivity.activityBusinessCardEtFullName.setText(pm.getKeyValueString("fullName"));
            Delegate.businessCardActivity.setLogo(professionalDetailResponse.getCompanyLogo());
            Delegate.businessCardActivity.activityBusinessCardEtJobTitle.setText(professionalDetailResponse.getDesignation());
            Delegate.businessCardActivity.activityBusinessCardEtPhone.setText(professionalDetailResponse.getCompanyContactNumber());
            Delegate.businessCardActivity.activityBusinessCardEtEmail.setText(pm.getKeyValueString("userProfEmail"));
            Delegate.businessCardActivity.activityBusinessCardEtCompanyName.setText(professionalDetailResponse.getCompanyName());
            Delegate.businessCardActivity.activityBusinessCardEtCompanyAddress.setText(professionalDetailResponse.getCompanyAddress());

            if (pm.getKeyValueString("companyWebsite").trim().toLowerCase().startsWith("https")) {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(pm.getKeyValueString("companyWebsite").trim().toLowerCase().replace("https://", ""));
            } else if (pm.getKeyValueString("companyWebsite").trim().toLowerCase().startsWith("http")) {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(pm.getKeyValueString("companyWebsite").trim().toLowerCase().replace("http://", ""));
            } else {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(pm.getKeyValueString("companyWebsite").trim().toLowerCase());

            }
            // Sharing is enabled in both branches, whether or not saved data was found.
            Delegate.businessCardActivity.isShareEnable = true;
        } else {
            Delegate.businessCardActivity.activityBusinessCardEtFullName.setText(pm.getKeyValueString("fullName"));
            Delegate.businessCardActivity.isShareEnable = true;
        }
        // Fields are re-enabled after they are filled, so the user can edit the prefilled values.
        enableInputCard(context);

    }

    /**
     * Writes the bitmap as name + ".png", records its path, then has the media scanner index it.
     * Sharing starts from the scan callback, because the callback supplies the content Uri placed
     * in the share intent.
     */
    public static void saveImage(Context context, Bitmap finalBitmap, String name, boolean shareWithTimeline) {
        try {
            PreferenceManager preferenceManager = new PreferenceManager(context);
            String APPLICATION_PACKAGE_NAME = context.getPackageName();
            String root = context.getExternalFilesDir(null) + "/Northwind/Business Cards/";
            File myDir = new File(root);
            if (!myDir.exists())
                myDir.mkdirs();


            // The name is used as given. Saving again under the same name overwrites the earlier
            // file, because FileOutputStream truncates an existing file.
            String fileName = name + ".png";
            File file = new File(myDir, fileName);


            FileOutputStream stream = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(stream);
            // The nested finally blocks close the buffered stream and then the file stream, even
            // when compress or flush throws.
            try {
                // PNG is lossless, so Android ignores the quality value of 100 here.
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
            } finally {
                try {
                    bos.close();
                } finally {
                    stream.close();
                }
            }

            // Reached only after a successful write. An IOException jumps to the catch block,
            // leaving the stored path unchanged and starting no share.
            preferenceManager.setBusinessCardName(file.getAbsolutePath());

            PackageManager manager = context.getPackageManager();
            try {
                manager.getPackageInfo(APPLICATION_PACKAGE_NAME, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (shareWithTimeline) {
                        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                        whatsappIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        whatsappIntent.setPackage(APPLICATION_PACKAGE_NAME);
                        whatsappIntent.setType("image/*");
                        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        context.startActivity(Intent.createChooser(whatsappIntent, "Share with"));

                    } else {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        context.startActivity(Intent.createChooser(share, "Share with"));

                    }
                }
            });


        } catch (IOException e) {
            Tools.toast(context, "Error saving image file", VariableBag.ERROR);
            Log.w("TAG", "Error saving image file: " + e.getMessage());
        }
    }
}
