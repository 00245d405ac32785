/*
 * Calls onLoadMore when a RecyclerView driven by a LinearLayoutManager stops scrolling with its
 * last item visible. onScrolled records the last visible position during downward scrolls, and
 * onScrollStateChanged reads it once the list goes idle. When an AppBarLayout is given, the
 * listener also expands it after the first item is fully visible again.
 */
package com.dalroro.im.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Static, so the second constructor changes it for every instance.
     */
    private static int VISIBLE_THRESHOLD=2;

    private final LinearLayoutManager layoutManager;
    private AppBarLayout appBarLayout;
    private int lastVisibleItemPosition;

    public InfiniteScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
    public InfiniteScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        InfiniteScrollListener.VISIBLE_THRESHOLD = visibleThreshold;
    }
    public InfiniteScrollListener(LinearLayoutManager layoutManager, AppBarLayout appBarLayout) {
        this.layoutManager = layoutManager;
        this.appBarLayout = appBarLayout;
    }
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls keep the position recorded by the last downward scroll.
        if (dy < 0) {
            return; //检查Y轴的滑动方向
        }
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
    }



    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (appBarLayout !=null){
                if (this.layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    appBarLayout.setExpanded(true, true);
                }
            }
        }
        // The counts come from the RecyclerView's current layout manager; this local shadows the
        // field.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // With 20 items and position 19 recorded, every idle state calls onLoadMore again, so
        // subclasses must ignore repeat calls while a load runs. An empty list has no children and
        // never triggers.
        if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (lastVisibleItemPosition >= totalItemCount - 1) {
                onLoadMore();
            }
        }
    }

    public abstract void onLoadMore();
}
