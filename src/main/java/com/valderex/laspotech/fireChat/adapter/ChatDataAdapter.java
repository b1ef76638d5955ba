package com.valderex.laspotech.fireChat.adapter;

import android.annotation.SuppressLint;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.model.ChatData;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class ChatDataAdapter extends FirestoreRecyclerAdapter<ChatData, RecyclerView.ViewHolder> {
    /**
     * A single PrettyTime is shared by all rows and formats relative to the moment of each bind.
     */
    public PrettyTime p = new PrettyTime();
    /**
     * Supplies the current chat user id used for both the sender split in getItemViewType and the
     * deleted check.
     */
    public PreferenceManager preferenceManager = new PreferenceManager(AppLevel.getInstance());
    ChatInterFace chatInterFace;

    /**
     * Messages currently highlighted. setSelectedIds replaces the whole list, and deleted rows are
     * removed from it during binding.
     */
    private List<ChatData> selectedMessage = new ArrayList<>();

    public ChatDataAdapter(@NonNull FirestoreRecyclerOptions<ChatData> options) {
        super(options);
    }

    /**
     * Maps sender and message type to one of ten view types, 0 to 9. Even numbers are rows sent by
     * the current chat user and odd numbers are rows from others, paired as text 0/1, image 2/3,
     * file 4/5, contact 6/7 and location 8/9. onCreateViewHolder relies on exactly these numbers.
     */
    @Override
    public int getItemViewType(int position) {
        // Even types are messages sent by the current user, odd types are received ones
        if (getItem(position).getMsgBy().equalsIgnoreCase(preferenceManager.getChatUserId())) {
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT))
                return 0 ;
            else if(getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE))
                return  2;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE))
                return  4;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT))
                return  6;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION))
                return  8;
            // A type the current user sent that matches none of the above falls back to a plain
            // text row.
            return 0;
        } else {
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT))
                return 1;
            else if(getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE))
                return 3;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE))
                return  5;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT))
                return  7;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION))
                return  9;

        }
        // A received type that matches none of the above falls back to a received text row.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each view type pairs one layout with one holder class, and the holder class later
        // decides which bind branch runs.
        if (viewType == 0 ) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_chat_view, viewGroup, false);
            return new MyTextHolderChat(view);
        } else if (viewType==1){
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_chat_view, viewGroup, false);
            return new OtherTextHolderChat(view);
        } else if (viewType == 2) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_img_chat_view, viewGroup, false);
            return new MyImageHolderChat(view);
        } else if (viewType == 3) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_img_chat_view, viewGroup, false);
            return new OtherImageHolderChat(view);
        } else if (viewType == 4) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_doc_chat_view, viewGroup, false);
            return new MyDocHolderView(view);
        } else if (viewType == 5) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_doc_chat_view, viewGroup, false);
            return new OtherDocHolderView(view);
        } else if (viewType == 6) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, viewGroup, false);
            return new MyContactHolderView(view);
        } else if (viewType == 7) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, viewGroup, false);
            return new OtherContactHolderView(view);
        } else if (viewType == 8) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, viewGroup, false);
            return new MyLocationHolderView(view);
        } else if (viewType == 9) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, viewGroup, false);
            return new OtherLocationHolderView(view);
        }
     // This is not reached while getItemViewType only returns 0 to 9. A new view type needs a
     // branch here, or RecyclerView receives null.
     return null;
    }

    /**
     * FirestoreRecyclerAdapter calls this after each snapshot has been applied. The listener is
     * told only after super has updated the items.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        if(chatInterFace!=null){
            chatInterFace.dataChanged();
        }

    }

    public void setSelectedIds(List<ChatData> messageModels){
        // This keeps the caller's list itself rather than a copy. The removals made while binding
        // deleted rows therefore also change the list the caller holds. notifyDataSetChanged
        // rebinds every row so the highlights follow the new selection at once.
        selectedMessage = messageModels;
        notifyDataSetChanged();
    }

    /**
     * The listener may be left unset. Rows still render, and all calls into it are skipped.
     */
    public void setUp(ChatInterFace listener){
        this.chatInterFace = listener;
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull ChatData model) {
        // Delegate.tv_block_date is a single shared view, so each bind overwrites it. It ends up
        // showing the date of whichever row was bound last. The timestamp is printed as
        // dd-MM-yyyy.
        if (Delegate.tv_block_date != null && model.getTimeStamp() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Delegate.tv_block_date.setText("" + simpleDateFormat.format(model.getTimeStamp()));
            Delegate.tv_block_date.setVisibility(View.VISIBLE);
        }
        // Dispatch is by holder class, which follows from the view type. Every branch handles the
        // deleted case first, then resets and fills each view, because holders are reused across
        // rows.
        if (holder instanceof MyTextHolderChat) {
            MyTextHolderChat holder1 = ((MyTextHolderChat) holder);
            // A row counts as deleted only when msgDelete equals the current chat user id. Such a
            // row shows a placeholder, hides time and ticks, and leaves the selection.
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                // A deleted row cannot stay highlighted. This removes it from the same list object
                // passed to setSelectedIds.
                selectedMessage.remove(model);
                holder1.rootView.setOnLongClickListener(null);
                // Replaces any click listener left on a recycled holder, so tapping a deleted row
                // does nothing.
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
            // Holders are recycled, so anything the deleted branch hid must be shown again here.
            holder1.tv_time_chat.setVisibility(View.VISIBLE);

                // contains() compares with ChatData.equals, so selection matches by whatever
                // equality that class defines.
                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                holder1.tv_msg_chat.setContent(model.getMsgData());
                holder1.cardReplyView.setVisibility(View.GONE);
                holder1.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // PrettyTime renders the timestamp relative to now, for example "5 minutes ago".
                // The text is not refreshed until the row is bound again.
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Tick rule for own messages: sent shows one tick, read shows two, and any other
                // status shows none. getMsgStatus must not be null.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    holder1.imgSingleTick.setVisibility(View.VISIBLE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                }

                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });

                holder1.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        // Returning true consumes the long press, so the click listener above
                        // does not also fire when the finger is lifted.
                        return true;
                    }
                });
            }
        } else if (holder instanceof OtherTextHolderChat) {
           OtherTextHolderChat holder1 = ((OtherTextHolderChat) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                holder1.tv_msg_chat.setContent(model.getMsgData());

                holder1.cardReplyView.setVisibility(View.GONE);
                holder1.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Ticks are never shown on received rows.
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                // A received message still marked as sent is reported through readData when it is
                // bound. This repeats on every bind until the stored status changes.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }
        } else if (holder instanceof MyImageHolderChat) {
            MyImageHolderChat holder1 = ((MyImageHolderChat) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.ps_bar.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.GONE);
                holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnLongClickListener(null);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                // The caption is optional. Null, empty or whitespace-only text hides the view
                // instead of leaving a blank line.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    holder1.tv_msg_chat.setContent(model.getMsgData());
                    holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_msg_chat.setVisibility(View.GONE);
                }
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    holder1.imgSingleTick.setVisibility(View.VISIBLE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                }
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                holder1.ps_bar.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.VISIBLE);
                // The progress bar is hidden before the image request is made, so no loading
                // indicator shows while the image arrives.
                Tools.displayImage(AppLevel.getInstance(), holder1.iv_img_chat, model.getMsgImg());

                // Taps on the image go to onImageClick, and taps elsewhere on the row go to
                // onClick.
                holder1.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null) {
                        chatInterFace.onImageClick(model);
                    }

                });
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });

                holder1.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }

        } else if (holder instanceof OtherImageHolderChat) {
            OtherImageHolderChat holder1 = ((OtherImageHolderChat) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);
                holder1.iv_img_chat.setVisibility(View.VISIBLE);
                Tools.displayImage(AppLevel.getInstance(), holder1.iv_img_chat, model.getMsgImg());
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    holder1.tv_msg_chat.setContent(model.getMsgData());
                    holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_msg_chat.setVisibility(View.GONE);
                }
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                holder1.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null) {
                        chatInterFace.onImageClick(model);
                    }

                });
                // Same read reporting as for received text rows: it fires on each bind while the
                // status is still sent.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }

        } else if (holder instanceof MyDocHolderView) {
            MyDocHolderView holder1 = ((MyDocHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.ps_bar.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnLongClickListener(null);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    holder1.tv_msg_chat.setContent(model.getMsgData());
                    holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_msg_chat.setVisibility(View.GONE);
                }
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    holder1.imgSingleTick.setVisibility(View.VISIBLE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                }
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                holder1.ps_bar.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.VISIBLE);

                // An empty VmPolicy is built and installed for the whole process. That switches
                // off every VM-level StrictMode check set anywhere else, not only for this row,
                // and it happens on each bind of a document row.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                String ext = Tools.getUrlExtenssion(model.getMsgImg());
                // The local copy lives at the app's external files dir + "/AppData/Document/" +
                // chat id + extension. With chat id abc and an extension of .pdf, that is
                // ".../AppData/Document/abc.pdf". It must match where the download below writes,
                // or each bind finds no file and downloads again.
                final File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/Document/" + model.getChatId() + ext.trim());

                // A local copy takes priority. When it exists, the icon opens it through
                // onDocClick with the local path and the download panel is hidden.
                if (file.exists()) {
                    holder1.iv_img_chat.setVisibility(View.VISIBLE);
                    Tools.displayImageOriginal(AppLevel.getInstance(), holder1.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    holder1.lin_to_download.setVisibility(View.GONE);
                    holder1.iv_img_chat.setOnClickListener(view -> {
                        if (chatInterFace != null) {
                            chatInterFace.onDocClick(file.getPath());
                        }

                    });
                    long fileSize = file.length();
                    // Integer division truncates, so 1536 bytes shows "1 KB" and any file under
                    // 1024 bytes shows "0 KB".
                    fileSize = fileSize / 1024;
                    holder1.tv_file_name.setText(file.getName());
                    holder1.tv_file_size.setText(fileSize + " KB");
                } else {
                    holder1.lin_to_download.setVisibility(View.VISIBLE);
                    // While the file is missing, the download icon is hidden and the progress bar
                    // is shown. Only onDownloadComplete, by hiding lin_to_download once the file
                    // exists, changes this.
                    holder1.iv_download.setVisibility(View.GONE);
                    holder1.ps_bar.setVisibility(View.VISIBLE);
                    String fileName = model.getChatId() + ext;
                    // Only /AppData/ is created here, and the result of mkdirs is not checked.
                    File direct = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/");
                    if (!direct.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        direct.mkdirs();

                    }
                    String path = direct.getPath() + File.separator + "Document/";
                    // Installed again just before the download starts, with the same process-wide
                    // effect as above.
                    StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder1.build());
                    // A download is started on every bind that finds no local file. It writes to
                    // path + fileName, the same Document folder the exists() check reads.
                    PRDownloader.download(model.getMsgImg(), path, fileName)
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {
                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {
                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {
                                }
                            })
                            .start(new ChatDataAdapter$12(this, holder1, model, ext));
                }

                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);

                        }
                    }
                });

                holder1.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);

                        }
                        return true;
                    }
                });
            }
        } else if (holder instanceof OtherDocHolderView) {
            OtherDocHolderView holder1 = ((OtherDocHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);
                holder1.iv_img_chat.setVisibility(View.VISIBLE);
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    holder1.tv_msg_chat.setContent(model.getMsgData());
                    holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_msg_chat.setVisibility(View.GONE);
                }

                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                String ext = Tools.getUrlExtenssion(model.getMsgImg());
                final File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/Document/" + model.getChatId() + ext.trim());

                // Uses the same local-first rule as own documents: open the copy on disk if it
                // exists, otherwise download it into the Document folder.
                if (file.exists()) {
                    holder1.iv_img_chat.setVisibility(View.VISIBLE);
                    Tools.displayImageOriginal(AppLevel.getInstance(), holder1.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    holder1.lin_to_download.setVisibility(View.GONE);
                    holder1.iv_img_chat.setOnClickListener(view -> {
                        if (chatInterFace != null) {
                            chatInterFace.onDocClick(file.getPath());
                        }

                    });
                    long fileSize = file.length();
                    fileSize = fileSize / 1024;
                    holder1.tv_file_name.setText(file.getName());
                    holder1.tv_file_size.setText(fileSize + " KB");
                } else {
                    holder1.lin_to_download.setVisibility(View.VISIBLE);
                    holder1.iv_download.setVisibility(View.GONE);
                    holder1.ps_bar.setVisibility(View.VISIBLE);
                    String fileName = model.getChatId() + ext;
                    File direct = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/");
                    if (!direct.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        direct.mkdirs();

                    }
                    String path = direct.getPath() + File.separator + "Document/";
                    StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder1.build());
                    PRDownloader.download(model.getMsgImg(), path, fileName)
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {
                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {
                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {
                                }
                            })
                            .start(new ChatDataAdapter$20(this, holder1, model, ext));
                }
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null) {
                        chatInterFace.onDocClick(file.exists() ? file.getPath() : model.getMsgImg());
                    }

                });
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
            }
        } else if (holder instanceof  MyContactHolderView){
            MyContactHolderView holder1 = ((MyContactHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setText("You deleted this message");
                holder1.tv_msg_number.setVisibility(View.GONE);
                holder1.tv_add_contact.setVisibility(View.GONE);
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnLongClickListener(null);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);
                holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                holder1.tv_msg_number.setVisibility(View.VISIBLE);
                holder1.tv_add_contact.setVisibility(View.VISIBLE);

                // Contact messages are stored as "name@number"
                if (model.getMsgData().contains("@")) {

                    // The limit of 2 splits at the first "@" only. "Ann@12@34" gives the name
                    // "Ann" and the number "12@34".
                    String[] splitMsg = model.getMsgData().split("@", 2);
                    holder1.tv_msg_chat.setText("" + splitMsg[0]);
                    // On own contact rows the add-contact action stays hidden; only received
                    // contacts offer it.
                    holder1.tv_add_contact.setVisibility(View.GONE);
                    holder1.tv_msg_number.setText("" + splitMsg[1]);
                    holder1.cardReplyView.setVisibility(View.GONE);

                }

                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    holder1.imgSingleTick.setVisibility(View.VISIBLE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                }

                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);

                        }
                    }
                });

                holder1.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);

                        }
                        return true;
                    }
                });
            }


        }
        else if (holder instanceof  OtherContactHolderView){
           OtherContactHolderView holder1 = ((OtherContactHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setText("You deleted this message");
                holder1.tv_msg_number.setVisibility(View.GONE);
                holder1.tv_add_contact.setVisibility(View.GONE);
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
            holder1.tv_time_chat.setVisibility(View.VISIBLE);
            holder1.tv_msg_chat.setVisibility(View.VISIBLE);
            holder1.tv_msg_number.setVisibility(View.VISIBLE);
            holder1.tv_add_contact.setVisibility(View.VISIBLE);

                if (model.getMsgData().contains("@")) {

                    String[] splitMsg = model.getMsgData().split("@", 2);
                    holder1.tv_msg_chat.setText("" + splitMsg[0]);
                    holder1.tv_add_contact.setVisibility(View.VISIBLE);
                    holder1.tv_msg_number.setText("" + splitMsg[1]);
                    holder1.cardReplyView.setVisibility(View.GONE);

                    // Adding the contact is handed to the listener through ContactAdd. The button
                    // is wired only when the data contains the "@" separator.
                    holder1.tv_add_contact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (chatInterFace != null) {
                                    chatInterFace.ContactAdd(model);

                                }
                        }
                    });
                }
                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
            }
        } else if (holder instanceof  MyLocationHolderView){
            MyLocationHolderView holder1 = ((MyLocationHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnLongClickListener(null);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                    holder1.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    holder1.tv_msg_chat.setVisibility(View.GONE);
                }
                holder1.ps_bar.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.VISIBLE);
                // The map preview is produced by Tools from getLocation_lat_long(). The preview
                // has no click listener of its own here.
                Tools.viewImageFromLatLong(AppLevel.getInstance(), holder1.iv_img_chat, model.getLocation_lat_long());
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    holder1.imgSingleTick.setVisibility(View.VISIBLE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    holder1.imgSingleTick.setVisibility(View.GONE);
                    holder1.imgDoubleTick.setVisibility(View.GONE);
                }

                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });

                holder1.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }
        } else if (holder instanceof OtherLocationHolderView){
            OtherLocationHolderView holder1 = ((OtherLocationHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                holder1.tv_msg_chat.setContent("You deleted this message");
                holder1.tv_time_chat.setVisibility(View.GONE);
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                holder1.iv_img_chat.setVisibility(View.GONE);
                holder1.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                holder1.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                holder1.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    holder1.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    holder1.rootView.setBackgroundResource(android.R.color.transparent);
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    holder1.tv_msg_chat.setVisibility(View.VISIBLE);
                    holder1.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    holder1.tv_msg_chat.setVisibility(View.GONE);
                }
                holder1.iv_img_chat.setVisibility(View.VISIBLE);
                Tools.viewImageFromLatLong(AppLevel.getInstance(), holder1.iv_img_chat, model.getLocation_lat_long());
                holder1.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // As with other received rows, no ticks are shown.
                holder1.imgSingleTick.setVisibility(View.GONE);
                holder1.imgDoubleTick.setVisibility(View.GONE);
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }
        }
    }

    /**
     * Firestore query errors appear as a short toast, and "" + turns a null message into the text
     * "null". The listener's error() is called afterwards.
     */
    @Override
    public void onError(@NonNull FirebaseFirestoreException e) {
        super.onError(e);
        Toast.makeText(AppLevel.getInstance(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        if (chatInterFace != null) {
            chatInterFace.error();
        }
    }

    public static class MyTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;


        public MyTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class OtherTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;

        public OtherTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public static class MyImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;

        public MyImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class OtherImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public OtherImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MyDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        public MyDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class OtherDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        public OtherDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MyContactHolderView extends RecyclerView.ViewHolder{
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        public MyContactHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class OtherContactHolderView extends RecyclerView.ViewHolder{
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;


        public OtherContactHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MyLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MyLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class OtherLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        public OtherLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The url is not used; every document row shows the same icon.
     */
    int getDocTypeImage(String url) {

        return R.drawable.document_new;
    }


    /**
     * Callbacks from the adapter to the chat screen. The listener is optional, and every call site
     * checks for null.
     */
    public interface ChatInterFace {
        public void dataChanged();

        public void error();

        /**
         * Called with a received message whose status is still sent, each time that row is bound.
         */
        public void readData(ChatData messageModel);

        public void onImageClick(ChatData messageModel);

        /**
         * Receives the path string of a document to open.
         */
        public void onDocClick(String localUrl);

        public void onClick(ChatData messageModel);

        /**
         * Fired on a long press of an own row that is not deleted.
         */
        public void deleteChat(ChatData messageModel);

        /**
         * Fired from the add button of a received contact row whose data contains "@".
         */
        public void ContactAdd(ChatData messageModel);

    }
}
