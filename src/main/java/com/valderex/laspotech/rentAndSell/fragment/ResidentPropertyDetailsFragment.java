/*
 * Collects a property's room counts, status, availability, furnishing, floor count and areas as
 * the details step of a listing form, then hands them to PropertyLocationActivity. onCreate
 * restores the constructor values from the arguments, onCreateView binds views and sets localized
 * labels, and onViewCreated builds the count lists and radio listeners for one of two layouts
 * chosen by PropertyType. Each list's selection callback and each radio listener writes a plain
 * string field, and those fields are the form's state. In edit mode (from true) the fields and
 * widgets are first filled from the given property. The Continue click checks the fields in a
 * fixed order, toasts the first failure, or passes everything on and adds the next fragment.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.PropertyLocationActivity;
import com.valderex.laspotech.rentAndSell.adapter.BalconyAdapter;
import com.valderex.laspotech.rentAndSell.adapter.BedroomAdapter;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.StringTokenizer;

/**
 * The string fields below start at marker values ("0", "-1" or null) that setBtnContinue treats as
 * nothing chosen, and only the list callbacks, the radio listeners or edit-mode prefill replace
 * them.
 */
@SuppressLint({})
public class ResidentPropertyDetailsFragment extends Fragment {

    // The new/old buttons set propertyStatus, the ready/under-construction buttons set
    // propertyAvail, and the three furnishing buttons set furnish, each through the listeners
    // attached at the end of onViewCreated.
    @BindView(R.id.rb_new_property)
    public RadioButton rb_new_property;

    @BindView(R.id.rb_old_property)
    public RadioButton rb_old_property;

    @BindView(R.id.rb_ready_move)
    public RadioButton rb_ready_move;

    @BindView(R.id.rb_under_counstruction)
    public RadioButton rb_under_counstruction;

    @BindView(R.id.rdUnFurnished)
    public RadioButton rdUnFurnished;

    @BindView(R.id.rdSemiFurnished)
    public RadioButton rdSemiFurnished;

    @BindView(R.id.rdFullFurnished)
    public RadioButton rdFullFurnished;

    // Each list is shown and given a horizontal layout and an adapter only by its setRecycler
    // method, so which lists get an adapter depends on the PropertyType branch in onViewCreated.
    @BindView(R.id.recyclerBedRoom)
    public RecyclerView recyclerBedRoom;

    @BindView(R.id.recyclerBath)
    public RecyclerView recyclerBath;

    @BindView(R.id.recyclerBalcony)
    public RecyclerView recyclerBalcony;

    @BindView(R.id.recyclerKitchan)
    public RecyclerView recyclerKitchan;

    @BindView(R.id.recyclerProojaGar)
    public RecyclerView recyclerProojaGar;

    @BindView(R.id.recyclerCabin)
    public RecyclerView recyclerCabin;

    @BindView(R.id.recyclerCarpark)
    public RecyclerView recyclerCarpark;

    @BindView(R.id.tv_parki_spce)
    public TextView tv_parki_spce;

    @BindView(R.id.tv_cabin_spce)
    public TextView tv_cabin_spce;

    @BindView(R.id.tv_pooja_ghar)
    public TextView tv_pooja_ghar;

    @BindView(R.id.tv_kitchen)
    public TextView tv_kitchen;

    @BindView(R.id.tv_balcony)
    public TextView tv_balcony;

    @BindView(R.id.tv_bath_room)
    public TextView tv_bath_room;

    @BindView(R.id.tv_bed_room)
    public TextView tv_bed_room;

    // spin_carpet and spin_square hold the unit for the carpet and super area, and in edit mode
    // they are selected by the unit word parsed from the stored area text.
    @BindView(R.id.spin_floors)
    public Spinner spin_floors;

    @BindView(R.id.spin_carpet)
    public Spinner spin_carpet;

    @BindView(R.id.spin_square)
    public Spinner spin_square;

    // et_square holds the super area and et_carpet the carpet area, as the hints in setData and
    // the validation messages show; setBtnContinue requires super area to be at least the carpet
    // area.
    @BindView(R.id.et_square)
    public EditText et_square;

    @BindView(R.id.et_carpet)
    public EditText et_carpet;

    @BindView(R.id.et_seat_cap)
    public EditText et_seat_cap;
    // True when an existing listing is being edited; every prefill step in this class runs only
    // when it is true.
    public Boolean from = false;
    private int rowPositon = 0;

    @BindView(R.id.btnContinue)
    public Button btnContinue;

    // Read here only to be passed on to PropertyExpectRateFragment.
    private String propertyFor;
    // The value "1", compared case-insensitively, selects the cabin, washroom and seat-capacity
    // layout; any other value selects the bedroom, kitchen and pooja layout. It must be non-null
    // by onViewCreated.
    private String PropertyType;
    private final String seatCap = "0";
    // "0" marks no bedroom count chosen; setBtnContinue checks it only outside the "1" layout.
    private String bedRooms = "0";
    // "-1" rather than "0" marks no bathroom count chosen, so that a chosen value of "0" still
    // passes the check in setBtnContinue.
    private String bathRooms = "-1";
    // kitrooms, parkingrooms, balcony and poojarooms stay null until chosen or prefilled, and
    // setBtnContinue rejects null or empty values.
    private String kitrooms;
    private String parkingrooms;
    private String balcony;
    private String poojarooms;
    // furnish, propertyStatus and propertyAvail hold the fixed English labels written by the radio
    // listeners, or "0" when nothing is checked.
    private String furnish = "0";
    private String propertyStatus = "0";
    private String propertyAvail = "0";
    // "0" marks no cabin count chosen; setBtnContinue checks it only in the "1" layout.
    private String cabinCount = "0";

      // Scans the spinner items in order and selects the first whose toString equals myString
      // exactly, case included; with no match the current selection is left as is. Example: items
      // "1", "2", "3" and myString "2" select position 1.
      private void selectSpinnerValue(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(myString)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    // Stores the form type, the property being edited, and whether this is an edit. When from is
    // true, property must be non-null, since every setRecycler method and onViewCreated read from
    // it. They also go into the arguments, from which onCreate reads them back.
    public ResidentPropertyDetailsFragment(String propertyFor, String propertyType, PropertyResponse.Property property, Boolean from, int rowPositon) {
        this.propertyFor = propertyFor;
        this.PropertyType = propertyType;
        this.property = property;
        this.from = from;
        this.rowPositon = rowPositon;
        Bundle args = new Bundle();
        args.putString("propertyFor", propertyFor);
        args.putString("PropertyType", propertyType);
        args.putSerializable("property", property);
        args.putBoolean("from", from);
        args.putInt("rowPositon", rowPositon);
        setArguments(args);
    }

    // The framework recreates fragments through this no-argument constructor, leaving the fields
    // unset until onCreate reads them back from the arguments.
    public ResidentPropertyDetailsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PropertyType is null only when this instance came from the no-argument constructor; an
        // instance built through the five-argument constructor already holds the values, so the
        // arguments are read only in the first case.
        if (PropertyType == null && getArguments() != null) {
            propertyFor = requireArguments().getString("propertyFor");
            PropertyType = requireArguments().getString("PropertyType");
            property = (PropertyResponse.Property) requireArguments().getSerializable("property");
            from = requireArguments().getBoolean("from");
            rowPositon = requireArguments().getInt("rowPositon");
        }
    }

    // The listing being edited, read only on paths guarded by from being true.
    private PropertyResponse.Property property;

    // Shows the balcony label and list and connects the list's selection back to the balcony
    // field.
    private void setRecyclerBalcony() {
        tv_balcony.setVisibility(View.VISIBLE);
        recyclerBalcony.setVisibility(View.VISIBLE);
        recyclerBalcony.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        BalconyAdapter adapter = new BalconyAdapter(getActivity(), 5, 0, property, from, "Balcony");
        recyclerBalcony.setAdapter(adapter);
        // In edit mode the stored value is copied into the field up front, so Continue passes its
        // check without the user choosing again.
        if (from) {

            balcony = property.getBalcony();

        }
        // The lambda parameter shadows the field, which is why the assignment needs this.;
        // update(position) is given the tapped position after each choice.
        adapter.setUpInterface((balcony, position) -> {

            this.balcony = balcony;
            adapter.update(position);
        });

    }

    @SuppressLint({})
    private void setRecyclerBath(boolean isWashroom) {
        BalconyAdapter adapter;

        if (isWashroom)
        {
            tv_bath_room.setText("Washroom");
            adapter = new BalconyAdapter(getActivity(), 5, 0, property, from, "Bath");
        }
        else
            adapter = new BalconyAdapter(getActivity(), 5, 1, property, from, "Bath");


        tv_bath_room.setVisibility(View.VISIBLE);
        recyclerBath.setVisibility(View.VISIBLE);
        recyclerBath.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recyclerBath.setAdapter(adapter);
        if (from) {
            // Replaces the "-1" marker with the stored bathroom value in edit mode.
            bathRooms = property.getBathroom();
        }
        adapter.setUpInterface((bathRooms, position) -> {

            this.bathRooms = bathRooms;
            adapter.update(position);
        });

    }

    // Uses BedroomAdapter instead of BalconyAdapter and is called only outside the "1" layout, so
    // bedRooms keeps "0" in that layout.
    private void setRecyclerBedroom() {
        tv_bed_room.setVisibility(View.VISIBLE);
        recyclerBedRoom.setVisibility(View.VISIBLE);
        recyclerBedRoom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        BedroomAdapter adapter = new BedroomAdapter(getActivity(), property, from);
        recyclerBedRoom.setAdapter(adapter);

        if (from) {
            bedRooms = property.getBedroom();
        }

        adapter.setUpInterface((bedRooms, position) -> {

            this.bedRooms = bedRooms;
            adapter.update(position);
        });

    }

    @SuppressLint({})
    private void setRecyclerCabin() {
        tv_cabin_spce.setText("Cabins");
        tv_cabin_spce.setVisibility(View.VISIBLE);
        recyclerCabin.setVisibility(View.VISIBLE);
        recyclerCabin.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        BalconyAdapter adapter = new BalconyAdapter(getActivity(), 5, 1, property, from, "Cabins");
        recyclerCabin.setAdapter(adapter);

        if (from) {
            cabinCount = property.getCabins();
        }
        adapter.setUpInterface((cabinCount, position) -> {

            this.cabinCount = cabinCount;
            adapter.update(position);
        });

    }

    // Called only outside the "1" layout, so kitrooms stays null in the "1" layout and is passed
    // on as null.
    private void setRecyclerKitchan() {
        tv_kitchen.setVisibility(View.VISIBLE);
        recyclerKitchan.setVisibility(View.VISIBLE);
        recyclerKitchan.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        BalconyAdapter adapter = new BalconyAdapter(getActivity(), 5, 0, property, from, "Kitchan");
        recyclerKitchan.setAdapter(adapter);
        if (from) {
            kitrooms = property.getKitchen();
        }
        adapter.setUpInterface((kitrooms, position) -> {
            this.kitrooms = kitrooms;
            adapter.update(position);
        });

    }

    // Parking is set up in both layouts and is required by both validation chains.
    private void setRecyclerParking() {
        tv_parki_spce.setVisibility(View.VISIBLE);
        recyclerCarpark.setVisibility(View.VISIBLE);
        recyclerCarpark.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        BalconyAdapter adapter = new BalconyAdapter(getActivity(), 5, 0, property, from, "Parking");
        recyclerCarpark.setAdapter(adapter);

        if (from) {
            parkingrooms = property.getCar_parking();

        }
        adapter.setUpInterface((parkingrooms, position) -> {
            this.parkingrooms = parkingrooms;
            adapter.update(position);
        });
    }

    // Called only outside the "1" layout; poojarooms stays null otherwise.
    private void setRecyclerPooja() {
        tv_pooja_ghar.setVisibility(View.VISIBLE);
        recyclerProojaGar.setVisibility(View.VISIBLE);

        recyclerProojaGar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        BalconyAdapter adapter = new BalconyAdapter(getActivity(), 5, 0, property, from, "PoojaGhar");
        recyclerProojaGar.setAdapter(adapter);
        if (from) {
            poojarooms = property.getPuja_ghar();
        }
        adapter.setUpInterface((poojarooms, position) -> {

            this.poojarooms = poojarooms;
            adapter.update(position);
        });
    }

    @BindView(R.id.TvMoreDetailTogetrelevant)
    public TextView TvMoreDetailTogetrelevant;

    @BindView(R.id.TvPropertyDescription)
    public TextView TvPropertyDescription;

    @BindView(R.id.TvFloorNumber)
    public TextView TvFloorNumber;

    @BindView(R.id.TvPropertyStatus)
    public TextView TvPropertyStatus;

    @BindView(R.id.TvPropertyAvailability)
    public TextView TvPropertyAvailability;

    @BindView(R.id.TvFurnishing)
    public TextView TvFurnishing;

    @BindView(R.id.TvPropertyArea)
    public TextView TvPropertyArea;

    // Created in onCreateView; setData and every validation toast read their text from it by key.
    public PreferenceManager preferenceManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resident_property_details, container, false);
        // Views must be bound before setData, which writes to them.
        ButterKnife.bind(this, view);
        preferenceManager=new PreferenceManager(getContext());
        setData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The "1" layout shows the balcony, parking, washroom and cabin lists and the
        // seat-capacity field; bedroom, kitchen and pooja are not set up, so their fields keep
        // their markers.
        if (PropertyType.equalsIgnoreCase("1")) {
            setRecyclerBalcony();
            setRecyclerParking();
            setRecyclerBath(true);
            setRecyclerParking();
            setRecyclerCabin();
            et_seat_cap.setVisibility(View.VISIBLE);
            if (from){
                et_seat_cap.setText(property.getSeats());
            }
        } else {
            setRecyclerBedroom();
            setRecyclerBalcony();
            setRecyclerKitchan();
            setRecyclerParking();
            setRecyclerPooja();
            setRecyclerBath(false);
            // Outside the "1" layout the seat field is hidden and not filled, yet its text is
            // still passed on by setBtnContinue.
            et_seat_cap.setVisibility(View.GONE);
        }

        // Prefill happens before the listeners below are attached, so setChecked here does not
        // fire them; each branch therefore writes its field itself.
        if (from) {


            // Any stored status other than "New Property", ignoring case, is shown as an old
            // property.
            if (property.getProperty_status().equalsIgnoreCase("New Property")) {
                rb_new_property.setChecked(true);
                propertyStatus = "New Property";
            } else {
                rb_old_property.setChecked(true);
                propertyStatus = "Old Property";
            }

            // Any stored availability other than "Ready to Move" is shown as under construction.
            if (property.getAvail_from().equalsIgnoreCase("Ready to Move")) {
                propertyAvail = "Ready to Move";

                rb_ready_move.setChecked(true);
            } else {
                rb_under_counstruction.setChecked(true);
                propertyAvail = "Under Construction";
            }

            // A stored furnishing value matching none of the three labels checks no button and
            // leaves furnish at "0", so Continue will ask for a furnishing type.
            if (property.getFurnishing().equalsIgnoreCase("Unfurnished")) {
                furnish = "Unfurnished";

                rdUnFurnished.setChecked(true);
            } else if (property.getFurnishing().equalsIgnoreCase("Semi Furnished")) {
                furnish = "Semi Furnished";

                rdSemiFurnished.setChecked(true);
            } else if (property.getFurnishing().equalsIgnoreCase("Fully Furnished")) {
                rdFullFurnished.setChecked(true);
                furnish = "Fully Furnished";
            }

            // Selects the floor count by matching the stored text against the spinner items.
            selectSpinnerValue(spin_floors, property.getNo_of_floors());
            String area ;
            // The stored carpet area is split on spaces into a number and a unit. Example: "1200
            // Sq.ft" puts "1200" in et_carpet and selects "Sq.ft" in spin_carpet; "1200" alone
            // fills only the number and leaves the spinner as it was. Tokens after the second are
            // ignored.
            StringTokenizer areaStk = new StringTokenizer(property.getProperty_area_carpet(), " ");
            if (areaStk.countTokens() > 1) {
                 area = areaStk.nextToken();
                String areaType = areaStk.nextToken();
                selectSpinnerValue(spin_carpet, areaType);
            }
            else
                area = areaStk.nextToken();

            et_carpet.setText(area);

            // Same split for the super area, filling et_square and spin_square.
            StringTokenizer stk = new StringTokenizer(property.getProperty_area_super(), " ");
            String superArea;
            if (stk.countTokens() > 1)
            {
                 superArea = stk.nextToken();
                String areaUnit = stk.nextToken();
                selectSpinnerValue(spin_square, areaUnit);
            }else superArea=stk.nextToken();
            et_square.setText(superArea);

        }
        // Each listener acts only on isChecked true, because checking one button in a group also
        // fires its sibling's listener with false; the stored text is the fixed English label, not
        // the localized button text set in setData.
        rb_new_property.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                propertyStatus = "New Property";
            }
        });

        rb_old_property.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                propertyStatus = "Old Property";
            }
        });

        rb_ready_move.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    propertyAvail = "Ready to Move";

                }
            }
        });

        rb_under_counstruction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                propertyAvail = "Under Construction";

            }
        });

        rdUnFurnished.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                furnish = "Unfurnished";
            }
        });
        rdSemiFurnished.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                furnish = "Semi Furnished";
            }
        });
        rdFullFurnished.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                furnish = "Fully Furnished";
            }
        });

    }


    @OnClick(R.id.btnContinue)
    public void setBtnContinue() {

        if (PropertyType.equalsIgnoreCase("1")) {
            // The "1" layout checks cabins, washrooms, balcony, parking and seat capacity;
            // bedroom, kitchen and pooja are not required here.
            if (cabinCount.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_cabins"),VariableBag.ERROR);
            } else if (bathRooms.equalsIgnoreCase("-1")) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("select_washrooms"), VariableBag.ERROR);
            } else if (balcony == null || balcony.isEmpty()) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("select_balcony"), VariableBag.ERROR);
            } else if (parkingrooms == null || parkingrooms.isEmpty()) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("select_parking"), VariableBag.ERROR);
            } else if (GeneratedOutlineSupport.isEditTextEmpty(et_seat_cap) || GeneratedOutlineSupport.getEditTextTrimmedLength(et_seat_cap) <= 0) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_seat_capacity"), VariableBag.ERROR);
            } else if (propertyStatus.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("select_property_status"), VariableBag.ERROR);
            } else if (propertyAvail.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("select_property_availability"), VariableBag.ERROR);
            } else if (furnish.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("select_furnishing_type"), VariableBag.ERROR);
            } else if (GeneratedOutlineSupport.isEditTextEmpty(et_square) || GeneratedOutlineSupport.getEditTextTrimmedLength(et_square) <= 0 || GeneratedOutlineSupport.isEditTextEmpty(et_carpet) || GeneratedOutlineSupport.getEditTextTrimmedLength(et_carpet) <= 0) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_carpet_area_and_super_area"), VariableBag.ERROR);
            } else if (Integer.parseInt(et_square.getText().toString().trim()) <= 0) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_super_area"), VariableBag.ERROR);
            } else if (Integer.parseInt(et_carpet.getText().toString().trim()) <= 0) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_carpet_area"), VariableBag.ERROR);
            } else if (Integer.parseInt(et_square.getText().toString().trim()) < Integer.parseInt(et_carpet.getText().toString().trim())) {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("super_area_should_be_greater_then_carpet_area"), VariableBag.ERROR);
            } else {

                ((PropertyLocationActivity) requireActivity()).setPropertydetails(bedRooms,
                        bathRooms,
                        balcony,
                        furnish,
                        spin_floors.getSelectedItem().toString(),
                        et_carpet.getText().toString(),
                        spin_carpet.getSelectedItem().toString(),
                        et_square.getText().toString(),
                        spin_square.getSelectedItem().toString(),
                        parkingrooms,
                        kitrooms,
                        poojarooms,
                        propertyStatus,
                        propertyAvail,
                        et_seat_cap.getText().toString(),cabinCount);

                ((PropertyLocationActivity) requireActivity()).addFrag(new PropertyExpectRateFragment(propertyFor, property, from), "70", 70);

            }
        } else {
            // Outside the "1" layout, bedroom, bathrooms, balcony, kitchen, pooja and parking are
            // required in that order, and seat capacity and cabins are not checked.
            if (bedRooms.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_bedroom"),VariableBag.ERROR);
            } else if (bathRooms.equalsIgnoreCase("-1")) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_bathrooms"),VariableBag.ERROR);
            } else if (balcony == null || balcony.isEmpty()) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_balcony"),VariableBag.ERROR);
            } else if (kitrooms == null || kitrooms.isEmpty()) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_kitchen"),VariableBag.ERROR);
            } else if (poojarooms == null || poojarooms.isEmpty()) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_pooja_ghar"),VariableBag.ERROR);
            } else if (parkingrooms == null || parkingrooms.isEmpty()) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_parking"),VariableBag.ERROR);
            } else if (propertyStatus.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_property_status"),VariableBag.ERROR);
            } else if (propertyAvail.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_property_availability"),VariableBag.ERROR);
            } else if (furnish.equalsIgnoreCase("0")) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("select_furnishing_type"),VariableBag.ERROR);
            } else if (GeneratedOutlineSupport.isEditTextEmpty(et_square) || GeneratedOutlineSupport.getEditTextTrimmedLength(et_square) <= 0 || GeneratedOutlineSupport.isEditTextEmpty(et_carpet) || GeneratedOutlineSupport.getEditTextTrimmedLength(et_carpet) <= 0) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("enter_carpet_area_and_super_area"),VariableBag.ERROR);
            } else if (Integer.parseInt(et_square.getText().toString().trim()) <= 0) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("enter_super_area"),VariableBag.ERROR);
            } else if (Integer.parseInt(et_carpet.getText().toString().trim()) <= 0) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("enter_carpet_area"),VariableBag.ERROR);
            } else if (Integer.valueOf(et_square.getText().toString().trim()) < Integer.valueOf(et_carpet.getText().toString().trim())) {
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("super_area_should_be_greater_then_carpet_area"),VariableBag.ERROR);
            } else {


                ((PropertyLocationActivity) requireActivity()).setPropertydetails(bedRooms,
                        bathRooms,
                        balcony,
                        furnish,
                        spin_floors.getSelectedItem().toString(),
                        et_carpet.getText().toString(),
                        spin_carpet.getSelectedItem().toString(),
                        et_square.getText().toString(),
                        spin_square.getSelectedItem().toString(),
                        parkingrooms,
                        kitrooms,
                        poojarooms,
                        propertyStatus,
                        propertyAvail,
                        et_seat_cap.getText().toString(),cabinCount);


            ((PropertyLocationActivity) requireActivity()).addFrag(new PropertyExpectRateFragment(propertyFor, property, from), "70", 70);

            }
        }


    }

    // Fills labels, radio texts, hints and the button text with strings looked up by key through
    // preferenceManager. It must run after binding and after preferenceManager is created, and
    // before onViewCreated, whose setRecyclerBath and setRecyclerCabin overwrite two of these
    // labels.
    public void setData(){
        TvMoreDetailTogetrelevant.setText(preferenceManager.getJSONKeyStringObject("relvent_buyer"));
        TvPropertyDescription.setText(preferenceManager.getJSONKeyStringObject("protype"));
        tv_bed_room.setText(preferenceManager.getJSONKeyStringObject("bedroom"));
        tv_cabin_spce.setText(preferenceManager.getJSONKeyStringObject("cabins"));
        tv_bath_room.setText(preferenceManager.getJSONKeyStringObject("bathroom"));
        tv_balcony.setText(preferenceManager.getJSONKeyStringObject("balcony"));
        tv_kitchen.setText(preferenceManager.getJSONKeyStringObject("kitchen"));
        tv_pooja_ghar.setText(preferenceManager.getJSONKeyStringObject("pooja_ghar"));
        tv_parki_spce.setText(preferenceManager.getJSONKeyStringObject("car_parking"));

        // The seat field's hint reuses the same key as the seat-capacity error toast in
        // setBtnContinue.
        et_seat_cap.setHint(preferenceManager.getJSONKeyStringObject("enter_seat_capacity"));

        TvFloorNumber.setText(preferenceManager.getJSONKeyStringObject("floor_details"));
        TvPropertyStatus.setText(preferenceManager.getJSONKeyStringObject("property_status"));
        rb_new_property.setText(preferenceManager.getJSONKeyStringObject("new_property"));
        rb_old_property.setText(preferenceManager.getJSONKeyStringObject("old_property"));
        TvPropertyAvailability.setText(preferenceManager.getJSONKeyStringObject("property_availability"));
        rb_ready_move.setText(preferenceManager.getJSONKeyStringObject("ready_to_move"));
        rb_under_counstruction.setText(preferenceManager.getJSONKeyStringObject("under_construction"));
        TvFurnishing.setText(preferenceManager.getJSONKeyStringObject("furnishing"));
        rdUnFurnished.setText(preferenceManager.getJSONKeyStringObject("unfurnished"));
        rdSemiFurnished.setText(preferenceManager.getJSONKeyStringObject("semi_furnished"));
        rdFullFurnished.setText(preferenceManager.getJSONKeyStringObject("full_furnished"));
        TvPropertyArea.setText(preferenceManager.getJSONKeyStringObject("property_area"));
        et_carpet.setHint(preferenceManager.getJSONKeyStringObject("carpet_area"));
        et_square.setHint(preferenceManager.getJSONKeyStringObject("super_area"));
        // The key here starts with a capital letter, unlike the other keys in this method.
        btnContinue.setText(preferenceManager.getJSONKeyStringObject("Continue"));

    }
}
