/*
 * Shows the balance sheet categories for the signed-in user, fetched each time the fragment
 * resumes and again on swipe-to-refresh. intCode puts the screen into its loading state.
 * callNetWork then builds a REST client from stored credentials and runs the request on an IO
 * thread. It passes the result or error to code posted on the UI thread. The callbacks and this
 * class share the bound views. A response that arrives while the fragment is not visible is
 * dropped.
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.BalancesheetAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.BalanceSheetCatResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"SetTextI18n"})
public class BalancesheetFragment extends Fragment {



  @BindView(R.id.ListOfBill)
  public RecyclerView balanceSheetList;




  @BindView(R.id.lin_ps_load)
  public LinearLayout lin_ps_load;





  @BindView(R.id.linLayNoData)
  public LinearLayout linLayNoData;


  @BindView(R.id.imgIcon)
  public ImageView imgIcon;
  @BindView(R.id.tvNoData)
  public TextView tvNoData;
  // Rebuilt on every request, so a change to the stored user id, password parts or mobile number
  // takes effect on the next load.
  private RestCall call;

  // Created in onCreateView and created again on each callNetWork call.
  PreferenceManager preferenceManager;
  BalancesheetAdapter balancesheetAdapter;

  @BindView(R.id.swipe)
  public SwipeRefreshLayout swipe;



  private void callNetWork() {
    preferenceManager = new PreferenceManager(requireActivity());
    call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
    // The first argument names the server action. The rest are the user type, user id, society and
    // language from preferences. Because observeOn uses a new thread, the callbacks run off the UI
    // thread, which is why each one goes through runOnUiThread.
    call.getBalanceCategory("balancesheet_pdf",preferenceManager.getKeyValueString("userType"),preferenceManager.getRegisteredUserId(),
            preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(
            new Subscriber<Object>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(final Throwable e) {
                // requireActivity throws once the fragment is detached. The visibility check skips
                // a late callback instead of letting it throw.
                if (isVisible()) {
                  requireActivity().runOnUiThread(() -> {
                      // The no-data words and the no-connection toast (BalancesheetErrorRunnable), in the no-data panel.
                      new BalancesheetErrorRunnable(BalancesheetFragment.this, e).run();
                      lin_ps_load.setVisibility(View.GONE);
                      balanceSheetList.setVisibility(View.GONE);
                      linLayNoData.setVisibility(View.VISIBLE);
                  });
                }
              }

              @Override
              public void onNext(final Object balanceSheetCatResponce) {
                // The cast assumes the call emits a BalanceSheetCatResponse. A status other than
                // "200" shows the no-data panel with its words (BalancesheetResponseRunnable).
                if (isVisible()) {
                  requireActivity().runOnUiThread(new BalancesheetResponseRunnable(BalancesheetFragment.this, (BalanceSheetCatResponse) balanceSheetCatResponce));
                }
              }
            }
    );
  }

  private void intCode() {
    // Only the loading panel is shown until a callback picks the list or the no-data panel.
    lin_ps_load.setVisibility(View.VISIBLE);
    linLayNoData.setVisibility(View.GONE);
    balanceSheetList.setVisibility(View.GONE);
    callNetWork();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_balancesheet, container, false);
    ButterKnife.bind(this, rootView);
    preferenceManager = new PreferenceManager(requireActivity());
    Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, including a return from another screen, so the data is fetched again
    // each time.
    intCode();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    swipe.setOnRefreshListener(() -> {
      // Calls callNetWork directly rather than intCode, so the current content stays on screen
      // instead of switching to the loading panel.
      swipe.setRefreshing(true);
      callNetWork();
    });
  }
}
