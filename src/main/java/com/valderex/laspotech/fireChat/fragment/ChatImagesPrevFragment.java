/*
 * Shows the chosen images in a pager with a position counter, and stores one caption per image on
 * the image objects themselves. The single caption field is written into the image being left and
 * reloaded from the image arriving on every page change. The post button saves the visible
 * caption, hands the whole list to the hosting activity and closes the dialog.
 */
package com.valderex.laspotech.fireChat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.FireChatViewActivity;
import com.valderex.laspotech.fireChat.FireChatGroupViewActivity;
import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.chat.adaptor.MyCustomPagerAdapter;

import java.util.ArrayList;

/**
 * Preview of the picked images before they are sent. Each image keeps its own caption, typed in
 * et_msg_chat while it is the current page. tv_post hands the list to the host Firestore chat
 * screen (FireChatGroupViewActivity when isGroup, else FireChatViewActivity).
 */
public class ChatImagesPrevFragment extends DialogFragment {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.et_msg_chat)
    public EditText et_msg_chat;

    private final ArrayList<ChatImageHelper> images;
    private final boolean isGroup;
    /**
     * This is the index of the page whose caption et_msg_chat currently shows. It starts at 0 to
     * match the pager's first page.
     */
    private int current = 0;

    public ChatImagesPrevFragment(ArrayList<ChatImageHelper> images, boolean isGroup) {
        this.images = images;
        this.isGroup = isGroup;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_images, container, false);
        ButterKnife.bind(this, view);
        viewPager.setAdapter(new MyCustomPagerAdapter(getActivity(), images));
        tv_count.setText("1/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The caption must be saved before current changes; otherwise the text would be
                // written into the newly selected image.
                images.get(current).setImgeMsg(et_msg_chat.getText().toString());
                current = position;
                et_msg_chat.setText(images.get(position).getImgeMsg());
                // The counter is 1-based, so position 2 of 5 images reads "3/5".
                tv_count.setText((position + 1) + "/" + images.size());
            }
        });
        return view;
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        dismiss();
    }

    @OnClick(R.id.tv_post)
    public void tv_post() {
        // The visible caption is otherwise saved only on a page change, so it is saved here as
        // well. The empty check keeps get(current) from failing on an empty list.
        if (!images.isEmpty()) {
            images.get(current).setImgeMsg(et_msg_chat.getText().toString());
        }
        // The cast has to match the hosting activity; any other host throws ClassCastException.
        if (isGroup) {
            ((FireChatGroupViewActivity) requireActivity()).postImagesToServer(images);
        } else {
            ((FireChatViewActivity) requireActivity()).postImagesToServer(images);
        }
        dismiss();
    }
}
