/*
 * Shows a list of discussions in a RecyclerView and relays row taps to an optional callback. It
 * keeps the full list and the shown list; both start as the same list object, and search either
 * swaps in a title-filtered copy or restores the full list. onBindViewHolder always reads from the
 * shown list, so positions passed to the callback index that list, not the full one. The hide
 * button does different things depending on whether the current user created the discussion and
 * whether it is muted.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DiscussionAdapter extends RecyclerView.Adapter<DiscussionAdapter.MyHolder> {
  private final Context context;
  private DiscussionInterFace discussionInterFace;
  /**
   * Full list; searchDiscussion points to this same object until search assigns a filtered copy.
   */
  public List<DiscussionResponse.Discussion> discussion;
  public List<DiscussionResponse.Discussion> searchDiscussion;
  private final PreferenceManager preferenceManager;

  public DiscussionAdapter(Context context, List<DiscussionResponse.Discussion> discussion) {
    this.context = context;
    this.discussion = discussion;
    this.searchDiscussion = discussion;
    this.preferenceManager = new PreferenceManager(context);
  }

  /**
   * May be set after rows are bound: each listener checks for a callback at tap time, and taps
   * before that do nothing.
   */
  public void setUInterface(DiscussionInterFace uInterface) {
    this.discussionInterFace = uInterface;
  }

  @NonNull
  @Override
  public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
      LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discussion, parent, false);
    return new MyHolder(view);
  }

  @SuppressLint("RecyclerView")
  @Override
  public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

    holder.tv_dis_title.setText(Tools.capFirstLetter(searchDiscussion.get(position).getDiscussionForumTitle()));
    holder.tv_desc.setText(searchDiscussion.get(position).getDiscussionForumDescription());
    holder.tv_dis_resi_name.setText(Tools.toCamelCase(searchDiscussion.get(position).getCreatedBy()) + " " + searchDiscussion.get(position).getCreatedUnit());
    holder.tv_date.setText(searchDiscussion.get(position).getCreatedDate());
    holder.tv_comment.setText(searchDiscussion.get(position).getComment().size() + "");
    // The type icon is shown only when the trimmed file name has more than one character.
    if (searchDiscussion.get(position).getDiscussion_file().trim().length() > 1) {
      holder.imgType.setVisibility(View.VISIBLE);
    } else {
      holder.imgType.setVisibility(View.GONE);
    }
    // Matching is by substring anywhere in the name and the first branch wins, so "notes.pdf.zip"
    // gets the pdf icon.
    if (searchDiscussion.get(position).getDiscussion_file().contains(".pdf")) {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf));
    } else if (searchDiscussion.get(position).getDiscussion_file().contains(".doc")
      || searchDiscussion.get(position).getDiscussion_file().contains(".docx")) {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc));
    } else if (searchDiscussion.get(position).getDiscussion_file().contains(".ppt")
      || searchDiscussion.get(position).getDiscussion_file().contains(".pptx")) {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ppt));
    } else if (searchDiscussion.get(position).getDiscussion_file().contains(".xlsx")
      || searchDiscussion.get(position).getDiscussion_file().contains(".xls")) {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls));
    } else if (searchDiscussion.get(position).getDiscussion_file().contains(".jpg")
      || searchDiscussion.get(position).getDiscussion_file().contains(".jpeg")) {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jpg));
    } else if (searchDiscussion.get(position).getDiscussion_file().contains(".png")) {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.png));
    } else if (searchDiscussion.get(position).getDiscussion_file().contains(".zip")) {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zip));
    } else {
      holder.imgType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.document_new));
    }

    // The listeners keep the position from bind time and look it up in searchDiscussion when
    // tapped, so they follow whatever list is shown then.
    holder.lin_comment.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        if (discussionInterFace != null) {
          discussionInterFace.clickComment(searchDiscussion.get(position));
        }
      }
    });
    holder.itemView.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        if (discussionInterFace != null) {
          discussionInterFace.clickView(searchDiscussion.get(position));
        }
      }
    });

    // The creator sees delete (isMute false, status "0"); others see a mute toggle with isMute
    // true, where a muted item sends "1" and an unmuted one "0".
    if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(searchDiscussion.get(position).getUserId())) {
      holder.iv_hide.setImageResource(R.drawable.ic_delete_black_24dp);
      // Unlike the other row listeners, this one does not ignore repeated taps.
      holder.lin_hide.setOnClickListener(view -> {
        if (discussionInterFace != null) {
          discussionInterFace.clickHide(position, searchDiscussion.get(position), false, "0");
        }
      });
    } else {
      if (searchDiscussion.get(position).isMute()) {
        holder.iv_hide.setImageResource(R.drawable.ic_mute);
        holder.lin_hide.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            if (discussionInterFace != null) {
              discussionInterFace.clickHide(position, searchDiscussion.get(position), true, "1");
            }
          }
        });
      } else {
        holder.iv_hide.setImageResource(R.drawable.ic_unmute);
        holder.lin_hide.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            if (discussionInterFace != null) {
              discussionInterFace.clickHide(position, searchDiscussion.get(position), true, "0");
            }
          }
        });
      }
    }
  }

  @Override
  public int getItemCount() {
    // Counts only the rows currently shown, so it drops while a search filter is active.
    return searchDiscussion.size();
  }

  public static class MyHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_dis_resi_name)
    public TextView tv_dis_resi_name;
    @BindView(R.id.tv_dis_title)
    public TextView tv_dis_title;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.lin_comment)
    public LinearLayout lin_comment;
    @BindView(R.id.lin_hide)
    public LinearLayout lin_hide;
    @BindView(R.id.iv_hide)
    public ImageView iv_hide;
    @BindView(R.id.imgType)
    public ImageView imgType;

    public MyHolder(@NonNull View itemView) {
      super(itemView);
      // Binds the fields annotated above against this row's view.
      ButterKnife.bind(this, itemView);
    }
  }


  /**
   * Filters by a case-insensitive substring match on the trimmed query against each title, e.g.
   * "gym" matches "Gym Timings"; an empty query restores the full list. Any exception, such as a
   * null title, is printed and the list and views are left as they were.
   */
  public void search(CharSequence s, final RelativeLayout linearNoDataFound, final RecyclerView recyclerView) {
    try {
      String charString = s.toString().trim();
      if (charString.isEmpty()) {
        searchDiscussion = discussion;
        recyclerView.setVisibility(View.VISIBLE);
        linearNoDataFound.setVisibility(View.GONE);
        notifyDataSetChanged();
      } else {
        List<DiscussionResponse.Discussion> filteredList = new ArrayList<>();
        // Becomes true once any row matches, so it is equivalent to filteredList being non-empty.
        boolean isSearch = false;
        for (DiscussionResponse.Discussion row : discussion) {
          if (row.getDiscussionForumTitle().toLowerCase().contains(charString.toLowerCase())) {
            filteredList.add(row);
            isSearch = true;
          }
        }
        if (isSearch) {
          searchDiscussion = filteredList;
          recyclerView.setVisibility(View.VISIBLE);
          linearNoDataFound.setVisibility(View.GONE);
        } else {
          // With no match, searchDiscussion keeps its previous rows; only the list is hidden and
          // the no-data view shown.
          recyclerView.setVisibility(View.GONE);
          linearNoDataFound.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();

      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Callbacks for comment taps, row taps and the hide button; clickHide also gets the row
   * position, whether the action is a mute toggle, and the status string.
   */
  public interface DiscussionInterFace {
    void clickComment(DiscussionResponse.Discussion comment);

    void clickView(DiscussionResponse.Discussion comment);

    void clickHide(int position, DiscussionResponse.Discussion comment, boolean isMute, String status);
  }
}
