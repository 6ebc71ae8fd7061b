/*
 * Shows room schedule rows with one view type. The factory holds a single builder under key 1, and
 * the type check answers 1 for every item, so all rows use RoomsScheduleListViewHolder with the
 * item_room_schedule layout.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.RoomsScheduleListViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

public class RoomsScheduleAdapter extends RecyclerAdapter {
    private static final int ROOM_ITEM_TYPE = 1;

    public Context context;

    private ViewHolderBuilder roomsScheduleViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new RoomsScheduleListViewHolder(parent, R.layout.item_room_schedule);
        }
    };

    public RoomsScheduleAdapter(Context context) {
        this.context = context;

        ViewHolderFactory factory = new ViewHolderFactory();
        factory.registerViewHolderBuilder(ROOM_ITEM_TYPE, roomsScheduleViewHolderBuilder);

        this.setViewHolderFactory(factory);

        // The returned key must equal the one registered above, because that is the only builder
        // the factory holds; the item itself is ignored.
        this.setItemTypeCheck(new ItemTypeCheck() {
            @Override
            public int getType(Object item) {
                return ROOM_ITEM_TYPE;
            }
        });
    }
}
