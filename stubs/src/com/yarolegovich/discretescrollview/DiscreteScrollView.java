// Stand-in for com.yarolegovich:discrete-scrollview (not served by the registry): DiscreteScrollView, a
// horizontal RecyclerView that snaps one item into the centre, applies the item transformer while it
// scrolls, and tells its listeners when scrolling starts/ends and when the centred item changes.
// The listener lists are public fields because the app adds to them directly.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DiscreteScrollView extends RecyclerView {
    public List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    public List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private boolean slideOnFling;
    private int currentPosition = NO_POSITION;
    private boolean centreAfterLayout = true;
    private boolean notifyAfterLayout = true;

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
                    if (holder != null) {
                        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                            listener.onScrollStart(holder, currentPosition);
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    int position = findCentredPosition();
                    ViewHolder holder = findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                            listener.onScrollEnd(holder, position);
                        }
                    }
                    if (position != NO_POSITION && position != currentPosition) {
                        currentPosition = position;
                        notifyCurrentItemChanged();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
                if (!scrollStateChangeListeners.isEmpty() && getScrollState() != SCROLL_STATE_IDLE) {
                    int newPosition = findCentredPosition();
                    ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
                    ViewHolder next = findViewHolderForAdapterPosition(newPosition);
                    // In this stub, scrollPosition is only -1, 0 or 1, set by which side the
                    // centred item lies on. The library instead passes a fraction between -1 and 1
                    // that changes steadily as the drag goes on.
                    float scrollPosition = newPosition > currentPosition ? -1f : newPosition < currentPosition ? 1f : 0f;
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                        listener.onScroll(scrollPosition, currentPosition, newPosition, current, next);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        currentPosition = adapter != null && adapter.getItemCount() > 0 ? 0 : NO_POSITION;
        centreAfterLayout = true;
        notifyAfterLayout = true;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentPosition = position;
        centreAfterLayout = true;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyTransformer();
    }

    /**
     * Kept for the callers; snapping uses the RecyclerView's own scroll speed.
     */
    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    /**
     * Kept for the callers; a fling always settles on the item nearest the centre.
     */
    public void setSlideOnFling(boolean result) {
        this.slideOnFling = result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() == 0) {
            return;
        }
        // Side padding of half the free width lets the first and last items reach the centre.
        final int side = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
        if (getPaddingLeft() != side || getPaddingRight() != side) {
            post(() -> setPadding(side, getPaddingTop(), side, getPaddingBottom()));
            return;
        }
        if (centreAfterLayout && currentPosition != NO_POSITION) {
            centreAfterLayout = false;
            View view = getLayoutManager().findViewByPosition(currentPosition);
            if (view != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
                if (distance != null && distance[0] != 0) {
                    scrollBy(distance[0], 0);
                }
            }
            applyTransformer();
            // The first layout after setAdapter reports the centred item; scrollToPosition alone does not.
            if (notifyAfterLayout) {
                notifyAfterLayout = false;
                notifyCurrentItemChanged();
            }
        } else {
            applyTransformer();
        }
    }

    private void notifyCurrentItemChanged() {
        ViewHolder holder = currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, currentPosition);
        }
    }

    private int findCentredPosition() {
        View view = snapHelper.findSnapView(getLayoutManager());
        return view == null ? NO_POSITION : getChildAdapterPosition(view);
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, (childCentre - centre) / width);
        }
    }
}
