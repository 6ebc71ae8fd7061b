/*
 * Lists tuition fee entries with a single view type keyed 0. The constructor registers a builder
 * that inflates item_tuition_fee into a TuitionFeesViewHolder and installs a type check that
 * returns 0 for any item.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.TuitionFeesViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

public class TuitionFeesAdapter extends RecyclerAdapter {

    private static final int TUITION_FEES = 0;

    public Context context;

    private ViewHolderBuilder tuitionFeesViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new TuitionFeesViewHolder(parent, R.layout.item_tuition_fee);
        }
    };


    public TuitionFeesAdapter(Context context) {
        this.context = context;

        ViewHolderFactory factory = new ViewHolderFactory();
        factory.registerViewHolderBuilder(TUITION_FEES, tuitionFeesViewHolderBuilder);

        this.setViewHolderFactory(factory);

        // Every item, whatever its class and even null, maps to TUITION_FEES, the only key the
        // factory holds. A separate row type would need both a new registration and a branch here.
        this.setItemTypeCheck(new ItemTypeCheck() {
            @Override
            public int getType(Object item) {
                return TUITION_FEES;
            }
        });
    }
}
