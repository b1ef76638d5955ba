package com.valderex.laspotech.newTheme.management;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Management staff from the stand-in backend: two listed, a search that matches no one shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class ManagementDetailsFragmentTest extends AppTestBase {
    @Test
    public void listsManagementAndSearches() throws Exception {
        ManagementDetailsFragment fragment = show(new ManagementDetailsFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getChildCount() == 2);
        TextView name = fragment.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Grace Okafor", name.getText().toString());

        fragment.etSearch.setText("nobody here");
        assertEquals(View.VISIBLE, fragment.rel_nodata.getVisibility());
        assertEquals(language.getString("no_data"), fragment.tv_no_data.getText().toString());
        fragment.etSearch.setText("dean");
        assertEquals(View.GONE, fragment.rel_nodata.getVisibility());
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
    }
}
