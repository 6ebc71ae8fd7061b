/*
 * Lists exams with a single view type. Every item maps to one id, which is registered to a builder
 * that creates an ExamsListViewHolder on the item_exam layout. The constructor builds the factory
 * and the type check and passes both to the base RecyclerAdapter.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.ExamsListViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

/**
 * Adapter for Next Exams Data
 */
public class ExamsAdapter extends RecyclerAdapter{

    public Context context;

    private static final int EXAM_ITEM_TYPE = 1;

    public ExamsAdapter(Context context){
        this.context = context;

        ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
        // examsViewHolderBuilder is declared after the constructor but is initialized before its
        // body runs, as Java does for all field initializers.
        viewHolderFactory.registerViewHolderBuilder(EXAM_ITEM_TYPE,examsViewHolderBuilder);

        ItemTypeCheck itemTypeCheck = new ItemTypeCheck() {
            @Override
            public int getType(Object input) {
                return EXAM_ITEM_TYPE;
            }
        };

        setViewHolderFactory(viewHolderFactory);
        setItemTypeCheck(itemTypeCheck);
    }


    private ViewHolderBuilder examsViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new ExamsListViewHolder(parent, R.layout.item_exam);
        }
    };

}
