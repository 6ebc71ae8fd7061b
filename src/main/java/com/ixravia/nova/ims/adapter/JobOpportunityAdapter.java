/*
 * Lists job opportunities with one view type. The typeCheck field returns the same id for every
 * item, and the factory maps that id to a builder that creates a JobOpportunityViewHolder on the
 * item_job_opportunities layout. The constructor hands both to the base RecyclerAdapter.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.JobOpportunityViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

/**
 * Adapter for Job Opportunity Data
 */
public class JobOpportunityAdapter extends RecyclerAdapter{

    public Context context;

    private static final int JOB_ITEM_TYPE = 1;


    private ItemTypeCheck typeCheck = new ItemTypeCheck() {
        @Override
        public int getType(Object input) {
            return JOB_ITEM_TYPE;
        }
    };

    public JobOpportunityAdapter(Context context){
        this.context = context;

        ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
        // The builder field is declared below, but it is initialized before the constructor body
        // runs, so a non-null builder is registered here.
        viewHolderFactory.registerViewHolderBuilder(JOB_ITEM_TYPE, jobOpportunityViewHolderBuilder);

        setViewHolderFactory(viewHolderFactory);
        setItemTypeCheck(typeCheck);
    }

    private ViewHolderBuilder jobOpportunityViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new JobOpportunityViewHolder(parent, R.layout.item_job_opportunities);
        }
    };

}
