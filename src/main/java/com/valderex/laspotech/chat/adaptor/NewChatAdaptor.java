/*
 * Shows student and group chats in a RecyclerView, with a text filter and a selection set keyed by
 * position. list holds all rows and listSearch holds the rows on screen. Both start as the same
 * list, and search swaps listSearch for a filtered copy or back to list. selected_items marks
 * selected positions in listSearch: toggleSelection changes it, and each bind reads it to show
 * either the checked layout or the image layout. Taps and long presses are handed to the
 * NewChatInterface set by setUpInterface.
 */
package com.valderex.laspotech.chat.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class NewChatAdaptor extends RecyclerView.Adapter<NewChatAdaptor.MyChatNewHolder> {
  private final Context context;
  /**
   * Keyed by position in listSearch. Only true is ever stored, so its size equals the number of
   * selected rows.
   */
  private final SparseBooleanArray selected_items;
  private List<StudentChatListResponse.Student> listSearch;
  private List<StudentChatListResponse.Student> list;
  /**
   * Set by toggleSelection and put back to -1, meaning none, once that row is bound again.
   */
  private int current_selected_idx = -1;
  private NewChatInterface newChatInterface;

  public NewChatAdaptor(Context context, List<StudentChatListResponse.Student> list) {
    this.context = context;
    this.list = list;
    this.listSearch = list;
    this.selected_items = new SparseBooleanArray();
  }

  private void resetCurrentIndex() {
    current_selected_idx = -1;
  }

  /**
   * Always picks one of the two overlaid layouts, so a recycled row never keeps the icon of the
   * row it showed before.
   */
  private void toggleCheckedIcon(MyChatNewHolder holder, int position) {
    if (selected_items.get(position, false)) {
      holder.lyt_image.setVisibility(View.GONE);
      holder.lyt_checked.setVisibility(View.VISIBLE);
    } else {
      holder.lyt_checked.setVisibility(View.GONE);
      holder.lyt_image.setVisibility(View.VISIBLE);
    }

    if (current_selected_idx == position) resetCurrentIndex();
  }

  @SuppressLint("")
  public void clearSelections() {
    selected_items.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return listSearch.size();
  }

  public int getSelectedItemCount() {
    return selected_items.size();
  }

  /**
   * Returns true whether or not a listener is set.
   */
  public boolean onItemLongPress(int position, View itemView) {
    if (newChatInterface != null) {
      newChatInterface.onItemLongClick(listSearch.get(position), position);
    }
    return true;
  }

  @SuppressLint("")
  public void search(CharSequence text, RelativeLayout rlNoData, RecyclerView recy_chat_list) {
    try {
      // The text is trimmed, so input made only of blanks counts as empty and shows the full list.
      String cs = text.toString().trim();
      if (cs.isEmpty()) {
        listSearch = list;
        recy_chat_list.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
      } else {
        List<StudentChatListResponse.Student> studentList = new ArrayList<>();
        boolean isFound = false;
        for (StudentChatListResponse.Student student : list) {
          // A student matches when the name contains the text in any case, or when the semester
          // name equals it ignoring case; for "ab", the name "Abel" matches.
          if (student
              .getUser_full_name()
              .toLowerCase()
              .contains(cs.toLowerCase())
              || student.getSemester_name().equalsIgnoreCase(cs)) {
            studentList.add(student);
            isFound = true;
          }
        }
        if (isFound) {
          listSearch = studentList;
          recy_chat_list.setVisibility(View.VISIBLE);
          rlNoData.setVisibility(View.GONE);
        } else {
          recy_chat_list.setVisibility(View.GONE);
          rlNoData.setVisibility(View.VISIBLE);
        }
      }
      // Positions shift under a new filter, so old selections are dropped.
      selected_items.clear();
      notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setUpInterface(NewChatInterface newChatInterface) {
    this.newChatInterface = newChatInterface;
  }

  /**
   * With isSgType set, the position is always deselected; otherwise it flips. For example, an
   * unselected 3 becomes selected, and row 3 is rebound to show the check.
   */
  public void toggleSelection(int pos, boolean isSgType) {
    current_selected_idx = pos;
    if (isSgType) {
      selected_items.delete(pos);
    } else if (selected_items.get(pos, false)) {
      selected_items.delete(pos);
    } else {
      selected_items.put(pos, true);
    }
    notifyItemChanged(pos);
  }

  public void deleteAllMessages() {
    // While listSearch is still the same object as list, this second clear finds it already empty.
    list.clear();
    listSearch.clear();
    notifyDataSetChanged();
  }

  @SuppressLint("")
  public void upDateData(List<StudentChatListResponse.Student> list) {
    // Both fields again point at the one new list, so any filter is dropped and every row shows.
    this.list = list;
    this.listSearch = list;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View v =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.chat_list_new_layout, viewGroup, false);
    MyChatNewHolder holder = new MyChatNewHolder(v);
    return holder;
  }

  @SuppressLint("")
  @Override
  public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

    // Flag "2" marks a group row: it shows the plain name, uses the group picture loader, has no
    // call button and takes taps on the whole row.
    if (listSearch.get(position).getFlag() != null
        && listSearch.get(position).getFlag().equalsIgnoreCase("2")) {
      holder.tv_username.setText(
          Tools.capitalize(listSearch.get(position).getUser_full_name()));
      holder.tv_block_number.setText("" + listSearch.get(position).getMsgData());
      Tools.displayImageURLGroup(
          context,
          holder.cir_user_pic,
          listSearch.get(position).getStudent_profile());
      holder.iv_call.setImageResource(R.drawable.group_of_users);
      holder.iv_call.setVisibility(View.GONE);
      // position is captured at bind time, and this lambda calls newChatInterface without a null
      // check, so setUpInterface must run before rows can be tapped.
      holder.itemView.setOnClickListener(
          v -> newChatInterface.click(listSearch.get(position), position));
      // The count shows only when it is present and not "0"; its text is set either way.
      if (listSearch.get(position).getChatCount() != null
          && !listSearch.get(position).getChatCount().equalsIgnoreCase("0")) {
        holder.tv_count.setText(listSearch.get(position).getChatCount());
        holder.tv_count.setVisibility(View.VISIBLE);
      } else {
        holder.tv_count.setText(listSearch.get(position).getChatCount());
        holder.tv_count.setVisibility(View.GONE);
      }
      holder.lyt_checked.setVisibility(View.GONE);
      holder.lyt_image.setVisibility(View.VISIBLE);
    } else {
      // Student rows add the semester after the name, e.g. "Abel (Sem)".
      holder.tv_username.setText(
          Tools.capitalize(listSearch.get(position).getUser_full_name())
              + " ("
              + listSearch.get(position).getSemester_name()
              + ")");

      holder.tv_block_number.setText("" + listSearch.get(position).getMsgData());
      Tools.displayImageURL(
          context, holder.cir_user_pic, listSearch.get(position).getStudent_profile());
      // The call button appears only when public_mobile is present and is not "1".
      if (listSearch.get(position).getPublic_mobile() != null
          && !listSearch.get(position).getPublic_mobile().equalsIgnoreCase("1")) {
        holder.iv_call.setImageResource(R.drawable.ic_call_black_24dp);
        holder.iv_call.setVisibility(View.VISIBLE);
        holder.iv_call.setOnClickListener(
            view -> {
              // ACTION_DIAL opens the dialer with the number filled in; it does not place the
              // call.
              Intent intent =
                  new Intent(
                      Intent.ACTION_DIAL,
                      Uri.parse("tel:" + listSearch.get(position).getStudent_mobile()));
              // Verify that the intent will resolve to an activity
              if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
              } else {
                // No app can handle the dial intent, so an error toast is shown instead.
                Tools.toast(context, "Calling Not Supported.", VariableBag.ERROR);
              }
            });

      } else {
        holder.iv_call.setVisibility(View.GONE);
      }

      holder.lyt_parent.setOnClickListener(
          v -> newChatInterface.click(listSearch.get(position), position));
      if (listSearch.get(position).getChatCount() != null
          && !listSearch.get(position).getChatCount().equalsIgnoreCase("0")) {
        holder.tv_count.setText(listSearch.get(position).getChatCount());
        holder.tv_count.setVisibility(View.VISIBLE);

      } else {
        holder.tv_count.setText(listSearch.get(position).getChatCount());
        holder.tv_count.setVisibility(View.GONE);
      }
    }

    // Set after both branches, so group rows and student rows alike reflect whether they are
    // selected.
    holder.lyt_parent.setActivated(selected_items.get(position, false));

    // Runs last, so its choice of visible layout overrides the fixed one set in the group branch.
    toggleCheckedIcon(holder, position);
    // The long press goes through onItemLongPress and is consumed, so no tap follows it.
    holder.lyt_parent.setOnLongClickListener(
        view -> {
          onItemLongPress(position, view);
          return true;
        });
  }

  /**
   * Callbacks from the rows to the screen that owns the list; click and onItemLongClick pass the
   * row's Student and its position in listSearch.
   */
  public interface NewChatInterface {
    void clear();

    void click(StudentChatListResponse.Student student, int position);

    void onItemLongClick(StudentChatListResponse.Student student, int position);
  }

  @SuppressLint("")
  public static class MyChatNewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_call)
    public ImageView iv_call;

    @BindView(R.id.tv_block_number)
    public EmojiTextView tv_block_number;

    @BindView(R.id.tv_username)
    public TextView tv_username;

    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;

    @BindView(R.id.tv_count)
    public TextView tv_count;

    @BindView(R.id.lyt_image)
    public LinearLayout lyt_image;

    @BindView(R.id.lyt_checked)
    public LinearLayout lyt_checked;

    @BindView(R.id.lyt_parent)
    public View lyt_parent;

    public MyChatNewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
