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
import org.robolectric.android.controller.ActivityController;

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
        // they are chosen one at a time; Apply closes them too, and the icon opens them again. Each Apply and Clear asks for
        // the list again: its reply (a new adapter, the refresh stopped) comes before the next tap, else the one of an
        // earlier tap could land last (Clear's unsorted list after the low-to-high one).
        sub.recy_classified.getChildAt(0).performClick();
        ActivityController<AllClassifiedSubCategoryItemsActivity> opening = Robolectric.buildActivity(AllClassifiedSubCategoryItemsActivity.class,
                shadowOf(sub).getNextStartedActivity()).create();
        AllClassifiedSubCategoryItemsActivity items = opening.get();
        int[] replies = {0};    // the screen asks twice as it opens: both replies come before the first tap (each empties the search field)
        items.etSearch.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(android.text.Editable s) { replies[0]++; }
        });
        opening.start().postCreate(null).resume().visible();
        List<String> oldFirst = List.of("Physics textbook", "Calculus notes"), newFirst = List.of("Calculus notes", "Physics textbook");
        waitFor(() -> replies[0] == 2 && titles(items.recy_classified).equals(oldFirst));
        assertFalse(items.rdbLow.isShown() || items.btnApplyFilter.isShown() || items.btnClearFilter.isShown());
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbLow);
        tapOnScreen(items.imgFilter);
        assertFalse(items.rdbLow.isShown() || items.btnApplyFilter.isShown());
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbNew);
        assertFalse(items.rdbLow.isChecked());
        assertUnder(items.rdgFilter, items.btnClearFilter);
        listed(items, items.btnApplyFilter, newFirst);
        assertFalse(items.rdbLow.isShown() || items.btnClearFilter.isShown());
        tapOnScreen(items.imgFilter);
        listed(items, items.btnClearFilter, oldFirst); // as added

        // Applied, a price sort lists the items by their price: the cheaper first, then the dearer first.
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbLow);
        listed(items, items.btnApplyFilter, newFirst); // (800 before 3000)
        tapOnScreen(items.imgFilter);
        tapOnScreen(items.rdbHigh);
        listed(items, items.btnApplyFilter, oldFirst);
    }

    /** Made anew on a rotation, the screen lists its categories again. */
    @Test
    public void listsCategoriesAgainAfterRotation() throws Exception {
        AllClassifiedFragment again = recreated(new AllClassifiedFragment());
        waitFor(() -> again.classifiedCategoryAdapter != null && again.recy_classified.getChildCount() == 2);
    }

    /** Taps the view, then waits for the reply it asks for: a new list (adapter) of the titles, the refresh stopped. */
    private static void listed(AllClassifiedSubCategoryItemsActivity items, android.view.View tap, List<String> titles) throws Exception {
        RecyclerView.Adapter<?> before = items.recy_classified.getAdapter();
        tapOnScreen(tap);
        waitFor(() -> items.recy_classified.getAdapter() != before && !items.Swipe.isRefreshing() && titles(items.recy_classified).equals(titles));
    }

    /** The listed items' titles, top to bottom. */
    private static List<String> titles(RecyclerView rows) {
        return IntStream.range(0, rows.getChildCount()).mapToObj(i -> ((TextView) rows.getChildAt(i).findViewById(R.id.tvclassifiedTitle)).getText().toString()).toList();
    }
}
