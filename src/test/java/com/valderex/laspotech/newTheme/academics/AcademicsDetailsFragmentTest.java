package com.valderex.laspotech.newTheme.academics;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Academic staff from the stand-in backend: two listed, a search that matches no one shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class AcademicsDetailsFragmentTest extends AppTestBase {
    @Test
    public void listsStaffAndSearches() throws Exception {
        AcademicsDetailsFragment fragment = show(new AcademicsDetailsFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 2 && fragment.recyclerView.getChildCount() > 0);
        TextView name = fragment.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Dr. Ngozi Eze", name.getText().toString());

        fragment.etSearch.setText("zzz");
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        fragment.etSearch.setText("");
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void deletingOneLetterOfTheSearchKeepsItsClearButton() throws Exception {
        AcademicsDetailsFragment fragment = show(new AcademicsDetailsFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 2);
        fragment.etSearch.setText("Ngozi");
        fragment.etSearch.getText().delete(4, 5); // a backspace: "Ngoz" is left
        assertEquals(View.VISIBLE, fragment.imgClose.getVisibility());
    }

    @Test
    public void staffWithoutAnAddressAreStillSearched() throws Exception {
        AcademicsDetailsFragment fragment = show(new AcademicsDetailsFragment());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        AcademicsMemberAdapter adapter = new AcademicsMemberAdapter(fragment.requireActivity(), java.util.List.of(
                gson.fromJson("{\"admin_name\":\"Dr. Ngozi Eze\",\"class_name\":\"Class A\"}", com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse.Staff.class),
                gson.fromJson("{\"admin_name\":\"Mr. Tunde Bello\",\"class_name\":\"Class B\"}", com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse.Staff.class)));
        adapter.search("Class B", fragment.linLayNoData, fragment.recyclerView);
        assertEquals(1, adapter.getItemCount());
    }
}
