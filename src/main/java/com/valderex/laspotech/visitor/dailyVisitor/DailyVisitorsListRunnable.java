/*
 * Fills the daily visitor list from a server reply. The refresh spinner always stops first. A
 * "200" status, in any case, swaps in a new DailyVisitorAdapter with its action listener and
 * resets the search box. Anything else, including a null reply, shows the localized no-data state
 * instead.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.visitor.adapter.DailyVisitorAdapter;
import com.google.gson.Gson;

import java.util.Objects;

public final class DailyVisitorsListRunnable implements Runnable {
   public final DailyVisitorResponse response;
   public final DailyVisitorsFragment.VisitorListObserver observer;

   @Override
   public final void run() {
      DailyVisitorsFragment.VisitorListObserver observer = this.observer;
      DailyVisitorResponse response = this.response;
      Objects.requireNonNull(observer);
      new Gson().toJson(response);
      observer.fragment.swipe.setRefreshing(false);
      // A null reply or null status falls to the else branch instead of throwing.
      if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {
         observer.fragment.ps_bar.setVisibility(8);
         observer.fragment.linLayNoData.setVisibility(8);
         observer.fragment.recy_visitro_list.setVisibility(0);
         observer.fragment.relativeSearchCart.setVisibility(0);
         observer.fragment.recy_visitro_list.setHasFixedSize(true);
         DailyVisitorsFragment fragment = observer.fragment;
         fragment.recy_visitro_list.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
         DailyVisitorsFragment adapterFragment = observer.fragment;
         // Each successful reply builds a fresh adapter that replaces the fragment's previous one,
         // so the list shows only this reply's visitors.
         adapterFragment.dailyVisitorAdapter = new DailyVisitorAdapter(adapterFragment.getActivity(), response.getVisitor());
         DailyVisitorsFragment listFragment = observer.fragment;
         listFragment.recy_visitro_list.setAdapter(listFragment.dailyVisitorAdapter);
         // The action listener is set on the adapter instance just created, so it must follow that
         // assignment. It wraps this observer so that list actions can reach the fragment.
         observer.fragment.dailyVisitorAdapter.setUoInterface(new DailyVisitorsFragment.VisitorListObserver.AdapterActionListener(observer));
         observer.fragment.etSearch.setText("");
         observer.fragment.imgClose.setVisibility(8);
      } else {
         observer.fragment.ps_bar.setVisibility(8);
         observer.fragment.linLayNoData.setVisibility(0);
         DailyVisitorsFragment fragment = observer.fragment;
         fragment.tv_no_data.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
         observer.fragment.recy_visitro_list.setVisibility(8);
         observer.fragment.relativeSearchCart.setVisibility(8);
      }
   }

   public DailyVisitorsListRunnable(DailyVisitorsFragment.VisitorListObserver observer, DailyVisitorResponse response) {
      this.observer = observer;
      this.response = response;
   }
}
