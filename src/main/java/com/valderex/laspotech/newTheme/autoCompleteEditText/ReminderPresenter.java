/*
 * Suggests quick reminder texts in an autocomplete popup, built from the "quick_reminder" entry
 * that the constructor reads through PreferenceManager and turns into a string list. The inner
 * Adapter reuses the family member row layout, fills only the name text, hides the profile image
 * and passes the tapped string to dispatchClick. onQuery keeps the reminders that contain the
 * typed text and hands them to the adapter created by instantiateAdapter, so that method must run
 * first.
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
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReminderPresenter extends RecyclerViewPresenter<String> {

    public Adapter adapter;
    /**
     * This is a fixed-size list from Arrays.asList, backed by the array read in the constructor.
     * It is only read in onQuery and never resized.
     */
    public List<String> memberResponce = null;
    public PreferenceManager preferenceManager;

    public ReminderPresenter(@NonNull Context context) {
        super(context);
        this.preferenceManager = new PreferenceManager(context);
        memberResponce = Arrays.asList(Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("quick_reminder")));

    }

    @Override
    @NonNull
    public AutocompletePresenter.PopupDimensions getPopupDimensions() {
        AutocompletePresenter.PopupDimensions popupDimensions = new AutocompletePresenter.PopupDimensions();
        // Uses the same fixed width and content-wrapping height as the family suggestions popup.
        popupDimensions.width = 600;
        popupDimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return popupDimensions;
    }

    @Override
    @NonNull
    public RecyclerView.Adapter instantiateAdapter() {
        adapter = new Adapter();
        return adapter;
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private List<String> data;

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public int getItemCount() {
            // Returns zero for both a null and an empty list, so no rows appear before the first
            // query.
            return isEmpty() ? 0 : data.size();
        }

        public void setData(@Nullable List<String> data) {
            this.data = data;
        }

        @SuppressLint({})
        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            holder.itemView.setVisibility(View.VISIBLE);
            String reminder = data.get(position);
            holder.fullname.setText(reminder);
            // Hidden because reminders have no image, while the shared row layout still contains
            // the view.
            holder.cir_image_view_profile.setVisibility(View.GONE);

            // The item is captured here at bind time, so a click dispatches the row's shown text.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(reminder);
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the same family_member_linear_row used for member suggestions, which is why
            // the holder still looks up the profile image view.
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
            // When the reminder list is empty, whatever the adapter last showed stays in place.
            if (memberResponce.size() > 0) {
                List<String> usersRes = memberResponce;
                // Null or empty text shows all reminders by passing the stored list itself.
                if (TextUtils.isEmpty(query)) {
                    adapter.setData(usersRes);
                } else {
                    String lowerQuery = query.toString().toLowerCase();
                    List<String> res = new ArrayList<>();
                    for (String user : usersRes) {
                        // This is a case-insensitive substring test. Typing "Call" lowercases to
                        // "call" and keeps a reminder such as "Call the doctor", as well as one
                        // with "recall" in the middle.
                        if (user.toLowerCase().contains(lowerQuery)) {
                            res.add(user);
                        }
                    }
                    adapter.setData(res);
                    Log.e("UserPresenter", "found " + res.size() + " users for query " + lowerQuery);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
