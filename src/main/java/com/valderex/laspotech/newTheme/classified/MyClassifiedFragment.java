/*
 * Shows the signed-in user's own classified listings in a list, with text search, pull-to-refresh,
 * a button to add a listing and a confirmed delete. onCreateView inflates and binds the views,
 * onViewCreated then builds the REST service and wires every listener, and onResume, which always
 * follows it, loads the list. Because the service field is set only in onViewCreated, the load and
 * delete methods rely on that order. Search, refresh and delete all act on the adapter field or
 * reload through fillClassifiedRecyclerview.
 */
package com.valderex.laspotech.newTheme.classified;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.newTheme.classified.Model.ExampleItem;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyClassifiedFragment extends Fragment {
 PreferenceManager preferenceManager;
 Tools tools;
 @BindView(R.id.recy_classified)
 public RecyclerView recy_classified;
 @BindView(R.id.tv_no_data)
 public TextView tv_no_data;
 @BindView(R.id.ps_classified)
 public ProgressBar ps_classified;
 @BindView(R.id.rel_root)
 public RelativeLayout rel_root;
 @BindView(R.id.linLayNoData)
 public LinearLayout linLayNoData;
 @BindView(R.id.imgIcon)
 public ImageView imgIcon;
 @BindView(R.id.imgClose)
 public ImageView imgClose;
 @BindView(R.id.etSearch)
 public EditText etSearch;
 @BindView(R.id.fab_add_classified)
 public FloatingActionButton fab_add_classified;
 @BindView(R.id.Swipe)
 public SwipeRefreshLayout Swipe;
 @BindView(R.id.relativeSearchCart)
 public RelativeLayout relativeSearchCart;
 /**
  * Holds ExampleItem objects; this class's own methods never read or write it.
  */
 public ArrayList<ExampleItem> exampleItems;

 public MyClassifiedFragment() {
 }

 public MyClassifiedFragment(TabLayout tabLayout) {
 }
 MyClassFiedAdapter myClassFiedAdapter;

 /**
  * Built in onViewCreated with the user's id and a password derived from university id, user id
  * and stored mobile number, and used for both the list and delete requests.
  */
 private RestCall call;
 public RecyclerView.LayoutManager layoutManager;
 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  View view = inflater.inflate(R.layout.fragment_my_classified, container, false);
  // Binding fills every @BindView field from the inflated layout, so the fields are usable from
  // onViewCreated onward.
  ButterKnife.bind(this,view);
  return view;
 }

 @Override
 public void onResume() {
  super.onResume();
  // Reloads on every resume, so returning from the add, edit or details screens shows current
  // data. Nothing loads while the fragment is hidden. isVisible would also need the view attached
  // to the window, which it is not yet on the first resume.
  if (!isHidden())
  fillClassifiedRecyclerview();
 }

 @Override
 public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  tools=new Tools(getActivity());
  preferenceManager=new PreferenceManager(requireActivity());
  tools=new Tools(getActivity());
  call= RestClient.createService(RestCall.class, VariableBag.MAIN_URL,VariableBag.MAIN_KEY,
          preferenceManager.getRegisteredUserId(),
          Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                  preferenceManager.getRegisteredUserId(),
                  preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

  // The list, search bar and empty-state panel start hidden until a load result decides which to
  // show.
  recy_classified.setVisibility(View.GONE);
  relativeSearchCart.setVisibility(View.GONE);
  linLayNoData.setVisibility(View.GONE);
  Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
  Swipe.setOnRefreshListener(() -> {
   Swipe.setRefreshing(true);
   imgClose.setVisibility(View.GONE);
   fillClassifiedRecyclerview(); // Refresh the data
   // The spinner is stopped on a fixed timer rather than when the load finishes. A load that ends
   // after 1 second still shows the spinner until 2.5 seconds, and one that takes 4 seconds is no
   // longer shown as refreshing.
   new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
    public void run() {
     Swipe.setRefreshing(false);
    }
   }, 2500);

  });
  etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));
  tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_classified_found"));
  etSearch.addTextChangedListener(new TextWatcher() {
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {
     // Filtering runs only when the adapter exists and holds at least one item. For example,
     // typing "a" with 5 items shows the clear icon and filters, and then deleting back to empty
     // filters with "" and hides the icon again.
     if (myClassFiedAdapter != null) {
      if (myClassFiedAdapter.getItemCount() > 0) {
       imgClose.setVisibility(View.VISIBLE);
       myClassFiedAdapter.search(s, linLayNoData, recy_classified);
      }
      if (s.length() < 1)
       imgClose.setVisibility(View.GONE);
     }
    } catch (RuntimeException ex) {
     ex.printStackTrace();
    }
   }

   @Override
   public void afterTextChanged(Editable editable) {

   }
  });
  fab_add_classified.setOnClickListener(new OnSingleClickListener() {
   @Override
   public void onSingleClick(View v) {
    Intent intent=new Intent(getContext(),AddMyClassifiedActivity.class);
    // isEdit false opens the add screen in create mode, and the list picks up the new item through
    // onResume on return.
    intent.putExtra("isEdit",false);
    startActivity(intent);

   }
  });

  recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
   @Override
   public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Any scroll state change hides the keyboard, so scrolling results while searching closes the
    // keyboard.
    Tools.hideSoftKeyboard(requireActivity(),rel_root);
   }
  });

 }
 /**
  * Requests the user's classified items for the current university, user and language. Results are
  * observed on a new background thread, not the main thread, and are passed to a
  * MyClassifiedFragment$5 built with this fragment.
  */
 final void fillClassifiedRecyclerview(){
  call.getMyclassifiedItems("getUserClassifiedItems",
          preferenceManager.getUniversityId(),
          preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.newThread())
          .subscribe(new MyClassifiedFragment$5(this));
 }

 /**
  * Asks for confirmation, then deletes the listing by its classified master id and reloads the
  * whole list on success, so pos does not affect what is shown.
  */
 final void deleteClassifiedItem(MyClassifiedItemsResponse.ListedItem listedItem,int pos){
  FincasysDialog dialogDelete = new FincasysDialog(requireContext(), 4);
  dialogDelete.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
  dialogDelete.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
  dialogDelete.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
  // Not cancelable, so only the cancel or delete button can close the dialog.
  dialogDelete.setCancelable(false);
  dialogDelete.setCancelClickListener(AppCompatDialog::dismiss);
  dialogDelete.setConfirmClickListener(sDialog -> {
   tools.showLoading();
   sDialog.dismiss();
   call.deleteUserClassifiedItem("deleteUserClassifiedItem",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),listedItem.getClassifiedMasterId(),preferenceManager.getLanguageId())
           .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
             // UI updates happen only while the fragment is visible, so a result that arrives
             // after the user has left is not shown.
             if (isVisible()) {
              tools.stopLoading();
              Tools.toast(getContext(), "" + e.getMessage(), 3);
             }
            }

            @Override
            public void onNext(Object commonResponce) {
             CommonResponse response=(CommonResponse)commonResponce;
             if (isVisible()) {
              tools.stopLoading();
              new Gson().toJson(response);
              // The status is compared case-insensitively. Success reloads the list and shows the
              // server message as toast type 2, and any other status shows it as type 3.
              if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
               fillClassifiedRecyclerview();
               Tools.toast(getContext(), "" + response.getMessage(), 2);
              } else
               Tools.toast(getContext(), "" + response.getMessage(), 3);
             }
            }
           });
  });
  dialogDelete.show();
 }
 @OnClick(R.id.imgClose)
 public void imgClose(){
  // Clearing the text fires onTextChanged with empty input, which resets the adapter filter. The
  // icon is then hidden here even when no adapter exists.
  etSearch.setText("");
  imgClose.setVisibility(View.GONE);
 }

}
