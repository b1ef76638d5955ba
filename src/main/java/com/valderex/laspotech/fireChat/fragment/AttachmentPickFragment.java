/*
 * Shows a dialog docked at the bottom, one third of the screen tall, with attachment choices in a
 * three-column grid. The gatekeeper flag given to the constructor limits the grid to the Images
 * entry, otherwise it holds four entries. A caller registers a BottomMenuInterface through setup;
 * tapping an item passes its position to that callback and closes the dialog, and with no callback
 * taps do nothing. When the system re-creates the fragment the callback is lost, so onCreate
 * closes the dialog instead.
 */
package com.valderex.laspotech.fireChat.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
public class AttachmentPickFragment extends DialogFragment {
    public static final String TAG = "FullScreen";
    @BindView(R.id.recy_view)
    public RecyclerView recy_view;
    @BindView(R.id.linearClose)
    public LinearLayout linearClose;
    // Set only through setup and not saved in the instance state.
    private BottomMenuInterface bottomMenuInterface;
    // Not stored in the fragment arguments, so an instance made with the no-argument constructor
    // sees false here.
    private boolean isGatekeeper;

    public AttachmentPickFragment(boolean gatekeeper) {
        isGatekeeper = gatekeeper;
    }
    private void initComponent(View view) {
        // Binding attaches a debounced close listener, which the next line replaces with a plain
        // one; both end in dismiss.
        ButterKnife.bind(this, view);
        linearClose.setOnClickListener(v -> dismiss());
    }
    public static AttachmentPickFragment newInstance(boolean isG) {
        return new AttachmentPickFragment(isG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system (rotation, process restore): the callback given through setup
        // is gone and cannot come back, so the sheet closes; the user opens it again.
        if (savedInstanceState != null && bottomMenuInterface == null) {
            dismiss();
        }
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog gets its content, which
        // happens after this method returns.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottomsheet_menupick, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For a display 1920 pixels high the window becomes 640 pixels tall, through the integer
        // division below.
        int height = metrics.heightPixels;

        if (dialog != null) {
            // Width fills the screen, and bottom gravity pins the shortened window to the lower
            // edge.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height / 3);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.BOTTOM);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // The window exists by now, so the open and close animation style can be set on its
        // attributes.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        initComponent(view);

        ArrayList<MenuHelper> list = new ArrayList<>();

        // The callback receives grid positions, so callers read them by this order: 0 is Images in
        // both cases, and in the full list 1 is Document, 2 Location, 3 Contact.
        if(isGatekeeper) {
            list.add(new MenuHelper("Images", R.drawable.gallaery));
        } else {
            list.add(new MenuHelper("Images", R.drawable.gallaery));
            list.add(new MenuHelper("Document", R.drawable.document));
            list.add(new MenuHelper("Location", R.drawable.location));
            list.add(new MenuHelper("Contact", R.drawable.contact));
        }


        recy_view.setHasFixedSize(true);
        recy_view.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MenuAdapter adapter = new MenuAdapter(getActivity(), list);
        recy_view.setAdapter(adapter);
        // Without a callback, taps are ignored and the dialog stays open.
        adapter.setUpInterface((model, position) -> {
            if (bottomMenuInterface != null) {
                bottomMenuInterface.click(position);
                dismiss();
            }
        });
    }
    // Reached through the binding's click listener until initComponent replaces that listener.
    @OnClick(R.id.linearClose)
    public void linearClose() {
        this.dismiss();
    }

    // Has to be called before the user taps an item; the value does not survive re-creation.
    public void setup(BottomMenuInterface bottomMenuInterface) {
        this.bottomMenuInterface = bottomMenuInterface;
    }

    // Fragments need a public no-argument constructor so the system can re-create them;
    // isGatekeeper stays false on this path.
    public AttachmentPickFragment() {}

    public interface BottomMenuInterface {
        void click(int pos);
    }


}
