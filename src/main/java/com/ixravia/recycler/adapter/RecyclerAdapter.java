package com.ixravia.recycler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over an untyped data set. The item type check gives each item's view type, the factory
 * builds the holder for that type, and the holder binds the item itself.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<ViewHolderBase> {

    private List<Object> dataSet = new ArrayList<>();
    private ViewHolderFactory viewHolderFactory;
    private ItemTypeCheck itemTypeCheck;

    public void setViewHolderFactory(ViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    public void setItemTypeCheck(ItemTypeCheck itemTypeCheck) {
        this.itemTypeCheck = itemTypeCheck;
    }

    /**
     * Copies the items into a new list, so neither the given list nor the previous one is changed,
     * and later changes to the given list do not show until it is passed again. Does not notify;
     * callers call notifyDataSetChanged themselves.
     */
    public void updateDataSet(List<?> dataSet) {
        this.dataSet = new ArrayList<Object>(dataSet);
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypeCheck.getType(dataSet.get(position));
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        holder.bindViewHolder(dataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

}
