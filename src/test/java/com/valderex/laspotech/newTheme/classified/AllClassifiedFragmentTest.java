package com.valderex.laspotech.newTheme.classified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.IntStream;

/** The two classified categories are listed; opening one lists its two subcategories, whose items' filter opens its sort, which orders them. */
@RunWith(RobolectricTestRunner.class)
public class AllClassifiedFragmentTest extends AppTestBase {
    @Test
    public void browsesCategories() throws Exception {
        AllClassifiedFragment fragment = show(new AllClassifiedFragment());
        waitFor(() -> fragment.classifiedCategoryAdapter != null && fragment.recy_classified.getChildCount() == 2);
        TextView name = fragment.recy_classified.getChildAt(1).findViewById(R.id.tv_classfied_cat);
        assertEquals("Electronics", name.getText().toString());

        fragment.recy_classified.getChildAt(0).performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        AllClassifiedSubCategoryActivity sub = Robolectric.buildActivity(AllClassifiedSubCategoryActivity.class, opened).setup().get();
        waitFor(() -> sub.classifiedSubCategoryAdapter != null && sub.recy_classified.getChildCount() == 2);
        TextView first = sub.recy_classified.getChildAt(0).findViewById(R.id.tv_classfied_cat);
        assertEquals("Books 1", first.getText().toString());

        // The filter icon opens the sort choices, with their Apply and Clear under them, closes them and opens them again;
        // they are chosen one at a time; Apply closes them too, and the icon opens them again.
        sub.recy_classified.getChildAt(0).performClick();
        AllClassifiedSubCategoryItemsActivity items = Robolectric.buildActivity(AllClassifiedSubCategoryItemsActivity.class,
                shadowOf(sub).getNextStartedActivity()).setup().get();
        assertFalse(items.rdbLow.isShown() || items.btnApplyFilter.isShown() || items.btnClearFilter.isShown());
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbLow);
        tapOnScreen(items.imgFilter);
        assertFalse(items.rdbLow.isShown() || items.btnApplyFilter.isShown());
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbNew);
        assertFalse(items.rdbLow.isChecked());
        assertUnder(items.rdgFilter, items.btnClearFilter);
        tapOnScreen(items.btnApplyFilter);
        assertFalse(items.rdbLow.isShown() || items.btnClearFilter.isShown());
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.btnClearFilter);

        // Applied, a price sort lists the items by their price: the cheaper first, then the dearer first (replies of the
        // taps above may come in between).
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbLow);
        tapOnScreen(items.btnApplyFilter);
        waitFor(() -> titles(items.recy_classified).equals(List.of("Calculus notes", "Physics textbook")));
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbHigh);
        tapOnScreen(items.btnApplyFilter);
        waitFor(() -> titles(items.recy_classified).equals(List.of("Physics textbook", "Calculus notes")));
    }

    /** The listed items' titles, top to bottom. */
    private static List<String> titles(RecyclerView rows) {
        return IntStream.range(0, rows.getChildCount()).mapToObj(i -> ((TextView) rows.getChildAt(i).findViewById(R.id.tvclassifiedTitle)).getText().toString()).toList();
    }
}
