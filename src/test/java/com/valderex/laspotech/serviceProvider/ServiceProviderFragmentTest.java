package com.valderex.laspotech.serviceProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.valderex.laspotech.serviceProvider.adapter.ServiceSubAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Local service providers against the stand-in backend: the categories, one category's providers, opening one, rating it (its average
 * stays, the review written is there when it opens again) and reporting it (first without a description); back on the providers, a
 * call request (first without a choice), and one unchosen stays so when they reload; a spoken
 * search opening a category's sub-categories, which a category's fresh reply refreshes; offline, a call request and a category's
 * providers tell so.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderFragmentTest extends AppTestBase {
    /** The list's row at the position, the list laid out tall enough for all rows (a provider's row is taller than the list). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView; // not a changed row's old view
    }

    /** A spoken search (the recogniser's words) naming one category opens it: Carpenter, its sub-categories' sheet, which
     *  stays up; a sub-category opens its providers. */
    @Test
    public void spokenSearchOpensTheSubCategorySheet() throws Exception {
        ServiceProviderFragment fragment = show(new ServiceProviderFragment());
        waitFor(() -> fragment.recyclerServiceProvider.getAdapter() != null && fragment.recyclerServiceProvider.getAdapter().getItemCount() == 3);
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("carpenter")));
        fragment.onActivityResult(121, Activity.RESULT_OK, spoken);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServiceProviderCategoryFragment sheet = (ServiceProviderCategoryFragment) fragment.getChildFragmentManager().findFragmentByTag("Service Provider Category");
        assertTrue(sheet != null && sheet.getDialog().isShowing()); // it stays up
        RecyclerView subs = sheet.recyclerServiceProviderCategory;
        waitFor(() -> subs.getChildCount() == 2);
        assertEquals("Doors and windows", ((TextView) subs.getChildAt(1).findViewById(R.id.ServiceAdapter_txt_staffName)).getText().toString());
        subs.getChildAt(1).performClick();
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("3", open.getStringExtra("catId"));
        assertEquals("2", open.getStringExtra("serProSubID"));
    }

    @Test
    public void subCategoriesRefreshedFromAFreshReplyShowItsRows() {
        ServiceProviderResponse reply = new com.google.gson.Gson().fromJson("{\"local_service_provider\":["
                + "{\"local_service_sub_provider\":[{\"service_provider_sub_category_name\":\"Cabinets\"}]},"
                + "{\"local_service_sub_provider\":[{\"service_provider_sub_category_name\":\"Cabinets\"},{\"service_provider_sub_category_name\":\"Roofing\"}]}]}",
                ServiceProviderResponse.class);
        RecyclerView subs = new RecyclerView(RuntimeEnvironment.getApplication());
        subs.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        ServiceSubAdapter adapter = new ServiceSubAdapter(RuntimeEnvironment.getApplication(), reply.getLocalServiceProvider().get(0).getLocalServiceSubProvider());
        subs.setAdapter(adapter);
        adapter.UpdateData(reply.getLocalServiceProvider().get(1));
        assertEquals("Roofing", ((TextView) row(subs, 1).findViewById(R.id.ServiceAdapter_txt_staffName)).getText().toString());
    }

    @Test
    public void listCategoryProvidersRequestCallReviewAndComplain() throws Exception {
        ServiceProviderMoreDetailActivity more = toBola();
        more.rtAddRatingBar.setRating(4f);
        Dialog rate = ShadowDialog.getLatestDialog();
        ((EditText) rate.findViewById(R.id.ServiceProviderMoreDetailActivityeditReview)).setText("Quick and tidy");
        rate.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn).performClick();
        waitFor(() -> !rate.isShowing());
        // The provider's average stays (4); the review opened again holds what was written.
        assertEquals(4f, more.rate.getRating(), 0f);
        more.rtAddRatingBar.setRating(3f);
        assertEquals("Quick and tidy", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ServiceProviderMoreDetailActivityeditReview)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ServiceProviderMoreDetailActivitycancel_bt).performClick();

        more.ServiceProviderMoreDetailActivitybtnSendReport.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        Button done = report.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn);
        done.performClick();
        assertEquals(language.getString("please_enter_description"), ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.ServiceProviderMoreDetailActivitytvDescription)).setText("Did not turn up");
        done.performClick();
        waitFor(() -> !report.isShowing());

        // Back on the providers (they reload), a call request: first with none chosen (the rows come chosen), then both.
        ServiceProviderDetailActivity detail = providers.get();
        List<?> first = detail.localServiceProviders;
        providers.pause().resume();
        waitFor(() -> detail.localServiceProviders != first);
        for (int i = 0; i < 2; i++) row(detail.recyclerServiceProvider, i).findViewById(R.id.ServiceProviderDetailAdapterimgSelect).performClick();
        detail.ServiceProviderDetailActivitybtnRequestForCall.performClick();
        assertEquals(language.getString("please_select_service_callback"), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) row(detail.recyclerServiceProvider, i).findViewById(R.id.ServiceProviderDetailAdapterimgSelect).performClick();
        assertEquals(2, detail.selectedIds.size());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        detail.ServiceProviderDetailActivitybtnRequestForCall.performClick();
        ArrayList<View> yes = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(yes, language.getString("yes"), View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("added"));
        row(detail.recyclerServiceProvider, 0).findViewById(R.id.ServiceProviderDetailAdapterimgSelect).performClick(); // Ade unchosen
        // Left and come back to, the providers reload: Bola alone stays chosen, as the next call request would go to him alone.
        List<?> shown = detail.localServiceProviders;
        providers.pause().resume();
        waitFor(() -> detail.localServiceProviders != shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows bound again
        assertEquals(List.of(1), detail.serviceProviderDetailAdapter.getSelectedItems());
    }

    /** A rating opens the review also where the location permission was refused. */
    @Test
    public void ratingOpensTheReviewWithoutLocation() throws Exception {
        Intent open = toBola().getIntent();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceProviderMoreDetailActivity more = Robolectric.buildActivity(ServiceProviderMoreDetailActivity.class, open).setup().get();
        more.rtAddRatingBar.setRating(4f);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate != null && rate.isShowing() && rate.findViewById(R.id.ServiceProviderMoreDetailActivityeditReview) != null);
    }

    /** The rows' first choice undone, the provider chosen in a search (Bola, the list's second) is the one called back. */
    @Test
    public void providerChosenInASearchIsTheOneCalledBack() throws Exception {
        toBola();
        ServiceProviderDetailActivity detail = providers.get();
        for (int i = 0; i < 2; i++) row(detail.recyclerServiceProvider, i).findViewById(R.id.ServiceProviderDetailAdapterimgSelect).performClick();
        assertTrue(detail.selectedIds.isEmpty());
        detail.etSearch.setText("Bola");
        row(detail.recyclerServiceProvider, 0).findViewById(R.id.ServiceProviderDetailAdapterimgSelect).performClick();
        assertEquals(List.of("Electrician Bola"), new ArrayList<>(detail.selectedIds.values()));
    }

    /** Offline, a call request closes its loading and tells why; a category's providers tell of the lost connection, no data. */
    @Test
    public void offlineTheProvidersTellSo() throws Exception {
        ServiceProviderMoreDetailActivity more = toBola();
        backend.stop();
        more.requestCall();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        ShadowToast.reset();
        providers.pause().resume();
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(language.getString("no_data"), providers.get().ServiceProviderDetailActivitytvNodataAvailable.getText().toString());
    }

    /** The providers' screen that toBola passed. */
    private ActivityController<ServiceProviderDetailActivity> providers;

    /** The way to a provider: the categories' second, Electrician, opens its providers (Ade and Bola, in providers), whose second row opens Bola's details. */
    private ServiceProviderMoreDetailActivity toBola() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceProviderFragment fragment = show(new ServiceProviderFragment());
        waitFor(() -> fragment.recyclerServiceProvider.getAdapter() != null && fragment.recyclerServiceProvider.getAdapter().getItemCount() == 3);
        waitFor(() -> fragment.recyclerServiceProvider.getChildCount() == 3);
        TextView second = fragment.recyclerServiceProvider.getChildAt(1).findViewById(R.id.ServiceAdapter_txt_staffName);
        assertEquals("Electrician", second.getText().toString());
        fragment.recyclerServiceProvider.getChildAt(1).performClick();
        Intent list = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("2", list.getStringExtra("catId"));
        providers = Robolectric.buildActivity(ServiceProviderDetailActivity.class, list).setup();
        ServiceProviderDetailActivity detail = providers.get();
        waitFor(() -> detail.serviceProviderDetailAdapter != null && detail.serviceProviderDetailAdapter.getItemCount() == 2);
        assertEquals("Electrician Ade", detail.localServiceProviders.get(0).getServiceProviderName());
        row(detail.recyclerServiceProvider, 1).findViewById(R.id.ServiceProviderDetailAdapterlin_root).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the permission held answers on the main thread
        Intent open = shadowOf(detail).getNextStartedActivity(); // after the location settings the screen opened first
        while (!ServiceProviderMoreDetailActivity.class.getName().equals(open.getComponent() == null ? null : open.getComponent().getClassName())) open = shadowOf(detail).getNextStartedActivity();
        ServiceProviderMoreDetailActivity more = Robolectric.buildActivity(ServiceProviderMoreDetailActivity.class, open).setup().get();
        assertEquals("Electrician Bola", more.ServiceProviderMoreDetailActivitytvTitle.getText().toString());
        assertEquals("22", more.localServiceProviderID);
        return more;
    }
}
