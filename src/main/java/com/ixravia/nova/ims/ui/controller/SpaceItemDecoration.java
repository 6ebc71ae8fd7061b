package com.ixravia.nova.ims.ui.controller;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decorator used to add margin to items from a grid layout.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;
    private final int spanCount;
    private int currentRow = 0;

    /**
     * Constructor:
     *
     * @param context    context
     * @param spanCount  span count
     * @param resourceId resource id
     */
    public SpaceItemDecoration(Context context, int spanCount, int resourceId) {
        this.spanCount = spanCount;

        this.margin = context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * The item's LayoutParams must be GridLayoutManager.LayoutParams; with any other layout
     * manager the cast fails.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //noinspection ConstantConditions
        int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

        // The same margin goes on all four sides, so neighbouring items end up two margins apart:
        // a margin of 8 gives a 16 px gap.
        outRect.left = this.margin;
        outRect.top = this.margin;
        outRect.bottom = this.margin;
        outRect.right = this.margin;

        rowCounter(spanIndex);
    }

    /**
     * Internal row counter.
     *
     * @param spanIndex span index of the item
     */
    private void rowCounter(int spanIndex) {
        // A row counts as finished when the item in the last span column is measured.
        if (spanIndex == spanCount - 1) {
            currentRow++;
        }
    }
}
