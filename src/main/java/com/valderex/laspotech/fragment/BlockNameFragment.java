/*
 * Shows one block's name as a selectable item whose background and text colour switch between a
 * selected and an unselected look. The name is applied in onCreateView, so it must be supplied
 * through the two-argument constructor before the view is created.
 */
package com.valderex.laspotech.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class BlockNameFragment extends Fragment {


    @BindView(R.id.tvBlockName)
    public FincasysTextView tvBlockName;
    @BindView(R.id.frmView)
    public FrameLayout frmView;


    public BlockNameFragment(){

    }
    public String blockId;
    public String blockName;
    public BlockNameFragment(String blockId, String blockName) {
        this.blockId=blockId;
        this.blockName=blockName;

    }

    /**
     * true gives the primary-colour card with white text, and false gives the white capsule with
     * black text. The views must already be bound by onCreateView, and the fragment must be
     * attached for getActivity.
     */
    public void changeView(boolean flag){

        if(flag){
            frmView.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.card_bg_prime_color));
            tvBlockName.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
        } else {
            frmView.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.capsule_shape_white));
            tvBlockName.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        }


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_block_name, container, false);
        ButterKnife.bind(this, rootView);

        tvBlockName.setText(blockName);
        return rootView;
    }


}
