/*
 * Shows a bottom sheet listing the members held in a NewMemberResponse, or a no-member message
 * when that list is empty. The response arrives through the one-argument constructor, which also
 * stores it in the arguments Bundle so onCreate can restore it when the fragment is rebuilt
 * through the empty constructor. onCreateView inflates and binds the views, then onViewCreated
 * chooses between the list and the message and attaches UsersAdapter. Each adapter row gets a
 * SelectMemberChatClickListener built with this fragment and that row's member. The cancel card
 * only dismisses the sheet.
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

@SuppressLint({})
public class SelectMemberForChatFragment extends BottomSheetDialogFragment {
    @BindView(R.id.cardCancel) public CardView cardCancel;
    @BindView(R.id.listViewMember)
    public ListView listViewMember;
    @BindView(R.id.tvNoMember)
    public TextView tvNoMember;
    PreferenceManager preferenceManager;
    NewMemberResponse newMemberResponse;

    public SelectMemberForChatFragment() {
    }

    @OnClick(R.id.cardCancel)
    public void cardCancel() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is built, for the custom bottom sheet theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Re-created by the system (rotation, process restore) through the empty constructor: the
        // response comes back from the arguments.
        if (newMemberResponse == null) {
            newMemberResponse = (NewMemberResponse) requireArguments().getSerializable("newMemberResponse");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_member_for_chat, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires getMember() to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<NewMemberResponse.Member> member = (ArrayList<NewMemberResponse.Member>) newMemberResponse.getMember();
        if(member.size() > 0) {
            listViewMember.setVisibility(View.VISIBLE);
            tvNoMember.setVisibility(View.GONE);
            UsersAdapter adapter = new UsersAdapter(getContext(), member);
            listViewMember.setAdapter(adapter);
        }else{
            tvNoMember.setVisibility(View.VISIBLE);
            listViewMember.setVisibility(View.GONE);
        }
    }
    public SelectMemberForChatFragment(NewMemberResponse newMemberResponse) {
        this.newMemberResponse = newMemberResponse;
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate, or a rebuilt fragment finds no
        // response.
        args.putSerializable("newMemberResponse", newMemberResponse);
        setArguments(args);
    }

    public class UsersAdapter extends ArrayAdapter<NewMemberResponse.Member> {
        public UsersAdapter(Context context, ArrayList<NewMemberResponse.Member> users) {
            // Resource id 0 is passed because getView inflates its own row layout and never uses
            // ArrayAdapter's default view.
            super(context, 0, users);
        }

        @SuppressLint({"NewApi", "SetTextI18n"})
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            NewMemberResponse.Member member = getItem(position);
            // Recycled rows keep their inflated layout, so only fresh rows are inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_member_names, parent, false);
            }

           TextView txtSenderName=(TextView)convertView.findViewById(R.id.tvName);
            LinearLayout linearLayout=(LinearLayout) convertView.findViewById(R.id.lin_view);
            CircularImageView senderImage=(CircularImageView)convertView.findViewById(R.id.imgProfile);

            if (member != null) {
                Tools.displayImageProfile(getContext(), senderImage, member.getUserProfilePic());
            }
            if (member != null) {
                // The label is the first and last name joined by a space and passed through
                // Tools.capitalize, then a space and the relation name.
                txtSenderName.setText(Tools.capitalize(member.getUserFirstName()+" "+member.getUserLastName())+" "+member.getMemberRelationName());
            }
            // The listener is replaced on every call so a recycled row always acts on the member
            // now at this position, not the one it showed before; member may still be null here,
            // since the checks above guard only the display.
            linearLayout.setOnClickListener(new SelectMemberChatClickListener(SelectMemberForChatFragment.this, member));
            return convertView;
        }
    }
}
