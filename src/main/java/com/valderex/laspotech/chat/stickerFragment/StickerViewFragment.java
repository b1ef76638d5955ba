/*
 * Shows the emoji of one category, chosen by the string given to the constructor, in an
 * eight-column grid. onCreateView inflates the layout, binds the views and creates the
 * PreferenceManager. onViewCreated then reads the stored EmojiResponse and copies the emoji of the
 * first category whose name matches strType, ignoring case. It passes them to a
 * ChatStickerAdapter. If no response is stored, the grid gets no adapter.
 */
package com.valderex.laspotech.chat.stickerFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.ChatStickerAdapter;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"InvalidAnalyticsName"})
public class StickerViewFragment extends Fragment {

    private final String msgType = "";
    private final List<EmojiResponse.EmojiCategory.Emoji> emojiList = new ArrayList<>();
    public PreferenceManager preferenceManager;
    @BindView(R.id.recyclerViewEmoji) public RecyclerView recyclerViewEmoji;
    @BindView(R.id.progressEmoji) public ProgressBar progressEmoji;
    private String strType;

    // With the no-argument constructor strType stays null, and equalsIgnoreCase(null) is false for
    // every category, so the grid shows nothing.
    public StickerViewFragment(String typeStr) {
        strType = typeStr;
    }

    public StickerViewFragment() {

    }

    private void initComponent() {
        EmojiResponse emojiResponse;
        // The key is the EmojiResponse class name; when nothing is stored the method returns
        // before any layout manager or adapter is set.
        if (preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class) != null) {
            emojiResponse = preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class);
        } else {
            return;
        }

        EmojiResponse finalEmojiResponse = emojiResponse;
        // Cleared first so that calling this again does not add the category's emoji a second
        // time.
        emojiList.clear();
        for (int j = 0; j < finalEmojiResponse.getEmojiCategory().size(); j++) {
            if (finalEmojiResponse.getEmojiCategory().get(j).getEmojiCategory().equalsIgnoreCase(strType)) {
                emojiList.addAll(finalEmojiResponse.getEmojiCategory().get(j).getEmoji());
                // Stops at the first match, so if two categories share a name, only the first
                // one's emoji are shown.
                break;
            }
        }

        recyclerViewEmoji.setHasFixedSize(true);
        // Eight columns: for example, 20 emoji fill two full rows and four cells of a third.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 8));

        ChatStickerAdapter customerAdaptor = new ChatStickerAdapter(getActivity(), emojiList);
        recyclerViewEmoji.setAdapter(customerAdaptor);

        customerAdaptor.setOnClickListener((position, tagNo, isDelete) -> {
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        ButterKnife.bind(this, view);
        // Created before onViewCreated calls initComponent, which reads from it.
        preferenceManager = new PreferenceManager(requireActivity());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initComponent();

    }

}
