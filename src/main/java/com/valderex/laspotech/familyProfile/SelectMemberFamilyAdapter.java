/*
 * Shows family members in a RecyclerView as rows with an avatar and full name, where at most one
 * row is selected at a time. Selection is stored in each member's clicked flag, and
 * onBindViewHolder draws a highlighted or a plain style from it. Tapping any row clears every
 * flag, sets that member's flag and reports the member through the SelectMemberInterface
 * registered with setUp. A tap does not refresh the rows itself; the caller calls update to redraw
 * them with the new selection.
 */
package com.valderex.laspotech.familyProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectMemberFamilyAdapter extends RecyclerView.Adapter<SelectMemberFamilyAdapter.MemberFamilyHolder> {

    private final Context context;
    /**
     * Held by reference, so selection flags set here are seen by whoever owns the same list.
     */
    private final List<FamilyMemberResponse.Member> list;
    /**
     * Null until setUp is called; row taps call it directly.
     */
    private SelectMemberInterface selectMemberInterface;

    public SelectMemberFamilyAdapter(Context context, List<FamilyMemberResponse.Member> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Clears every member's flag, so once the tapped member is set, that member is the only one
     * selected.
     */
    private void set() {
        for (FamilyMemberResponse.Member user : list) {
            user.setClicked(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUp(SelectMemberInterface selectMember) {
        this.selectMemberInterface = selectMember;
    }

    public void update() {
        // Rebinds every row; a tap changes only the flags, so this call is what redraws the
        // highlight.
        notifyDataSetChanged();
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MemberFamilyHolder holder, final int position) {

        Tools.displayImageProfile(context, holder.cir_profile, list.get(position).getUserProfile());
        holder.tv_user_name.setText(list.get(position).getUserFirstName() + " " + list.get(position).getUserLastName());

        // Only the style depends on the flag; both branches install the same tap handler.
        if (list.get(position).isClicked()) {
            holder.lin_root.setBackground(ContextCompat.getDrawable(context, R.drawable.card_bg_prime_color));
            holder.tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.cir_profile.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    set();
                    // Set after set() has cleared all flags, leaving this member as the single
                    // selected one.
                    list.get(position).setClicked(true);
                    // isClicked is always true at this point, because the flag was set on the line
                    // before.
                    selectMemberInterface.click(list.get(position).isClicked(), list.get(position));
                }
            });
        } else {
            holder.lin_root.setBackground(ContextCompat.getDrawable(context, R.drawable.card_bg));
            holder.tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.grey_60));
            holder.cir_profile.setBorderColor(ContextCompat.getColor(context, R.color.grey_60));
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    set();
                    list.get(position).setClicked(true);
                    selectMemberInterface.click(list.get(position).isClicked(), list.get(position));
                }
            });
        }
    }

    @NonNull
    @Override
    public MemberFamilyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_member_selection_raw, parent, false);
        return new MemberFamilyHolder(view);
    }

    public class MemberFamilyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cir_profile)
        public CircleImageView cir_profile;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_user_name;
        @BindView(R.id.lin_root)
        public LinearLayout lin_root;

        public MemberFamilyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // SelectMemberFamilyAdapter$MemberFamilyHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectMemberInterface {
        /**
         * Receives the selection flag and the tapped member each time a row is tapped.
         */
        void click(boolean isClicked, FamilyMemberResponse.Member user);
    }
}
