package com.ixravia.recycler.viewholder;

import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Keeps one builder per view type. Any int is a valid key, 0 included; registering a type again
 * replaces its builder.
 */
public class ViewHolderFactory {

    private final SparseArray<ViewHolderBuilder> builders = new SparseArray<>();

    public void registerViewHolderBuilder(int viewType, ViewHolderBuilder builder) {
        builders.put(viewType, builder);
    }

    /**
     * Throws NullPointerException for a view type with no registered builder.
     */
    public ViewHolderBase buildViewHolder(ViewGroup parent, int viewType) {
        return builders.get(viewType).buildViewHolder(parent);
    }

}
