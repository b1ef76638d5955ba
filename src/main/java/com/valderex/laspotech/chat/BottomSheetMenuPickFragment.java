/*
 * Shows a bottom-anchored dialog, one third of the screen tall, holding a three-column grid of
 * five attachment choices. A tap passes the item's list position to the BottomMenuInterface given
 * through setup, then dismisses. When no interface is set, taps do nothing. ButterKnife binds the
 * close bar, and initComponent then swaps its click listener for
 * BottomSheetMenuPickFragmentDismissListener.
 */
package com.valderex.laspotech.chat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.MenuAdapter;
import com.valderex.laspotech.chat.helper.MenuHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@SuppressLint({})
public class BottomSheetMenuPickFragment extends DialogFragment {
    public static final String TAG      = "FullScreen";
    private             MenuAdapter menuAdapter;
    @BindView(R.id.linearClose)
    public              LinearLayout linearClose;
    @BindView(R.id.recy_view)
    public              RecyclerView recy_view;
    private             BottomMenuInterface bottomMenuInterface;


    // Set only by the one-argument constructor. It stays false when the framework recreates the
    // fragment through the no-argument constructor.
    private boolean isFromGroupActivity;

    public BottomSheetMenuPickFragment() {
    }

    public BottomSheetMenuPickFragment(boolean isFromGroupActivity) {
        this.isFromGroupActivity = isFromGroupActivity;
    }


    private void initComponent(final View view) {
        // Binding must come first because linearClose is null until ButterKnife fills it. The
        // listener set next replaces the one the binding attached.
        ButterKnife.bind(this, view);

        linearClose.setOnClickListener(new BottomSheetMenuPickFragmentDismissListener(this));
    }


    public static BottomSheetMenuPickFragment newInstance() {
        return new BottomSheetMenuPickFragment();
    }

    @OnClick({R.id.linearClose})
    public void linearClose() {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the dialog window's animation style once the dialog exists. onStart runs later and
        // calls setWindowAnimations(0) on the same window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done here. requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,  final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottomsheet_menupick, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The deprecated getHeight gives the display height in pixels. On a 1920-pixel display the
        // dialog becomes 640 pixels tall.
        Display display = requireActivity().getWindowManager()
                .getDefaultDisplay();
        @SuppressWarnings("deprecation") int currentHeight =
                display.getHeight();
        // getDialog is null when the fragment is shown as plain content rather than as a dialog,
        // and sizing is skipped in that case.
        if (dialog != null) {
            // full width, a third of the screen height, anchored to the bottom
            Objects.requireNonNull(dialog.getWindow()).setLayout(
                    width,
                    currentHeight / 3
            );
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.BOTTOM);
            Objects.requireNonNull(dialog.getWindow())
                    .setWindowAnimations(0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent(view);

        // List order fixes the position sent to click: Camera 0, Images 1, Document 2, Location 3,
        // Contact 4. Reordering these lines changes what callers receive.
        ArrayList<MenuHelper> menuHelpers = new ArrayList<>();
        menuHelpers.add(new MenuHelper("Camera", R.drawable.camera));
        menuHelpers.add(new MenuHelper("Images", R.drawable.gallaery));
        menuHelpers.add(new MenuHelper("Document",R.drawable.document));
        menuHelpers.add(new MenuHelper("Location",R.drawable.location));
        menuHelpers.add(new MenuHelper("Contact",R.drawable.contact));

        recy_view.setHasFixedSize(true);
        // With three columns, the five items fill one row of three above a row of two.
        recy_view.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        menuAdapter = new MenuAdapter(getActivity(), menuHelpers);
        recy_view.setAdapter(menuAdapter);

        menuAdapter.setUpInterface(new MenuAdapter.ClickMenuInterface() {
            @Override
            public void click(MenuHelper menuHelper,int pos) {
                // The callback runs before dismiss, and it receives only the position, not the
                // MenuHelper.
                if (bottomMenuInterface != null){bottomMenuInterface.click(pos);dismiss();}

            }
        });


    }

    // Must be called before the user taps an item. Until then, taps are ignored.
    public void setup(BottomMenuInterface  bottomMenuInterface) {
        this.bottomMenuInterface = bottomMenuInterface;
    }

    // Receives the tapped item's position in the menu list, named menuId here.
    public interface BottomMenuInterface{
        void click(int menuId);
    }

}
