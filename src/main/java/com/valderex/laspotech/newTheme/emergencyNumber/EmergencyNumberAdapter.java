/*
 * Shows emergency contacts in a RecyclerView, each row with the name and designation passed
 * through Tools.toCamelCase and an uppercase initial. Two lists are kept: the full list and the
 * one on screen. search fills the on-screen list from the full list and switches between the
 * RecyclerView and a no-result layout, while updateData replaces both lists. Row taps and
 * delete-icon taps go to the listener given to setUpInterFace, so it must be set before rows are
 * tapped. The delete icon is shown only for entries whose user id matches the registered user id
 * from PreferenceManager.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EmergencyNumber;
import com.valderex.laspotech.newTheme.helper.NewEmergencyNumberHelper;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class EmergencyNumberAdapter extends RecyclerView.Adapter<EmergencyNumberAdapter.MyViewHolder> {

    /**
     * Full, unfiltered list; search always filters from this one.
     */
    private List<EmergencyNumber> emergencyNumberGetterArrayList;
    /**
     * List currently displayed; getItemCount and onBindViewHolder read only this one, so positions
     * are positions in the filtered view.
     */
    private List<EmergencyNumber> emergencyNumberGetterArrayListSearch;
    private final Context context;
    private List<NewEmergencyNumberHelper> list;
    public PreferenceManager preferenceManager;


    /**
     * ClickNext receives the tapped row's mobile number; onDelete receives the row position in the
     * displayed list and its entry.
     */
    public interface RecyclerOnclickInterFace {
        void ClickNext(String mobile_number);
        void onDelete(int pos, EmergencyNumber emergencyNumber);
    }

    private RecyclerOnclickInterFace recyclerOnclick;


    /**
     * Both lists start as the same reference, so no filter is active until search builds a new
     * list.
     */
    public EmergencyNumberAdapter(List<EmergencyNumber> arrayList, Context context) {
        this.emergencyNumberGetterArrayList = arrayList;
        this.emergencyNumberGetterArrayListSearch = arrayList;
        this.context = context;
        preferenceManager = new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        return emergencyNumberGetterArrayListSearch.size();
    }


    /**
     * Matching is case-insensitive on name only: query " amb " trims to "amb" and matches
     * "Ambulance". Entries with a null name are skipped. A null query throws inside the try and is
     * only logged.
     */
    public void search(CharSequence query, LinearLayout layout_no_result, RecyclerView recyclerView) {
        try {
            String search = query.toString().trim();
            if (search.isEmpty()) {
                emergencyNumberGetterArrayListSearch = emergencyNumberGetterArrayList;
                recyclerView.setVisibility(View.VISIBLE);
                layout_no_result.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                // Not Empty
                ArrayList<EmergencyNumber> tmpSearch = new ArrayList<>();
                // Set true once at least one entry matches, which decides whether results or the
                // no-result layout is shown.
                boolean isRecordFilterdNotFound = false;
                for (EmergencyNumber getter : emergencyNumberGetterArrayList) {
                    // Case-insensitive match on the name
                    if (getter.getName() != null && getter.getName().toLowerCase().contains(search.toLowerCase())) {
                        tmpSearch.add(getter);
                        isRecordFilterdNotFound = true;
                    }
                }
                if (isRecordFilterdNotFound) {
                    emergencyNumberGetterArrayListSearch = tmpSearch;
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_no_result.setVisibility(View.GONE);
                } else {
                    // With no match the displayed list keeps its previous contents; only the
                    // visibility changes.
                    recyclerView.setVisibility(View.GONE);
                    layout_no_result.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }


    /**
     * Replaces both lists with the same reference, so any active filter is discarded.
     */
    public void updateData(List<EmergencyNumber> newEmergencyNumberList) {
        emergencyNumberGetterArrayList = newEmergencyNumberList;
        emergencyNumberGetterArrayListSearch = newEmergencyNumberList;
        notifyDataSetChanged();
    }


    @SuppressLint({"SuspiciousIndentation", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final @NonNull MyViewHolder myViewHolder, final int position) {
        // If anything in this block throws, the remaining text updates are skipped, but delete
        // visibility and click listeners below are still set.
        try {
            myViewHolder.textview_emergency_name.setText(Tools.toCamelCase(emergencyNumberGetterArrayListSearch.get(position).getName()));
            myViewHolder.textview_emergency_occupation.setText(Tools.toCamelCase(emergencyNumberGetterArrayListSearch.get(position).getDesignation()));


            if (emergencyNumberGetterArrayListSearch.get(position).getName() != null && emergencyNumberGetterArrayListSearch.get(position).getName().length() > 0) {
                // Takes the first character after uppercasing, so "police" shows "P"; an empty or
                // null name leaves this view untouched.
                myViewHolder.tvShortName.setText("" + emergencyNumberGetterArrayListSearch.get(position).getName().toUpperCase().charAt(0));
            }
        }catch (Exception e){
            e.printStackTrace();

        }

        // this code for show delete image

        if (emergencyNumberGetterArrayListSearch.get(position).getUser_id()!=null&&emergencyNumberGetterArrayListSearch.get(position).getUser_id().trim().equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
            // Reached when the entry's trimmed user id equals the registered user id, ignoring
            // case.
            myViewHolder.emergencyCallDelete.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.emergencyCallDelete.setVisibility(View.GONE);
        }


        // inter face registratoion

        myViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses the position captured at bind time to read the displayed list, so while a
                // search is active it points into the filtered results.
                recyclerOnclick.ClickNext(emergencyNumberGetterArrayListSearch.get(position).getMobile());
            }
        });
        // inter face registration for delete Emergency number
        myViewHolder.emergencyCallDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position passed is an index into the displayed list, not the full list, when
                // a filter is active.
                recyclerOnclick.onDelete(position,emergencyNumberGetterArrayListSearch.get(position));
            }
        });
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.custome_emergency_number, parent, false);

        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textview_emergency_name,tvShortName,textview_emergency_occupation;
        public ImageView emergencyCallDelete;

           public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            textview_emergency_name = itemView.findViewById(R.id.textview_emergency);
            tvShortName = (TextView)itemView.findViewById(R.id.tvShortName);
            textview_emergency_occupation=itemView.findViewById(R.id.textview_emergency_occupation);
            ImageView emergency_call = itemView.findViewById(R.id.emergency_call);
               emergencyCallDelete=(ImageView)itemView.findViewById(R.id.emergencyCallDelete);

        }
    }
    /**
     * Keeps the helper list and uses the activity as the context; the EmergencyNumber lists and
     * preferenceManager are set only by the other constructor.
     */
    public EmergencyNumberAdapter(List<NewEmergencyNumberHelper> list, FragmentActivity activity) {
        this.list = list;
        this.context = activity;
    }
}
