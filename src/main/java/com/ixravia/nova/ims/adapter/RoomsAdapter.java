/*
 * Shows a list of rooms with a single view type. One builder is registered under key 1, and the
 * type check returns 1 for every item, so each row gets a RoomsListViewHolder inflated from
 * item_room.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.RoomsListViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

public class RoomsAdapter extends RecyclerAdapter {

    private static final int ROOM_ITEM_TYPE = 1;

    public Context context;

    private ViewHolderBuilder roomsViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new RoomsListViewHolder(parent, R.layout.item_room);
        }
    };

    public RoomsAdapter(Context context) {
        this.context = context;

        ViewHolderFactory factory = new ViewHolderFactory();
        factory.registerViewHolderBuilder(ROOM_ITEM_TYPE, roomsViewHolderBuilder);


        this.setViewHolderFactory(factory);
        // Item content is never inspected. A second row type would need a new key registered in
        // the factory and a branch here that returns it.
        this.setItemTypeCheck(new ItemTypeCheck() {
            @Override
            public int getType(Object item) {
                return ROOM_ITEM_TYPE;
            }
        });
    }
}
