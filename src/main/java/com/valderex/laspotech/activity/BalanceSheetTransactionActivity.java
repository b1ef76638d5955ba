/*
 * Shows a two-tab pager of income and expense balance-sheet fragments for the bId passed in,
 * filtered by a chosen month and year. onViewReady reads bId and currentAmount from the intent
 * extras, fills the year spinner and wires both spinners to one listener. Every selection calls
 * initCode, which attaches a fresh CustomPagerAdapter carrying the selected month and year. The
 * window is marked secure, which blocks screenshots and showing it on non-secure displays.
 */
package com.valderex.laspotech.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.ExpensesBalancesheetFragment;
import com.valderex.laspotech.fragment.IncomeBalanceSheetFragment;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class BalanceSheetTransactionActivity extends BaseActivityClass {

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.pager) public ViewPager pager;
  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.tabBills) public TabLayout tabBills;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.spinner_year) public Spinner sip_year;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.spinner_month) public Spinner spi_month;
  /**
   * Both are read from the extras in onViewReady before any spinner callback can fire; a missing
   * extra leaves null, which is passed on to the fragments.
   */
  public String bId;  public String currentAmount;

  @Override
  public int getContentView() {
    return R.layout.activity_balance_sheet_transaction;
  }

  /**
   * Takes month before year, while the CustomPagerAdapter constructor takes year first, so the
   * arguments are swapped on purpose in the call below.
   */
  private void initCode(String month,String year,String currentAmount) {
    pager.removeAllViews();
    FragmentManager supportFragmentManager = getSupportFragmentManager();

    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed; the
    // other is held at most at started.
    CustomPagerAdapter  mCustomPagerAdapter =
        new CustomPagerAdapter(supportFragmentManager,year,month,bId,currentAmount,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    pager.setAdapter(mCustomPagerAdapter);
    tabBills.setupWithViewPager(pager);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override public void onViewReady(Bundle savedInstanceState, Intent intent) {
    super.onViewReady(savedInstanceState, intent);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);

    Bundle bundle = getIntent().getExtras();
    // Without extras the activity finishes, but the action bar setup below still runs.
    if (bundle != null) {
      bId = bundle.getString("bId");
      currentAmount = bundle.getString("currentAmount");

      ArrayList<String> yearList = new ArrayList<>();
      // Offers the current year and the four before it, newest first: for year Y the list is Y,
      // Y-1, Y-2, Y-3, Y-4.
      int thisYear = Calendar.getInstance().get(Calendar.YEAR);
      for (int i = thisYear; i > thisYear - 5; i--) {
        yearList.add(String.valueOf(i));
      }
      ArrayAdapter<String> adapter =
          new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, yearList);
      sip_year.setAdapter(adapter);

      // Both spinners share one listener, which reads the month and year from the spinners when
      // either is picked. Spinners also report their initial selection, which builds the first pager.
      spi_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
          Tools.log("@@","666"+spi_month.getSelectedItem().toString() + "  "+sip_year.getSelectedItem().toString());
           initCode(spi_month.getSelectedItem().toString(),sip_year.getSelectedItem().toString(),currentAmount);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });
      sip_year.setOnItemSelectedListener(spi_month.getOnItemSelectedListener());
    }else {
      finish();
    }

    ActionBar actionBar = getSupportActionBar();
    // requireNonNull throws if the theme provides no action bar.
    Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
  }


  /**
   * Holds exactly two pages whose arguments are fixed at construction; a month or year change
   * builds a new adapter rather than updating these fields.
   */
  public static class CustomPagerAdapter extends FragmentStatePagerAdapter {

    public String month,year,bId,currentAmount;

    public CustomPagerAdapter(FragmentManager fragmentManager,final String year ,final String month,final String bId,String currentAmount,
        int behaviorResumeOnlyCurrentFragment) {
      super(fragmentManager, behaviorResumeOnlyCurrentFragment);
       this.currentAmount = currentAmount;
       this.month = month;
       this.year = year;
       this.bId = bId;
      Tools.log("@@","111"+month +"  "+year);
    }

    @NotNull @Override
    public Fragment getItem(int position) {

      // Position 0 is income; any other position, in practice 1, is expenses, which alone receives
      // currentAmount.
      if(position == 0){
        Tools.log("@@","22"+month +"  "+year);
        return new IncomeBalanceSheetFragment(year,month,bId);
      }
      Tools.log("@@","33"+month +"  "+year);
      return new ExpensesBalancesheetFragment(year,month,bId,currentAmount);

    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Positions other than 0 and 1 give a null title.
      String title = null;
      if (position == 0) {
        title = "Income";
      } else if (position == 1) {
        title = "Expenses";
      }

      return title;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * Returns null, so the adapter saves no state, and restoreState above ignores what it is
     * given.
     */
    @Override
    public Parcelable saveState() {
      return null;
    }
  }
}
