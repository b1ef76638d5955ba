/*
 * Shows notices in a RecyclerView. A null entry in the list becomes a loading row with a spinner,
 * and every other entry becomes a row with a title, a time, an HTML body in a WebView and an
 * optional attachment. getItemViewType picks the row kind from the entry, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills notice rows through viewmoreDetails.
 * Links tapped in a body, and attachments that are not images, go to other apps through
 * ACTION_VIEW intents, while image attachments open in an in-app dialog fragment. The adapter
 * keeps the caller's list reference, so changes to that list need delete, updateData or
 * refreshAdapter to reach the screen.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NoticeBoardResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class NoticeBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int visibleThreshold = 5;

    /**
     * Backing list shared with the caller. Null entries stand for loading rows, and a null list
     * gives a count of zero.
     */
    private List<NoticeBoardResponse.Notice> notice;
    public Context context;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;

    private onLoadMoreListener onLoadMoreListener;
    public FragmentManager fragmentManager;
    public PreferenceManager preferenceManager;

    /**
     * fragmentManager is kept so that image attachments can later be shown as a dialog.
     */
    public NoticeBoardAdapter(Context context, List<NoticeBoardResponse.Notice> noticeBoardResponce, RecyclerView recy_notice, FragmentManager fragmentManager) {
        this.notice = noticeBoardResponce;
        this.context = context;
        this.fragmentManager = fragmentManager;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            // Inflating with attachToRoot set to false leaves attaching to the RecyclerView, which
            // adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_board, parent, false);

            vh = new myHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            vh = new LoadingViewHolder(view);
        }
        return vh;
    }

    /**
     * Holder for a notice row. ButterKnife.bind in the constructor fills the annotated fields, so
     * they are set before onBindViewHolder uses them.
     */
    public class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.web_notice)
        public WebView web_notice;

        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.llViewMore)
        public LinearLayout llViewMore;

        @BindView(R.id.llAttachment)
        public LinearLayout llAttachment;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.viewAttachment)
        public TextView viewAttachment;

        @BindView(R.id.imgAttachment)
        public ImageView imgAttachment;

        public myHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills a notice row from notice.get(position). The body goes into the WebView as encoded
     * HTML, the title and time are parsed as HTML, the attachment row and its icon follow the
     * attachment string, and a tap on viewAttachment opens the attachment. The WebView clients and
     * settings are set again on every bind, because a holder is reused for other positions.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void viewmoreDetails(final myHolder holder, final int position) {
        // A transparent WebView lets the row's own background show behind the HTML body.
        holder.web_notice.setBackgroundColor(Color.TRANSPARENT);

        holder.web_notice.setWebChromeClient(new WebChromeClient());
        holder.web_notice.setWebViewClient(new MyWebViewClient());
        holder.web_notice.getSettings().setJavaScriptEnabled(true);

        // Android N and later take the FROM_HTML_MODE_COMPACT flag, and older versions use the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            try {
                // URLEncoder turns spaces into plus signs, so they are turned back into spaces,
                // and loadData decodes the remaining percent escapes. For example "a b&c" encodes
                // to "a+b%26c" and loads as "a b%26c", which shows as a b&c. A literal plus was
                // already encoded as %2B, so the replacement does not touch it.
                holder.web_notice.loadData(URLEncoder.encode(notice.get(position).getNoticeDescription(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            holder.tv_time.setText(Html.fromHtml(notice.get(position).getNoticeTime(), Html.FROM_HTML_MODE_COMPACT));
            holder.tv_title.setText(Html.fromHtml(Tools.capitalize(notice.get(position).getNoticeTitle()), Html.FROM_HTML_MODE_COMPACT));
        } else {

            try {
                holder.web_notice.loadData(URLEncoder.encode(notice.get(position).getNoticeDescription(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            holder.tv_time.setText(Html.fromHtml(notice.get(position).getNoticeTime()));
            holder.tv_title.setText(Html.fromHtml(Tools.capitalize(notice.get(position).getNoticeTitle())));
        }

        // The row is shown only for a non-null attachment with more than two characters after
        // trimming. For example "  x " trims to "x", which has length 1, so the row stays hidden.
        if (notice.get(position).getNoticeAttachment() != null && notice.get(position).getNoticeAttachment().trim().length() > 2) {
            holder.llAttachment.setVisibility(View.VISIBLE);
        } else {
            holder.llAttachment.setVisibility(View.GONE);
        }

        // The attachment row is hidden when there is no attachment, so no icon is needed then
        if (notice.get(position).getNoticeAttachment() != null) {
            // The tests run in order on the lower-cased name and match anywhere in it, so the
            // first hit wins. For example "report.pdf.zip" gets the PDF icon, and any name with no
            // listed extension gets the generic document icon.
            if (notice.get(position).getNoticeAttachment().toLowerCase().contains(".pdf")) {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf));
            } else if (notice.get(position).getNoticeAttachment().toLowerCase().contains(".doc") || notice.get(position).getNoticeAttachment().toLowerCase().contains(".docx")) {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc));
            } else if (notice.get(position).getNoticeAttachment().toLowerCase().contains(".ppt") || notice.get(position).getNoticeAttachment().toLowerCase().contains(".pptx")) {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ppt));
            } else if (notice.get(position).getNoticeAttachment().toLowerCase().contains(".xls") || notice.get(position).getNoticeAttachment().toLowerCase().contains(".xlsx") || notice.get(position).getNoticeAttachment().toLowerCase().contains(".csv")) {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls));
            } else if (notice.get(position).getNoticeAttachment().toLowerCase().contains(".jpg") || notice.get(position).getNoticeAttachment().toLowerCase().contains(".jpeg")) {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jpg));
            } else if (notice.get(position).getNoticeAttachment().toLowerCase().contains(".png")) {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.png));
            } else if (notice.get(position).getNoticeAttachment().toLowerCase().contains(".zip")) {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zip));
            } else {
                holder.imgAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.document_new));
            }
        }

        // The listener is replaced on every bind, so a reused holder never keeps the listener of
        // the notice it showed before.
        holder.viewAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String noticsAttachment = notice.get(position).getNoticeAttachment();

                // Image names open in the in-app ImageViewFragment dialog. Unlike the icon choice,
                // this test looks for the extension without a leading dot.
                if (noticsAttachment.toLowerCase().contains("jpg") || noticsAttachment.toLowerCase().contains("jpeg") || noticsAttachment.toLowerCase().contains("png")) {
                    ImageViewFragment imageViewFragment = new ImageViewFragment(noticsAttachment, false, true);

                    imageViewFragment.show(fragmentManager, "dialogPop");
                } else {
                    openFile(noticsAttachment);
                }
            }
        });
    }

    /**
     * Sends each link tapped in a notice body to an outside app instead of loading it in the row's
     * WebView. Returning true tells the WebView not to navigate itself.
     */
    public final class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Delegating to the String overload gives newer and older devices the same link
            // handling.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        // Below API 24 the WebView calls only this one.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                // If no app handles the URL, startActivity throws, and the catch turns that into a
                // long toast instead of a crash.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Tools.toast(context, "There is any browser to open it", Toast.LENGTH_LONG);
            }

            return true;
        }
    }


    public void openFile(String PathName) {
        try {
            Uri uri = Uri.parse(PathName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (PathName.contains(".doc") || PathName.contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");
            } else if (PathName.contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
            } else if (PathName.contains(".ppt") || PathName.contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (PathName.contains(".xls") || PathName.contains(".xlsx") || PathName.contains(".csv")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (PathName.contains(".zip") || PathName.contains(".rar")) {
                // ZIP or RAR archive
                intent.setDataAndType(uri, PathName.contains(".zip") ? "application/zip" : "application/x-rar-compressed");
            } else if (PathName.contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf");
            } else if (PathName.contains(".wav") || PathName.contains(".mp3")) {
                // WAV audio file
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (PathName.contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");
            } else if (PathName.contains(".jpg") || PathName.contains(".jpeg") || PathName.contains(".png")) {
                // JPG or PNG file
                intent.setDataAndType(uri, "image/jpeg");
            } else if (PathName.contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
            } else if (PathName.contains(".3gp") || PathName.contains(".mpg") || PathName.contains(".mpeg") || PathName.contains(".mpe") || PathName.contains(".mp4") || PathName.contains(".avi")) {
                // Video files
                intent.setDataAndType(uri, "video/*");
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // FLAG_ACTIVITY_NEW_TASK allows starting the activity from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The retry drops both the MIME type and the new-task flag and lets the system work
            // out the type from the URI. The user sees the toast only if this also fails.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(PathName));
                context.startActivity(i);
            } catch (Exception retryError) {
                retryError.printStackTrace();
                Tools.toast(context, "No any document viewer found", Toast.LENGTH_LONG);
            }
        }


    }

    /**
     * Holder for the loading row used for a null list entry. It looks up its ProgressBar directly
     * rather than through binding.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof myHolder) {
            viewmoreDetails((myHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // Indeterminate, because the loading row has no progress value to show.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows before data arrives.
        return notice == null ? 0 : notice.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks a loading row in place of a notice.
        return notice.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(onLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface onLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Removes one notice, animates its removal, then asks for rows from that position onward to be
     * rebound so that their click listeners capture their new indexes. For example, deleting index
     * 2 from five items leaves four, and notifyItemRangeChanged gets start 2 and count 4.
     */
    public void delete(int position) {
        Log.e("Position : ", "" + position);
        // remove throws for a position outside the list, and it needs a modifiable list.
        notice.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, notice.size());
    }

    /**
     * Swaps in a new list reference and redraws every row. Later in-place changes to that list
     * show only after another notify call, such as refreshAdapter.
     */
    public void updateData(List<NoticeBoardResponse.Notice> noticeBoardRespo) {
        notice = noticeBoardRespo;
        notifyDataSetChanged();
    }

    /**
     * For callers that changed the shared list in place.
     */
    public void refreshAdapter() {
        notifyDataSetChanged();
    }
}
