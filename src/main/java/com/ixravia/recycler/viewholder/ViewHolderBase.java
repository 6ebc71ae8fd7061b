/*
 * Abstract base for RecyclerView view holders: each constructor inflates a layout into the parent,
 * keeps the parent's context and then calls findViews so subclasses can cache child views. The
 * longer constructor also stores a selection listener and selection holder, which subclasses read
 * through getters when bindViewHolder fills the row for an item.
 */
package com.ixravia.recycler.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixravia.recycler.adapter.SelectableRecyclerAdapter;
import com.ixravia.recycler.data.SelectionHolder;

public abstract class ViewHolderBase extends RecyclerView.ViewHolder {

    /**
     * Stays null when the two-argument constructor is used.
     */
    private SelectionHolder selectionHolder;
    private SelectableRecyclerAdapter.OnItemSelectedListener onItemSelectedListener;

    protected Context context;

    public ViewHolderBase(final ViewGroup parent, @LayoutRes int layout) {
        // Passing the parent gives the inflated root its layout params, while attachToRoot false
        // leaves attaching to RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        context = parent.getContext();
        findViews();
    }

    public ViewHolderBase(final ViewGroup parent, @LayoutRes int layout, SelectableRecyclerAdapter.OnItemSelectedListener onItemSelectedListener, SelectionHolder selectionHolder) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        context = parent.getContext();
        this.onItemSelectedListener = onItemSelectedListener;
        this.selectionHolder = selectionHolder;
        findViews();
    }

    public SelectionHolder getSelectionHolder() {
        return selectionHolder;
    }

    public SelectableRecyclerAdapter.OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(SelectableRecyclerAdapter.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Runs inside the base constructor, before subclass field initializers, so views stored here
     * need fields without initializers.
     */
    public abstract void findViews();

    public abstract void bindViewHolder(Object item);

}
