/*
 * Shows a list of emergency contacts in a RecyclerView, one row each with a name, a number, a
 * relation in brackets and a letter avatar. onCreateViewHolder inflates a row and the holder binds
 * its views. onBindViewHolder then fills those views from the list entry at that position and
 * attaches call and delete handlers. Taps go to the EmergencyClick set through setEgUpInterFace,
 * together with the row position, and that listener does the actual call or delete.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class EmergencyNumberAdapter extends RecyclerView.Adapter<EmergencyNumberAdapter.EmergencyNumberHolder> {
    /**
     * Kept by reference as passed to the constructor, not copied, so the caller's list and the
     * rows are the same list; it must be non-null because getItemCount reads its size.
     */
    private final List<ProfileDataResponse.Emergency> emergencyList;
    public  Context context;
    /**
     * Null until setEgUpInterFace runs; both click handlers call it without a check, so it has to
     * be set before any row can be tapped.
     */
    private EmergencyClick emergencyClick;

    public EmergencyNumberAdapter(Context context, List<ProfileDataResponse.Emergency> emergencyList) {
        this.emergencyList = emergencyList;
        this.context = context;
    }



    @Override
    public int getItemCount() {
        return emergencyList.size();
    }


    public void setEgUpInterFace(final EmergencyClick emergencyClickInt) {
        this.emergencyClick = emergencyClickInt;
    }


    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull EmergencyNumberHolder holder, final int position) {
        holder.tvEmergencyNumberName.setTextWithMarquee(Tools.toCamelCase(emergencyList.get(position).getName()));
        holder.tvEmergencyNumber.setText(emergencyList.get(position).getMobile());
        // A null designation leaves the relation text empty.
        String designation = emergencyList.get(position).getDesignation();
        // For example, a designation of "Brother" shows as "(Brother)".
        holder.tvEmergencyNumberRelation.setText(designation != null ? "(" + designation + ")" : "");
        // The letter avatar is drawn only for a non-null, non-blank name. Otherwise the image view
        // is cleared.
        holder.ivEmergencyNumber.setImageDrawable(null);
        if (emergencyList.get(position).getName() != null) {
            if (emergencyList.get(position).getName().trim().length() > 0) {


                // Only the first character of the name is passed on, as a one-letter string; for
                // example, "ravi" yields "r".
                Tools.displayImage(context, holder.ivEmergencyNumber,  Tools.getAlphabetImage(context,""+ emergencyList.get(position).getName().charAt(0)));
            }
        }
        holder.llBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, so the id and index sent
                // are those of that binding.
                emergencyClick.onDelete(emergencyList.get(position).getEmergencyId(),position);

            }
        });

        holder.llBtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyClick.onCall(emergencyList.get(position).getMobile(), position);

            }
        });
    }

    @NonNull
    @Override
    public EmergencyNumberHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent supplies the layout params while RecyclerView adds
        // the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_emergency_number, viewGroup, false);
        return new EmergencyNumberHolder(v);
    }

    public class EmergencyNumberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivEmergencyNumber)
        public CircularImageView ivEmergencyNumber;
        @BindView(R.id.tvEmergencyNumber)
        public TextView tvEmergencyNumber;
        @BindView(R.id.tvEmergencyNumberName)
        public FincasysTextView tvEmergencyNumberName;
        @BindView(R.id.tvEmergencyNumberRelation)
        public FincasysTextView tvEmergencyNumberRelation;
        @BindView(R.id.llBtnCall)
        public LinearLayout llBtnCall;
        @BindView(R.id.llBtnDelete)
        public LinearLayout llBtnDelete;

        public EmergencyNumberHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Row actions reported to the owner: onDelete receives the entry's emergency id and onCall its
     * mobile number, each with the bound position.
     */
    public interface EmergencyClick {
        void onDelete(String id, int positon);
        void onCall(String mobile, int position);
    }
}
