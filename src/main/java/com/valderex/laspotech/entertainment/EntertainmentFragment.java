/*
 * Shows the entertainment submenu taken from the home menu cached in preferences. onCreateView
 * inflates the layout, binds the views, creates the PreferenceManager and fills the empty-state
 * text and icon. onViewCreated runs after it and needs that PreferenceManager. It reads the cached
 * HomeMenuResponse, gathers the sub-items of every top-level entry whose menuClick is
 * EntertainmentFragment, and shows them either in a vertical list or in the empty-state layout. A
 * tap on a list item starts one of two activities, chosen by the class name the adapter passes
 * back.
 */
package com.valderex.laspotech.entertainment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.KBG.KBGListNewActivity;
import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.EntertainmentMenuAdapter;
import com.valderex.laspotech.housie.HosieInfoPageActivity;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;

public class EntertainmentFragment extends Fragment {
    @BindView(R.id.recy_home_menu)
    public RecyclerView recyclerView;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_Data)
    public TextView tv_no_Data;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Created in onCreateView and null until then; onViewCreated relies on it being set.
     */
    public PreferenceManager preferenceManager;

    private String title;
    private HomeMenuResponse menuList;
    private EntertainmentMenuAdapter homeMenuAdapter;
    private GridLayoutManager layoutManager;


    public EntertainmentFragment(String title) {
        this.title = title;
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, and title
     * then stays null.
     */
    public EntertainmentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_entertainment, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        // The empty-state text and icon are filled in every time, whether or not the list later
        // turns out to be empty.
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_child_added"));
        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When this yields null, nothing below runs, and the list and empty-state views keep the
        // visibility set in the layout.
        menuList = preferenceManager.getObject("menuHome", HomeMenuResponse.class);
        if (menuList != null) {

            // The same applies to an empty appmenu list: neither the list branch nor the
            // empty-state branch runs.
            if (menuList.getAppmenu() != null && menuList.getAppmenu().size() > 0) {
                ArrayList<HomeMenuResponse.Appmenu> listSub = new ArrayList<>();
                for (HomeMenuResponse.Appmenu appmenu : menuList.getAppmenu()) {
                    // Matching ignores case, and sub-items from every matching entry are appended
                    // in order; for example, two matching entries with 3 and 2 sub-items give a
                    // list of 5.
                    if (appmenu.getMenuClick().equalsIgnoreCase("EntertainmentFragment")) {
                        if (appmenu.getAppmenuSub() != null && appmenu.getAppmenuSub().size() > 0) {
                            for (int i = 0; i < appmenu.getAppmenuSub().size(); i++) {
                                // Each sub-item is copied into a top-level Appmenu with a fixed
                                // false flag and the logo_finca drawable. menuTitleSearch comes
                                // from the parent entry, not from the sub-item.
                                listSub.add(new HomeMenuResponse.Appmenu(appmenu.getAppmenuSub().get(i).getAppMenuId(),
                                        appmenu.getAppmenuSub().get(i).getMenuTitle(), appmenu.getAppmenuSub().get(i).getMenuClick(),
                                        appmenu.getAppmenuSub().get(i).getMenuIcon(), appmenu.getAppmenuSub().get(i).getMenuSequence(),
                                        appmenu.getAppmenuSub().get(i).isNew(), appmenu.getAppmenuSub().get(i).getTutorialVideo(),
                                        false, R.drawable.logo_finca, appmenu.getMenuTitleSearch()));
                            }
                        }
                    }
                }
                if (listSub != null && listSub.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    layoutManager = new GridLayoutManager(getActivity(), 1);
                    recyclerView.setHasFixedSize(true);
                    // Items are laid out one per row in a vertical list.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // With no item animator, adapter updates redraw rows without change
                    // animations.
                    recyclerView.setItemAnimator(null);
                    homeMenuAdapter = new EntertainmentMenuAdapter(getActivity(), listSub);
                    recyclerView.setAdapter(homeMenuAdapter);
                    homeMenuAdapter.setUpListner(new EntertainmentMenuAdapter.MenuClickInterFace() {
                        @Override
                        public void clickMenu(String classname, String title, int pos, String icon) {
                            Tools.log("##", classname);
                            // Only these two class names, compared ignoring case, start an
                            // activity; any other value is just logged.
                            if (classname.equalsIgnoreCase("HosieInfoPageActivity")) {
                                startActivity(new Intent(getActivity(), HosieInfoPageActivity.class));
                            } else if (classname.equalsIgnoreCase("KBGActivity")) {
                                startActivity(new Intent(getActivity(), KBGListNewActivity.class));
                            }
                        }
                    });
                } else {
                    // Reached when the cached menu has entries but no matching entry supplied any
                    // sub-items.
                    recyclerView.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
