/*
 * A RecyclerView adapter lists family members, one row each with a photo, a full name, a relation
 * spinner and a custom-relation field that starts hidden. The spinner's entries are a localized
 * prompt followed by society or commercial relations, chosen by preferenceManager.isSociety. Picks
 * and typed text are written into each Member through setNewSelectedRelation, so getData hands
 * back the edited members. selectedRelations remembers the spinner index for each position, so
 * recycled rows show the right pick again.
 */
package com.valderex.laspotech.familyProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwitchPrimaryAccountAdapter extends RecyclerView.Adapter<SwitchPrimaryAccountAdapter.SwitchPrimaryHolder> {
    private final List<FamilyMemberResponse.Member> list;
    private final Context context;
    public PreferenceManager preferenceManager;
    /**
     * Maps adapter position to spinner index; a position not yet recorded shows index 0, the
     * prompt.
     */
    private final SparseIntArray selectedRelations = new SparseIntArray();

    public SwitchPrimaryAccountAdapter(Context context, List<FamilyMemberResponse.Member> deleteFamilyNumberClass) {
        this.context = context;
        this.list = deleteFamilyNumberClass;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Returns the list the adapter was built with, not a copy, so it holds every relation the rows
     * have set.
     */
    public List<FamilyMemberResponse.Member> getData() {
        return list;
    }

    @NonNull
    @Override
    public SwitchPrimaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_member_relation_raw, parent, false);

        return new SwitchPrimaryHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final SwitchPrimaryHolder holder, @SuppressLint("RecyclerView") final int position) {

        Tools.displayImageProfile(context, holder.cir_image_view_profile, list.get(position).getUserProfile());
        // The name is the first and last name joined by one space.
        holder.tv_user_name_family.setText(list.get(position).getUserFirstName() + " " + list.get(position).getUserLastName());
        ArrayList<String> relation = new ArrayList<>();
        // The prompt sits at index 0, so the real relations start at index 1.
        relation.add(preferenceManager.getJSONKeyStringObject("select_member_relation"));
        if (preferenceManager.isSociety()) {
            relation.addAll(Arrays.asList(Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"))));
        } else {
            relation.addAll(Arrays.asList(Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"))));
        }
        // A fresh ArrayAdapter is built on every bind from the list just assembled.
        ArrayAdapter<String> adapterBuild = new ArrayAdapter(context, android.R.layout.simple_spinner_item, relation);
        adapterBuild.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.switchPrimarySpinRelation.setAdapter(adapterBuild);
        // Restores this position's recorded index, or 0 if none, without animation. The custom row
        // is hidden here, and the selection callback shows it again when that index is the last
        // entry.
        holder.switchPrimarySpinRelation.setSelection(selectedRelations.get(position, 0), false);
        holder.lin_cus.setVisibility(View.GONE);
        holder.switchPrimarySpinRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int positions, long id) {
                // A rebind that restores the member's earlier pick keeps the stored relation.
                boolean restored = positions == selectedRelations.get(position, -1);
                // Recorded on every callback, including the restoring one.
                selectedRelations.put(position, positions);
                // The last entry lets the user type a custom relation
                if (positions == relation.size() - 1) {
                    if (!restored) {
                        // A fresh custom pick clears the relation until text is typed into the
                        // field.
                        list.get(position).setNewSelectedRelation("");
                    }
                    holder.lin_cus.setVisibility(View.VISIBLE);
                } else {
                    if (!restored) {
                        // Any other index, including 0 (the prompt), stores that entry's label as
                        // the relation.
                        list.get(position).setNewSelectedRelation(holder.switchPrimarySpinRelation.getSelectedItem().toString());
                    }
                    holder.lin_cus.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A recycled holder still carries the watcher from its earlier position; without removing
        // it, typing would also write into that position's member.
        if (holder.customTextWatcher != null) {
            holder.edt_custome_text.removeTextChangedListener(holder.customTextWatcher);
        }
        holder.customTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored, so clearing the field keeps the last non-empty relation.
                if (s.length() > 0) {
                    // position is captured at bind time, which is why each rebind replaces the
                    // watcher.
                    list.get(position).setNewSelectedRelation(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.edt_custome_text.addTextChangedListener(holder.customTextWatcher);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated view binding.
     */
    public class SwitchPrimaryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_image_view_profile)
        public CircleImageView cir_image_view_profile;
        @BindView(R.id.tv_user_name_family)
        public FincasysTextView tv_user_name_family;
        @BindView(R.id.switchPrimarySpinRelation)
        public AppCompatSpinner switchPrimarySpinRelation;
        @BindView(R.id.edt_custome_text)
        public FincasysEditText edt_custome_text;
        @BindView(R.id.lin_cus)
        public LinearLayout lin_cus;
        /**
         * Kept on the holder so the next bind can remove it before adding its own.
         */
        public TextWatcher customTextWatcher;

        public SwitchPrimaryHolder(@NonNull View bindView) {
            super(bindView);
            ButterKnife.bind(this, bindView);
        }
    }
}
