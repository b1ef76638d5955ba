/*
 * Lists family members in a RecyclerView, one row each with a photo, a name, a bracketed relation,
 * an optional status message and edit, delete and share buttons. onCreateViewHolder inflates a row
 * and the holder binds its views. onBindViewHolder fills them from memberList and routes every tap
 * to the MemberClick set through setUpInterFace, passing the row position and member. Whether a
 * member has a non-empty status message decides what a row tap does and whether edit and share
 * show. memberStatus, given at construction, decides for all rows whether the button container
 * shows.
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
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.newTheme.helper.NewFamilyMemberHelper;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.FamilyMemberHolder> {
    /**
     * Kept by reference as given to the constructor, and public, so callers share and can change
     * the same list; it must be non-null because getItemCount reads its size.
     */
    public List<FamilyMemberResponse.Member> memberList;
    public Context context;
    /**
     * Null until setUpInterFace is called; every click handler calls it without a check, so it
     * must be set before any row can be tapped.
     */
    private MemberClick memberClick;
    /**
     * Applies to every row alike: "1" hides the button container in each row, and any other value
     * or null shows it.
     */
    public String memberStatus;
    public PreferenceManager preferenceManager;

    public FamilyMemberAdapter(Context context, List<FamilyMemberResponse.Member> memberList, String memberStatus) {
        this.context = context;
        this.memberList = memberList;
        this.memberStatus = memberStatus;
        preferenceManager = new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }


    public void setUpInterFace(final MemberClick memberClickInt) {
        this.memberClick = memberClickInt;


    }

    public void updateData(List<NewFamilyMemberHelper> list) {
        notifyDataSetChanged();
    }


    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull FamilyMemberHolder holder, final int position) {
        holder.familyMemberAdapterTvFamilyMemberName.setTextWithMarquee(Tools.toCamelCase(memberList.get(position).getUserFirstName()));
        // The null check comes first so that length is never read on null; both null and "" end in
        // an empty relation text.
        if (memberList.get(position).getMemberRelationName() != null && memberList.get(position).getMemberRelationName().length() > 0) {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("(" + Tools.toCamelCase(memberList.get(position).getMemberRelationName()) + ")");
        } else {
            // Setting the text in both branches also clears any relation left in a recycled holder
            // by an earlier row.
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("");
        }

        Tools.displayImageProfile(context, holder.familyMemberAdapterIvFamilyMemberProfile, memberList.get(position).getUserProfile());



        // Each handler captures position as it was at bind time and reads memberList at that index
        // when tapped.
        holder.familyMemberAdapterLlBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberClick.onEdit(position, memberList.get(position));
            }
        });
        // A tap on the photo reports onViewProfile rather than the row action, because the image
        // has its own listener.
        holder.familyMemberAdapterIvFamilyMemberProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberClick.onViewProfile(position, memberList.get(position));
            }
        });

        holder.familyMemberAdapterLlBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberClick.onDelete(memberList.get(position), position);
            }
        });

        // Share alone uses OnSingleClickListener, so its action arrives through onSingleClick
        // rather than onClick.
        holder.familyMemberAdapterLlBtnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                memberClick.onShare(memberList.get(position), position);
            }
        });
        // A non-empty message shows in the status view, removes edit and share, and makes a row
        // tap call onViewApproval; a null or "" message takes the other path, where edit and share
        // show and a tap calls onViewMember.
        if (memberList.get(position).getUser_status_msg() != null)
        {
            if (memberList.get(position).getUser_status_msg().length()>0)
            {
                // Every branch sets all three visibilities and the row listener, because a reused
                // holder would otherwise keep the hidden buttons or the tap action of the member
                // it showed before.
                holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.VISIBLE);
                holder.familyMemberAdapterTvFamilyMemberStatus.setText(memberList.get(position).getUser_status_msg());
                holder.familyMemberAdapterLlBtnEdit.setVisibility(View.GONE);
                holder.familyMemberAdapterLlBtnShare.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        memberClick.onViewApproval(position, memberList.get(position));
                    }
                });

            }
            else {
                // INVISIBLE keeps the empty status view's space in the row layout, unlike the GONE
                // used for the buttons.
                holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.INVISIBLE);
                holder.familyMemberAdapterLlBtnEdit.setVisibility(View.VISIBLE);
                holder.familyMemberAdapterLlBtnShare.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        memberClick.onViewMember(position, memberList.get(position));
                    }
                });

            }
        }
        else
        {
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.INVISIBLE);
            holder.familyMemberAdapterLlBtnEdit.setVisibility(View.VISIBLE);
            holder.familyMemberAdapterLlBtnShare.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberClick.onViewMember(position, memberList.get(position));
                }
            });
        }

        // equalsIgnoreCase against "1" matches only that exact string, so values such as "01" or "
        // 1" leave the container visible.
        if (memberStatus != null && memberStatus.equalsIgnoreCase("1")) {

            holder.familyMemberAdapterLin_btn.setVisibility(View.GONE);


        } else {
            holder.familyMemberAdapterLin_btn.setVisibility(View.VISIBLE);

        }
    }

    @NonNull
    @Override
    public FamilyMemberHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent supplies the layout params while RecyclerView
        // attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_family_member, viewGroup, false);
        return new FamilyMemberHolder(v);
    }

    public class FamilyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.familyMemberAdapterIvFamilyMemberProfile)
        public CircularImageView familyMemberAdapterIvFamilyMemberProfile;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberName)
        public FincasysTextView familyMemberAdapterTvFamilyMemberName;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberRelation)
        public TextView familyMemberAdapterTvFamilyMemberRelation;
        @BindView(R.id.familyMemberAdapterLlBtnEdit)
        public LinearLayout familyMemberAdapterLlBtnEdit;
        @BindView(R.id.familyMemberAdapterLlBtnDelete)
        public LinearLayout familyMemberAdapterLlBtnDelete;
        @BindView(R.id.familyMemberAdapterLlBtnShare)
        public LinearLayout familyMemberAdapterLlBtnShare;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberStatus) //FamilyStatus
        public TextView familyMemberAdapterTvFamilyMemberStatus;
        @BindView(R.id.familyMemberAdapterLin_btn)
        public LinearLayout familyMemberAdapterLin_btn;

        public FamilyMemberHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above by looking each id up in itemView, so every bound
            // id has to exist in the inflated row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row actions reported to the owner. onEdit, onViewProfile, onViewMember and onViewApproval
     * take the position first, while onDelete and onShare take the member first.
     */
    public interface MemberClick {
        void onEdit(int position, FamilyMemberResponse.Member member);
        void onViewProfile(int position, FamilyMemberResponse.Member member);
        void onViewMember(int position, FamilyMemberResponse.Member member);
        void onViewApproval(int position, FamilyMemberResponse.Member member);
        void onDelete(FamilyMemberResponse.Member member, int positon);

        void onShare(FamilyMemberResponse.Member member, int position);
    }
}
