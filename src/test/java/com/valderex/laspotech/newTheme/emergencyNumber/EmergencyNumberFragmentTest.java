package com.valderex.laspotech.newTheme.emergencyNumber;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The college's two emergency numbers are listed; a search matching none shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyNumberFragmentTest extends AppTestBase {
    @Test
    public void listsNumbers() throws Exception {
        EmergencyNumberFragment fragment = show(new EmergencyNumberFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getChildCount() > 0);
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        fragment.etSearch.setText("nobody");
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
    }
}
