/*
 * Binds I-Report entries to rows of R.layout.item_list_i_report and filters them by text.
 * iReportList is the full list from the caller and is never changed here. searchList is the list
 * the rows actually show: it starts as that same list, and searchNew replaces it with a new
 * filtered list. onBindViewHolder, getItemCount and the row buttons all read searchList, so a
 * position handed to the listener counts rows in the current filtered view. The delete and
 * direction buttons do nothing until a listener is set with setOnAdapterItemClickListener.
 */
package com.valderex.laspotech.newTheme.IReport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.IReportResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The I-Report rows of IReportFragment: title, category, date, status, description and the report's
 * photos in a pager (IReportImageAdapter), with delete and map-direction buttons that go to the
 * listener set by the fragment.
 */
public class IReportAdapter extends RecyclerView.Adapter<IReportAdapter.IReportHolder> {

    private final Context context;
    private final List<IReportResponse.IReport> iReportList;
    /**
     * Starts as the same reference as iReportList. Only searchNew points it at a new list.
     */
    private List<IReportResponse.IReport> searchList;
    private final FragmentManager fragmentManager;
    /**
     * May stay null. Both button handlers check it before calling.
     */
    private OnClickListener onClickListener;

    public IReportAdapter(Context context, List<IReportResponse.IReport> iReportList, FragmentManager fragmentManager) {
        this.context = context;
        this.iReportList = iReportList;
        this.searchList = iReportList;
        this.fragmentManager = fragmentManager;
    }

    public interface OnClickListener {
        void onDeleteClick(int position, IReportResponse.IReport iReport);

        void onDirectionClick(int position, IReportResponse.IReport iReport);
    }

    public void setOnAdapterItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the reports whose title, description or category contains the text, ignoring case. With
     * no match the no-data view shows in place of the list.
     */
    public void searchNew(String text, LinearLayout linLayNoData, RecyclerView recyclerView) {
        // Each search starts again from iReportList, so filters never stack: searching "ro" and
        // then "road" both scan the full list. An empty text matches every report, since any
        // string contains "".
        String query = text.toLowerCase();
        List<IReportResponse.IReport> found = new ArrayList<>();
        for (IReportResponse.IReport iReport : iReportList) {
            // Prefixing with "" turns a null field into the text "null", so a null title,
            // description or category does not throw here.
            if (("" + iReport.getiReportTitle()).toLowerCase().contains(query)
                    || ("" + iReport.getiReportDescription()).toLowerCase().contains(query)
                    || ("" + iReport.getiReportCategory()).toLowerCase().contains(query)) {
                found.add(iReport);
            }
        }
        searchList = found;
        // Exactly one of the list and the no-data view is visible after each search.
        if (found.size() > 0) {
            linLayNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            linLayNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // A full refresh is used because both the row count and the row contents can change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_i_report, parent, false);
        return new IReportHolder(view);
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull IReportHolder holder, int position) {
        // Reads the filtered list, so position counts rows in searchList, not in iReportList.
        IReportResponse.IReport iReport = searchList.get(position);
        holder.tvReportTitle.setText("" + iReport.getiReportTitle());
        holder.tvReportCategory.setText("" + iReport.getiReportCategory());
        holder.tvReportDate.setText("" + iReport.getiReportDate());
        holder.tvReportStatus.setText("" + iReport.getiReportStatusValue());
        holder.tvReportDescription.setText("" + iReport.getiReportDescription());

        if (iReport.getiReportPhotos() != null && iReport.getiReportPhotos().size() > 0) {
            holder.vpReportImages.setVisibility(View.VISIBLE);
            // A new image adapter is set on every bind, so a recycled row never keeps the pager of
            // the report it showed before.
            holder.vpReportImages.setAdapter(new IReportImageAdapter(context, iReport.getiReportPhotos(), fragmentManager));
        } else {
            // The pager is only hidden. Its previous adapter stays attached but is not seen.
            holder.vpReportImages.setVisibility(View.GONE);
        }

        holder.ivReportDelete.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Passes the bind-time position together with the report object, so the listener
                // gets the entry itself without looking it up by position.
                onClickListener.onDeleteClick(position, iReport);
            }
        });
        holder.ivReportDirection.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onDirectionClick(position, iReport);
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * Holds the views of one row. They are looked up once when the row is created, so binds don't
     * search the layout again.
     */
    public static class IReportHolder extends RecyclerView.ViewHolder {
        public TextView tvReportTitle;
        public TextView tvReportCategory;
        public TextView tvReportDate;
        public TextView tvReportStatus;
        public TextView tvReportDescription;
        public ViewPager vpReportImages;
        public ImageView ivReportDelete;
        public ImageView ivReportDirection;

        public IReportHolder(@NonNull View itemView) {
            super(itemView);
            tvReportTitle = itemView.findViewById(R.id.tvReportTitle);
            tvReportCategory = itemView.findViewById(R.id.tvReportCategory);
            tvReportDate = itemView.findViewById(R.id.tvReportDate);
            tvReportStatus = itemView.findViewById(R.id.tvReportStatus);
            tvReportDescription = itemView.findViewById(R.id.tvReportDescription);
            vpReportImages = itemView.findViewById(R.id.vpReportImages);
            ivReportDelete = itemView.findViewById(R.id.ivReportDelete);
            ivReportDirection = itemView.findViewById(R.id.ivReportDirection);
        }
    }
}
