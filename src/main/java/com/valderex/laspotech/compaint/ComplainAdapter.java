/*
 * Shows complaints from a ComplainResponse as rows in a RecyclerView and lets a text query filter
 * them. Two lists are kept: complainsList is the full set and complainListSearch is what is shown.
 * getItemCount and onBindViewHolder read only the shown list, search rebuilds it from the full
 * one, and upDateData resets both from a new response. Each bound row takes its labels from
 * PreferenceManager strings, shows or hides the description, admin reply and rate sections from
 * the complaint's fields, styles the status badge, and forwards taps to a SetOnClickListener.
 * Because the click handlers call the listener without a null check, setOnClickListener must run
 * before the user taps a row.
 */
package com.valderex.laspotech.compaint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class ComplainAdapter extends RecyclerView.Adapter<ComplainAdapter.ComplainViewHolder> {

    /**
     * Used to build preferenceManager and to resolve the badge drawables and colors in
     * checkStatus.
     */
    private final Context context;
    /**
     * Rows currently displayed, indexed by adapter position. The constructor and upDateData fill
     * it from getComplain(), and search replaces it with a filtered list.
     */
    private List<ComplainResponse.Complain> complainListSearch;
    private ComplainResponse complainResponse;
    private List<ComplainResponse.Complain> complainsList;
    /**
     * Null until setOnClickListener is called; every row click handler dereferences it.
     */
    private SetOnClickListener onClickListener;
    /**
     * Source of the row's label strings, which are looked up by key in onBindViewHolder.
     */
    public PreferenceManager preferenceManager;

    /**
     * complainResponse must be non-null, and getComplain() must not return null, or getItemCount
     * throws. Both lists start from that getter, so no filter is active at first.
     */
    public ComplainAdapter(Context context, ComplainResponse complainResponse) {
        this.context = context;
        this.complainResponse = complainResponse;
        this.complainsList = complainResponse.getComplain();
        this.complainListSearch = complainResponse.getComplain();

        preferenceManager = new PreferenceManager(this.context);
    }

    /**
     * Styles the status badge from statusCode and shows the label status. Codes "0" and
     * "2" share the open style, "1" uses reopen and "3" uses in-process. Any other code leaves the
     * badge as the layout inflated it. A null code throws.
     */
    @SuppressLint("all")
    private void checkStatus(final String statusCode, final TextView textView, final String status) {
        // Only the four listed codes change the text; for any other code the badge keeps whatever
        // text and style it already had.
        if (statusCode.equalsIgnoreCase("0")) {

            textView.setText(status);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));

        } else if (statusCode.equalsIgnoreCase("1")) {

            textView.setText(status);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_reopen));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_reopen_text));

        } else if (statusCode.equalsIgnoreCase("2")) {

            textView.setText(status);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));

        } else if (statusCode.equalsIgnoreCase("3")) {

            textView.setText(status);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_inprocess));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_inprocess_text));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the count shrinks after a matching search and returns to
        // full size on an empty query.
        return complainListSearch.size();
    }

    /**
     * Matches the trimmed query as a case-insensitive substring against the title, then the
     * complaint number, then the status text. The else-if chain adds each complaint at most once.
     * Example: " AB " becomes "ab" and matches the title "Lab fault". If a field is null,
     * toLowerCase throws; the catch prints it and skips the remaining items, the visibility
     * changes and the refresh.
     */
    public void search(CharSequence newText, LinearLayout linNoComplaint, RecyclerView complainRecRecycle) {

        try {
            String query = newText.toString().trim();
            ArrayList<ComplainResponse.Complain> list = new ArrayList<>();
            boolean issearch = false;
            // An empty query, including one that was only spaces, restores the full list and shows
            // the RecyclerView again.
            if (query.isEmpty()) {
                complainListSearch = complainsList;
                complainRecRecycle.setVisibility(View.VISIBLE);
                linNoComplaint.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                for (ComplainResponse.Complain complain : complainsList) {
                    if (complain.getCompalainTitle().toLowerCase().contains(query.toLowerCase())) {
                        list.add(complain);
                        issearch = true;

                    } else if (complain.getComplainNo().toLowerCase().contains(query.toLowerCase())) {
                        list.add(complain);
                        issearch = true;

                    } else if (complain.getStrComplainStatus().toLowerCase().contains(query.toLowerCase())) {
                        list.add(complain);
                        issearch = true;

                    }
                }
                // issearch is true exactly when at least one complaint was added. On no match,
                // complainListSearch keeps its previous rows and only the visibility swap hides
                // them behind linNoComplaint.
                if (issearch) {
                    complainRecRecycle.setVisibility(View.VISIBLE);
                    linNoComplaint.setVisibility(View.GONE);
                    complainListSearch = list;
                } else {
                    complainRecRecycle.setVisibility(View.GONE);
                    linNoComplaint.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handlers read this field when a tap happens, so replacing the listener also affects rows
     * that are already bound.
     */
    public void setOnClickListener(SetOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces both lists from the new response, which drops any active filter until search runs
     * again. The visibility of the views that search toggles is left unchanged.
     */
    public void upDateData(ComplainResponse complainResponse) {
        this.complainResponse = complainResponse;
        this.complainsList = complainResponse.getComplain();
        this.complainListSearch = complainResponse.getComplain();
        notifyDataSetChanged();
    }

    /**
     * position is captured when the row is bound. The click handlers look up complainListSearch at
     * tap time using that index.
     */
    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull ComplainViewHolder holder, final int position) {
        // Stops RecyclerView from returning this holder to its pool for reuse by other positions.
        holder.setIsRecyclable(false);
        holder.complainRawTvStatus.setText(preferenceManager.getJSONKeyStringObject("status"));
        holder.complainRawTvCategory.setText(preferenceManager.getJSONKeyStringObject("category"));
        // The title, description and admin labels get " : " appended; the status and category
        // labels are shown as stored.
        holder.complainRawTvTitle.setText(preferenceManager.getJSONKeyStringObject("title") + " : ");
        holder.complainRawTvDescv.setText(preferenceManager.getJSONKeyStringObject("description_colon") + " : ");
        holder.complainRawTvAdminMessage.setText(preferenceManager.getJSONKeyStringObject("admin_message") + " : ");
        // The description section is shown only for non-null text that is not blank after
        // trimming; "   " hides it.
        if (complainListSearch.get(position).getComplainDescription() != null && complainListSearch.get(position).getComplainDescription().trim().length() > 0) {
            holder.complainRawTvDesc.setText("" + complainListSearch.get(position).getComplainDescription());
            holder.lin_desc.setVisibility(View.VISIBLE);
            holder.lin_desc.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    onClickListener.viewDesc(complainListSearch.get(position));
                }
            });
        } else {
            holder.lin_desc.setVisibility(View.GONE);
        }

        holder.complainRawTvComplainName.setText("" + complainListSearch.get(position).getCompalainTitle() + "");
        holder.complainRawTvComplainCat.setText("" + complainListSearch.get(position).getComplaintCategoryView() + "");
        holder.complainRawTv_ComplainDate.setText(complainListSearch.get(position).getComplainDate());
        if (complainListSearch.get(position).getRating_star() != null && complainListSearch.get(position).getRating_star().length() > 0) {
            try {
                // Example: "3.5" gives three and a half stars. Text that cannot be parsed, such as
                // "abc", throws NumberFormatException, which is caught and leaves the bar's
                // previous rating.
                float rate = Float.parseFloat(complainListSearch.get(position).getRating_star());
                holder.complainRawRateComplaint.setRating(rate);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            try {
                // A null or empty rating resets the bar to zero.
                holder.complainRawRateComplaint.setRating(0);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        holder.complainRawTvComaplainNo.setText(complainListSearch.get(position).getComplainNo());


        // The admin card and its divider appear only when the review message is longer than one
        // character, so a message of "." hides both.
        if (complainListSearch.get(position).getComplainReviewMsg() != null && complainListSearch.get(position).getComplainReviewMsg().length() > 1) {
            holder.complainRawCardAdmin.setVisibility(View.VISIBLE);
            holder.complainRawLlLine.setVisibility(View.VISIBLE);
            holder.complainRawTvComaplainadminMsg.setText(complainListSearch.get(position).getComplainReviewMsg());
            holder.complainRawTv_ComplainDateAdmin.setText(complainListSearch.get(position).getComplainReviewMsgDate());
        } else {
            holder.complainRawCardAdmin.setVisibility(View.GONE);
            holder.complainRawLlLine.setVisibility(View.GONE);
        }

        // getComplainStatus() must be non-null here. Code "1" shows the rate/feedback section, and
        // checkStatus styles that same code as reopen.
        if (complainListSearch.get(position).getComplainStatus().equals("1"))
            holder.complainRawLinRateFeedback.setVisibility(View.VISIBLE);
        else
            holder.complainRawLinRateFeedback.setVisibility(View.GONE);

        // This listener is attached even while the section is GONE; a hidden view receives no
        // taps.
        holder.complainRawLinRateFeedback.setOnClickListener(view -> {
            onClickListener.onRateClick(position, complainListSearch.get(position));
        });

        // The row body and the admin card both send a tap to onClick with the same position and
        // item.
        holder.lin_click.setOnClickListener(view -> {
            onClickListener.onClick(position, complainListSearch.get(position));
        });
        holder.complainRawCardAdmin.setOnClickListener(view -> {
            onClickListener.onClick(position, complainListSearch.get(position));
        });
        holder.complainRawIv_del.setOnClickListener(view -> {
            onClickListener.onDelete(position, complainListSearch.get(position));
        });

        // Runs last, passing the numeric code that selects the style and the status text that is
        // displayed.
        checkStatus(complainListSearch.get(position).getComplainStatus(), holder.complainRawTvComaplainStatus, complainListSearch.get(position).getStrComplainStatus());
    }

    @NonNull
    @Override
    public ComplainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the inflater apply the row's layout params.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complain_raw, parent, false);
        return new ComplainViewHolder(view);
    }

    /**
     * The first three callbacks receive the bind-time position together with the complaint, while
     * viewDesc receives only the complaint.
     */
    public interface SetOnClickListener {
        public void onClick(int position, ComplainResponse.Complain complain);

        public void onRateClick(int position, ComplainResponse.Complain complain);

        public void onDelete(int position, ComplainResponse.Complain complain);

        public void viewDesc(ComplainResponse.Complain complain);

    }

    /**
     * Each field's id must exist in complain_raw with a compatible view class, or binding throws
     * when the holder is created.
     */
    public static class ComplainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.complainRawTvComplainCat)
        @SuppressLint("all")
        public TextView complainRawTvComplainCat;
        @BindView(R.id.complainRawTvComplainName)
        @SuppressLint("all")
        public TextView complainRawTvComplainName;
        @BindView(R.id.complainRawTv_ComplainDate)
        @SuppressLint("all")
        public TextView complainRawTv_ComplainDate;
        @BindView(R.id.complainRawTvComaplainStatus)
        @SuppressLint("all")
        public TextView complainRawTvComaplainStatus;
        @BindView(R.id.complainRawTvComaplainadminMsg)
        @SuppressLint("all")
        public TextView complainRawTvComaplainadminMsg;
        @BindView(R.id.complainRawTv_ComplainDateAdmin)
        @SuppressLint("all")
        public TextView complainRawTv_ComplainDateAdmin;
        @BindView(R.id.complainRawIv_del)
        @SuppressLint("all")
        public ImageView complainRawIv_del;
        @BindView(R.id.complainRawRateComplaint)
        @SuppressLint("all")
        public RatingBar complainRawRateComplaint;
        @BindView(R.id.complainRawCardAdmin)
        @SuppressLint("all")
        public MaterialCardView complainRawCardAdmin;
        @BindView(R.id.complainRawCard1)
        @SuppressLint("all")
        public MaterialCardView complainRawCard1;
        @BindView(R.id.complainRawLlLine)
        @SuppressLint("all")
        public RelativeLayout complainRawLlLine;
        @BindView(R.id.complainRawLinRateFeedback)
        @SuppressLint("all")
        public LinearLayout complainRawLinRateFeedback;
        @BindView(R.id.complainRawTvComaplainNo)
        @SuppressLint("all")
        public TextView complainRawTvComaplainNo;
        @BindView(R.id.complainRawTvStatus)
        @SuppressLint("all")
        public TextView complainRawTvStatus;
        @BindView(R.id.complainRawTvCategory)
        @SuppressLint("all")
        public TextView complainRawTvCategory;
        @BindView(R.id.complainRawTvTitle)
        @SuppressLint("all")
        public TextView complainRawTvTitle;
        @BindView(R.id.complainRawTvAdminMessage)
        @SuppressLint("all")
        public TextView complainRawTvAdminMessage;
        @BindView(R.id.lin_desc)
        @SuppressLint("all")
        public LinearLayout lin_desc;
        @BindView(R.id.lin_click)
        @SuppressLint("all")
        public LinearLayout lin_click;
        @BindView(R.id.complainRawTvDescv)
        @SuppressLint("all")
        public FincasysTextView complainRawTvDescv;
        @BindView(R.id.complainRawTvDesc)
        @SuppressLint("all")
        public FincasysTextView complainRawTvDesc;

        public ComplainViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the ComplainViewHolder_ViewBinding class. The
            // returned Unbinder is discarded, so the fields stay bound for the holder's whole
            // life.
            ButterKnife.bind(this, itemView);
        }

    }


}
