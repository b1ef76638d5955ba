/*
 * Feeds a spinner with plain strings, inflating one text row per string. getItem and getItemId
 * return fixed values, so callers read the chosen string as list.get(position).
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valderex.laspotech.R;

import java.util.List;

public class SocietySpinnerAdapter extends BaseAdapter {
    public Context context;
    public List<String> list;
    private final LayoutInflater inflter;


    public SocietySpinnerAdapter(Context applicationContext, List<String> list) {
        this.context = applicationContext;
        this.list = list;
        // Created once from the given context and reused for every row.
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        // Every call inflates a new row, whatever view is passed in. Since getDropDownView is not
        // overridden, BaseAdapter also uses this method for the dropdown rows.
        view = inflter.inflate(R.layout.spinner_item_unit, null);
        TextView tv = view.findViewById(R.id.tv_spi_title);
        tv.setText(list.get(position));

        return view;
    }
}
