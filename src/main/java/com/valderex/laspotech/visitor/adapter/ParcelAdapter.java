/*
 * Shows a list of parcels as RecyclerView rows and filters them by a text query. The adapter keeps
 * the full list it was given and a second reference, parcelListSearch, that starts as the same
 * list and is swapped by search; getItemCount and onBindViewHolder read only that second
 * reference. Each bind fills a row from one parcel, shows or hides action areas by the parcel's
 * status code, and sets tap handlers. These either pass the parcel to the OnClickListener set by
 * the caller or open its photo or QR image in a dialog.
 */
package com.valderex.laspotech.visitor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.networkResponce.ParcelResponse.Parcel;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.visitor.parcelDeliveryVisitor.MyParcelActivity;

import java.util.ArrayList;
import java.util.List;

public class ParcelAdapter extends RecyclerView.Adapter<ParcelAdapter.ParcelViewHolder> {
    /**
     * Used for image loading, colors and the dialer. When an image is tapped it is cast to
     * MyParcelActivity to reach its fragment manager, so it must be that activity for those taps
     * to work.
     */
    private final Context ctx;
    /**
     * Full list as passed in; the adapter only reads it, and search falls back to it for empty
     * text and for "all".
     */
    private final List<Parcel> parcelList;
    /**
     * List currently shown: either the same object as parcelList or a new list built by search.
     */
    private List<ParcelResponse.Parcel> parcelListSearch;
    /**
     * Must be set before any mark-as-collected, call, edit or delete control is tapped, because
     * those handlers call it without a null check.
     */
    private ParcelAdapter.OnClickListener onClickListener;
    /**
     * Created in the constructor from ctx; supplies the status notes and label texts by key.
     */
    public PreferenceManager preferenceManager;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * once the adapter is notified.
     */
    public ParcelAdapter(Context ctx, List<Parcel> parcelList) {
        this.ctx = ctx;
        this.parcelList = parcelList;
        // Before any search both fields refer to the one list.
        this.parcelListSearch = parcelList;
        preferenceManager =new PreferenceManager(ctx);
    }


    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search only matching parcels exist as positions.
        return parcelListSearch.size();
    }

    /**
     * Rebuilds parcelListSearch from the query and toggles rvParcel and noData. Keywords are
     * matched whole and ignoring case. "all" restores the full list, "collected" keeps parcels
     * whose status contains 2, and "not" keeps parcels whose delivered date contains "not". Any
     * other text is a substring search over several fields. For example "Collected" selects the
     * status filter, while "coll" goes to the substring search.
     */
    public void search(CharSequence searchText, LinearLayout noData, RecyclerView rvParcel) {
        try {
            // returnValue records whether anything matched; flag marks the "all" case, where the
            // full list is kept instead of listTemp.
            boolean returnValue = false;
            String strText = searchText.toString();
            boolean flag = false;
            List<Parcel> listTemp;
            // Empty text always shows the full list and the recycler, whatever was shown before.
            if (strText.isEmpty()) {
                parcelListSearch = parcelList;
                rvParcel.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                listTemp = new ArrayList<>();
                if (strText.toLowerCase().equalsIgnoreCase("all")) {
                    parcelListSearch = parcelList;
                    returnValue = true;
                    flag = true;
                } else {
                    if (strText.toLowerCase().equalsIgnoreCase("collected")) {
                        for (Parcel bean : parcelList) {
                            // Uses contains rather than equals, so any status string with a 2 in
                            // it counts as collected.
                            if (bean.getParcelStatus().toLowerCase().contains("2")) {
                                listTemp.add(bean);
                                returnValue = true;
                            }
                        }
                    }else if(strText.toLowerCase().equalsIgnoreCase("not")){
                        for (Parcel bean : parcelList) {
                            // Matches on the delivered-date text, not on the status code, so only
                            // parcels whose date field contains "not" are kept.
                            if (bean.getParcelDeliverdDate().toLowerCase().contains("not")) {
                                listTemp.add(bean);
                                returnValue = true;
                            }
                        }
                    } else {
                        // Apart from delivery boy name and collected-by, every field read here must
                        // be non-null. A null one throws and is
                        // swallowed by the catch below, and the previous list and visibility stay
                        // as they were because nothing has been changed yet.
                        for (Parcel bean : parcelList) {
                            // The bean is added once, at its first matching field, because the
                            // conditions short-circuit. So each parcel appears at most once, in
                            // the original order.
                            if (
                                    bean.getAppovalBy().toLowerCase().contains(strText.toLowerCase())||
                                            (bean.getDeliveryBoyName()!=null && bean.getDeliveryBoyName().toLowerCase().contains(strText.toLowerCase()))||
                                            bean.getDeliveryCompany().toLowerCase().contains(strText.toLowerCase())
                                            || bean.getParcelCollectedDate().toLowerCase().contains(strText.toLowerCase())
                                            || bean.getParcelDeliverdDate().toLowerCase().contains(strText.toLowerCase())
                                            || (bean.getCollectedBy()!=null && bean.getCollectedBy().toLowerCase().contains(strText.toLowerCase()))



                            ) {

                                listTemp.add(bean);
                                returnValue = true;
                            }
                        }
                    }
                }
                // When nothing matched, parcelListSearch keeps its previous contents and only the
                // visibility flips, so the recycler is hidden rather than emptied.
                if (returnValue) {
                    // For "all", listTemp stays empty, so assigning it would show no rows; flag
                    // skips that assignment.
                    if (!flag) {
                        parcelListSearch = listTemp;
                    }
                    rvParcel.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                } else {
                    rvParcel.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
                // Runs for every non-empty query, including one with no matches.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception is only logged, and the method returns normally to the caller.
            e.printStackTrace();
        }
    }

    public void setOnClickListener(ParcelAdapter.OnClickListener onClickListener) {
        // Replaces any earlier listener. Rows already bound use the new one on their next tap,
        // since their handlers read this field when tapped.
        this.onClickListener = onClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final ParcelViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The QR view is loaded on every bind, but it only gets a tap handler further down when
        // its code string is long enough.
        Tools.displayParcel(ctx, holder.ivParcel, parcelListSearch.get(position).getParcelPhoto());
        Tools.displayParcel(ctx, holder.iv_qr, parcelListSearch.get(position).getQrCode());
        holder.tvAllowedBy.setText(parcelListSearch.get(position).getAppovalBy());
        // Null or empty names set empty text explicitly, so a recycled row does not show the
        // previous parcel's name.
        if(parcelListSearch.get(position).getCollectedBy()!=null&&parcelListSearch.get(position).getCollectedBy().length()>0 ){
            holder.tvCollectedBy.setText(parcelListSearch.get(position).getCollectedBy());
        } else {
            holder.tvCollectedBy.setText("");
        }
        if(parcelListSearch.get(position).getDeliveryBoyName()!=null&&parcelListSearch.get(position).getDeliveryBoyName().length()>0 ){
            holder.tvDeliveredBy.setText(parcelListSearch.get(position).getDeliveryBoyName());
        } else {
            holder.tvDeliveredBy.setText("");
        }

        holder.tvArrivedDate.setText(parcelListSearch.get(position).getParcelCollectedDate());
        holder.tvCompanyName.setText(parcelListSearch.get(position).getDeliveryCompany());
        holder.tvParcelId.setText(parcelListSearch.get(position).getParcelId());
        holder.tvNoOfParcel.setText(parcelListSearch.get(position).getNoOfParcel());

        // Show delivered by gatekeeper details



        if(parcelListSearch.get(position).getDeliverd_by_gatekeeper()!=null && parcelListSearch.get(position).getDeliverd_by_gatekeeper().trim().length()>0){
            holder.tvDeliveredSecurity.setText(""+parcelListSearch.get(position).getDeliverd_by_gatekeeper());

           if(parcelListSearch.get(position).getDeliverd_by_gatekeeper_mobile()!=null && parcelListSearch.get(position).getDeliverd_by_gatekeeper_mobile().length()>4){
               holder.iv_delv_call.setVisibility(View.VISIBLE);
               holder.iv_delv_call.setOnClickListener(new OnSingleClickListener() {
                   @Override
                   public void onSingleClick(View v) {
                       Tools.callDialer(ctx, parcelListSearch.get(position).getDeliverd_by_gatekeeper_mobile());
                   }
               });
           }else{
               holder.iv_delv_call.setVisibility(View.GONE);
           }
            holder.lin_delivery_gatekeeper.setVisibility(View.VISIBLE);
        }else{
            holder.lin_delivery_gatekeeper.setVisibility(View.GONE);
        }





        // A null pass code clears the field so a recycled row shows no stale code.
        if(parcelListSearch.get(position).getPassCode()!=null){
            holder.tvAccessCode.setText(parcelListSearch.get(position).getPassCodeNew());
        } else {
            holder.tvAccessCode.setText("");
        }
        // Status codes are compared as strings. "1" shows the mark-as-collected button and a green
        // note, and "0" shows a red note with edit and delete. "2" hides all four areas, and any
        // other value is handled like "2". getParcelStatus must be non-null here or the bind
        // throws.
        if (parcelListSearch.get(position).getParcelStatus().equalsIgnoreCase("1")) {
            holder.btnMarkAsCollected.setVisibility(View.VISIBLE);
            holder.tvParcelNotReceived.setText(preferenceManager.getJSONKeyStringObject("received_on_gate"));
            holder.tvParcelNotReceived.setTextColor(ContextCompat.getColor(ctx, R.color.green_500));
            holder.tvParcelNotReceived.setVisibility(View.VISIBLE);
            holder.btnMarkAsCollected.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_parcel_btn_mark_as_collected));
            holder.llAccessCode.setVisibility(View.VISIBLE);
            holder.layRightEditDel.setVisibility(View.GONE);
        } else if (parcelListSearch.get(position).getParcelStatus().equalsIgnoreCase("0")) {
            holder.tvParcelNotReceived.setVisibility(View.VISIBLE);
            holder.tvParcelNotReceived.setText(preferenceManager.getJSONKeyStringObject("not_received_on_gate"));
            holder.tvParcelNotReceived.setTextColor(ContextCompat.getColor(ctx, R.color.red_500));
            holder.btnMarkAsCollected.setVisibility(View.GONE);
            holder.layRightEditDel.setVisibility(View.VISIBLE);
            holder.llAccessCode.setVisibility(View.VISIBLE);
        } else if (parcelListSearch.get(position).getParcelStatus().equalsIgnoreCase("2")) {
            holder.tvParcelNotReceived.setVisibility(View.GONE);
            holder.btnMarkAsCollected.setVisibility(View.GONE);
            holder.layRightEditDel.setVisibility(View.GONE);
            holder.llAccessCode.setVisibility(View.GONE);
        }else{
            holder.llAccessCode.setVisibility(View.GONE);
            holder.tvParcelNotReceived.setVisibility(View.GONE);
            holder.btnMarkAsCollected.setVisibility(View.GONE);
            holder.layRightEditDel.setVisibility(View.GONE);
        }
        holder.tvCollectedDate.setText(parcelListSearch.get(position).getParcelDeliverdDate());

        // The company logo comes from getVisitLogo and is loaded as a banner image.
        Tools.displayImageBanner(ctx, holder.ivCompany, parcelListSearch.get(position).getVisitLogo());



        // Tapping the photo opens it in ImageViewFragment on the activity's fragment manager under
        // the tag dialogPop.
        holder.ivParcel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ImageViewFragment dialog = new ImageViewFragment(parcelListSearch.get(position).getParcelPhoto(), false);
                dialog.show(((MyParcelActivity)ctx).getSupportFragmentManager(), "dialogPop");
            }
        });



        // Only a QR string longer than 2 characters gets a tap handler. Otherwise the handler is
        // cleared, so a recycled row cannot open the previous parcel's code.
        if(parcelListSearch.get(position).getQrCode()!=null && parcelListSearch.get(position).getQrCode().length()>2){
            holder.iv_qr.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ImageViewFragment dialog = new ImageViewFragment(parcelListSearch.get(position).getQrCode(), false);
                    dialog.show(((MyParcelActivity)ctx).getSupportFragmentManager(), "dialogPop");
                }
            });
        } else {
            holder.iv_qr.setOnClickListener(null);
        }

        // These handlers are set on every row whatever its status; the status block above hides
        // the controls that do not apply.
        holder.btnMarkAsCollected.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onClickListener.onMarkAsCompleted(position, parcelListSearch.get(position));
            }
        });

        holder.ivCall.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onClickListener.onCallDeliveryBoy(position, parcelListSearch.get(position));
            }
        });
        // ivCallCollected reports back as the gatekeeper call, and ivCall as the delivery boy
        // call.
        holder.ivCallCollected.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onClickListener.onCallGateKeeper(position, parcelListSearch.get(position));
            }
        });

        holder.iv_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onClickListener.clickEdit(parcelListSearch.get(position),position);
            }
        });
        holder.iv_del.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onClickListener.clickDelete(parcelListSearch.get(position),position);
            }
        });

        // Call icons need a number longer than 3 characters: "1234" shows the icon, while "123" or
        // null hides it. Visibility is set after the handlers, so a hidden icon keeps a handler
        // but receives no taps.
        if (parcelListSearch.get(position).getDeliveryBoyNumber() != null && parcelListSearch.get(position).getDeliveryBoyNumber().length() > 3) {
            holder.ivCall.setVisibility(View.VISIBLE);
        } else {
            holder.ivCall.setVisibility(View.GONE);
        }

        if (parcelListSearch.get(position).getGatekeeperMobile() != null && parcelListSearch.get(position).getGatekeeperMobile().length() > 3) {
            holder.ivCallCollected.setVisibility(View.VISIBLE);
        } else {
            holder.ivCallCollected.setVisibility(View.GONE);
        }




        // Labels are re-read from preferences by key on every bind rather than once per holder.
        holder.parcelAdapterTvAllowedBy.setText(preferenceManager.getJSONKeyStringObject("allowed_by_parcel"));
        holder.parcelAdapterTvDeliveredBy.setText(preferenceManager.getJSONKeyStringObject("delivery_boy_name"));
        holder.parcelAdapterTvCollectedBy.setText(preferenceManager.getJSONKeyStringObject("collected_by_security_person"));
        holder.parcelAdapterTvNoOfParcel.setText(preferenceManager.getJSONKeyStringObject("no_of_parcel_dialog"));
        holder.parcelAdapterTvArrivedDate.setText(preferenceManager.getJSONKeyStringObject("arrived_date_gate"));

        holder.parcelAdapterTvColllecteDate.setText(preferenceManager.getJSONKeyStringObject("collected_date"));
        holder.parcelAdapterTvAccessCode.setText(preferenceManager.getJSONKeyStringObject("access_code"));

        holder.parcelAdapterTvMarkAsCollected.setText(preferenceManager.getJSONKeyStringObject("mark_as_collected"));
        holder.parcelAdapterTvDeliveredSecurity.setText(preferenceManager.getJSONKeyStringObject("deliverd_by_security_person"));

    }

    @NonNull
    @Override
    public ParcelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the layout params of item_row_parcel apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_parcel, parent, false);
        return new ParcelViewHolder(view);
    }

    /**
     * Holds the row's views. Its fields are filled when ButterKnife.bind runs in the constructor
     * and are reused across binds as the row is recycled.
     */
    public static class ParcelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivParcel)
        public ImageView ivParcel;

        @BindView(R.id.ivCompany)
        public ImageView ivCompany;

        @BindView(R.id.tvCompanyName)
        public TextView tvCompanyName;

        @BindView(R.id.tvCollectedBy)
        public TextView tvCollectedBy;

        @BindView(R.id.tvDeliveredBy)
        public TextView tvDeliveredBy;

        @BindView(R.id.linearMobile)
        public LinearLayout linearMobile;

        @BindView(R.id.tvAllowedBy)
        public TextView tvAllowedBy;

        @BindView(R.id.tvArrivedDate)
        public TextView tvArrivedDate;

        @BindView(R.id.tvNoOfParcel)
        public TextView tvNoOfParcel;

        @BindView(R.id.llOutTime)
        public LinearLayout llOutTime;

        @BindView(R.id.tvCollectedDate)
        public TextView tvCollectedDate;

        @BindView(R.id.tvParcelId)
        public TextView tvParcelId;

        @BindView(R.id.tvParcelNotReceived)
        public TextView tvParcelNotReceived;

        @BindView(R.id.tvAccessCode)
        public TextView tvAccessCode;

        @BindView(R.id.btnMarkAsCollected)
        public LinearLayout btnMarkAsCollected;

        @BindView(R.id.llAccessCode)
        public LinearLayout llAccessCode;

        @BindView(R.id.ivCall)
        public ImageView ivCall;

        @BindView(R.id.ivCallCollected)
        public ImageView ivCallCollected;

        @BindView(R.id.layRightEditDel)
        public LinearLayout layRightEditDel;

        @BindView(R.id.iv_edit)
        public ImageView iv_edit;

        @BindView(R.id.iv_del)
        public ImageView iv_del;

        @BindView(R.id.iv_qr)
        public ImageView iv_qr;

        @BindView(R.id.parcelAdapterTvAllowedBy)
        public FincasysTextView parcelAdapterTvAllowedBy;

        @BindView(R.id.parcelAdapterTvDeliveredBy)
        public FincasysTextView parcelAdapterTvDeliveredBy;

        @BindView(R.id.parcelAdapterTvCollectedBy)
        public FincasysTextView parcelAdapterTvCollectedBy;

        @BindView(R.id.parcelAdapterTvNoOfParcel)
        public FincasysTextView parcelAdapterTvNoOfParcel;

        @BindView(R.id.parcelAdapterTvArrivedDate)
        public FincasysTextView parcelAdapterTvArrivedDate;

        @BindView(R.id.parcelAdapterTvColllecteDate)
        public FincasysTextView parcelAdapterTvColllecteDate;

        @BindView(R.id.parcelAdapterTvAccessCode)
        public FincasysTextView parcelAdapterTvAccessCode;

        @BindView(R.id.parcelAdapterTvMarkAsCollected)
        public FincasysTextView parcelAdapterTvMarkAsCollected;

        @BindView(R.id.lin_delivery_by)
        public LinearLayout lin_delivery_by;

        @BindView(R.id.parcelAdapterTvDeliveredSecurity)
        public FincasysTextView parcelAdapterTvDeliveredSecurity;

        @BindView(R.id.tvDeliveredSecurity)
        public FincasysTextView tvDeliveredSecurity;

        @BindView(R.id.iv_delv_call)
        public ImageView iv_delv_call;


        @BindView(R.id.lin_delivery_gatekeeper)
        public LinearLayout lin_delivery_gatekeeper;




        public ParcelViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fails at creation if item_row_parcel lacks any of the ids above or uses another view
            // class for one.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks for row actions. The first three take position then parcel, while clickEdit and
     * clickDelete take parcel then position, so implementers must mind the order. position is the
     * index in the filtered list, not in the list passed to the constructor.
     */
    public interface OnClickListener {
        void onMarkAsCompleted(int position, Parcel obj);

        void onCallDeliveryBoy(int position, Parcel obj);

        void onCallGateKeeper(int position, Parcel obj);
        void clickEdit(Parcel bean, int position);
        void clickDelete(Parcel bean, int position);
    }
}
