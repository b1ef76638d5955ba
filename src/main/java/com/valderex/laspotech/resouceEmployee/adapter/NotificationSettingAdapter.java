/*
 * Lists family members, each with a profile picture, a name and either a notification on/off
 * switch or an add button, chosen by isEmployeeAdded. Toggling the switch and tapping add are both
 * handed to the host by casting the context to ManageNotificationActivity. That activity must
 * therefore be the context passed in, or a tap throws ClassCastException. The adapter itself never
 * changes the list or a member's notification flag.
 */
package com.valderex.laspotech.resouceEmployee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.resouceEmployee.ManageNotificationActivity;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class NotificationSettingAdapter extends RecyclerView.Adapter<NotificationSettingAdapter.MyHolderSetting> {
    private final Context context;
    private final PreferenceManager preferenceManager;
    private final List<MyResourcesResponse.FamilyMember> familyMember;

    public NotificationSettingAdapter(Context context, List<MyResourcesResponse.FamilyMember> familyModels) {
        this.context = context;
        this.familyMember = familyModels;
        // Built from the application instance rather than the context passed in.
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    @Override
    public int getItemCount() {
        return familyMember.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolderSetting holder, int position) {
        holder.selfText.setText(familyMember.get(position).getUserFullName());
        Tools.displayImageURL(context, holder.cir_my_profile, familyMember.get(position).getUserProfilePic());
        // Both switch labels are read from the preference store under the keys "off" and
        // "on_setting" and upper-cased on every bind.
        holder.switchSelf.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        holder.switchSelf.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        // The switch state is reset from the member's stored flag on every bind, so a recycled row
        // does not show the previous member's setting.
        holder.switchSelf.setOn(familyMember.get(position).isNotification());
        // Exactly one control is visible per row: added employees get the switch, all others get
        // the add icon.
        if (familyMember.get(position).isEmployeeAdded()) {
            holder.iv_add.setVisibility(View.GONE);
            holder.switchSelf.setVisibility(View.VISIBLE);

        } else {
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.switchSelf.setVisibility(View.GONE);
        }
        // Replaced on every bind, passing the new state and this member's user id. The position is
        // captured at bind time, so if the list changes order without a rebind, the id would come
        // from whichever member now sits at that index.
        holder.switchSelf.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                ((ManageNotificationActivity) context).callUpdateData(isOn, familyMember.get(position).getUserId());


            }
        });
        // Passes the user id, the position and the member object, so the activity can act on this
        // exact row.
        holder.iv_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((ManageNotificationActivity) context).callAddToEmp(familyMember.get(position).getUserId(), position, familyMember.get(position));
            }
        });
    }

    @NonNull
    @Override
    public MyHolderSetting onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_notification_setings_emp, parent, false);
        return new MyHolderSetting(view);
    }


    /**
     * ButterKnife writes these fields directly from the binding class, so they must not be made
     * private.
     */
    public class MyHolderSetting extends RecyclerView.ViewHolder {
        @BindView(R.id.selfText)
        public FincasysTextView selfText;
        @BindView(R.id.iv_add)
        public ImageView iv_add;
        @BindView(R.id.cir_my_profile)
        public CircularImageView cir_my_profile;
        @BindView(R.id.switchSelf)
        public LabeledSwitch switchSelf;

        public MyHolderSetting(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
