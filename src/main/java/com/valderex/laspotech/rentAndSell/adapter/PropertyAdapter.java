/*
 * Shows a list of rent or sell property records as RecyclerView rows, each filled from one record:
 * category, a sell or rent label, price, room and parking counts, address, status, date, owner
 * name and a pager of photos. Every unit label and the currency come from PreferenceManager
 * lookups by key, so the text shown follows whatever strings are stored under those keys. The val
 * flag chosen at construction decides whether the edit and delete controls appear. Their clicks
 * are passed to the PropertyInterFcae listener given through setUpInterface, and a tap on the
 * owner area opens MemberDetailsActivity for that owner.
 */
package com.valderex.laspotech.rentAndSell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.MyHolder> {

    /**
     * The caller's list is stored as given, so getItemCount and each bind read its current
     * contents.
     */
    private final List<PropertyResponse.Property> list;
    private final FragmentManager fragmentManager;
    /**
     * True shows the edit and delete controls on every row; false hides them on every row.
     */
    private final boolean val;
    private final Context ctx;
    /**
     * Built once from ctx and used for every label and currency lookup in onBindViewHolder.
     */
    private final PreferenceManager preferenceManager;
    /**
     * Null until setUpInterface is called; the edit and delete click handlers call it directly.
     */
    private PropertyInterFcae propertyInterFcae;

    public PropertyAdapter(List<PropertyResponse.Property> list, Context ctx, FragmentManager fragmentManager, boolean val) {
        this.list = list;
        this.ctx = ctx;
        this.fragmentManager = fragmentManager;
        this.val = val;
        preferenceManager = new PreferenceManager(ctx);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_property, parent, false);
        MyHolder holder = new MyHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces any listener set before, and rows already bound use the new one, since the click
     * handlers read this field when clicked.
     */
    public void setUpInterface(PropertyInterFcae upInterface) {
        this.propertyInterFcae = upInterface;
    }


    /**
     * Every view is set again on each bind, because rows are reused and would otherwise keep
     * values from the previous record.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // The comparison ignores case. "1" shows the sell label and "0" the rent label, and both
        // set the category as the name; any other value leaves both views as they were.
        if (list.get(position).getProperty_for().equalsIgnoreCase("1")) {
            holder.tv_propertyName.setText((list.get(position).getProperty_category()));
            holder.tv_propertyFor.setText(preferenceManager.getJSONKeyStringObject("sell"));
        } else if (list.get(position).getProperty_for().equalsIgnoreCase("0")) {
            holder.tv_propertyName.setText((list.get(position).getProperty_category()));
            holder.tv_propertyFor.setText(preferenceManager.getJSONKeyStringObject("rent"));
        }


        // A property_type of "1" shows the lin_commer block and hides lin_resident; any other
        // value, including "0", does the opposite.
        if (list.get(position).getProperty_type().equalsIgnoreCase("1")) {
            holder.lin_commer.setVisibility(View.VISIBLE);
            holder.lin_resident.setVisibility(View.GONE);
        } else {
            holder.lin_commer.setVisibility(View.GONE);
            holder.lin_resident.setVisibility(View.VISIBLE);
        }


        holder.tv_date.setText(list.get(position).getModify_date() );



        // Each count is joined to its label with a space; for example, cabins "3" gives "3 "
        // followed by the string stored under "cabins".
        holder.tv_cabin.setText(list.get(position).getCabins() + " "+preferenceManager.getJSONKeyStringObject("cabins") );
        holder.tv_seat.setText(list.get(position).getSeats()+ " " +preferenceManager.getJSONKeyStringObject("seats_capacity"));

        holder.tv_propertyFurniture.setText(list.get(position).getFurnishing());

        holder.tv_bath_count.setText(list.get(position).getBathroom() + " "+preferenceManager.getJSONKeyStringObject("bathroom"));
        holder.tv_homeType.setText(("") + list.get(position).getBedroom());
        // The currency string is followed by a space and the expected price, so a price of 25000
        // shows as "<currency> 25000".
        holder.tv_price.setText((preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY) + " ") + list.get(position).getExpected_price());
        holder.tv_status.setText(list.get(position).getProperty_status());

        holder.tv_bed_count.setText(list.get(position).getBalcony() + " "+preferenceManager.getJSONKeyStringObject("balcony"));
        holder.tv_propertyAddress.setText(list.get(position).getProperty_address());

        holder.tv_grage.setText(list.get(position).getCar_parking() + " "+preferenceManager.getJSONKeyStringObject("parking_rent_sell") );
        holder.tv_pooja.setText(list.get(position).getPuja_ghar()+" "+ preferenceManager.getJSONKeyStringObject("pooja_ghar")  );


        holder.tv_user_name.setText((list.get(position).getProperty_holder_name()));

        // The handler uses the position captured in this bind to find the record at click time.
        holder.lin_user.setOnClickListener(v -> {
            // Navigation happens only when the user id is non-null and not "0"; otherwise the tap
            // does nothing.
            if (list.get(position).getUserId() != null && !list.get(position).getUserId().equals("0")) {
                Intent intent = new Intent(ctx, MemberDetailsActivity.class);

                intent.putExtra("recidentId", list.get(position).getUserId());
                intent.putExtra("recidentName", list.get(position).getProperty_holder_name());
                ctx.startActivity(intent);
            }

        });

        // The three-dot and delete controls are shown or hidden together, based only on val.
        if (val) {

            holder.linearThreeDot.setVisibility(View.VISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);

        } else {

            holder.linearThreeDot.setVisibility(View.GONE);
            holder.linearDelete.setVisibility(View.GONE);
        }


        // Passes the record's rent_sale_id, its position, the clicked view and the record itself,
        // then logs the category.
        holder.linearThreeDot.setOnClickListener(v -> {

            propertyInterFcae.edit(list.get(position).getRent_sale_id(), position, v,list.get(position));
            Tools.log("### property adapter: ", list.get(position).getProperty_category());
        });

        // Passes the same four arguments as the edit handler, through the delete method.
        holder.linearDelete.setOnClickListener(v -> {

            propertyInterFcae.delete(list.get(position).getRent_sale_id(), position, v, list.get(position));

        });

  holder.tv_sqrt.setText(list.get(position).getProperty_area_super());

        // The pager starts empty on each bind; a null or empty photo list leaves it without an adapter.
        holder.viewPager.setAdapter(null);
        // A null or empty photo list skips all of this, leaving the pager without an adapter.
        if (list.get(position).getProperty_photo() != null) {


            if (list.get(position).getProperty_photo().size() > 0) {
                ArrayList<TimelineResponse.TimelineImg> imgList = new ArrayList<>();

                // With exactly one photo, its url is used as it is, without the trailing "/" check
                // applied below.
                if (list.get(position).getProperty_photo().size() < 2) {
                    for (int g = 0; g < list.get(position).getProperty_photo().size(); g++) {
                        TimelineResponse.TimelineImg timelineImg = new TimelineResponse.TimelineImg();
                        timelineImg.setTimelineImgUrl(list.get(position).getProperty_photo().get(g).getProperty_photo());
                        imgList.add(timelineImg);
                    }
                    if (imgList.size() > 0) {
                        MyCustomPagerPropertyAdapter myCustomPagerAdapter = new MyCustomPagerPropertyAdapter(ctx,imgList , fragmentManager, false);
                        holder.viewPager.setAdapter(myCustomPagerAdapter);
                        // With autoRefresh true, the tab layout rebuilds its indicator tabs
                        // whenever the pager's adapter changes.
                        holder.tab_layout.setupWithViewPager(holder.viewPager, true);
                    }
                } else {

                    // with several photos, skip urls that end in "/" (no file name)
                    for (int h = 0; h < list.get(position).getProperty_photo().size(); h++) {
                        String url = list.get(position).getProperty_photo().get(h).getProperty_photo();
                        // The last character of the url decides whether it is kept. For example,
                        // urls "a/1.jpg", "a/" and "a/2.jpg" give two pages.
                        String value = url.substring(url.length() - 1);
                        if (!value.equalsIgnoreCase("/")) {
                            TimelineResponse.TimelineImg timelineImg = new TimelineResponse.TimelineImg();
                            timelineImg.setTimelineImgUrl(list.get(position).getProperty_photo().get(h).getProperty_photo());
                            imgList.add(timelineImg);
                        }

                    }

                    // The pager gets an adapter only if at least one url was kept; if none were,
                    // it stays empty as set before this block.
                    if (imgList.size() > 0) {
                        MyCustomPagerPropertyAdapter myCustomPagerAdapter = new MyCustomPagerPropertyAdapter(ctx, imgList ,fragmentManager, false);
                        holder.viewPager.setAdapter(myCustomPagerAdapter);
                        holder.tab_layout.setupWithViewPager(holder.viewPager, true);
                    }

                }
            }
        }


    }


    /**
     * Holds the views of one raw_property row; the fields are public so the binding class can
     * assign and clear them.
     */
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

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            // Fills every @BindView field from itemView, and fails if any of the ids is absent
            // from the layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the record's rent_sale_id, the position captured when the row was
     * bound, the clicked view and the record itself.
     */
    public interface PropertyInterFcae {
        void edit(String rentSaleId, int position, View view, PropertyResponse.Property btn);

        void delete(String rentSaleId, int position, View view, PropertyResponse.Property btn);
    }

}
