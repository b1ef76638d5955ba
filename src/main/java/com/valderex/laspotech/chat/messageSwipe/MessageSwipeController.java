/*
 * Swipe-to-reply for a RecyclerView: the callback allows no drag directions and only right swipes,
 * and onMove always refuses, so rows are never reordered. When a swipe completes, the row's
 * adapter position goes to SwipeControllerActions, and the adapter is told that row changed so it
 * is redrawn in place instead of staying swiped away.
 */
package com.valderex.laspotech.chat.messageSwipe;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reply on the chat list: a message swiped right is handed to the actions and put back.
 */
public class MessageSwipeController extends ItemTouchHelper.SimpleCallback {
    private final Context context;
    private final SwipeControllerActions swipeControllerActions;
    private RecyclerView recyclerView;

    public MessageSwipeController(Context context, SwipeControllerActions swipeControllerActions) {
        super(0, ItemTouchHelper.RIGHT);
        this.context = context;
        this.swipeControllerActions = swipeControllerActions;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Cached because onSwiped receives no RecyclerView; it stays null until ItemTouchHelper
        // first asks for swipe directions.
        this.recyclerView = recyclerView;
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        swipeControllerActions.showReplyUI(position);
        // Without a cached list or adapter, the reply UI is still shown but the row is not
        // redrawn.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }
}
