/*
 * Shows a list of rent and sell property records as RecyclerView rows of the raw_property layout.
 * onCreateViewHolder inflates a row, and MyHolder binds its widgets through ButterKnife.
 * onBindViewHolder then fills each widget from the Property at that position, appending label text
 * read from PreferenceManager keys. It also builds a photo pager with
 * MyCustomPagerPropertyAdapter. Taps on the owner area go to the PropertyInterFcae given to
 * setUpInterface, so that listener must be set before any row is tapped.
 */
package com.valderex.laspotech.rentAndSell.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BuyNewPropertyAdapter extends RecyclerView.Adapter<BuyNewPropertyAdapter.MyHolder> {
    /**
     * Kept as passed in, without a copy, so getItemCount and every bind read the caller's list
     * directly.
     */
    private final List<PropertyResponse.Property> list;
    private final Context ctx;
    /**
     * Stays null until setUpInterface is called, and the owner-area click handler calls it without
     * a check.
     */
    private PropertyInterFcae propertyInterFcae;
    private final boolean val;
    private FragmentManager fragmentManager;
    /**
     * Created once per adapter from ctx; it supplies the label strings appended to counts and the
     * currency shown before the price.
     */
    private final PreferenceManager preferenceManager;

    public BuyNewPropertyAdapter(List<PropertyResponse.Property> list, Context ctx, boolean val) {
        this.list = list;
        this.ctx = ctx;
        this.val = val;
        preferenceManager = new PreferenceManager(ctx);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterface(PropertyInterFcae propertyInterFcae) {
        this.propertyInterFcae = propertyInterFcae;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull final MyHolder h, final int position) {
        // A property_for of "1" shows the "sell" label and "0" shows the "rent" label. Any other
        // value leaves both the name and the for-text as the reused view last held them.
        if (list.get(position).getProperty_for().equalsIgnoreCase("1")) {
            h.tv_propertyName.setText(list.get(position).getProperty_category());
            h.tv_propertyFor.setText(preferenceManager.getJSONKeyStringObject("sell"));
        } else if (list.get(position).getProperty_for().equalsIgnoreCase("0")) {
            h.tv_propertyName.setText(list.get(position).getProperty_category());
            h.tv_propertyFor.setText(preferenceManager.getJSONKeyStringObject("rent"));
        }
        // A property_type of "1" shows lin_commer, and every other value shows lin_resident, so
        // exactly one of the two blocks is visible per row.
        if (list.get(position).getProperty_type().equalsIgnoreCase("1")) {
            h.lin_commer.setVisibility(View.VISIBLE);
            h.lin_resident.setVisibility(View.GONE);
        } else {
            h.lin_commer.setVisibility(View.GONE);
            h.lin_resident.setVisibility(View.VISIBLE);
        }
        h.tv_date.setText(list.get(position).getModify_date());
        // Each count is followed by a space and its label. For example, a cabin count of "3" with
        // a stored label of "Cabins" shows "3 Cabins".
        h.tv_cabin.setText(list.get(position).getCabins() + " " + preferenceManager.getJSONKeyStringObject("cabins"));
        h.tv_seat.setText(list.get(position).getSeats() + " " + preferenceManager.getJSONKeyStringObject("seats_capacity"));

        h.tv_propertyFurniture.setText(list.get(position).getFurnishing());
        h.tv_bath_count.setText(list.get(position).getBathroom() + " " + preferenceManager.getJSONKeyStringObject("bathroom"));
        // Prefixing "" turns the bedroom value into a String whatever type the getter returns, so
        // the CharSequence form of setText is the one used.
        h.tv_homeType.setText("" + list.get(position).getBedroom());
        // Shows the stored currency value, a space, then the expected price.
        h.tv_price.setText("" + preferenceManager.getVariableList(VariableBag.CURRENCY) + " " + list.get(position).getExpected_price());
        h.tv_status.setText(list.get(position).getProperty_status());
        // This line and the parking line put two spaces before the label, unlike the other counts.
        h.tv_bed_count.setText(list.get(position).getBalcony() + "  " + preferenceManager.getJSONKeyStringObject("balcony"));
        h.tv_propertyAddress.setText(list.get(position).getProperty_address());
        h.tv_grage.setText(list.get(position).getCar_parking() + "  " + preferenceManager.getJSONKeyStringObject("parking_rent_sell"));
        h.tv_pooja.setText(list.get(position).getPuja_ghar() + " " + preferenceManager.getJSONKeyStringObject("pooja_ghar"));
        h.tv_user_name.setText(list.get(position).getProperty_holder_name());
        // The three-dot and delete controls are hidden on every row this adapter binds.
        h.linearThreeDot.setVisibility(View.GONE);
        h.linearDelete.setVisibility(View.GONE);
        // The lambda captures the bind-time position and passes the row's rent_sale_id with the
        // item itself.
        h.lin_user.setOnClickListener(view -> propertyInterFcae.onNameClick(list.get(position).getRent_sale_id(), position, view, list.get(position)));
        h.tv_sqrt.setText(list.get(position).getProperty_area_super());
        // The pager's adapter is cleared first, so a reused row does not keep the previous
        // property's photos when this property has none or only folder paths.
        h.viewPager.setAdapter(null);
        // A null or empty photo list leaves the pager with no adapter.
        if (list.get(position).getProperty_photo() != null && list.get(position).getProperty_photo().size() > 0) {
            List<TimelineResponse.TimelineImg> timelineImgs = new ArrayList<>();
            // With exactly one photo, its URL is used without the trailing-slash check applied in
            // the other branch.
            if (list.get(position).getProperty_photo().size() < 2) {
                for (int j = 0; j < list.get(position).getProperty_photo().size(); j++) {
                    TimelineResponse.TimelineImg timelineImg = new TimelineResponse.TimelineImg();
                    timelineImg.setTimelineImgUrl(list.get(position).getProperty_photo().get(j).getProperty_photo());
                    timelineImgs.add(timelineImg);
                }
                if (timelineImgs.size() > 0) {
                    MyCustomPagerPropertyAdapter adapter = new MyCustomPagerPropertyAdapter(ctx, timelineImgs, fragmentManager, false);
                    h.viewPager.setAdapter(adapter);
                    h.tab_layout.setupWithViewPager(h.viewPager, true);
                }
            } else {
                // skip photo entries that are only a folder path
                for (int k = 0; k < list.get(position).getProperty_photo().size(); k++) {
                    // Takes the last character of the photo URL. For example, a value ending in
                    // "uploads/" yields "/" and is left out.
                    String folderdata = list.get(position).getProperty_photo().get(k).getProperty_photo().substring(list.get(position).getProperty_photo().get(k).getProperty_photo().length() - 1);
                    if (!folderdata.equalsIgnoreCase("/")) {
                        TimelineResponse.TimelineImg timelineImg = new TimelineResponse.TimelineImg();
                        timelineImg.setTimelineImgUrl(list.get(position).getProperty_photo().get(k).getProperty_photo());
                        timelineImgs.add(timelineImg);
                    }
                }
                // If every entry ended in "/", timelineImgs stays empty and the pager keeps no
                // adapter.
                if (timelineImgs.size() > 0) {
                    // The false argument sets the pager adapter's clickable flag off.
                    MyCustomPagerPropertyAdapter adapter = new MyCustomPagerPropertyAdapter(ctx, timelineImgs, fragmentManager, false);
                    h.viewPager.setAdapter(adapter);
                    // With autoRefresh set to true, the tab layout rebuilds its tabs whenever the
                    // pager's adapter changes, so the indicator matches the page count.
                    h.tab_layout.setupWithViewPager(h.viewPager, true);
                }
            }
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent supplies layout params. attachToRoot is false because RecyclerView
        // adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_property, viewGroup, false);
        return new MyHolder(v);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewPager)
        public ViewPager viewPager;
        @BindView(R.id.tab_layout)
        public TabLayout tab_layout;
        @BindView(R.id.tv_propertyName)
        public TextView tv_propertyName;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.iv_close)
        public ImageView iv_close;
        @BindView(R.id.linearThreeDot)
        public LinearLayout linearThreeDot;
        @BindView(R.id.linearDelete)
        public LinearLayout linearDelete;
        @BindView(R.id.tv_homeType)
        public TextView tv_homeType;
        @BindView(R.id.tv_bath_count)
        public TextView tv_bath_count;
        @BindView(R.id.tv_sqrt)
        public TextView tv_sqrt;

        @BindView(R.id.tv_bed_count)
        public TextView tv_bed_count;

        @BindView(R.id.tv_propertyFor)
        public TextView tv_propertyFor;

        @BindView(R.id.tv_grage)
        public TextView tv_grage;

        @BindView(R.id.tv_pooja)
        public TextView tv_pooja;

        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;

        @BindView(R.id.lin_user)
        public LinearLayout lin_user;

        @BindView(R.id.tv_propertyAddress)
        public TextView tv_propertyAddress;

        @BindView(R.id.tv_propertyFurniture)
        public TextView tv_propertyFurniture;

        @BindView(R.id.lin_commer)
        public LinearLayout lin_commer;

        @BindView(R.id.lin_resident)
        public LinearLayout lin_resident;

        @BindView(R.id.tv_cabin)
        public TextView tv_cabin;

        @BindView(R.id.tv_seat)
        public TextView tv_seat;

        @BindView(R.id.tv_date)
        public TextView tv_date;

        public MyHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives taps on a row's owner area. It gets the rent_sale_id, the bind-time position, the
     * tapped view and the Property itself.
     */
    public interface PropertyInterFcae {
        void onNameClick(String id, int pos, View view, PropertyResponse.Property item);
    }
}
