/*
 * Shows emoji in an eight-column grid and sends the character of a tapped emoji to the screen that
 * should receive it. The five-argument constructor stores the list and four routing flags.
 * onCreateView binds the views, and onViewCreated then builds the grid and adapter, so the views
 * are bound before initComponent uses them. Routing checks isAddTimeline first, then isComment,
 * then isDisscussion. Only when all three are false does it look at the hosting activity and
 * isGroup.
 */
package com.valderex.laspotech.chat.fragment;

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
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.chat.ChatViewGroupActivity;
import com.valderex.laspotech.chat.adaptor.ChatEmojiAdapter;
import com.valderex.laspotech.fireChat.FireChatGroupViewActivity;
import com.valderex.laspotech.fireChat.FireChatViewActivity;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.utils.Delegate;

import java.util.List;

public class EmojiViewFragment extends Fragment {

  @BindView(R.id.recyclerViewEmoji)
  public RecyclerView recyclerViewEmoji;

  private boolean isComment ;
  private boolean isAddTimeline ;
  private boolean isDisscussion ;
  private boolean isGroup ;
  private List<EmojiResponse.EmojiCategory> emojiCategories;

  @BindView(R.id.progressEmoji)
  public ProgressBar progressEmoji;

  /**
   * A fragment recreated through this constructor has null emojiCategories and all flags false, so
   * its taps go to the host as in a one-to-one chat.
   */
  public EmojiViewFragment() {
  }

  public EmojiViewFragment(List<EmojiResponse.EmojiCategory> emojiCategories, boolean group, boolean comment, boolean isAddTimeline,boolean isDisscussion) {
    this.emojiCategories = emojiCategories;
    isGroup = group;
    isComment = comment;
    this.isAddTimeline = isAddTimeline;
    this.isDisscussion = isDisscussion;
  }

  /**
   * Needs recyclerViewEmoji to be bound already. The adapter gets the list exactly as the
   * constructor stored it, which is null for a fragment built with the empty constructor.
   */
  private void initComponent() {
    recyclerViewEmoji.setHasFixedSize(true);
    recyclerViewEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 8));

      ChatEmojiAdapter chatEmojiAdapter = new ChatEmojiAdapter(getActivity(),emojiCategories);
      recyclerViewEmoji.setAdapter(chatEmojiAdapter);

    // The listener's obj is the tapped emoji, and only its character is passed on. Example: with
    // isAddTimeline false, isComment false and isDisscussion true, the character goes to
    // Delegate.addCommentFragment if it is set; otherwise the tap does nothing.
    chatEmojiAdapter.setOnClickListener((pos, obj, action) -> {
      if (isAddTimeline) {
        if(Delegate.uploadFeedDialogFragment != null){
          Delegate.uploadFeedDialogFragment.setEmoji(obj.getCharacter());
        }

      } else {
        if (isComment){
          Delegate.feedCommentSheetFragment.setEmoji(obj.getCharacter());
        }
        else {
          if (isDisscussion){
            if(Delegate.addCommentFragment != null) {
              Delegate.addCommentFragment.setEmoji(obj.getCharacter());
            }
          }else {
            // The Firestore chats, one-to-one and group, build their pages with isGroup false.
            if (getActivity() instanceof FireChatViewActivity) {
              ((FireChatViewActivity) getActivity()).setEmoji(obj.getCharacter());
            } else if (getActivity() instanceof FireChatGroupViewActivity) {
              ((FireChatGroupViewActivity) getActivity()).setEmoji(obj.getCharacter());
            } else if (isGroup)
            {
              // Reached only when the host is neither Firestore chat activity and isGroup is true.
              // The cast assumes a ChatViewGroupActivity host and throws ClassCastException for
              // any other host.
              ChatViewGroupActivity chatViewActivity = (ChatViewGroupActivity) getActivity();
              chatViewActivity.setEmoji(obj.getCharacter());
            }
            else {
              // Catches every remaining case, including a fragment recreated with all flags false.
              // The cast assumes a ChatViewActivity host.
              ChatViewActivity chatViewActivity = (ChatViewActivity) getActivity();
              chatViewActivity.setEmoji(obj.getCharacter());
            }

          }
        }

      }

    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_emoji_view, container, false);
    ButterKnife.bind(this, rootView);


    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after ButterKnife.bind in onCreateView, so the bound views are non-null here.
    initComponent();

  }
}
