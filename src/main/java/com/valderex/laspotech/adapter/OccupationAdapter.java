/*
 * Shows a searchable list of occupation entries. Each row carries a name, designation, block and
 * unit, business category, company and a details link that opens MemberDetailsActivity for that
 * user. The adapter keeps two references: list holds every entry and listSearch holds what is
 * shown, and both point to the same list until search filters it. search rebuilds listSearch from
 * list on each query and toggles the list, the refresh layout and the empty-state view. update
 * replaces both references with fresh data.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.OccupationResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class OccupationAdapter extends RecyclerView.Adapter<OccupationAdapter.PassHolder> {

    private final Context context;
    /**
     * list is the full source, and listSearch is the visible subset read by getItemCount and
     * binding. Resetting listSearch to list shares the same object rather than copying it.
     */
    private List<OccupationResponse.Occupation> list, listSearch;
    public PreferenceManager preferenceManager;

    public OccupationAdapter(Context ctx, List<OccupationResponse.Occupation> list) {
        this.context = ctx;
        this.list = list;
        this.listSearch = list;
        // Supplies the text of the details link shown in every row.
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public PassHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_pass, viewGroup, false);
        return new PassHolder(view);
    }

    @Override
    public int getItemCount() {
        return listSearch.size();
    }

    /**
     * Filters from the full list each time, so a shorter query widens the results again. A blank
     * or whitespace-only query restores the full list and shows the list views. Otherwise an entry
     * matches when the query, compared in lower case, appears anywhere in any of nine text fields;
     * for example, "eng" matches the designation "Engineer". With no match, listSearch keeps its
     * previous contents, but the list and refresh views are hidden and the empty view is shown.
     */
    public void search(CharSequence query, LinearLayout textView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        try {
            String searchKey = query.toString().trim();
            if (searchKey.isEmpty()) {
                listSearch = list;
                recyclerView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean isFind = false;
                List<OccupationResponse.Occupation> filteredList = new ArrayList<>();

                for (OccupationResponse.Occupation occupation : list) {
                    if (occupation.getUserFullName().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getCompanyContactNumber().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getBusinessCategoriesSub().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getBusinessCategories().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getDesignation().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getBlockName().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getUnitName().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getSearchKeyword().toLowerCase().contains(searchKey.toLowerCase())
                            || occupation.getCompanyName().toLowerCase().contains(searchKey.toLowerCase())) {
                        filteredList.add(occupation);
                        isFind = true;
                    }
                }
                if (isFind) {
                    listSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Points both references at the same new list, which also drops any active filter until search
     * runs again.
     */
    public void update(List<OccupationResponse.Occupation> occupations) {
        this.list = occupations;
        this.listSearch = occupations;
        notifyDataSetChanged();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public void onBindViewHolder(@NonNull PassHolder holder, int position) {

        holder.occupationAdapterTvDetails.setText(preferenceManager.getJSONKeyStringObject("details"));
        holder.occupationAdapterTv_name.setText(listSearch.get(position).getUserFullName().trim());
        holder.occupationAdapterTvDesignation.setText(listSearch.get(position).getDesignation().trim());
        // Joins the block and unit names with " - ", so block "A" and unit "101" give "A - 101".
        holder.occupationAdapterTvFlat.setText("" + listSearch.get(position).getBlockName() + " - " + listSearch.get(position).getUnitName());
        holder.occupationAdapterTv_buisness.setText("" + listSearch.get(position).getBusinessCategoriesSub().trim());
        holder.occupationAdapterTv_company_name.setText("" + listSearch.get(position).getCompanyName().trim());
        Tools.displayImageProfile(context, holder.occupationAdapterImg_profile, listSearch.get(position).getUserProfilePic());


        // The tap reads listSearch at the bound position when it happens, and passes the user id,
        // the full name and a jump flag to MemberDetailsActivity.
        holder.occupationAdapterTvDetails.setOnClickListener(e -> {
            Intent intent = new Intent(context, MemberDetailsActivity.class);
            intent.putExtra("recidentId", listSearch.get(position).getUserId());
            intent.putExtra("recidentName", listSearch.get(position).getUserFullName());
            intent.putExtra("jump", true);
            context.startActivity(intent);
        });
    }


    /**
     * Its annotated fields are filled by ButterKnife.bind in the constructor, using the matching
     * _ViewBinding class.
     */
    public class PassHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.occupationAdapterTv_name)
        public
        TextView occupationAdapterTv_name;
        @BindView(R.id.occupationAdapterTv_buisness)
        public
        TextView occupationAdapterTv_buisness;
        @BindView(R.id.occupationAdapterTvFlat)
        public
        TextView occupationAdapterTvFlat;
        @BindView(R.id.occupationAdapterTvDesignation)
        public
        TextView occupationAdapterTvDesignation;
        @BindView(R.id.occupationAdapterImg_profile)
        public
        CircularImageView occupationAdapterImg_profile;
        @BindView(R.id.occupationAdapterTv_company_name)
        public
        TextView occupationAdapterTv_company_name;
        @BindView(R.id.occupationAdapterTvDetails)
        public
        TextView occupationAdapterTvDetails;

        public PassHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
