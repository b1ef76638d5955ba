/*
 * RecyclerView adapter that shows FamilyHelper entries as rows, each with an initial, a full name,
 * a relation and a remove icon. Rows are inflated from custome_register_family, and ButterKnife
 * binds their views in MyHolderFamily. onBindViewHolder then fills each row from the list entry at
 * that position. upDate swaps in a whole new list and redraws every row. Tapping remove hands the
 * row's position to the hosting UserRegistrationActivity through removeFamily.
 */
package com.valderex.laspotech.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

import java.util.List;

public class FamilyRegisterAdapter extends RecyclerView.Adapter<FamilyRegisterAdapter.MyHolderFamily> {
    /**
     * The constructor stores this list by reference. It must not be null, because getItemCount
     * calls size on it.
     */
    public List<FamilyHelper> familyHelpers;
    /**
     * This must be a UserRegistrationActivity, because the remove click casts it to that type. Any
     * other Context throws ClassCastException when remove is tapped.
     */
    public Context context;


    public FamilyRegisterAdapter(List<FamilyHelper> familyHelpers, Context context) {
        this.familyHelpers = familyHelpers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return familyHelpers.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each remove listener gets its position
     * again from the new list.
     */
    public void upDate(List<FamilyHelper> fami) {
        this.familyHelpers = fami;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolderFamily holder, final int position) {
        // The initial is set only for a non-empty first name. Otherwise tvShortName is cleared.
        if (familyHelpers.get(position).getUserFName() != null && familyHelpers.get(position).getUserFName().length() > 0) {
            // The name is upper-cased first and then char 0 is taken. For the first name "abc"
            // this shows "A".
            holder.tvShortName.setText("" + familyHelpers.get(position).getUserFName().toUpperCase().charAt(0));
        } else {
            holder.tvShortName.setText("");
        }
        // A null name part is shown as empty.
        String fName = familyHelpers.get(position).getUserFName() != null ? familyHelpers.get(position).getUserFName() : "";
        String lName = familyHelpers.get(position).getUserLName() != null ? familyHelpers.get(position).getUserLName() : "";
        // If both name parts are null, the text is a single space.
        holder.textview_userName.setText(fName + " " + lName);
        holder.textview_relation.setText(familyHelpers.get(position).getUserRelation());

        // The listener keeps the position from this bind and passes it to removeFamily as the
        // index of the row to drop.
        holder.iv_remove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((UserRegistrationActivity) context).removeFamily(position);
            }
        });

    }

    @NonNull
    @Override
    public MyHolderFamily onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_register_family, parent, false);
        return new MyHolderFamily(view);
    }


    public class MyHolderFamily extends RecyclerView.ViewHolder {
        @BindView(R.id.tvShortName)
        public FincasysTextView tvShortName;
        @BindView(R.id.textview_userName)
        public FincasysTextView textview_userName;
        @BindView(R.id.textview_relation)
        public FincasysTextView textview_relation;
        @BindView(R.id.iv_remove)
        public ImageView iv_remove;

        public MyHolderFamily(@NonNull View itemView) {
            super(itemView);
            // This fills the four @BindView fields through the matching _ViewBinding class, so
            // they are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
