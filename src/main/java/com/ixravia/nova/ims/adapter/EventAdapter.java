/*
 * Lists events with one view type. The type check returns the same id for every item, and the
 * factory maps that id to a builder that creates an EventListViewHolder on the item_event layout.
 * Both are handed to the base RecyclerAdapter in the constructor.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.EventListViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

/**
 * Adapter for Event Data
 */
public class EventAdapter extends RecyclerAdapter{

    public Context context;

    private static final int EVENT_ITEM_TYPE = 1;

    private ItemTypeCheck typeCheck = new ItemTypeCheck() {
        @Override
        public int getType(Object input) {
            return EVENT_ITEM_TYPE;
        }
    };


    public EventAdapter(Context context){
        this.context = context;

        ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
        // typeCheck and this builder are both field initializers, which Java runs before the
        // constructor body, so neither is null here.
        viewHolderFactory.registerViewHolderBuilder(EVENT_ITEM_TYPE,eventListViewHolderBuilder);

        setViewHolderFactory(viewHolderFactory);
        setItemTypeCheck(typeCheck);
    }

    private ViewHolderBuilder eventListViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new EventListViewHolder(parent, R.layout.item_event);
        }
    };
}
