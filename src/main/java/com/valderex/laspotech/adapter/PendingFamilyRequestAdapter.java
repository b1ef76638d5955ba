/*
 * Lists pending family member requests from a list supplied by the caller, showing each member's
 * name, relation in brackets, profile image and an optional status message. The adapter never
 * changes the list itself; the caller edits it and then calls onPendChanged to redraw. A tap on a
 * row passes that member to the PendingFamilyInterface set through setUp.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class PendingFamilyRequestAdapter extends RecyclerView.Adapter<PendingFamilyRequestAdapter.MyHolderRequest> {

    /**
     * Holds the caller's own list rather than a copy, which is why onPendChanged is needed to
     * refresh after edits made elsewhere.
     */
    private final List<FamilyMemberResponse.Member> memberList;
    private final Context context;
    private PendingFamilyInterface pendingFamilyInterface;

    public PendingFamilyRequestAdapter(List<FamilyMemberResponse.Member> memberList, Context context) {
        this.memberList = memberList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public void onPendChanged() {
        notifyDataSetChanged();
    }

    /**
     * Call this before any row can be tapped, because the row listener calls the interface
     * directly.
     */
    public void setUp(PendingFamilyInterface pendingFamilyInterface) {
        this.pendingFamilyInterface = pendingFamilyInterface;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public void onBindViewHolder(@NonNull MyHolderRequest holder, int position) {
        holder.familyMemberAdapterTvFamilyMemberName.setTextWithMarquee(Tools.toCamelCase(memberList.get(position).getUserFirstName()));

        // A null or empty relation clears the text, so a recycled row does not keep the previous
        // member's relation. Otherwise the relation is camel-cased by Tools and wrapped in
        // brackets.
        if (memberList.get(position).getMemberRelationName() != null && memberList.get(position).getMemberRelationName().length() > 0) {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("(" + Tools.toCamelCase(memberList.get(position).getMemberRelationName()) + ")");
        } else {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("");
        }

        Tools.displayImageProfile(context, holder.familyMemberAdapterIvFamilyMemberProfile, memberList.get(position).getUserProfile());


        // A null or empty status hides the view with INVISIBLE, which keeps its space in the
        // layout, and both branches set visibility because holders are reused.
        if (memberList.get(position).getUser_status_msg()!= null && memberList.get(position).getUser_status_msg().length() > 0) {
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.VISIBLE);
            holder.familyMemberAdapterTvFamilyMemberStatus.setText(memberList.get(position).getUser_status_msg());

        } else {
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.INVISIBLE);
        }
        // The member is read from memberList at tap time, using the position captured when the row
        // was bound.
        holder.itemView.setOnClickListener(v -> pendingFamilyInterface.click(memberList.get(position)));

    }


    @NonNull
    @Override
    public MyHolderRequest onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_view_family_member, parent, false);
        return new MyHolderRequest(view);

    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, using the matching
     * _ViewBinding class.
     */
    public class MyHolderRequest extends RecyclerView.ViewHolder {

        @BindView(R.id.familyMemberAdapterIvFamilyMemberProfile)
        public CircularImageView familyMemberAdapterIvFamilyMemberProfile;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberName)
        public FincasysTextView familyMemberAdapterTvFamilyMemberName;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberRelation)
        public TextView familyMemberAdapterTvFamilyMemberRelation;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberStatus)
        public TextView familyMemberAdapterTvFamilyMemberStatus;


        public MyHolderRequest(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public interface PendingFamilyInterface {
        void click(FamilyMemberResponse.Member member);
    }


}
