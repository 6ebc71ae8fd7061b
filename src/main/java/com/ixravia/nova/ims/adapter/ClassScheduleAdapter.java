/*
 * Shows a single-type list of class schedule entries. Every item, whatever its class, maps to one
 * type id, and the only builder registered for that id creates a ClassScheduleListViewHolder with
 * the item_class_schedule layout. The constructor builds the factory and the type check and hands
 * both to the base RecyclerAdapter.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.ClassScheduleListViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

/**
 * Adapter for Class Schedule Data
 */
public class ClassScheduleAdapter extends RecyclerAdapter{

    public Context context;

    private static final int CLASS_SCHEDULE_ITEM_TYPE = 1;

    public ClassScheduleAdapter(Context context){
        this.context = context;

        ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
        // classScheduleViewHolderBuilder is already assigned here, because field initializers run
        // before the constructor body.
        viewHolderFactory.registerViewHolderBuilder(CLASS_SCHEDULE_ITEM_TYPE,classScheduleViewHolderBuilder);

        ItemTypeCheck itemTypeCheck = new ItemTypeCheck() {
            @Override
            public int getType(Object input) {
                return CLASS_SCHEDULE_ITEM_TYPE;
            }
        };

        setViewHolderFactory(viewHolderFactory);
        setItemTypeCheck(itemTypeCheck);
    }

    private ViewHolderBuilder classScheduleViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new ClassScheduleListViewHolder(parent, R.layout.item_class_schedule);
        }
    };
}
