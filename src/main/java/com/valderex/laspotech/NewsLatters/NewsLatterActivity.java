/*
 * Shows newsletter sections in a vertical list and offers a floating button for picking a date.
 * ButterKnife binds the recycler view and the clear-filter label, and routes the two clicks to
 * fabSelectDate and clearDateFilter. Choosing a date shows the clear label and clearing hides it
 * again. The list adapter is built only from the context and takes nothing from either action.
 */
package com.valderex.laspotech.NewsLatters;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

@SuppressLint({})
public class NewsLatterActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.clearDateFilter)
    public TextView clearDateFilter;



    @OnClick(R.id.fabSelectDate)
    public void fabSelectDate() {
        // The dialog is built with an empty initial string and three flags, and the chosen date
        // comes back through onDateSelect.
        new DateSelectDialogFragment("", false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
            @Override
            public void onDateSelect(String strDate) {
                // Both formatters use the default locale, so the MMM month abbreviation follows
                // the device language.
                SimpleDateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy");
                SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    // Text that does not match yyyy-MM-dd throws ParseException, which is caught
                    // and logged, and the clear label is still shown afterwards.
                    Date date = inputFormatter.parse(strDate);
                    if (date != null) {
                        outputFormatter.format(date);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                clearDateFilter.setVisibility(View.VISIBLE);
            }
        }).show(getSupportFragmentManager(), "Select Date");
    }

    @OnClick(R.id.clearDateFilter)
    public void clearDateFilter() {
        clearDateFilter.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_latter);




        // Binding has to come after setContentView so the views exist, and before recyclerView is
        // used below.
        ButterKnife.bind(this);

        // requireNonNull turns a theme without an action bar into an immediate
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize("NewsLatters"));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NewsLatterAdapter dataAdapter = new NewsLatterAdapter(this);
        recyclerView.setAdapter(dataAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow in the action bar simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
