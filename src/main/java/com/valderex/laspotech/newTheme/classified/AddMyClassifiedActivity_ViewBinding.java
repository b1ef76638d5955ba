/*
 * Connects an AddMyClassifiedActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's matching field, and wires four add-photo images and four delete
 * icons to activity methods. unbind reverses this by clearing every field and detaching each click
 * listener, and it can succeed only once per binding. The single-argument constructor binds
 * against the activity window's decor view, so the content view has to be set before it runs.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AddMyClassifiedActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private AddMyClassifiedActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener after the activity's own
   * field has been cleared.
   */
  private View imgAdd1ClickView;

  private View imgAdd2ClickView;

  private View imgAdd3ClickView;

  private View imgAdd4ClickView;

  private View ivDelete1ClickView;

  private View ivDelete2ClickView;

  private View ivDelete3ClickView;

  private View ivDelete4ClickView;

  @UiThread
  public AddMyClassifiedActivity_ViewBinding(AddMyClassifiedActivity target) {
    // Looks up views across the whole window, which includes the layout set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyClassifiedActivity_ViewBinding(final AddMyClassifiedActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type. A layout change therefore fails at bind time rather than later as a null
    // field.
    target.lin_add_photo = Utils.findRequiredViewAsType(source, R.id.lin_add_photo, "field 'lin_add_photo'", LinearLayout.class);
    // The same view backs both the imgAdd1 field and a click handler, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.imgAdd1, "field 'imgAdd1' and method 'imgAddPhotos'");
    target.imgAdd1 = Utils.castView(view, R.id.imgAdd1, "field 'imgAdd1'", ImageView.class);
    imgAdd1ClickView = view;
    // The debouncing listener drops further clicks until its reset is posted back to the main
    // thread, so a quick double tap calls imgAddPhotos only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored, and the handler takes no arguments.
        target.imgAddPhotos();
      }
    });
    // Handler names are offset from the image numbers: imgAdd2 calls imgAddPhotos1, imgAdd3 calls
    // imgAddPhotos2 and imgAdd4 calls imgAddPhotos3.
    view = Utils.findRequiredView(source, R.id.imgAdd2, "field 'imgAdd2' and method 'imgAddPhotos1'");
    target.imgAdd2 = Utils.castView(view, R.id.imgAdd2, "field 'imgAdd2'", ImageView.class);
    imgAdd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd3, "field 'imgAdd3' and method 'imgAddPhotos2'");
    target.imgAdd3 = Utils.castView(view, R.id.imgAdd3, "field 'imgAdd3'", ImageView.class);
    imgAdd3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos2();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd4, "field 'imgAdd4' and method 'imgAddPhotos3'");
    target.imgAdd4 = Utils.castView(view, R.id.imgAdd4, "field 'imgAdd4'", ImageView.class);
    imgAdd4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos3();
      }
    });
    // Each delete icon calls the method with its own name, from iv_delete1 through iv_delete4.
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1' and method 'iv_delete1'");
    target.iv_delete1 = Utils.castView(view, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    ivDelete1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2' and method 'iv_delete2'");
    target.iv_delete2 = Utils.castView(view, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    ivDelete2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'iv_delete3' and method 'iv_delete3'");
    target.iv_delete3 = Utils.castView(view, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
    ivDelete3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete4, "field 'iv_delete4' and method 'iv_delete4'");
    target.iv_delete4 = Utils.castView(view, R.id.iv_delete4, "field 'iv_delete4'", ImageView.class);
    ivDelete4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete4();
      }
    });
    // The remaining views are plain fields with no listener, so unbind only nulls them.
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.spinnerSubCategory = Utils.findRequiredViewAsType(source, R.id.spinnerSubCategory, "field 'spinnerSubCategory'", Spinner.class);
    // sip_year is cast to Spinner, so the layout element with that id has to be one.
    target.sip_year = Utils.findRequiredViewAsType(source, R.id.sip_year, "field 'sip_year'", Spinner.class);
    target.btnAddClassified = Utils.findRequiredViewAsType(source, R.id.btnAddClassified, "field 'btnAddClassified'", Button.class);
    target.etExpectedPrice = Utils.findRequiredViewAsType(source, R.id.etExpectedPrice, "field 'etExpectedPrice'", EditText.class);
    target.etclassifiedFeatures = Utils.findRequiredViewAsType(source, R.id.etclassifiedFeatures, "field 'etclassifiedFeatures'", EditText.class);
    target.etclassifiedbrand = Utils.findRequiredViewAsType(source, R.id.etclassifiedbrand, "field 'etclassifiedbrand'", EditText.class);
    target.etclassifiedtitle = Utils.findRequiredViewAsType(source, R.id.etclassifiedtitle, "field 'etclassifiedtitle'", EditText.class);
    target.etclassifieddescription = Utils.findRequiredViewAsType(source, R.id.etclassifieddescription, "field 'etclassifieddescription'", EditText.class);
    target.addDescClassified = Utils.findRequiredViewAsType(source, R.id.addDescClassified, "field 'addDescClassified'", TextView.class);
    target.tvClassifiedPurchaseYear = Utils.findRequiredViewAsType(source, R.id.tvClassifiedPurchaseYear, "field 'tvClassifiedPurchaseYear'", TextView.class);
    target.classified_mention = Utils.findRequiredViewAsType(source, R.id.classified_mention, "field 'classified_mention'", TextView.class);
    target.rb_old = Utils.findRequiredViewAsType(source, R.id.rb_old, "field 'rb_old'", RadioButton.class);
    target.rb_new = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rb_new'", RadioButton.class);
    target.tvClassifiedCondition = Utils.findRequiredViewAsType(source, R.id.tvClassifiedCondition, "field 'tvClassifiedCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be cleared before the activity's views are released.
    AddMyClassifiedActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after unbind.
    target.lin_add_photo = null;
    target.imgAdd1 = null;
    target.imgAdd2 = null;
    target.imgAdd3 = null;
    target.imgAdd4 = null;
    target.iv_delete1 = null;
    target.iv_delete2 = null;
    target.iv_delete3 = null;
    target.iv_delete4 = null;
    target.spinnerCategory = null;
    target.spinnerSubCategory = null;
    target.sip_year = null;
    target.btnAddClassified = null;
    target.etExpectedPrice = null;
    target.etclassifiedFeatures = null;
    target.etclassifiedbrand = null;
    target.etclassifiedtitle = null;
    target.etclassifieddescription = null;
    target.addDescClassified = null;
    target.tvClassifiedPurchaseYear = null;
    target.classified_mention = null;
    target.rb_old = null;
    target.rb_new = null;
    target.tvClassifiedCondition = null;

    // Each anonymous listener holds the activity through its captured target. Removing the
    // listeners keeps the activity from staying reachable through any view that outlives it.
    imgAdd1ClickView.setOnClickListener(null);
    imgAdd1ClickView = null;
    imgAdd2ClickView.setOnClickListener(null);
    imgAdd2ClickView = null;
    imgAdd3ClickView.setOnClickListener(null);
    imgAdd3ClickView = null;
    imgAdd4ClickView.setOnClickListener(null);
    imgAdd4ClickView = null;
    ivDelete1ClickView.setOnClickListener(null);
    ivDelete1ClickView = null;
    ivDelete2ClickView.setOnClickListener(null);
    ivDelete2ClickView = null;
    ivDelete3ClickView.setOnClickListener(null);
    ivDelete3ClickView = null;
    ivDelete4ClickView.setOnClickListener(null);
    ivDelete4ClickView = null;
  }
}
