/*
 * Shows family members in a RecyclerView, one row each with a photo, capitalized name and
 * relation, plus call and message buttons. onCreateViewHolder inflates the row layout, and the
 * holder binds its views by id. onBindViewHolder then fills them from the member at that position
 * and sends taps to a MemberClick callback. That callback must be set through setUpInterFace
 * before any row is tapped, because every listener calls it directly. The list is kept by
 * reference, so changes reach the screen only after a notify call such as updateData.
 */
package com.valderex.laspotech.newTheme.memberProfile;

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

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.helper.NewFamilyMemberHelper;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.FamilyMemberHolder> {
    /**
     * Shared with the caller and read on every count and bind, so it must not be null.
     */
    public List<NewMemberResponse.Member>memberList;
    private MemberClick memberClick;
    public Context context;
    /**
     * Checked on each bind to decide whether a row may show its message button.
     */
    public PreferenceManager preferenceManager;

    public  FamilyAdapter(Context context, List<NewMemberResponse.Member>memberList){
        this.context=context;
        this.memberList=memberList;
        // Built from the application-wide instance, not from the context passed in.
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }



    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public void setUpInterFace(MemberClick memberClickInt){
        memberClick = memberClickInt;
    }

    public void updateData(List<NewFamilyMemberHelper> memberListNew){
        // Rebinds all rows from the current memberList.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FamilyMemberHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup, int viewType) {
       // The parent supplies layout params, but the row is not attached here because RecyclerView
       // adds it itself.
       View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_member_family,viewGroup,false);
        return new FamilyMemberHolder(view);
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull FamilyMemberHolder familyMemberHolder, final int position) {
        // Name and relation are capitalized before display, and the name scrolls when it is too
        // long.
        familyMemberHolder.tvFamilyMemberName.setTextWithMarquee(Tools.capitalize(memberList.get(position).getUserFirstName()));
        familyMemberHolder.tvFamilyMemberRelation.setText(Tools.capitalize(memberList.get(position).getMemberRelationView()));
        Tools.displayImageProfile(context,familyMemberHolder.ivFamilyMemberProfile,memberList.get(position).getUserProfilePic());

        // Message button only for active members, and only when chat menu is off
        if (!preferenceManager.getMenuChat()) {
            // The null check comes first, so a member with no status has the button hidden instead
            // of crashing. Only "1" counts as active: "1" shows the button, while "0" or "" hides
            // it.
            if ((memberList.get(position).getUserStatus() != null) && (memberList.get(position).getUserStatus().equalsIgnoreCase("1"))) {
                familyMemberHolder.llBtnMessage.setVisibility(View.VISIBLE);
            } else {
                // Visibility is set in every branch because holders are reused. A row recycled
                // from an active member would otherwise keep its button.
                familyMemberHolder.llBtnMessage.setVisibility(View.GONE);
            }
        } else {
            familyMemberHolder.llBtnMessage.setVisibility(View.GONE);
        }

        // The member's photo opens the member's ID card.
        familyMemberHolder.ivFamilyMemberProfile.setOnClickListener(v -> memberClick.onICardClick(position, memberList.get(position)));
        // A tap on the profile area reports the general onClick with the position captured at bind
        // time.
        familyMemberHolder.llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberClick.onClick(position,memberList.get(position));
            }
        });

        // The number must have more than two characters: "98" hides the call button, while "987"
        // shows it.
        if (memberList.get(position).getUserMobile()!=null && memberList.get(position).getUserMobile().length()>2){
            familyMemberHolder.llBtnCall.setVisibility(View.VISIBLE);
            familyMemberHolder.llBtnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberClick.onCallClick(position,memberList.get(position));
                }
            });
        }else {
            familyMemberHolder.llBtnCall.setVisibility(View.GONE);
        }


        // Attached even when the button is gone, but only a visible button can receive taps.
        familyMemberHolder.llBtnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberClick.onMessageClick(position,memberList.get(position));
            }
        });
    }

    /**
     * Holds one row's views. Its annotated fields are filled by the bind call in the constructor.
     */
    public static class FamilyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFamilyMemberProfile) public CircularImageView ivFamilyMemberProfile;
        @BindView(R.id.llBtnMessage) public LinearLayout llBtnMessage;
        @BindView(R.id.tvFamilyMemberName) public FincasysTextView tvFamilyMemberName;
        @BindView(R.id.tvFamilyMemberRelation) public TextView tvFamilyMemberRelation;
        @BindView(R.id.llBtnCall) public LinearLayout llBtnCall;
        @BindView(R.id.llProfile)
        public LinearLayout llProfile;
        
        public FamilyMemberHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every annotated field from itemView, so a missing id fails when the holder is
            // created, not during binding.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Every callback receives the bound position and its member.
     */
    public interface MemberClick{
         /**
          * Tap on the row's profile area.
          */
         void onClick(int position, NewMemberResponse.Member member);
         void onCallClick(int position, NewMemberResponse.Member member);
         void onMessageClick(int position, NewMemberResponse.Member member);
         /**
          * Tap on the member's photo.
          */
         void onICardClick(int position, NewMemberResponse.Member member);
    }
}
