/*
 * A fragment that shows a fixed list of state ministry and office names in a vertical RecyclerView
 * through stateServiceMinistaryAdapter. Each time the view is created, onCreateView inflates the
 * layout, binds listRecycler, refills MinistaryName with ten names and attaches a new adapter.
 */
package com.valderex.laspotech.stateService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;

import java.util.ArrayList;
import java.util.List;

public class stateServiceFragment extends Fragment {

    @BindView(R.id.listRecycler)
    public RecyclerView listRecycler;
    public List<String> MinistaryName = new ArrayList<>();
    public stateServiceMinistaryAdapter stateServiceMinistaryAdapter;

    /**
     * Both parameters are ignored, and the fragment gets no arguments.
     */
    public static stateServiceFragment newInstance(String param1, String param2) {
        stateServiceFragment fragment = new stateServiceFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_state_service, container, false);
        ButterKnife.bind(this, view);

        listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size.
        listRecycler.setHasFixedSize(true);

        // MinistaryName is a field, so it is emptied before each onCreateView call adds these ten
        // names.
        MinistaryName.clear();
        MinistaryName.add("Office of the State Auditor-General");
        MinistaryName.add("Judicial Service Commission ");
        MinistaryName.add("Ministry Of Agriculture ");
        MinistaryName.add("Ministry Of Commerce, Industry");
        MinistaryName.add("Ministry Of Economic Planning ");
        MinistaryName.add("Ministry Of Education");
        MinistaryName.add("Ministry Of Health");
        MinistaryName.add("Ministry Of Housing");
        MinistaryName.add("Ministry of the Environment");
        // The same name is also added fifth, so the adapter receives it twice among the ten
        // entries.
        MinistaryName.add("Ministry Of Education");


        // After the adds above this check always passes, so an adapter is created with the list,
        // the host activity and 0.
        if ((MinistaryName != null) && (MinistaryName.size() > 0)) {
            stateServiceMinistaryAdapter = new stateServiceMinistaryAdapter(MinistaryName, getActivity(), 0);
            listRecycler.setAdapter(stateServiceMinistaryAdapter);
        }

        return view;
    }
}
