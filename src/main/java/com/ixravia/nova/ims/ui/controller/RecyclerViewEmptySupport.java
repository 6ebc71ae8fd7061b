package com.ixravia.nova.ims.ui.controller;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * This class should replace the RecyclerView class in your layout resources to support empty and progressbar view
 * <p/>
 * In your acivity you should call
 * setEmptyView(view)
 * and  setProgressBar(view)
 * <p/>
 * when the dataset gives you feedback that its done loading to show the recycler, you should call
 * recyclerView.dismissProgressBar();
 */
public class RecyclerViewEmptySupport extends RecyclerView {

    //--
    // Vars.
    //--
    private View emptyView;
    private View progressBar;

    //--
    // Constructors.
    //--

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //--
    // On Created views.
    //--

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Runs on every adapter change notification and once directly from setAdapter. With no
            // adapter the empty and progress views are left as they are.
            Adapter<?> adapter = getAdapter();
            if (adapter != null && emptyView != null) {
                emptyView.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
            }

            // This will make the progressbar to disappear after the adapter
            // has an result to show - If is empty we need to show an empty view
            // else get on with it and show the list
            if (adapter != null && progressBar != null) {
                // The progress view mirrors the empty view: it stays visible while the adapter has
                // zero items, so an empty result keeps both showing until dismissProgressBar is
                // called.
                progressBar.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
            }
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        if(getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if(adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Called directly so both views match the new adapter's current count without waiting for
        // its first notification.
        dataObserver.onChanged();
    }

    /**
     * This method will be called from the outside to set the view that shows when the empty list.
     *
     * @param emptyView The view to show when the list is empty.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * This method will be called from outside to define the progress bar that will be shown and hidden accordingly.
     *
     * @param progressBar Progress bar to handle loading data
     */
    public void setProgressBar(View progressBar) {
        // progressBar must be non-null, because it is made visible straight away.
        this.progressBar = progressBar;
        // Set the progressBar visible until RecyclerView have items
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Public method to be able to manipulate when the progressbar dismisses
     */
    public void dismissProgressBar() {
        // setProgressBar must have been called first, since progressBar is not null-checked here.
        progressBar.setVisibility(View.GONE);
    }
}
