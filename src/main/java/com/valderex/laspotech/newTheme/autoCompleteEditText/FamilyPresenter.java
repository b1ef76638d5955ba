/*
 * Suggests family members in an autocomplete popup, using a FamilyMemberResponse that the
 * constructor reads from PreferenceManager. The popup's RecyclerView uses the inner Adapter, which
 * shows each member's full name and profile image in the family_member_linear_row layout and
 * passes a tapped member to dispatchClick. onQuery narrows the stored members to those whose first
 * or last name contains the typed text and pushes that list into the adapter. Because onQuery uses
 * the adapter field, instantiateAdapter must run before any query arrives.
 */
package com.valderex.laspotech.newTheme.autoCompleteEditText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FamilyPresenter extends RecyclerViewPresenter<FamilyMemberResponse.Member> {
    public Adapter adapter;
    /**
     * Stays null when nothing is stored or reading it throws, and onQuery then does nothing.
     */
    public FamilyMemberResponse memberResponce = null;
    public PreferenceManager preferenceManager;

    public FamilyPresenter(@NonNull Context context) {
        super(context);
        this.preferenceManager = new PreferenceManager(context);
        try {
            // The response is read under its class name as the key, so whatever saves it has to
            // use that same key.
            memberResponce = preferenceManager.getObject(FamilyMemberResponse.class.getName(), FamilyMemberResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public AutocompletePresenter.PopupDimensions getPopupDimensions() {
        AutocompletePresenter.PopupDimensions popupDimensions = new AutocompletePresenter.PopupDimensions();
        // The popup has a fixed width and a height that grows to fit its rows.
        popupDimensions.width = 600;
        popupDimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return popupDimensions;
    }

    @Override
    @NonNull
    public RecyclerView.Adapter instantiateAdapter() {
        // Kept in a field because onQuery writes its filtered results into this same instance.
        adapter = new Adapter();
        return adapter;
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private List<FamilyMemberResponse.Member> data;

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero as well as an empty one, so the popup can be shown before
            // any query has set data.
            return isEmpty() ? 0 : data.size();
        }

        public void setData(@Nullable List<FamilyMemberResponse.Member> data) {
            this.data = data;
        }

        @SuppressLint({})
        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            holder.itemView.setVisibility(View.VISIBLE);
            FamilyMemberResponse.Member user = data.get(position);
            holder.fullname.setText(user.getUserFirstName() + " " + user.getUserLastName());

            holder.cir_image_view_profile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(getContext(), holder.cir_image_view_profile, user.getUserProfile());
            // The listener captures this member at bind time, so a recycled row gets its new
            // member before it can be clicked.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(user);
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.family_member_linear_row, parent, false));
        }

        public class Holder extends RecyclerView.ViewHolder {
            private View root;
            private TextView fullname;
            private CircleImageView cir_image_view_profile;

            public Holder(View itemView) {
                super(itemView);
                root = itemView;
                fullname = (TextView) itemView.findViewById(R.id.tv_user_name_family);
                cir_image_view_profile = (CircleImageView) itemView.findViewById(R.id.cir_image_view_profile);
            }
        }
    }

    @Override
    public void onQuery(@Nullable CharSequence query) {
        if (memberResponce != null) {
            if (memberResponce.getMember() != null && memberResponce.getMember().size() > 0) {
                List<FamilyMemberResponse.Member> usersRes = memberResponce.getMember();
                // A null or empty query shows the full stored member list itself rather than a
                // copy.
                if (TextUtils.isEmpty(query)) {
                    adapter.setData(usersRes);
                } else {
                    // Both sides are lowercased with the default locale, which makes the match
                    // case-insensitive. Typing "AN" becomes "an" and matches any member whose
                    // first or last name contains those two letters anywhere, not only at the
                    // start.
                    String lowerQuery = query.toString().toLowerCase();
                    List<FamilyMemberResponse.Member> res = new ArrayList<>();
                    for (FamilyMemberResponse.Member user : usersRes) {
                        if (user.getUserFirstName().toLowerCase().contains(lowerQuery) || user.getUserLastName().toLowerCase().contains(lowerQuery)) {
                            res.add(user);
                        }
                    }
                    adapter.setData(res);
                    Log.e("UserPresenter", "found " + res.size() + " users for query " + lowerQuery);
                }
                // Runs in both branches so the popup redraws from whichever list was just set.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
