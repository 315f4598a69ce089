/*
 * Adds pull-to-refresh and load-more paging to a RecyclerView. The view stacks a header TextView,
 * idle at height 0, above the RecyclerView. Touch interception spots a downward drag at the list
 * top, onTouchEvent grows the header, and releasing past refreshHeight starts a refresh. A scroll
 * listener asks for the next page once the footer row of WrapperAdapter is on screen. The
 * refreshing, loadingMore and noMore flags gate both paths until complete() or onNoMore() clears
 * them. Load-more needs a layout manager on getRecyclerView(), because checkLoadMore returns
 * without one.
 */
package com.gartania.asbm.base.customview.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;

import java.util.List;

/**
 * RecyclerView with pull-down refresh and a load-more footer. Pulling down at the top of the list
 * calls OnLoadListener.onRefresh; reaching the footer calls onLoadMore. The caller ends either with
 * complete(), and marks the last page with onNoMore(text), which the footer then shows.
 */
public class SwipeRecyclerView extends LinearLayout {
    /**
     * The caller's adapter must not use this view type, because any row of this type is created
     * and bound as the footer.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;

    private TextView tvHeader;
    private RecyclerView recyclerView;
    private WrapperAdapter wrapperAdapter;
    private OnLoadListener onLoadListener;

    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    /**
     * refreshing and loadingMore each block a new pull and a new load-more until complete() clears
     * them.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * While noMore is set, no load-more is asked for and the footer shows noMoreText.
     */
    private boolean noMore = false;
    private String noMoreText = "";

    private int touchSlop;
    /**
     * The drag needed to trigger a refresh, and also the header height kept while the refresh
     * runs.
     */
    private int refreshHeight;
    /**
     * Set at ACTION_DOWN; every pull distance is measured from here.
     */
    private float downY;
    /**
     * True once the current drag has been taken from the RecyclerView, which routes later events
     * through onTouchEvent.
     */
    private boolean pulling = false;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // A drag shorter than touchSlop is not treated as a pull, so taps and small jitters still
        // reach the list.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = dp2px(50);

        tvHeader = new TextView(context);
        tvHeader.setGravity(Gravity.CENTER);
        tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvHeader.setTextColor(getResources().getColor(R.color.gray));
        // The header starts at height 0, so it takes no space until a pull.
        addView(tvHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Weight 1 gives the list all the height that the header leaves.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Every scroll may bring the footer into view, so the check runs on each one.
                checkLoadMore();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The adapter is wrapped so that a footer row follows its items. Changes the caller notifies on
     * its adapter reach the list as usual.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (wrapperAdapter != null) {
            // The old wrapper stops listening to its inner adapter, so that adapter's changes no
            // longer reach a wrapper that is not shown.
            wrapperAdapter.release();
        }
        // A null adapter clears the list, and every later footer update returns early.
        wrapperAdapter = adapter == null ? null : new WrapperAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        // Turning load-more off makes showFooter false, which removes the footer row.
        footerChanged();
    }

    /**
     * Ends a refresh or a load-more, whichever is running.
     */
    public void complete() {
        refreshing = false;
        loadingMore = false;
        // Collapses the header that startRefresh held open at refreshHeight.
        setHeaderHeight(0);
        // Rebinds the footer, or adds it if the refresh brought the first items.
        footerChanged();
    }

    /**
     * Marks the last page: the footer shows the text and no further load-more is asked for until a
     * refresh or onLoadingMore().
     */
    public void onNoMore(String text) {
        noMore = true;
        // A null text becomes empty, so the footer never shows the word null.
        noMoreText = text == null ? "" : text;
        // Clears a load-more still running, since no later page is coming.
        loadingMore = false;
        footerChanged();
    }

    /**
     * Leaves the no-more state, so paging can go on again.
     */
    public void onLoadingMore() {
        noMore = false;
        footerChanged();
    }

    private void startRefresh() {
        refreshing = true;
        // A refresh starts paging over, so the no-more state ends.
        noMore = false;
        tvHeader.setText("正在刷新...");
        // The header stays open at refreshHeight until complete().
        setHeaderHeight(refreshHeight);
        footerChanged();
        if (onLoadListener != null) {
            onLoadListener.onRefresh();
        }
    }

    private void checkLoadMore() {
        // Each flag stops a duplicate or pointless request, and the footer row must exist for the
        // check below to find it.
        if (!loadMoreEnable || noMore || refreshing || loadingMore || onLoadListener == null
                || wrapperAdapter == null || !wrapperAdapter.showFooter()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // The footer is the last row; once it is laid out on screen the next page is asked for.
        View footer = layoutManager.findViewByPosition(wrapperAdapter.getItemCount() - 1);
        // A top edge above the list's height means part of the footer is visible.
        if (footer != null && footer.getTop() < recyclerView.getHeight()) {
            // The flag is set before the callback, so later scrolls do not ask again until
            // complete() or onNoMore().
            loadingMore = true;
            onLoadListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh or load-more runs, touches pass through and no new pull can start.
        if (!refreshEnable || refreshing || loadingMore) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Each new gesture starts out not pulling, so an earlier pull does not carry over.
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag while the list is at its top starts a pull.
                if (ev.getY() - downY > touchSlop && !recyclerView.canScrollVertically(-1)) {
                    pulling = true;
                    // Returning true takes the gesture from the RecyclerView; this view's
                    // onTouchEvent receives the rest of it.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        // The drag is halved to give resistance. At density 3, refreshHeight is 150 px, so the
        // finger must travel 300 px down.
        int pulled = (int) ((ev.getY() - downY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The header text changes once the halved drag reaches refreshHeight, which is the
                // same test ACTION_UP uses to start a refresh.
                tvHeader.setText(pulled >= refreshHeight ? "释放立即刷新" : "下拉刷新");
                // Dragging back above the start point would give a negative height, so it is
                // clamped to 0.
                setHeaderHeight(Math.max(0, pulled));
                return true;
            case MotionEvent.ACTION_UP:
                pulling = false;
                if (pulled >= refreshHeight) {
                    startRefresh();
                } else {
                    // A release short of refreshHeight collapses the header without a refresh.
                    setHeaderHeight(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                // A cancelled gesture drops the pull without refreshing.
                setHeaderHeight(0);
                return true;
            default:
                // Other events during a pull, such as extra pointers, are consumed so the list
                // does not scroll.
                return true;
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = tvHeader.getLayoutParams();
        // Setting the layout params again makes the header re-measure at the new height.
        params.height = height;
        tvHeader.setLayoutParams(params);
    }

    private void footerChanged() {
        if (wrapperAdapter == null) {
            return;
        }
        // RecyclerView throws if notified during a layout pass, so the update is posted to run
        // after the pass.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The adapter may have been cleared by setAdapter(null) before the posted
                    // update runs.
                    if (wrapperAdapter != null) {
                        wrapperAdapter.footerChanged();
                    }
                }
            });
        } else {
            wrapperAdapter.footerChanged();
        }
    }

    private String footerText() {
        return noMore ? noMoreText : "正在加载...";
    }

    private int dp2px(float dp) {
        // The result is truncated: 40 dp at density 2.5 gives 100 px, and 50 dp at density 1.5
        // gives 75 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvFooter;

        FooterViewHolder(TextView itemView) {
            super(itemView);
            tvFooter = itemView;
        }
    }

    /**
     * Shows the caller's items followed by one footer row while load-more is on and there are
     * items.
     */
    @SuppressWarnings("unchecked")
    private class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;
        private boolean footerShown;
        /**
         * Forwards the inner adapter's changes at the same positions, because the footer always
         * comes after them.
         */
        private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full change may take the inner count to or from zero, so footerShown is worked
                // out again before the notify.
                footerShown = showFooter();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // If an insert or remove makes the footer appear or vanish, the whole list is
                // refreshed. For example, 10 items inserted into an empty list take the count from
                // 0 to 11.
                if (footerShown != showFooter()) {
                    onChanged();
                } else {
                    notifyItemRangeInserted(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (footerShown != showFooter()) {
                    onChanged();
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move of several items is reported as a full change.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    onChanged();
                }
            }
        };

        WrapperAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
            // Follows registration so the first count already includes the footer when there are
            // items.
            footerShown = showFooter();
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        boolean showFooter() {
            // An empty list shows no footer, so no load-more can start before there are items.
            return loadMoreEnable && inner.getItemCount() > 0;
        }

        void footerChanged() {
            boolean show = showFooter();
            if (show != footerShown) {
                footerShown = show;
                // Appearing or vanishing changes the item count, so the whole list is notified.
                notifyDataSetChanged();
            } else if (show) {
                // The footer sits just after the inner items; rebinding it refreshes its text.
                notifyItemChanged(inner.getItemCount());
            }
        }

        @Override
        public int getItemCount() {
            // The cached footerShown is used instead of showFooter(), so the count changes only
            // along with a notify.
            return inner.getItemCount() + (footerShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Only the footer position reaches the inner count.
            if (position >= inner.getItemCount()) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            if (position >= inner.getItemCount()) {
                // The footer has no stable id.
                return RecyclerView.NO_ID;
            }
            return inner.getItemId(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                TextView tvFooter = new TextView(parent.getContext());
                // The footer row is 40 dp tall and fills the list's width.
                tvFooter.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, dp2px(40)));
                tvFooter.setGravity(Gravity.CENTER);
                tvFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvFooter.setTextColor(getResources().getColor(R.color.gray));
                return new FooterViewHolder(tvFooter);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder's class, not the position, tells the footer from inner rows, because the
            // footer holder is only made for TYPE_FOOTER.
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).tvFooter.setText(footerText());
                return;
            }
            inner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Payload rebinds of the footer set the full text too, since it has nothing else to
            // update.
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).tvFooter.setText(footerText());
                return;
            }
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // The footer holder is never passed to the inner adapter, because it did not create
            // it.
            if (!(holder instanceof FooterViewHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
            // The inner adapter sees the real RecyclerView, as if it were set on it directly.
            inner.onAttachedToRecyclerView(rv);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) {
            inner.onDetachedFromRecyclerView(rv);
        }
    }
}
