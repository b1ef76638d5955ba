/*
 * Turns a list of requests into RecyclerView rows showing the number, title and description, and
 * reports row taps and delete taps to a SetOnClickListener. The two list fields start as the same
 * list object; search only rebinds the shown one. search always filters from requestList, and
 * upDateData replaces both, so a new query runs on the full data and not on the previous result.
 */
package com.valderex.laspotech.newTheme.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.RequestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's requests as rows. requestList holds every request and requestListSearch the
 * ones on screen; positions, counts and click callbacks use requestListSearch.
 */
public class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.RequestViewHolder> {
    private List<RequestResponse.Request> requestList;
    private List<RequestResponse.Request> requestListSearch;
    private SetOnClickListener onClickListener;

    public RequestAdapter(List<RequestResponse.Request> requestList, SetOnClickListener onClickListener) {
        this.requestList = requestList;
        // Both fields point at the caller's list with no copy, so later changes the caller makes
        // to that list show in the adapter.
        this.requestListSearch = requestList;
        this.onClickListener = onClickListener;
    }

    public RequestAdapter(Context context, RequestResponse requestResponse) {
        // Passes a null listener, so row and delete taps do nothing until setOnClickListener is
        // called. The context is not kept.
        this(requestResponse.getRequest(), null);
    }

    public void setOnClickListener(SetOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces both lists with the new response and drops any active filter.
     */
    public void upDateData(RequestResponse requestResponse) {
        this.requestList = requestResponse.getRequest();
        this.requestListSearch = requestResponse.getRequest();
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search only the matches become rows.
        return requestListSearch.size();
    }

    /**
     * Filters by a case-insensitive match on title or request number. A blank query restores the
     * full list; no match hides the list and shows the no-data layout.
     */
    public void search(CharSequence newText, LinearLayout linNoData, RecyclerView recyclerView) {
        // Trimming and lower-casing once makes the match ignore surrounding spaces and case. For
        // example, "  REQ-1 " becomes "req-1", which matches a request number "Req-12".
        String query = newText.toString().trim().toLowerCase();
        if (query.isEmpty()) {
            requestListSearch = requestList;
            recyclerView.setVisibility(View.VISIBLE);
            linNoData.setVisibility(View.GONE);
        } else {
            ArrayList<RequestResponse.Request> list = new ArrayList<>();
            // Scans the full list every time, so narrowing the query from "req" to "req-1" rescans
            // everything and not the earlier matches.
            for (RequestResponse.Request request : requestList) {
                // A null title or number is skipped instead of throwing. A request matches if
                // either field contains the query.
                if ((request.getRequestTitle() != null && request.getRequestTitle().toLowerCase().contains(query))
                        || (request.getRequestNo() != null && request.getRequestNo().toLowerCase().contains(query))) {
                    list.add(request);
                }
            }
            if (list.size() > 0) {
                requestListSearch = list;
                recyclerView.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
            } else {
                // With no match the RecyclerView is swapped for linNoData, and requestListSearch
                // keeps its previous contents.
                recyclerView.setVisibility(View.GONE);
                linNoData.setVisibility(View.VISIBLE);
            }
        }
        // Runs on every path, so the RecyclerView re-reads the count and rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, final int position) {
        // position indexes the filtered list, not requestList.
        RequestResponse.Request request = requestListSearch.get(position);
        holder.requestRawTvRequestNo.setText(request.getRequestNo());
        holder.requestRawTvTitle.setText(request.getRequestTitle());
        holder.requestRawTvDesc.setText(request.getRequestDescription());
        // The lambdas capture this bind's position and request. The null check lets the adapter
        // work with no listener set.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.onClick(position, request);
        });
        holder.requestRawIvDel.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.onDelete(position, request);
        });
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_raw, parent, false);
        return new RequestViewHolder(view);
    }

    /**
     * Receives row taps and delete taps with the filtered-list position and the request at that
     * position.
     */
    public interface SetOnClickListener {
        void onClick(int position, RequestResponse.Request request);

        void onRateClick(int position, RequestResponse.Request request);

        void onDelete(int position, RequestResponse.Request request);
    }

    public static class RequestViewHolder extends RecyclerView.ViewHolder {
        public TextView requestRawTvRequestNo;
        public TextView requestRawTvTitle;
        public TextView requestRawTvDesc;
        public ImageView requestRawIvDel;

        /**
         * Finds the four views once per holder, so onBindViewHolder does no lookups.
         */
        public RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            requestRawTvRequestNo = itemView.findViewById(R.id.requestRawTvRequestNo);
            requestRawTvTitle = itemView.findViewById(R.id.requestRawTvTitle);
            requestRawTvDesc = itemView.findViewById(R.id.requestRawTvDesc);
            requestRawIvDel = itemView.findViewById(R.id.requestRawIvDel);
        }
    }
}
