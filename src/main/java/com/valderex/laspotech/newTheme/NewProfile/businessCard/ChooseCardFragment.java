/*
 * Bottom sheet dialog that lists card templates from a CardResponse in a RecyclerView so the user
 * can pick one. The response is passed to the constructor and also stored in the arguments, so
 * onCreate can restore it when the fragment is rebuilt through the empty constructor.
 * onViewCreated binds the list and hands it, this fragment and the data to
 * BusinessCardHelper.initCards. CardsAdapter takes a ChooseCardFragment and dismisses it after a
 * pick. onStart sizes the sheet relative to the screen height.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CardResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChooseCardFragment extends BottomSheetDialogFragment {
    @BindView(R.id.rvCards)
    public RecyclerView rvCards;


    /**
     * This is null after a system re-creation until onCreate reads it back from the arguments.
     */
    public CardResponse cardResponseNew;

    public ChooseCardFragment() {}

    public ChooseCardFragment(CardResponse cardResponseNew) {
        this.cardResponseNew = cardResponseNew;
        Bundle args = new Bundle();
        // Stored as Serializable, so CardResponse must be serializable for the later cast in
        // onCreate to succeed.
        args.putSerializable("cardResponseNew", cardResponseNew);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Re-created by the system (rotation, process restore) through the empty constructor: the
        // cards come back from the arguments.
        if (cardResponseNew == null) {
            cardResponseNew = (CardResponse) requireArguments().getSerializable("cardResponseNew");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_card, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = null;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The full screen height in pixels is the base for both sizes below. For example, 2340 px
        // gives a sheet height of 1800 and a peek height of 2127.
        int height = dm.heightPixels;
        final View content = getView();
        if (dialog != null) {
            // design_bottom_sheet is the Material library's id for the sheet container inside the
            // dialog.
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = (int) (height / 1.3);
        }
        final View finalBottomSheet =  bottomSheet;
        // Expand the sheet once laid out and clear the background behind it
        content.post(() ->
        {
            // The content's parent is the sheet frame, whose CoordinatorLayout params carry the
            // BottomSheetBehavior.
            View parentView = (View) content.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // A peek height of height/1.1 is larger than the sheet height of height/1.3 set above,
            // so the collapsed state already shows the whole sheet.
            bottomSheetBehavior.setPeekHeight((int) (height / 1.1));
            ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before initCards, which reads rvCards.
        ButterKnife.bind(this, view);

        BusinessCardHelper.initCards(requireContext(), rvCards, this, cardResponseNew);
    }
}
