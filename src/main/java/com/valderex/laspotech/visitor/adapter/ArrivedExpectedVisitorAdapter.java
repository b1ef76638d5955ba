/*
 * Shows visitors in a RecyclerView, with one row layout for expected visitors and another for
 * arrived ones, and lets the screen filter them by name or mobile. Data comes in through a
 * constructor or UpDateData, search narrows what is displayed, and onBindViewHolder hands each
 * holder to one of two private bind methods. Those methods set text, colors and visibility from
 * each Visitor's fields and from localized labels fetched through PreferenceManager. They also
 * attach tap handlers that report to one of two callback interfaces, which the caller sets. The
 * two holders get their views through ButterKnife.bind and the matching _ViewBinding classes.
 */
package com.valderex.laspotech.visitor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves two row layouts. View type 1 is the expected-visitor row and any other value
 * is the arrived row. visitorsList is the full source and visitorSearcList is what is on screen.
 * Every position, count and click callback indexes visitorSearcList, but the arrived-row actions
 * report the row's position in visitorsList, the full list the caller gave.
 */
public class ArrivedExpectedVisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The unfiltered list. The constructors and UpDateData store the caller's list reference
     * itself, with no copy made here, so the adapter and the caller share one list object.
     */
    private List<ExVisitorResponse.Visitor> visitorsList;
    /**
     * The displayed list. It is the same object as visitorsList until a search with matches
     * replaces it with a new ArrayList. An empty query or UpDateData points it back at the full
     * list.
     */
    private List<ExVisitorResponse.Visitor> visitorSearcList;
    /**
     * Used for image loading, colors, drawables and the dialer in both bind methods.
     */
    private Context ctx;
    /**
     * Supplies every on-screen label by key through getJSONKeyStringObject, for example "accepted"
     * or "person".
     */
    private PreferenceManager preferenceManager;

    /**
     * Both list fields start as the same object. Before any search, indexOf in the arrived-row
     * actions therefore returns the displayed position, or the first equal entry if the list holds
     * duplicates. No callback is set by this form.
     */
    public ArrivedExpectedVisitorAdapter(List<ExVisitorResponse.Visitor> visitorsList, Context ctx) {
        visitorSearcList=visitorsList;
        this.visitorsList=visitorsList;
        this.ctx=ctx;
        preferenceManager=new PreferenceManager(ctx);
    }

    /**
     * The list screen's form: the arrived-row actions come with the data.
     */
    public ArrivedExpectedVisitorAdapter(Context ctx, List<ExVisitorResponse.Visitor> visitorsList, VisitorArrivedInterFace upInterFace) {
        // Delegates the list, context and preference setup, then sets the arrived-row callback.
        // The expected-row callback still needs setVisitorInterface or setUoInterface.
        this(visitorsList, ctx);
        this.visitorArrivedInterFace = upInterFace;
    }

    /**
     * Points both lists at the new data, which drops any active filter, and redraws every row. The
     * list and not-found views keep whatever visibility the last search gave them.
     */
    public void UpDateData(List<ExVisitorResponse.Visitor> exVisitorResponce) {
        visitorsList=exVisitorResponce;
        visitorSearcList=exVisitorResponce;
        notifyDataSetChanged();
    }


    /**
     * Returns the size of the displayed list, so after a search with matches the positions run
     * over the matches only.
     */
    @Override
    public int getItemCount() {
        return visitorSearcList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is compared to "1" ignoring case and null is checked first. Example: "1" gives
        // 1, while "0", "2" or null give 2.
        if(visitorSearcList.get(position).getVisitorType() != null && visitorSearcList.get(position).getVisitorType().equalsIgnoreCase("1")){
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * Both bind methods read visitorSearcList at this position. Their tap handlers keep the
     * position as it was at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ExVisitorResponse.Visitor detailObj = visitorSearcList.get(position);
        // The holder's class decides which bind method runs. That class was fixed in
        // onCreateViewHolder by the view type, and RecyclerView reuses a holder only for the same
        // view type.
        if (holder instanceof MyExVisitorHolder) {
            viewmoreDetailsEx((MyExVisitorHolder) holder, position);
        } else if (holder instanceof MyArrivedHolder) {
            viewmoreDetailsArrv((MyArrivedHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // View type 1 inflates item_visitor_new for the expected holder, and every other value
       // inflates arrived_visitor_raw_new. Passing parent with attachToRoot false takes layout
       // params from the parent but leaves adding the view to RecyclerView.
       if(viewType == 1){
            View meragulal = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor_new, parent, false);
            return new MyExVisitorHolder(meragulal);
        } else {
            View meraStoreList = LayoutInflater.from(parent.getContext()).inflate(R.layout.arrived_visitor_raw_new, parent, false);
           return new MyArrivedHolder(meraStoreList);
        }
    }

    /**
     * Filters visitorsList by a case-insensitive substring of name or mobile and switches between
     * the list and the not-found view nfLL. Example: the query "98" with mobiles "9876" and "1234"
     * keeps only the first. When nothing matches, visitorSearcList keeps its previous contents and
     * only the two views swap, so the item count is unchanged while the list is hidden. Any
     * exception, such as from a null s, is printed, and the work done before it stays.
     */
    public void search(CharSequence s, final LinearLayout nfLL, final RecyclerView lvSubCategory) {
        try {
            // The query is not trimmed, so spaces are part of what must appear in the name or
            // mobile.
            String searchedText = s.toString();
            if (searchedText.isEmpty()) {
                // Restores the full list by reference, not by copying it.
                visitorSearcList =visitorsList;
                lvSubCategory.setVisibility(View.VISIBLE);
                nfLL.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                // A fresh list, so filtering never adds to or removes from visitorsList.
                ArrayList<ExVisitorResponse.Visitor> dataNew = new ArrayList<>();
                // Becomes true on the first match, so it matches !dataNew.isEmpty() after the
                // loop.
                boolean isFound = false;
                for (ExVisitorResponse.Visitor visitor : visitorsList) {
                    // The filter reads name and mobile from every entry. A null name or mobile
                    // simply does not match.
                    if ((visitor.getVisitorName() != null && visitor.getVisitorName().toLowerCase().contains(searchedText.toLowerCase())) ||
                            (visitor.getVisitorMobile() != null && visitor.getVisitorMobile().toLowerCase().contains(searchedText.toLowerCase()))) {
                        dataNew.add(visitor);
                        isFound = true;
                    }
                }

                // Only a non-empty result replaces the displayed list.
                if (isFound) {
                    visitorSearcList =dataNew;
                    lvSubCategory.setVisibility(View.VISIBLE);
                    nfLL.setVisibility(View.GONE);
                } else {
                    lvSubCategory.setVisibility(View.GONE);
                    nfLL.setVisibility(View.VISIBLE);
                }
                // Redraws in both outcomes. In the not-found case the hidden list still holds the
                // earlier rows.
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class MyExVisitorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_visitor_count)
        public TextView tv_visitor_count;
        @BindView(R.id.tv_person_mobile)
        public TextView tv_person_mobile;
        @BindView(R.id.tv_visitor_date)
        public TextView tv_visitor_date;
        @BindView(R.id.tv_visitor_name)
        public TextView tv_visitor_name;
        @BindView(R.id.cap_image)
        public ImageView cap_image;
        @BindView(R.id.fram)
        public LinearLayout fram;
        @BindView(R.id.iv_del)
        public ImageView iv_del;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.iv_visitor_profile)
        public CircleImageView iv_visitor_profile;
        @BindView(R.id.tv_exit_date)
        public TextView tv_exit_date;
        @BindView(R.id.iv_share)
        public ImageView iv_share;
        @BindView(R.id.tv_visitor_status)
        public TextView tv_visitor_status;
        @BindView(R.id.llOutTime)
        public LinearLayout llOutTime;
        @BindView(R.id.llReInvite)
        public LinearLayout llReInvite;
        @BindView(R.id.llViewMore)
        public LinearLayout llViewMore;
        @BindView(R.id.iv_whatsapp)
        public ImageView iv_whatsapp;
        @BindView(R.id.linearMobile)
        public LinearLayout linearMobile;
        @BindView(R.id.tvCompanyName)
        public TextView tvCompanyName;
        @BindView(R.id.linearVehicleNo)
        public LinearLayout linearVehicleNo;
        @BindView(R.id.llTemp)
        public LinearLayout llTemp;
        @BindView(R.id.tvVehicleNo)
        public TextView tvVehicleNo;
        @BindView(R.id.iv_mask)
        public ImageView iv_mask;
        @BindView(R.id.tv_temp)
        public TextView tv_temp;
        @BindView(R.id.lleaveParcelAtGate)
        public LinearLayout lleaveParcelAtGate;
        @BindView(R.id.tv_parcel_count)
        public TextView tv_parcel_count;
        @BindView(R.id.llparcel)
        public LinearLayout llparcel;
        @BindView(R.id.tv_ex)
        public FincasysTextView tv_ex;
        @BindView(R.id.tv_parcel_on_gate)
        public FincasysTextView tv_parcel_on_gate;

        /**
         * ButterKnife.bind must run before any field is read. It throws if item_visitor_new lacks
         * one of the ids.
         */
        public MyExVisitorHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the arrived-visitor layout. Its fields are filled through ButterKnife.bind and
     * set on each bind by viewmoreDetailsArrv.
     */
    public static class MyArrivedHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.arrivedVisitorAdapterIv_visitor_profile)
        public CircleImageView arrivedVisitorAdapterIv_visitor_profile;
        @BindView(R.id.arrivedVisitorAdapterIv_delete)
        public ImageView arrivedVisitorAdapterIv_delete;
        @BindView(R.id.arrivedVisitorAdapterTv_visitor_name)
        public TextView arrivedVisitorAdapterTv_visitor_name;
        @BindView(R.id.arrivedVisitorAdapterTv_count_person)
        public TextView arrivedVisitorAdapterTv_count_person;
        @BindView(R.id.arrivedVisitorAdapterTv_visitor_status)
        public TextView arrivedVisitorAdapterTv_visitor_status;
        @BindView(R.id.arrivedVisitorAdapterTv_visitor_time)
        public TextView arrivedVisitorAdapterTv_visitor_time;
        @BindView(R.id.arrivedVisitorAdapterLlOutTime)
        public LinearLayout arrivedVisitorAdapterLlOutTime;
        @BindView(R.id.arrivedVisitorAdapterTv_visitor_time_out)
        public TextView arrivedVisitorAdapterTv_visitor_time_out;
        @BindView(R.id.arrivedVisitorAdapterTv_person_mobile)
        public TextView arrivedVisitorAdapterTv_person_mobile;
        @BindView(R.id.arrivedVisitorAdapterLin_btns)
        public LinearLayout arrivedVisitorAdapterLin_btns;
        @BindView(R.id.arrivedVisitorAdapterBtn_reject)
        public Button arrivedVisitorAdapterBtn_reject;
        @BindView(R.id.arrivedVisitorAdapterBtn_hold)
        public Button arrivedVisitorAdapterBtn_hold;
        @BindView(R.id.arrivedVisitorAdapterBtn_accept)
        public Button arrivedVisitorAdapterBtn_accept;
        @BindView(R.id.arrivedVisitorAdapterLayDeleteIcon)
        public LinearLayout arrivedVisitorAdapterLayDeleteIcon;
        @BindView(R.id.arrivedVisitorAdapterCap_image)
        public ImageView arrivedVisitorAdapterCap_image;
        @BindView(R.id.arrivedVisitorAdapterFram)
        public LinearLayout arrivedVisitorAdapterFram;
        @BindView(R.id.arrivedVisitorAdapterTvCompanyName)
        public TextView arrivedVisitorAdapterTvCompanyName;
        @BindView(R.id.arrivedVisitorAdapterLinearVisitorCount)
        public LinearLayout arrivedVisitorAdapterLinearVisitorCount;
        @BindView(R.id.arrivedVisitorAdapterTv_temp)
        public TextView arrivedVisitorAdapterTv_temp;
        @BindView(R.id.arrivedVisitorAdapterIv_mask)
        public ImageView arrivedVisitorAdapterIv_mask;

        /**
         * Binding here means that a missing id in arrived_visitor_raw_new fails when the holder is
         * created, not later during bind.
         */
        public MyArrivedHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds an arrived row. Normal visitors are gated by getVisitorApproved and all other types by
     * getDeliveryCabApproval. With the flag "1" and a status that is not approved, rejected,
     * entered or exited, the accept/reject/hold buttons show, and hold is hidden when the status
     * is already hold. Rejected or exited rows show the delete icon instead. Status must be
     * non-null here, and a null visitor type is treated as a non-normal type.
     */
    @SuppressLint("SetTextI18n")
    private void viewmoreDetailsArrv(@NonNull MyArrivedHolder holder, int position) {
        // The normal and non-normal halves below are the same decision tree and differ only in the
        // approval flag they read. A change to one status rule must be made in both halves.
        if (VariableBag.NORMAL_VISITOR.equalsIgnoreCase(visitorSearcList.get(position).getVisitorType())) {
            if (visitorSearcList.get(position).getVisitorApproved() != null && visitorSearcList.get(position).getVisitorApproved().equalsIgnoreCase("1")) {
                // Status is compared with case-sensitive equals against VariableBag constants
                // here, while the label block further down uses equalsIgnoreCase against the
                // literal codes "0" to "6".
                if (!visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_APPROVED) && !visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_REJECTED) && !visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_ENTERED) && !visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_EXITED)) {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.VISIBLE);
                    // The hold button is set in both branches, because a recycled row may arrive
                    // with it hidden from an earlier hold-status visitor.
                    if (visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_HOLD)) {
                        holder.arrivedVisitorAdapterBtn_hold.setVisibility(View.GONE);
                    } else {
                        holder.arrivedVisitorAdapterBtn_hold.setVisibility(View.VISIBLE);
                    }
                    // The delete icon is reset explicitly, because the reused row may still show
                    // it from an earlier rejected or exited visitor.
                    holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.GONE);
                } else {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.GONE);
                    if (visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_REJECTED)
                            || visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_EXITED)) {
                        holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without the approval flag no action buttons show at any status. Only rejected or
                // exited rows get the delete icon.
                if (visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_REJECTED) || visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_EXITED)) {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.GONE);
                    holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.GONE);
                    holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.GONE);
                }
            }
        } else {
            // Every non-normal type is gated by getDeliveryCabApproval here, not only the delivery
            // and cab types tested at the company step below.
            if (visitorSearcList.get(position).getDeliveryCabApproval() != null && visitorSearcList.get(position).getDeliveryCabApproval().equalsIgnoreCase("1")) {
                if (!visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_APPROVED) && !visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_REJECTED) && !visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_ENTERED) && !visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_EXITED)) {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.VISIBLE);
                    if (visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_HOLD)) {
                        holder.arrivedVisitorAdapterBtn_hold.setVisibility(View.GONE);
                    } else {
                        holder.arrivedVisitorAdapterBtn_hold.setVisibility(View.VISIBLE);
                    }
                    holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.GONE);
                } else {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.GONE);
                    if (visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_REJECTED)
                            || visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_EXITED)) {
                        holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                if (visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_REJECTED) || visitorSearcList.get(position).getVisitorStatus().equals(VariableBag.VISITOR_EXITED)) {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.GONE);
                    holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.arrivedVisitorAdapterLin_btns.setVisibility(View.GONE);
                    holder.arrivedVisitorAdapterLayDeleteIcon.setVisibility(View.GONE);
                }
            }
        }

        // Runs on every bind, so the reused row view shows this visitor's image and not the
        // previous one's.
        Tools.displayImageProfile(ctx, holder.arrivedVisitorAdapterIv_visitor_profile, visitorSearcList.get(position).getVisitorProfile());
        holder.arrivedVisitorAdapterTv_visitor_name.setText(Tools.toCamelCase(visitorSearcList.get(position).getVisitorName()));
        // Country code and mobile are joined with no separator. Example: "44" and "7000" show as
        // "447000", and the dialer gets the same string on tap.
        holder.arrivedVisitorAdapterTv_person_mobile.setText(visitorSearcList.get(position).getCountryCode()+visitorSearcList.get(position).getVisitorMobile());

        // The handler keeps the bind-time position and reads the displayed list at that index when
        // it is tapped.
        holder.arrivedVisitorAdapterTv_person_mobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Tools.callDialer(ctx,visitorSearcList.get(position).getCountryCode()+visitorSearcList.get(position).getVisitorMobile());
            }
        });
        // Unlike the expected row, the count is shown as given, with no fallback label when it is
        // empty.
        holder.arrivedVisitorAdapterTv_count_person.setText(visitorSearcList.get(position).getVistorNumber());
        holder.arrivedVisitorAdapterTv_visitor_time.setText(visitorSearcList.get(position).getVisit_date());
        holder.arrivedVisitorAdapterTv_visitor_time_out.setText(""+visitorSearcList.get(position).getExit_date());

        // The company frame, name and logo show only for the delivery or cab types, matched
        // ignoring case. The else branch hides all three so a recycled row loses them.
        if (VariableBag.DELIVERY_BOY.equalsIgnoreCase(visitorSearcList.get(position).getVisitorType()) ||
                VariableBag.CAB_VISITOR.equalsIgnoreCase(visitorSearcList.get(position).getVisitorType())) {
            holder.arrivedVisitorAdapterFram.setVisibility(View.VISIBLE);
            holder.arrivedVisitorAdapterTvCompanyName.setVisibility(View.VISIBLE);
            Tools.displayImage(ctx, holder.arrivedVisitorAdapterCap_image, visitorSearcList.get(position).getVisitLogo());
            // The source is wrapped in parentheses, so a visit-from of "X" shows "(X)".
            holder.arrivedVisitorAdapterTvCompanyName.setText("("+visitorSearcList.get(position).getVisitFrom()+")");
            holder.arrivedVisitorAdapterCap_image.setVisibility(View.VISIBLE);
       }else {
            holder.arrivedVisitorAdapterFram.setVisibility(View.GONE);
            holder.arrivedVisitorAdapterTvCompanyName.setVisibility(View.GONE);
            holder.arrivedVisitorAdapterCap_image.setVisibility(View.GONE);
        }

        // Of the arrived-row handlers, only this one checks for a missing callback. It passes the
        // visitor's profile value to viewImg.
        holder.arrivedVisitorAdapterIv_visitor_profile.setOnClickListener(view -> {
            if (visitorArrivedInterFace != null) {
                visitorArrivedInterFace.viewImg(visitorSearcList.get(position).getVisitorProfile());
            }
        });

       // Each code from "0" to "6" sets the label, text color and background together. Any other
       // code leaves all three as the reused row had them. Entered shares the hold background, and
       // rejected and delete share the exited background and the rejected color.
       if (visitorSearcList.get(position).getVisitorStatus().equalsIgnoreCase("0")) {
            holder.arrivedVisitorAdapterTv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("waiting_for_in"));
            holder.arrivedVisitorAdapterTv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Arrived));
            holder.arrivedVisitorAdapterTv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_waiting));
        } else if (visitorSearcList.get(position).getVisitorStatus().equalsIgnoreCase("1")) {
            holder.arrivedVisitorAdapterTv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("accepted"));
            holder.arrivedVisitorAdapterTv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Accepted));
            holder.arrivedVisitorAdapterTv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_accept));
        } else if (visitorSearcList.get(position).getVisitorStatus().equalsIgnoreCase("2")) {
            holder.arrivedVisitorAdapterTv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("entered"));
            holder.arrivedVisitorAdapterTv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Entered));
            holder.arrivedVisitorAdapterTv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_hold));
        } else if (visitorSearcList.get(position).getVisitorStatus().equalsIgnoreCase("3")) {
            holder.arrivedVisitorAdapterTv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("exited"));
            holder.arrivedVisitorAdapterTv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Exited));
            holder.arrivedVisitorAdapterTv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_exited));
        } else if (visitorSearcList.get(position).getVisitorStatus().equalsIgnoreCase("4")) {
            holder.arrivedVisitorAdapterTv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("rejected"));
            holder.arrivedVisitorAdapterTv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.rejected));
            holder.arrivedVisitorAdapterTv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_exited));
        } else if (visitorSearcList.get(position).getVisitorStatus().equalsIgnoreCase("5")) {
            holder.arrivedVisitorAdapterTv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("delete"));
            holder.arrivedVisitorAdapterTv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.rejected));
            holder.arrivedVisitorAdapterTv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_exited));
        } else if (visitorSearcList.get(position).getVisitorStatus().equalsIgnoreCase("6")) {
            holder.arrivedVisitorAdapterTv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("hold"));
            holder.arrivedVisitorAdapterTv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Hold));
            holder.arrivedVisitorAdapterTv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_hold));
        }


        // Exactly one flag is true per button, in the order approve, reject, hold, del. The
        // position passed is the row's index in visitorsList, not in the displayed list. These
        // handlers call visitorArrivedInterFace without a null check, so it must be set before
        // arrived rows can be tapped.
        holder.arrivedVisitorAdapterBtn_reject.setOnClickListener(view ->
                visitorArrivedInterFace.Click(visitorSearcList.get(position).getVisitorName(), visitorsList.indexOf(visitorSearcList.get(position)), false, true, false, false));
        holder.arrivedVisitorAdapterBtn_accept.setOnClickListener(view ->
                visitorArrivedInterFace.Click(visitorSearcList.get(position).getVisitorName(), visitorsList.indexOf(visitorSearcList.get(position)), true, false, false, false));
        holder.arrivedVisitorAdapterBtn_hold.setOnClickListener(view ->
                visitorArrivedInterFace.Click(visitorSearcList.get(position).getVisitorName(), visitorsList.indexOf(visitorSearcList.get(position)), false, false, true, false));
        holder.arrivedVisitorAdapterIv_delete.setOnClickListener(view ->
                visitorArrivedInterFace.Click(visitorSearcList.get(position).getVisitorName(), visitorsList.indexOf(visitorSearcList.get(position)), false, false, false, true));
        // Button labels are fetched on every bind under the keys reject, hold and accept.
        holder.arrivedVisitorAdapterBtn_reject.setText(preferenceManager.getJSONKeyStringObject("reject"));
        holder.arrivedVisitorAdapterBtn_hold.setText(preferenceManager.getJSONKeyStringObject("hold"));
        holder.arrivedVisitorAdapterBtn_accept.setText(preferenceManager.getJSONKeyStringObject("accept"));

        // The mask icon shows only when withMask is non-empty. "true" in any case selects the mask
        // drawable, and any other non-empty value selects the no-mask one. In arrived rows,
        // temperature shows only inside this branch.
        if (visitorSearcList.get(position).getWithMask() != null && visitorSearcList.get(position).getWithMask().length() > 0) {
            // The mask icon's visibility and image are both set on every pass through this branch,
            // so a recycled row never keeps the wrong drawable.
            holder.arrivedVisitorAdapterIv_mask.setVisibility(View.VISIBLE);
            if (visitorSearcList.get(position).getWithMask().equalsIgnoreCase("true")) {
                holder.arrivedVisitorAdapterIv_mask.setImageResource(R.drawable.ic_mask);
            }

            else {
                holder.arrivedVisitorAdapterIv_mask.setImageResource(R.drawable.ic_no_mask);
            }

            // Example: mask "false" with temperature "36.8" shows the no-mask icon and "36.8".
            // Mask "" hides the icon and the temperature, even when a temperature exists.
            if (visitorSearcList.get(position).getTemperature()  != null && visitorSearcList.get(position).getTemperature().length() > 0) {
                holder.arrivedVisitorAdapterTv_temp.setVisibility(View.VISIBLE);
                holder.arrivedVisitorAdapterTv_temp.setText(visitorSearcList.get(position).getTemperature() );
            } else {
                holder.arrivedVisitorAdapterTv_temp.setVisibility(View.GONE);
            }
        } else {
            holder.arrivedVisitorAdapterIv_mask.setVisibility(View.GONE);
            holder.arrivedVisitorAdapterTv_temp.setVisibility(View.GONE);
        }
    }

    /**
     * Binds an expected row: name, contact, count and date, an optional vehicle number, mask and
     * temperature, company and parcel details for the delivery or cab expected types, and controls
     * that depend on status. Every tap handler checks visitorInterface for null and passes the
     * displayed Visitor object. clickEdit also gets the displayed position.
     */
    @SuppressLint("SetTextI18n")
    private void viewmoreDetailsEx(MyExVisitorHolder holder, int position) {
        // A delete tap calls click with true. The icon itself is made visible only for status "4"
        // further down.
        holder.iv_del.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.click(visitorSearcList.get(position), true);
                }
            }
        });
        Tools.displayImageProfile(ctx, holder.iv_visitor_profile, visitorSearcList.get(position).getVisitorProfile());
        holder.tv_visitor_name.setText(Tools.toCamelCase(visitorSearcList.get(position).getVisitorName()));
        // The text is set even when the mobile row is hidden by the length check below.
        holder.tv_person_mobile.setText(visitorSearcList.get(position).getCountryCode()+visitorSearcList.get(position).getVisitorMobile());

        holder.tv_person_mobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Tools.callDialer(ctx,visitorSearcList.get(position).getCountryCode()+visitorSearcList.get(position).getVisitorMobile());
            }
        });

        // A missing, empty or whitespace-only count falls back to "1 " followed by the localized
        // person label. Example: "  " trims to empty and shows the fallback, while "3 persons"
        // shows as given.
        if(visitorSearcList.get(position).getVistorNumber() != null && visitorSearcList.get(position).getVistorNumber().trim().length()>0){
            holder.tv_visitor_count.setText(visitorSearcList.get(position).getVistorNumber());
        }else {
            holder.tv_visitor_count.setText("1 "+preferenceManager.getJSONKeyStringObject("person"));
        }
        holder.tv_ex.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("expected"));

        holder.tv_visitor_date.setText(visitorSearcList.get(position).getVisit_date());

        // The vehicle row shows only for a non-empty number and is hidden otherwise, so a recycled
        // row does not keep an old one.
        if(visitorSearcList.get(position).getVehicleNo() != null && visitorSearcList.get(position).getVehicleNo().length() >0){
            holder.linearVehicleNo.setVisibility(View.VISIBLE);
            holder.tvVehicleNo.setText(visitorSearcList.get(position).getVehicleNo());
        }else {
            holder.linearVehicleNo.setVisibility(View.GONE);
        }
        Tools.log("## visit date",visitorSearcList.get(position).getVisitDate());
        // The mobile row needs at least three characters. Example: "12" hides it and "123" shows
        // it.
        if(visitorSearcList.get(position).getVisitorMobile() != null && visitorSearcList.get(position).getVisitorMobile().length() >= 3){
            holder.linearMobile.setVisibility(View.VISIBLE);
        }else {
            holder.linearMobile.setVisibility(View.GONE);
        }

        // Same mask rule as the arrived row: non-empty shows the icon, "true" in any case picks
        // the mask drawable, and anything else picks the no-mask one.
        if (visitorSearcList.get(position).getWithMask() != null&& visitorSearcList.get(position).getWithMask().length() > 0) {
            holder.iv_mask.setVisibility(View.VISIBLE);
            if (visitorSearcList.get(position).getWithMask().equalsIgnoreCase("true")) {
                holder.iv_mask.setImageResource(R.drawable.ic_mask);
            }

            else {
                holder.iv_mask.setImageResource(R.drawable.ic_no_mask);
            }
        } else {
            holder.iv_mask.setVisibility(View.GONE);
        }

        // Unlike the arrived row, the temperature here does not depend on the mask value.
        if (visitorSearcList.get(position).getTemperature()  != null && visitorSearcList.get(position).getTemperature().length() > 0) {
            holder.tv_temp.setVisibility(View.VISIBLE);
            holder.tv_temp.setText(visitorSearcList.get(position).getTemperature() );
        } else {
            holder.tv_temp.setVisibility(View.GONE);
        }

        // This block tests getExpectedType rather than getVisitorType, and calls equalsIgnoreCase
        // on it directly, so the expected type must be non-null here.
        if(visitorSearcList.get(position).getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY) ||
                visitorSearcList.get(position).getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
            holder.fram.setVisibility(View.VISIBLE);
            holder.cap_image.setVisibility(View.VISIBLE);
            holder.tvCompanyName.setVisibility(View.VISIBLE);
            // The leave-at-gate label is set for both delivery and cab types, though its row shows
            // only in the delivery case below.
            holder.tv_parcel_on_gate.setText(""+preferenceManager.getJSONKeyStringObject("leave_parcel_at_gate"));

            Tools.displayImage(ctx, holder.cap_image, visitorSearcList.get(position).getVisitLogo());
            holder.tvCompanyName.setText("("+visitorSearcList.get(position).getVisitFrom()+")");
            // Leave-at-gate shows only for the delivery expected type with the flag "1". The cab
            // type always hides it.
            if (visitorSearcList.get(position).getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
                if (visitorSearcList.get(position).getLeaveParcelAtGate() != null && visitorSearcList.get(position).getLeaveParcelAtGate().equalsIgnoreCase("1")) {
                    holder.lleaveParcelAtGate.setVisibility(View.VISIBLE);
                }else {
                    holder.lleaveParcelAtGate.setVisibility(View.GONE);
                }
            }else {
                holder.lleaveParcelAtGate.setVisibility(View.GONE);
            }
            // The parcel count shows only for the delivery type with a positive integer. Example:
            // "0" hides the row and "3" shows 3. The short-circuit order keeps parseInt from
            // seeing null or an empty string.
            if (visitorSearcList.get(position).getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY) &&
                    visitorSearcList.get(position).getNo_of_parcel() != null &&
                    visitorSearcList.get(position).getNo_of_parcel().length() > 0 &&
                    Integer.parseInt(visitorSearcList.get(position).getNo_of_parcel()) > 0) {
                holder.llparcel.setVisibility(View.VISIBLE);
                holder.tv_parcel_count.setText(visitorSearcList.get(position).getNo_of_parcel());
            } else {
                holder.llparcel.setVisibility(View.GONE);
            }
       }else {
            // Other expected types hide all five company and parcel views, so a reused row drops
            // them.
            holder.fram.setVisibility(View.GONE);
            holder.cap_image.setVisibility(View.GONE);
            holder.llparcel.setVisibility(View.GONE);
            holder.tvCompanyName.setVisibility(View.GONE);
            holder.lleaveParcelAtGate.setVisibility(View.GONE);
        }

        // Profile tap sends the visitor's profile value to viewImg.
        holder.iv_visitor_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.viewImg(visitorSearcList.get(position).getVisitorProfile());
                }
            }
        });

        // Re-invite sends the whole displayed Visitor. The link is visible only for exited
        // visitors that are not delivery types.
        holder.llReInvite.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.clickReInvite(visitorSearcList.get(position));
                }
            }
        });
        holder.iv_del.setVisibility(View.GONE);
        // A switch on a String calls hashCode on it, so status must be non-null. A status outside
        // "0" to "4" matches no case and leaves the label, edit, share, out-time and re-invite
        // views as the reused row had them.
        switch (visitorSearcList.get(position).getVisitorStatus()) {
            // Pending: edit is offered and the share, out-time and re-invite views are hidden.
            case "0":
                holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("pending"));
                holder.iv_share.setVisibility(View.GONE);
                holder.iv_whatsapp.setVisibility(View.GONE);
                holder.iv_edit.setVisibility(View.VISIBLE);
                holder.llOutTime.setVisibility(View.GONE);
                holder.llReInvite.setVisibility(View.GONE);
                holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Pending));
                holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_pending));
                break;
                // Not arrived yet: edit always shows. The share and iv_whatsapp icons are set by
                // type first and then set again by the OTP check below, so that check alone
                // decides them.
                case "1": {
                    holder.llReInvite.setVisibility(View.GONE);
                    holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("not_arrived_yet"));
                    holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.not_arrived));
                    holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_not_yet_arrived));
                    holder.llOutTime.setVisibility(View.GONE);
                    if (!visitorSearcList.get(position).getVisitorType().equalsIgnoreCase(VariableBag.DELIVERY_BOY) &&
                            !visitorSearcList.get(position).getVisitorType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
                        holder.iv_edit.setVisibility(View.VISIBLE);
                        holder.iv_share.setVisibility(View.VISIBLE);
                        holder.iv_whatsapp.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_edit.setVisibility(View.VISIBLE);
                        holder.iv_share.setVisibility(View.GONE);
                        holder.iv_whatsapp.setVisibility(View.GONE);
                    }

                    // Share icons and their handlers need a non-empty only_otp and a visitor type
                    // equal to EXPECTED_VISITOR. iv_share passes false as the second argument and
                    // iv_whatsapp passes true.
                    if (visitorSearcList.get(position).getOnly_otp() != null&& visitorSearcList.get(position).getOnly_otp().length() > 0 && visitorSearcList.get(position).getVisitorType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
                        holder.iv_share.setVisibility(View.VISIBLE);
                        holder.iv_whatsapp.setVisibility(View.VISIBLE);
                        holder.iv_share.setOnClickListener(view -> {
                            if (visitorInterface != null) {
                                visitorInterface.clickShare(visitorSearcList.get(position), false);
                            }
                        });

                        holder.iv_whatsapp.setOnClickListener(view -> {
                            if (visitorInterface != null) {
                                visitorInterface.clickShare(visitorSearcList.get(position), true);
                            }
                        });
                    }else {
                        holder.iv_share.setVisibility(View.GONE);
                        holder.iv_whatsapp.setVisibility(View.GONE);
                    }
                }
                break;
            // Entered: no edit, out-time, share or re-invite. The label uses the entered color on
            // the hold background, as in the arrived row.
            case "2":
                holder.llReInvite.setVisibility(View.GONE);
                holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("entered"));
                holder.iv_edit.setVisibility(View.GONE);
                holder.llOutTime.setVisibility(View.GONE);
                holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Entered));
                holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_hold));
                holder.iv_share.setVisibility(View.GONE);
                holder.iv_whatsapp.setVisibility(View.GONE);
                break;
            // Exited: the out-time row shows the exit date, and re-invite shows unless the visitor
            // type is the delivery type.
            case "3":
                holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("exited"));
                holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Exited));
                holder.llOutTime.setVisibility(View.VISIBLE);

                holder.iv_edit.setVisibility(View.GONE);
                holder.tv_exit_date.setText(visitorSearcList.get(position).getExit_date());
                holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_exited));
                holder.iv_share.setVisibility(View.GONE);
                holder.iv_whatsapp.setVisibility(View.GONE);
                if(visitorSearcList.get(position).getVisitorType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
                    holder.llReInvite.setVisibility(View.GONE);
                }else {
                    holder.llReInvite.setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                // Only status "4" shows the delete icon. It is hidden before the switch for every
                // other status.
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.llReInvite.setVisibility(View.GONE);
                holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("rejected"));
                holder.iv_edit.setVisibility(View.GONE);
                holder.llOutTime.setVisibility(View.GONE);
                holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Exited));
                holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_exited));
                holder.iv_share.setVisibility(View.GONE);
                holder.iv_whatsapp.setVisibility(View.GONE);
                break;
        }

        // The edit handler is attached for every status, but the icon is visible only for statuses
        // "0" and "1".
        holder.iv_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.clickEdit(visitorSearcList.get(position),position);
                }
            }
        });
    }

    /**
     * Callback for expected rows. While it is null their taps do nothing, since each handler
     * checks it.
     */
    private VisitorInterface visitorInterface;

    /**
     * Assigns the same field as setVisitorInterface, so whichever setter is called last decides
     * the callback.
     */
    public void setUoInterface(VisitorInterface uoInterface) {
        this.visitorInterface = uoInterface;
    }

    /**
     * Same effect as setUoInterface.
     */
    public void setVisitorInterface(VisitorInterface visitorInterface) {
        this.visitorInterface = visitorInterface;
    }

    /**
     * click gets true from the delete icon. clickShare's flag is true from iv_whatsapp and false
     * from iv_share. clickEdit's position indexes the displayed list.
     */
    public interface VisitorInterface {
        void click(ExVisitorResponse.Visitor visitor, boolean click);
        void clickEdit(ExVisitorResponse.Visitor visitor, int position);
        void viewImg(String viewImg);
        void clickShare(ExVisitorResponse.Visitor visitor, boolean isWhatsApp);
        void clickReInvite(ExVisitorResponse.Visitor visitor);
    }

    /**
     * Callback for arrived rows, set by the three-argument constructor or by setUpInterFace.
     */
    private VisitorArrivedInterFace visitorArrivedInterFace;

    /**
     * Can replace the callback given to the constructor. Rows that are already bound read this
     * field when tapped, so they use the new value.
     */
    public void setUpInterFace(VisitorArrivedInterFace upInterFace) {
        this.visitorArrivedInterFace = upInterFace;
    }

    public interface VisitorArrivedInterFace {
        /**
         * At most one of approve, reject, hold or del is true per call. position indexes the
         * full list last given to the adapter, whatever a search shows.
         */
        void Click(String EmpName, int position, boolean approve, boolean reject, boolean hold, boolean del);
        /**
         * Receives the visitor's profile value when the arrived row's profile image is tapped.
         */
        void viewImg(String viewImg);
    }
}
