/*
 * Shows a member's identity card: photo, name, block, mobile, QR code, and the society name,
 * address and logo. The member and block name come from intent extras, and the society details
 * come from preferenceManager. The download and share icons each run a storage permission check,
 * render myICardActivityLinView to a bitmap, and write it as a JPEG through saveBitmap. Each
 * continues only while imagePath is non-null. Download opens the file in a view chooser. Share
 * opens a send chooser and learns the user's pick through a one-shot broadcast receiver held in
 * shareReceiver, which is unregistered before a new one is registered and again in onDestroy.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class SocietyMyICardActivity extends BaseActivityClass {


    @BindView(R.id.myICardActivityCirProfile)
    @SuppressLint("all")
    public CircleImageView myICardActivityCirProfile;
    @BindView(R.id.myICardActivityTvUserName)
    @SuppressLint("all")
    public FincasysTextView myICardActivityTvUserName;
    @BindView(R.id.myICardActivityTvUserBlock)
    @SuppressLint("all")
    public FincasysTextView myICardActivityTvUserBlock;
    @BindView(R.id.myICardActivityTvUserMobile)
    @SuppressLint("all")
    public FincasysTextView myICardActivityTvUserMobile;
    @BindView(R.id.myICardActivityIvQR)
    @SuppressLint("all")
    public ImageView myICardActivityIvQR;
    @BindView(R.id.myICardActivityTvSocietyNameAddress)
    @SuppressLint("all")
    public FincasysTextView myICardActivityTvSocietyNameAddress;
    @BindView(R.id.myICardActivityTvSocietyName)
    @SuppressLint("all")
    public FincasysTextView myICardActivityTvSocietyName;
    @BindView(R.id.myICardActivityTvSocietyName2)
    @SuppressLint("all")
    public FincasysTextView myICardActivityTvSocietyName2;
    @BindView(R.id.myICardActivityLinView)
    @SuppressLint("all")
    public LinearLayout myICardActivityLinView;
    @BindView(R.id.myICardActivityIvDownload)
    @SuppressLint("all")
    public ImageView myICardActivityIvDownload;
    @BindView(R.id.myICardActivityIvShare)
    @SuppressLint("all")
    public ImageView myICardActivityIvShare;
    @BindView(R.id.myICardActivityIvFincaLang)
    public ImageView myICardActivityIvFincaLang;


    /**
     * Filled from the "member" extra in onViewReady and read by setData.
     */
    public NewMemberResponse.Member member;
    /**
     * Set by saveBitmap and read by both the view and share paths. It names the last file written,
     * and is null when that write failed.
     */
    private File imagePath;
    /**
     * Receiver waiting for the current share pick, or null when none is registered.
     */
    private BroadcastReceiver shareReceiver;

    @Override
    public int getContentView() {
        return R.layout.activity_my_icard_society;
    }


    @OnClick(R.id.myICardActivityIvBack)
    @SuppressLint("all")
    public void onViewClicked() {
        // Wired to the back icon by the binding class; closing the screen is its only action.
        finish();
    }


    @Override
    public void onViewReady(Bundle savedInstanceState, Intent starterIntent) {
        super.onViewReady(savedInstanceState, starterIntent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // member is assigned before setData runs because setData reads it for the photo, name,
            // mobile and QR code.
            member = (NewMemberResponse.Member) bundle.getSerializable("member");
            setData(bundle.getString("blockName"));
        }

    }


    @SuppressLint("all")
    private void setData(String blockName) {
        // The society name goes to two views; TvSocietyName2 is set again further down with the
        // same value.
        myICardActivityTvSocietyName.setTextWithMarquee(preferenceManager.getSocietyName());
        myICardActivityTvSocietyName2.setText(preferenceManager.getSocietyName());
        // The same drawable serves as placeholder and error image, so a slow or failing photo load
        // still shows a default avatar.
        Glide.with(this).load(member.getUserProfilePic()).apply(new RequestOptions().placeholder(R.drawable.user_default).error(R.drawable.user_default)).into(myICardActivityCirProfile);
        myICardActivityTvUserName.setText(member.getUserFirstName() + " " + member.getUserLastName());
        // Concatenating with "" turns the value into a String; a null value becomes the text
        // "null".
        myICardActivityTvUserBlock.setText("" + blockName);
        myICardActivityTvUserMobile.setText("" + member.getUserMobile());
        myICardActivityTvSocietyName2.setText("" + preferenceManager.getSocietyName());
        myICardActivityTvSocietyNameAddress.setText("" + preferenceManager.getKeyValueString("society_address"));
        Glide.with(this).load(member.getIcardQrCode()).into(myICardActivityIvQR);
        // The logo is loaded only when Tools.isValidUrl accepts the stored value; otherwise the
        // view keeps what the layout gives it.
        if (Tools.isValidUrl(preferenceManager.getSocietyLogo()))
            Glide.with(this).load(preferenceManager.getSocietyLogo()).apply(new RequestOptions().placeholder(R.drawable.logo_trans).error(R.drawable.logo_trans)).into(myICardActivityIvFincaLang);

        myICardActivityIvDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The rendering and saving work sits in onGranted, so it runs from the permission
                // handler's callback rather than directly on click.
                Permissions.check(SocietyMyICardActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // A null bitmap, for example from a view that has not been laid out yet,
                        // makes the download do nothing.
                        Bitmap bmp = getBitmapFromView(myICardActivityLinView);
                        if (bmp != null) {
                            try {
                                saveBitmap(bmp);
                                // saveBitmap reports failure only by leaving imagePath null, so
                                // that is checked before building a URI.
                                if (imagePath == null) {
                                    return;
                                }
                                Intent intentShareFile = new Intent(Intent.ACTION_VIEW);
                                Uri uri;

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    uri = FileProvider.getUriForFile(SocietyMyICardActivity.this, "com.valderex.laspotech.droidninja.filepicker.provider", imagePath);

                                } else {
                                    uri = Uri.fromFile(imagePath);
                                }

                                // The read-grant flag lets the chosen viewer open the content URI.
                                intentShareFile.setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivityForResult(Intent.createChooser(intentShareFile, ""), 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(SocietyMyICardActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });
            }
        });


        myICardActivityIvShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                Permissions.check(SocietyMyICardActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Bitmap bmp = getBitmapFromView(myICardActivityLinView);
                        if (bmp != null) {
                            // The share path repeats the download steps but calls onShareClick
                            // only when the JPEG was written.
                            saveBitmap(bmp);
                            if (imagePath != null) {
                                onShareClick();
                            }
                        }

                    }
                });


            }
        });

    }

    private Bitmap getBitmapFromView(View view) { //Define a bitmap with the same size as the view
        try {
            // For a 1000×600 view the ARGB_8888 bitmap takes 1000 × 600 × 4 = 2,400,000 bytes. A
            // view with zero width or height makes createBitmap throw, which the catch turns into
            // a null return.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            //Get the view's background
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) //has background drawable, then draw it on the canvas
            {
                bgDrawable.draw(canvas);
            } else  //does not have background drawable, then draw white background on the canvas
            {
                canvas.drawColor(Color.WHITE);
            }
            // draw the view on the canvas
            view.draw(canvas);
            //return the bitmap
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Writes the bitmap as a quality-100 JPEG to a new file from Tools.getOutputMediaFile. Errors
     * are logged and leave imagePath null.
     */
    public void saveBitmap(Bitmap bitmap) {
        // imagePath is replaced before writing and cleared again when the write fails.
        imagePath = Tools.getOutputMediaFile(SocietyMyICardActivity.this);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // quality 100 is the highest JPEG setting. JPEG keeps no alpha channel, so the opaque
            // background painted by getBitmapFromView is what appears behind the card.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // compress returns false when encoding fails; clearing imagePath makes both click
            // paths stop.
            if (!written) {
                imagePath = null;
            }
        } catch (Exception e) {
            // The write error is only logged, under the tag "###"; the user sees no message from
            // this path.
            Tools.log("###", e.getLocalizedMessage());
            imagePath = null;
        }
    }


    public void onShareClick() {
        Uri uri;
        // Uses the same URI choice as the download path, so imagePath must be non-null before this
        // method is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.valderex.laspotech.droidninja.filepicker.provider", imagePath);
        } else {
            uri = Uri.fromFile(imagePath);
        }

        // The receiver unregisters itself on the first broadcast carrying this share's token, so
        // each share handles exactly one choice.
        final String token = UUID.randomUUID().toString();
        // The receiver listens for every ACTION_SEND broadcast this activity receives, so the
        // token check is what ties a broadcast to this share.
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                if (!token.equals(i.getStringExtra("shareToken"))) {
                    return;
                }
                unregisterShareReceiver();
                // When the chooser was given an IntentSender, it fills in EXTRA_CHOSEN_COMPONENT
                // with the app the user picked.
                ComponentName componentName = i.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                // Packages whose name contains "academic" get the image inside NewsFeedActivity
                // with "ShareSS" set, and this screen closes. Any other package is already
                // started by the chooser itself.
                if (componentName.getPackageName().toLowerCase().contains("academic")) {
                    Intent intent = new Intent(SocietyMyICardActivity.this, NewsFeedActivity.class);
                    intent.setType("image/*");
                    intent.setPackage(componentName.getPackageName());
                    intent.putExtra("ShareSS", true);
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(intent);
                    finish();
                }

            }
        };

        // This is the intent the chosen app receives: the card image as EXTRA_STREAM, with empty
        // subject and text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // on each call, so only the newest token is sent. setPackage keeps the broadcast inside
        // this app.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(Intent.ACTION_SEND).setPackage(getPackageName()).putExtra("shareToken", token), PendingIntent.FLAG_UPDATE_CURRENT);
        Intent openInChooser = null;
        // createChooser with an IntentSender exists only from API 22. Below that no pick is
        // broadcast, and the receiver stays registered until the next share or onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            openInChooser = Intent.createChooser(intent, "Share With", pendingIntent.getIntentSender());
        } else {
            openInChooser = Intent.createChooser(intent, "Share With");
        }

        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // Removing any earlier receiver before storing the new one keeps at most one share
        // receiver registered at a time.
        unregisterShareReceiver();
        shareReceiver = br;
        registerReceiver(br, filter);
        // The chooser starts only after the receiver is registered, so the pick broadcast cannot
        // arrive before there is something to handle it.
        startActivity(openInChooser);
    }

    /**
     * The null check lets this run from the receiver, from a new share and from onDestroy in any
     * order without unregistering twice.
     */
    private void unregisterShareReceiver() {
        if (shareReceiver != null) {
            unregisterReceiver(shareReceiver);
            shareReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        // An activity that is destroyed while a receiver is still registered leaks it, so any
        // pending share receiver is removed before the base class tears down.
        unregisterShareReceiver();
        super.onDestroy();
    }


}
