/*
 * Shows a full-screen dialog for editing a user's basic profile: first and last name, date of
 * birth, blood type and gender. Once the view exists, labels are filled from localized preference
 * strings, a REST service is built from stored credentials, and the fields are seeded from stored
 * profile values. The gender, date-of-birth and blood-type choices live in the fields gender,
 * selectedDOB and bloodType, which the update button reads when it sends its request off the main
 * thread. A successful reply is handled on the UI thread, where the dialog is dismissed and the
 * returned course name is stored.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class BasicInfoFragment extends DialogFragment {

    /**
     * Each view below is assigned by the matching ViewBinding when ButterKnife.bind runs in
     * onViewCreated, so none may be touched before that call.
     */
    @BindView(R.id.basicInfoFragEtFirstName)
    public EditText basicInfoFragEtFirstName;
    @BindView(R.id.basicInfoFragEtLastName)
    public EditText basicInfoFragEtLastName;
    @BindView(R.id.basicInfoFragEtDOB)
    public EditText basicInfoFragEtDOB;
    @BindView(R.id.basicInfoFragSpinBloodType)
    public AppCompatSpinner basicInfoFragSpinBloodType;
    @BindView(R.id.basicInfoFragRdFemale)
    public RadioButton basicInfoFragRdFemale;
    @BindView(R.id.basicInfoFragRdMale)
    public RadioButton basicInfoFragRdMale;
    @BindView(R.id.basicInfoFragRgGender)
    public RadioGroup basicInfoFragRgGender;
    @BindView(R.id.basicInfoFragTvFirstNameTitle)
    public TextView basicInfoFragTvFirstNameTitle;
    @BindView(R.id.basicInfoFragTvLastNameTitle)
    public TextView basicInfoFragTvLastNameTitle;
    @BindView(R.id.basicInfoFragTvDateOfBirth)
    public TextView basicInfoFragTvDateOfBirth;
    @BindView(R.id.basicInfoFragTvBloodGroup)
    public TextView basicInfoFragTvBloodGroup;
    @BindView(R.id.basicInfoFragTvGender)
    public TextView basicInfoFragTvGender;
    @BindView(R.id.basicInfoFragTvCancel)
    public TextView basicInfoFragTvCancel;
    @BindView(R.id.basicInfoFragTvUpdate)
    public TextView basicInfoFragTvUpdate;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.basicInfoFragLlBtnUpdate)
    public LinearLayout basicInfoFragLlBtnUpdate;

    /**
     * Created in onViewCreated before initData, because the click handlers installed there use
     * tools and call.
     */
    public Tools tools;
    public PreferenceManager preferenceManager;
    public RestCall call;
    /**
     * Sent as-is in the update request; initData leaves it as the stored value or "Male", and the
     * radio listener overwrites it with "Male" or "Female".
     */
    public String gender;
    onUpdateClick onUpdateClick;


    public BasicInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_basic_info, container, false);
    }

    // ******** ON START **********
    @Override
    public void onStart() {
        // onStart runs once the dialog exists, so its window is available; MATCH_PARENT in both
        // directions makes the dialog fill the screen instead of wrapping its content.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

            // A transparent window background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Hiding the title must be requested before the dialog's content view is set, which
        // happens later when the fragment attaches its view, so it is done right after creation.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireNonNull throws if the fragment has no dialog; the animation style is written into
        // the window attributes before the dialog is shown in onStart.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since setData and initData dereference the bound views.
        ButterKnife.bind(this, view);
        // The preference manager must exist before setData, which reads every label from it.
        preferenceManager = new PreferenceManager(requireActivity());

        setData();

        tools = new Tools(getActivity());
        // The service is built from the stored user id and a value derived from the university id,
        // user id and stored mobile number; only the update click uses it.
        call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        initData();
    }

    /**
     * Seeds the inputs from stored profile values and installs the listeners; it runs after
     * setData, so labels and hints are already in place.
     */
    private void initData() {
        basicInfoFragEtFirstName.setText(preferenceManager.getKeyValueString("firstName"));
        basicInfoFragEtLastName.setText(preferenceManager.getKeyValueString("lastName"));
        // An unknown or empty stored blood group selects position 0.
        basicInfoFragSpinBloodType.setSelection(getBloodTypeSpinner(preferenceManager.getKeyValueString("bloodGroup")));
        // A stored date of four characters or fewer is treated as absent: the text stays empty and
        // the clear icon is hidden.
        if (preferenceManager.getKeyValueString("dob").length() > 4) {
            basicInfoFragEtDOB.setText(Tools.getFormattedDate(preferenceManager.getKeyValueString("dob")));

            iv_close.setVisibility(View.VISIBLE);
        } else {

            iv_close.setVisibility(View.GONE);
        }
        // The raw stored value is kept, not the formatted text, so an update sends it back
        // unchanged unless the user clears or picks a date.
        selectedDOB = preferenceManager.getKeyValueString("dob");
        gender = preferenceManager.getUserGender();
        if (gender.equalsIgnoreCase("male")) {
            basicInfoFragRdMale.setChecked(true);
            basicInfoFragRdFemale.setChecked(false);
        } else if (gender.equalsIgnoreCase("female")) {
            basicInfoFragRdMale.setChecked(false);
            basicInfoFragRdFemale.setChecked(true);

        } else {
            // Any stored gender other than male or female, in any case, falls back to Male so the
            // checked button and the value sent agree.
            gender = "Male";
            basicInfoFragRdMale.setChecked(true);
            basicInfoFragRdFemale.setChecked(false);

        }

        // Attached after the initial setChecked calls, so seeding does not fire it; any checked id
        // other than the male button counts as Female.
        basicInfoFragRgGender.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.basicInfoFragRdMale) {
                gender = "Male";
                basicInfoFragRdMale.setChecked(true);
            } else {
                gender = "Female";
                basicInfoFragRdFemale.setChecked(true);
            }
        });

        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing makes the update send an empty date; the stored preference is
                // untouched, so the picker still opens at the old date.
                selectedDOB = "";
                iv_close.setVisibility(View.GONE);
                basicInfoFragEtDOB.getText().clear();

            }
        });

        basicInfoFragLlBtnUpdate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Validation uses trimmed copies, but the request sends the raw field text; for
                // example " Ann" and "Lee" pass and give the full name " Ann Lee".
                String firstName = basicInfoFragEtFirstName.getText().toString()
                        .trim();
                String lastName = basicInfoFragEtLastName.getText().toString()
                        .trim();
                if (firstName.isEmpty()) {
                    basicInfoFragEtFirstName.requestFocus();
                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_first_name"), 1);
                } else if (lastName.isEmpty()) {
                    basicInfoFragEtLastName.requestFocus();

                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_last_name"), 1);
                } else {

                    // Position 0 of the spinner is treated as no choice and sends an empty blood
                    // type.
                    if (basicInfoFragSpinBloodType.getSelectedItemPosition() == 0) {
                        bloodType = "";
                    } else {
                        bloodType = basicInfoFragSpinBloodType.getSelectedItem().toString();
                    }

                    // The loading indicator is closed in onNext and onError, in each case only
                    // while the fragment is still visible.
                    tools.showLoading();

                    String fullName = basicInfoFragEtFirstName.getText().toString() + " " + basicInfoFragEtLastName.getText().toString();

                    // subscribeOn runs the call on the IO pool and observeOn delivers results on a
                    // new thread, so every UI change in the callbacks is posted with
                    // runOnUiThread.
                    call.getupdateBasicInfo("updateBasicInfo", preferenceManager.getUniversityId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getCollegeId(),
                            preferenceManager.getBranchId(),
                            preferenceManager.getSemesterId(),
                            preferenceManager.getClassId(),
                            basicInfoFragEtFirstName.getText().toString(),
                            basicInfoFragEtLastName.getText().toString(),
                            fullName,
                            selectedDOB,
                            gender,
                            bloodType, preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Subscriber<ProfileDataResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // isVisible skips the UI work once the fragment has been
                                    // dismissed or detached, where requireActivity would throw.
                                    if (isVisible())
                                        requireActivity().runOnUiThread(() -> {
                                            tools.closeLoading();
                                            Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("Something_went_wrong"), 1);
                                        });
                                }

                                @Override
                                public void onNext(ProfileDataResponse profileDataResponse) {
                                    if (isVisible())
                                        requireActivity().runOnUiThread(() -> {
                                            tools.closeLoading();
                                            // dismiss only schedules removal, so the fields are
                                            // still readable in the lines after it. The stored
                                            // values mirror what was sent (the name as full_name),
                                            // plus courseName from the response.
                                            dismiss();
                                            preferenceManager.setKeyValueString(VariableBag.userClass, profileDataResponse.courseName);
                                            // The fragment is wrapped in UpdateCall, then
                                            // UpdateSubscriber, and handed on with the response
                                            // and the full name that was sent.
                                            new BasicInfoUpdateSuccessRunnable(new UpdateCall.UpdateSubscriber(new UpdateCall(BasicInfoFragment.this)), profileDataResponse, fullName).run();
                                        });
                                }
                            });

                }
            }
        });

        basicInfoFragEtDOB.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A stored date that is empty or at most two characters after trimming opens the
                // picker with no initial date; otherwise it opens at the stored date. Both
                // branches read the preference, not selectedDOB.
                if (preferenceManager.getKeyValueString("dob").trim().isEmpty() || preferenceManager.getKeyValueString("dob").trim().length() <= 2) {
                    // selectedDOB takes the picked raw value; if formatting it gives null, the
                    // clear icon is hidden and the text keeps its previous content.
                    new DateSelectDialogFragment("", true, false, true, date -> { String newDate = Tools.getFormattedDate(date), dateOnlyDate = date;
                        selectedDOB = dateOnlyDate;
                        if (newDate == null) {
                            iv_close.setVisibility(View.GONE);
                        } else {

                            iv_close.setVisibility(View.VISIBLE);
                            basicInfoFragEtDOB.setText(newDate);
                        }
                    }).show(getChildFragmentManager(), "Select Date");

                } else {
                    String GivenDate = preferenceManager.getKeyValueString("dob");
                    new DateSelectDialogFragment(GivenDate, true, false, true, date -> { String newDate = Tools.getFormattedDate(date), dateOnlyDate = date;
                        selectedDOB = dateOnlyDate;
                        if (newDate == null) {
                            iv_close.setVisibility(View.GONE);
                        } else {

                            iv_close.setVisibility(View.VISIBLE);
                            basicInfoFragEtDOB.setText(newDate);
                        }
                    }).show(getChildFragmentManager(), "Select Date");
                }

            }
        });
    }

    /**
     * Start empty; initData, the picker, the clear icon and the update click overwrite them before
     * the request reads them.
     */
    public String selectedDOB = "";
    public String bloodType = "";

    @OnClick(R.id.basicInfoFragLlBtnCancel)
    public void basicInfoFragLlBtnCancel() {
        dismiss();
    }

    /**
     * Case-insensitive linear search of the blood_type array; the last matching index wins, and no
     * match returns 0, the entry the update click treats as no choice.
     */
    private int getBloodTypeSpinner(String relationName) {

        String componentString[] = getResources().getStringArray(R.array.blood_type);
        int index = 0;
        for (int i = 0; i < componentString.length; i++) {
            if (componentString[i].equalsIgnoreCase(relationName)) {
                index = i;
            }
        }

        return index;
    }

    /**
     * Parses a decimal integer and returns 0, printing the stack trace, when the text is not a
     * number; for example "12" gives 12 and "A" gives 0.
     */
    private int stringToInt(String relation) {

        int value = 0;
        try {
            value = Integer.parseInt(relation);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Each label, hint and button text is looked up by key in the localized strings held by the
     * preference manager.
     */
    private void setData() {
        basicInfoFragTvFirstNameTitle.setText(preferenceManager.getJSONKeyStringObject("first_name_about_info"));
        basicInfoFragEtFirstName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        basicInfoFragTvLastNameTitle.setText(preferenceManager.getJSONKeyStringObject("last_name_about_info"));
        basicInfoFragEtLastName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        basicInfoFragTvDateOfBirth.setText(preferenceManager.getJSONKeyStringObject("date_of_birth"));
        basicInfoFragTvDateOfBirth.setHint(preferenceManager.getJSONKeyStringObject("basicInfoFragEtDOB"));
        basicInfoFragTvBloodGroup.setText(preferenceManager.getJSONKeyStringObject("blood_group"));
        basicInfoFragTvGender.setText(preferenceManager.getJSONKeyStringObject("gender"));
        basicInfoFragRdMale.setText(preferenceManager.getJSONKeyStringObject("male"));
        basicInfoFragRdFemale.setText(preferenceManager.getJSONKeyStringObject("female"));
        basicInfoFragTvCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        basicInfoFragTvUpdate.setText(preferenceManager.getJSONKeyStringObject("update"));
    }

    /**
     * Callback with a single flag, registered through setOnUpdateListeners.
     */
    public interface onUpdateClick {
        void onUpdate(boolean update);
    }

    public void setOnUpdateListeners(onUpdateClick onUpdateClick) {
        this.onUpdateClick = onUpdateClick;
    }

    /**
     * Holds a final reference to the fragment and nothing else.
     */
    public static class DobClickListener {
        public final BasicInfoFragment fragment;

        public DobClickListener(BasicInfoFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Wraps the fragment; the success path nests it inside UpdateSubscriber and passes that on
     * with the response.
     */
    public static class UpdateCall {
        public final BasicInfoFragment fragment;

        public UpdateCall(BasicInfoFragment fragment) {
            this.fragment = fragment;
        }

        public static class UpdateSubscriber {
            public final UpdateCall outer;

            public UpdateSubscriber(UpdateCall outer) {
                this.outer = outer;
            }
        }
    }


}
