/*
 * Shows a list of event passes in a RecyclerView and lets the user share a pass as an image. Each
 * row is filled from one PassResponse.Passes entry, and its static titles come from localized
 * strings read by JSON key through PreferenceManager. When the share icon is tapped and storage
 * permission is granted, the pass card is drawn into a bitmap by getBitmapFromView. onClickApp
 * then calls saveBitmap, which writes a JPEG and stores its path in imagePath. Last, onShareClick
 * reads imagePath to build the share intent. Because imagePath is shared between them, saveBitmap
 * has to run before onShareClick.
 */
package com.valderex.laspotech.newTheme.events;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PassResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MyPassesAdapter extends RecyclerView.Adapter<MyPassesAdapter.MyPassesHolder> {

    private final List<PassResponse.Passes> list;
    private final String societyN;
    private final String eventLocation;
    private final Context context;
    /**
     * Set by saveBitmap and read by onShareClick. It is null until the first save and is
     * overwritten on each share.
     */
    private File imagePath;
    public PreferenceManager preferenceManager;

    /**
     * The list reference is kept as given, and getItemCount and onBindViewHolder read it directly.
     */
    public MyPassesAdapter(Context context, List<PassResponse.Passes> userDefinedPassList,
                           String societyN, String eventLocation, Boolean passStatus) {
        this.context = context;
        this.list = userDefinedPassList;
        this.societyN = societyN;
        this.eventLocation = eventLocation;
        preferenceManager = new PreferenceManager(context);

    }

    /**
     * Draws the view at its current size: first its background, or white if it has none, so the
     * JPEG gets no transparent areas. Bitmap.createBitmap throws for a width or height of 0, for
     * example a view not yet laid out, and that is caught, so null is returned.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            // Drawing the view after the background puts its children on top of it.
            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any exception is caught and reported as a toast. That includes a null bitmap from
     * getBitmapFromView, which throws at compress.
     */
    private void onClickApp(String shareBody, Bitmap bitmap) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // Writes the file and sets imagePath, which onShareClick needs on the next line.
            saveBitmap(bitmap, context);
            onShareClick(context);
        } catch (Exception e) {
            Tools.log("$$$$$$$", e.getLocalizedMessage() + " ");

            Tools.toast(context, preferenceManager.getJSONKeyStringObject("app_not_installed"), VariableBag.ERROR);
        }
    }

    /**
     * Sets the localized captions for the date and pass-number columns, which are the same for
     * every row.
     */
    private void setData(MyPassesHolder holder) {
        holder.MyPassesAdapter_tvtitleDate.setText(preferenceManager.getJSONKeyStringObject("dates"));
        holder.MyPassesAdapter_tvtitleTicketNumber.setText(preferenceManager.getJSONKeyStringObject("pass_number"));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void onShareClick(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, "com.valderex.laspotech.droidninja.filepicker.provider", imagePath)
                : Uri.fromFile(imagePath));

        // Lets the chosen app read the content URI; without this it cannot open the image.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        context.startActivity(Intent.createChooser(share, "Share with"));
    }

    /**
     * Creates a new output file through Tools.getOutputMediaFile and writes the bitmap as a JPEG
     * at quality 100. I/O errors are only logged, so onClickApp still goes on to share the path.
     */
    public void saveBitmap(Bitmap bitmap, Context context) {
        imagePath = Tools.getOutputMediaFile(context);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Tools.log("GREC", e.getMessage());
        } catch (IOException e) {
            Tools.log("GREC", e.getMessage());
        }
    }

    /**
     * Fills a row from list.get(position). tv_pass_count receives the event start date, and
     * iv_pass and imgEventImage load the QR code and event image.
     */
    @Override
    public void onBindViewHolder(@NonNull MyPassesHolder holder, int position) {
        setData(holder);
        Tools.displayImage(context, holder.iv_pass, list.get(position).getQrCode());
        Tools.displayImage(context, holder.imgEventImage, list.get(position).getEventImage());
        holder.tv_pass_count.setText(list.get(position).getEventStartDate());
        holder.tv_pass_for.setText(list.get(position).getPassType());
        holder.tv_event_name.setText(list.get(position).getEventTitle());
        holder.tvTicketNo.setText(list.get(position).getPassNo());

        // An entry status of "1", compared without regard to case, shows the verified badge.
        if (list.get(position).getEntryStatus().equalsIgnoreCase("1")) {
            holder.imgVerified.setVisibility(View.VISIBLE);
            holder.iv_share.setVisibility(View.GONE);
        } else {
            holder.imgVerified.setVisibility(View.GONE);
        }

        holder.iv_share.setVisibility(View.VISIBLE);

        // The listener captures the position from bind time, so the click reads whichever item is
        // at that index when it fires.
        holder.iv_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without write-storage permission no bitmap is made, and only the
                // "storage_permission" toast is shown.
                if (Tools.isWriteStoragePermissionGranted(context)) {
                    holder.iv_pass.setDrawingCacheEnabled(true);
                    // relLayPass is the whole pass card, so the shared image holds the QR code
                    // together with the texts around it.
                    Bitmap bitmap = getBitmapFromView(holder.relLayPass);
                    // Builds the share text by joining the event title, organizer, start date and
                    // location with localized connecting words, and ends with the reminder to
                    // bring the QR code.
                    String message = "" + list.get(position).getEventTitle()
                            + preferenceManager.getJSONKeyStringObject("event_organized_by") + societyN
                            + preferenceManager.getJSONKeyStringObject("on") + list.get(position).getEventStartDate()
                            + "\n" + preferenceManager.getJSONKeyStringObject("at") + eventLocation
                            + "\n" + preferenceManager.getJSONKeyStringObject("please_bring_QRCode_for_entry");
                    onClickApp(message, bitmap);
                } else {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("storage_permission"), VariableBag.ERROR);
                }
            }
        });

    }

    @NonNull
    @Override
    public MyPassesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_event_pass, parent, false);
        return new MyPassesHolder(view);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields, which are public so the
     * binding class can assign them.
     */
    public class MyPassesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.MyPassesAdapter_iv_pass)
        public ImageView iv_pass;
        @BindView(R.id.MyPassesAdapter_imgVerified)
        public ImageView imgVerified;
        @BindView(R.id.MyPassesAdapter_tv_pass_count)
        public TextView tv_pass_count;
        @BindView(R.id.MyPassesAdapter_tv_pass_for)
        public TextView tv_pass_for;
        @BindView(R.id.MyPassesAdapter_iv_share)
        public ImageView iv_share;
        @BindView(R.id.MyPassesAdapter_tv_event_name)
        public TextView tv_event_name;
        @BindView(R.id.MyPassesAdapter_tvTicketNo)
        public TextView tvTicketNo;
        @BindView(R.id.MyPassesAdapter_relLayPass)
        public RelativeLayout relLayPass;
        @BindView(R.id.MyPassesAdapter_eventImage)
        public PorterImageView imgEventImage;
        @BindView(R.id.MyPassesAdapter_tvtitleDate)
        public TextView MyPassesAdapter_tvtitleDate;
        @BindView(R.id.MyPassesAdapter_tvtitleTicketNumber)
        public TextView MyPassesAdapter_tvtitleTicketNumber;

        public MyPassesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
