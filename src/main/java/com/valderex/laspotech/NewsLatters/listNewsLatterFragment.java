/*
 * Fragment that shows a two-column grid of ten fixed ministry-and-year labels through
 * stateServiceMinistaryAdapter. The list is refilled each time onCreateView runs, and a new
 * adapter is built from the list, the activity and the value 1.
 */
package com.valderex.laspotech.NewsLatters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;

import java.util.ArrayList;
import java.util.List;

public class listNewsLatterFragment extends Fragment {


    /**
     * The field outlives each created view, so it keeps whatever was added during earlier
     * onCreateView calls until it is cleared.
     */
    public List<String> MinistaryName = new ArrayList<>();
    public com.valderex.laspotech.stateService.stateServiceMinistaryAdapter stateServiceMinistaryAdapter;
    @BindView(R.id.listRecycler)
    public RecyclerView listRecycler;

    public listNewsLatterFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment; the parameters are ignored.
     */
    public static listNewsLatterFragment newInstance(String param1, String param2) {
        return new listNewsLatterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_list_news_latter, container, false);
        // Binds against the inflated view rather than the activity, and has to happen before
        // listRecycler is used.
        ButterKnife.bind(this, view);
        listRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listRecycler.setHasFixedSize(true);

        // Without this clear, a second onCreateView, for example on return from the back stack,
        // would append another ten labels to the same list.
        MinistaryName.clear();
        MinistaryName.add("Ministry Of Agriculture - 2021");
        MinistaryName.add("Ministry Of Agriculture - 2020");
        MinistaryName.add("Ministry Of Education - 2019");
        MinistaryName.add("Ministry Of Education - 2018");
        MinistaryName.add("Ministry of Finance - 2017");
        MinistaryName.add("Ministry of Finance - 2016");
        MinistaryName.add("Ministry Of Health - 2015");
        MinistaryName.add("Ministry Of Health - 2014");
        MinistaryName.add("Ministry Of Health - 2013");
        MinistaryName.add("Ministry Of Health - 2012");

        // The list holds the ten entries just added, so the adapter is always created and attached
        // here.
        if (MinistaryName != null && MinistaryName.size() > 0) {
            stateServiceMinistaryAdapter = new com.valderex.laspotech.stateService.stateServiceMinistaryAdapter(MinistaryName, getActivity(), 1);
            listRecycler.setAdapter(stateServiceMinistaryAdapter);
        }
        return view;
    }
}
