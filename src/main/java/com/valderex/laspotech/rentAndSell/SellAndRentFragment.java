/*
 * Shows the rent, sell, buy and view-existing property options and routes the user to the matching
 * screen. onCreateView binds the views, creates preferenceManager and fills the labels, and
 * onViewCreated then attaches listeners to the radio buttons and Continue. Rent and sell are
 * allowed only when the stored userType equals "0"; other users get a toast, and for the radio
 * buttons a disabled Continue. Image taps start PropertyTypeActivity with PropertyFor "0" for rent
 * or "1" for sell, or open BuyNewActivity or PropertyConfirmActivity without any check.
 */
package com.valderex.laspotech.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class SellAndRentFragment extends Fragment {

    public String vid;
    @BindView(R.id.txt_staffName)
    public TextView txt_staffName;
    @BindView(R.id.img_RentMyProperty)
    public PorterShapeImageView img_RentMyProperty;

    @BindView(R.id.rb_sell)
    public RadioButton rb_sell;

    @BindView(R.id.rb_rent)
    public RadioButton rb_rent;

    @BindView(R.id.rb_exiesting)
    public RadioButton rb_exiesting;

    @BindView(R.id.btn_continue)
    public Button btn_continue;

    @BindView(R.id.TvViewManageExistingProperty)
    public TextView TvViewManageExistingProperty;

    @BindView(R.id.img_BuyProperty)
    public PorterShapeImageView img_BuyProperty;

    @BindView(R.id.img_SellMyProperty)
    public PorterShapeImageView img_SellMyProperty;

    @BindView(R.id.img_ViewProperty)
    public PorterShapeImageView img_ViewProperty;

    @BindView(R.id.TvSellBuyNewProperty)
    public TextView TvSellBuyNewProperty;
    @BindView(R.id.TvSellMyProperty)
    public TextView TvSellMyProperty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_and_rent, container, false);
        ButterKnife.bind(this, view);
        // Created before setData on the next line, which reads it along with the views bound just
        // above.
        preferenceManager = new PreferenceManager(getActivity());
        setData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only once onCreateView has bound the radio buttons and Continue.
        initComponent();
    }

    private void initComponent() {
        // Acts only when rent becomes checked; unchecking leaves Continue as it was, so its state
        // follows the last option checked. Example: userType "0" gives an enabled, primary-styled
        // Continue, while userType "2" shows the owner-only toast and a grey, disabled one.
        rb_rent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")){
                    btn_continue.setVisibility(View.VISIBLE);
                    btn_continue.setEnabled(true);
                    btn_continue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_corner_primary));
                    btn_continue.setTextColor(getResources().getColor(R.color.white));
                }else {
                    // Continue is still made visible but disabled and grey, so the choice shows
                    // yet cannot go further.
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("this_feature_available_for_owner_residents_only"),Toast.LENGTH_SHORT);
                    btn_continue.setVisibility(View.VISIBLE);
                    btn_continue.setEnabled(false);
                    btn_continue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.square_coner));
                    btn_continue.setTextColor(getResources().getColor(R.color.grey_60));
                }
            }

        });

        // Same rule as rent: only userType "0" gets an enabled Continue.
        rb_sell.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")){
                    btn_continue.setVisibility(View.VISIBLE);
                    btn_continue.setEnabled(true);
                    btn_continue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_corner_primary));
                    btn_continue.setTextColor(getResources().getColor(R.color.white));
                }else {
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("this_feature_available_for_owner_residents_only"),Toast.LENGTH_SHORT);
                    btn_continue.setVisibility(View.VISIBLE);
                    btn_continue.setEnabled(false);
                    btn_continue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.square_coner));
                    btn_continue.setTextColor(getResources().getColor(R.color.grey_60));
                }
            }
        });

        // Choosing the existing option shows Continue, which opens the existing properties.
        rb_exiesting.setOnCheckedChangeListener(new ButtonVisibilityListener(this));

        // PropertyFor "0" means rent and "1" means sell. PropertyTypeActivity forwards this value
        // unchanged. from false marks a new listing.
        btn_continue.setOnClickListener(new OpenPropertyFlowListener(this));
    }

    /**
     * Starts PropertyTypeActivity as a new rent listing with PropertyFor "0" and from false, so
     * that screen reads no existing property; other user types see only the toast.
     */
    @OnClick(R.id.img_RentMyProperty)
    public void imgRentMyProperty(){
        if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")){
            Intent intent = new Intent(getActivity(), PropertyTypeActivity.class);
            intent.putExtra("PropertyFor", "0");
            intent.putExtra("from", false);
            startActivity(intent);
        }else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("this_feature_available_for_owner_residents_only"),Toast.LENGTH_SHORT);
        }

    }

    /**
     * Buying is open to every user type.
     */
    @OnClick(R.id.img_BuyProperty)
    public void img_BuyProperty(){
        startActivity(new Intent(getActivity(), BuyNewActivity.class));
    }

    /**
     * Same as the rent tile but passes PropertyFor "1".
     */
    @OnClick(R.id.img_SellMyProperty)
    public void img_SellMyProperty(){
        if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")){
            Intent intent = new Intent(getActivity(), PropertyTypeActivity.class);
            intent.putExtra("PropertyFor", "1");
            intent.putExtra("from", false);
            startActivity(intent);
        }else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("this_feature_available_for_owner_residents_only"),Toast.LENGTH_SHORT);
        }

    }

    /**
     * Opens PropertyConfirmActivity with no extras and no user-type check.
     */
    @OnClick(R.id.img_ViewProperty)
    public void img_ViewProperty(){
        startActivity(new Intent(getActivity(), PropertyConfirmActivity.class));
    }

    /**
     * Set in onCreateView and shared by setData, the radio listeners and the tile handlers.
     */
    private PreferenceManager preferenceManager;

    /**
     * Fills the labels from preference JSON by key; the buy label is fixed text rather than a key
     * lookup.
     */
    public void setData() {
        txt_staffName.setText(preferenceManager.getJSONKeyStringObject("rent_my_property"));
        TvSellMyProperty.setText(preferenceManager.getJSONKeyStringObject("sell_my_property"));
        TvSellBuyNewProperty.setText("Buy Or Rent New Property");
        TvViewManageExistingProperty.setText(preferenceManager.getJSONKeyStringObject("view_manage_existing_property"));

    }
}
