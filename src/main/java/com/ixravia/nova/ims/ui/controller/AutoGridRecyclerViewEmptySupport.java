/*
 * RecyclerView that lays items out in a grid whose column count follows the measured width and a
 * columnWidth XML attribute. It also toggles an optional empty view and progress view from the
 * adapter's item count. setAdapter moves a data observer onto each new adapter and runs it at
 * once. The observer acts only on onChanged, showing both views when the count is zero and hiding
 * them otherwise.
 */
package com.ixravia.nova.ims.ui.controller;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class AutoGridRecyclerViewEmptySupport extends RecyclerView {
    private GridLayoutManager manager;
    /**
     * -1 means no attribute was given; onMeasure then leaves the span count at its starting value
     * of 1.
     */
    private int columnWidth = -1;

    private View emptyView;
    private View progressBar;

    /**
     * This constructor does not run setup, so no grid layout manager is installed and columnWidth
     * stays -1.
     */
    public AutoGridRecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public AutoGridRecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public AutoGridRecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    private void setup(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = new int[]{
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Index 0 matches the single entry in attrsArray; a missing attribute yields -1.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        // Starts with one column; onMeasure raises the count once the width is known.
        manager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(manager);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The observer leaves the adapter being replaced, so only the current one drives the views.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // Run at once so both views match the new adapter; a null adapter leaves both views
        // untouched.
        dataObserver.onChanged();
    }

    private AdapterDataObserver dataObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {

            RecyclerView.Adapter adapter = getAdapter();
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            // The progress view follows the same rule as the empty view, so with zero items both
            // are visible.
            if (adapter != null && progressBar != null) {
                if (adapter.getItemCount() == 0) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * Only stores the view; its visibility is updated on the next setAdapter call or data change.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * The view must not be null; it is made visible at once, before any adapter data arrives.
     */
    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (columnWidth > 0) {
            // Example: a measured width of 1080 px with a 300 px column gives 3 spans; a width
            // under one column still gives 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            ((GridLayoutManager) getLayoutManager()).setSpanCount(spanCount);
        }
    }

    /**
     * Requires setProgressBar to have been called first. Hides the view whatever the item count,
     * until the observer next runs.
     */
    public void dismissProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
