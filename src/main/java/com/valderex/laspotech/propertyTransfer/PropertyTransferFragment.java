package com.valderex.laspotech.propertyTransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * The backend has nothing for this menu yet, so the screen shows the menu's icon with the no-data
 * text.
 */
public class PropertyTransferFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_transfer, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        ImageView ivNoData = view.findViewById(R.id.ivNoData);
        TextView tvNoData = view.findViewById(R.id.tvNoData);
        // The icon of the menu entry that opened this screen.
        Tools.displayImage(getActivity(), ivNoData, preferenceManager.getNoDataIcon());
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        return view;
    }
}
