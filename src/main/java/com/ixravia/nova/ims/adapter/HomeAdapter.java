/*
 * Builds the home screen's mixed feed, where next class, no-class notice, room print quota, event,
 * exam, tuition fee and job opportunity entries each get their own view holder and layout. Items
 * arrive as wrapper objects. The typeCheck field maps each wrapper class to one of seven type ids,
 * and the constructor registers one builder per id in a ViewHolderFactory. Both the factory and
 * the check go to the base RecyclerAdapter, so a new home entry needs three changes together: an
 * id, a wrapper branch in the check and a builder registration.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.EventListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.NextClassViewHolder;
import com.ixravia.nova.ims.ui.viewholder.NextExamViewHolder;
import com.ixravia.nova.ims.ui.viewholder.NextJobOpportunityViewHolder;
import com.ixravia.nova.ims.ui.viewholder.NextTuitionFeeViewHolder;
import com.ixravia.nova.ims.ui.viewholder.NoNextClassViewHolder;
import com.ixravia.nova.ims.ui.viewholder.RoomPrintQuotaClassViewHolder;
import com.ixravia.nova.ims.wrappers.ClassWrapper;
import com.ixravia.nova.ims.wrappers.EventWrapper;
import com.ixravia.nova.ims.wrappers.ExamWrapper;
import com.ixravia.nova.ims.wrappers.NoClassWrapper;
import com.ixravia.nova.ims.wrappers.RoomPrintQuotaWrapper;
import com.ixravia.nova.ims.wrappers.TuitionFeeWrapper;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

/**
 * Adapter for Home Data
 */
public class HomeAdapter extends RecyclerAdapter{

    public Context context;

    /**
     * Ids 0 to 6 are contiguous, and each is registered exactly once in the constructor. The type
     * check returns only these values.
     */
    private static final int NEXT_CLASS_ITEM_TYPE = 0;
    private static final int NO_NEXT_CLASS_ITEM_TYPE = 1;
    private static final int ROOM_PRINT_QUOTA_ITEM_TYPE = 2;
    private static final int EVENT_ITEM_TYPE = 3;
    private static final int EXAM_ITEM_TYPE = 4;
    private static final int TUITION_FEE_ITEM_TYPE = 5;
    private static final int JOB_OPPORTUNITY_ITEM_TYPE = 6;


    public HomeAdapter(Context context){
        this.context = context;

        ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
        viewHolderFactory.registerViewHolderBuilder(NEXT_CLASS_ITEM_TYPE,nextClassViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(NO_NEXT_CLASS_ITEM_TYPE,noNextClassViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(ROOM_PRINT_QUOTA_ITEM_TYPE, roomPrintQuotaBuilder);
        viewHolderFactory.registerViewHolderBuilder(EVENT_ITEM_TYPE, eventListViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(EXAM_ITEM_TYPE, examViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(TUITION_FEE_ITEM_TYPE, tuitionFeeViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(JOB_OPPORTUNITY_ITEM_TYPE, jobOpportunityViewHolderBuilder);

        setViewHolderFactory(viewHolderFactory);
        // typeCheck is declared below, but like every field initializer it is assigned before the
        // constructor body runs, so a non-null check is installed here.
        setItemTypeCheck(typeCheck);
    }

    private ItemTypeCheck typeCheck = new ItemTypeCheck() {
        @Override
        public int getType(Object input) {
            // Branches are tested in order with instanceof. If one wrapper class extended another
            // listed here, the earlier branch would win.
            if(input instanceof EventWrapper) {
                return EVENT_ITEM_TYPE;
            } else if(input instanceof RoomPrintQuotaWrapper) {
                return ROOM_PRINT_QUOTA_ITEM_TYPE;
            } else if(input instanceof ClassWrapper) {
                return NEXT_CLASS_ITEM_TYPE;
            } else if(input instanceof NoClassWrapper) {
                return NO_NEXT_CLASS_ITEM_TYPE;
            } else if(input instanceof ExamWrapper) {
                return EXAM_ITEM_TYPE;
            } else if(input instanceof TuitionFeeWrapper) {
                return TUITION_FEE_ITEM_TYPE;
            } else {
                return JOB_OPPORTUNITY_ITEM_TYPE;
            }
        }
    };

    private ViewHolderBuilder eventListViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            // Home-feed events are bound by the same EventListViewHolder and item_event layout
            // that EventAdapter uses.
            return new EventListViewHolder(parent, R.layout.item_event);
        }
    };

    private ViewHolderBuilder roomPrintQuotaBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new RoomPrintQuotaClassViewHolder(parent, R.layout.item_room_print_quota);
        }
    };

    private ViewHolderBuilder nextClassViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new NextClassViewHolder(parent, R.layout.item_next_class);
        }
    };

    private ViewHolderBuilder noNextClassViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new NoNextClassViewHolder(parent, R.layout.item_no_next_class);
        }
    };

    private ViewHolderBuilder examViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            // Next-exam entries use NextExamViewHolder on item_next_exam, not the
            // ExamsListViewHolder that ExamsAdapter uses.
            return new NextExamViewHolder(parent, R.layout.item_next_exam);
        }
    };

    private ViewHolderBuilder tuitionFeeViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new NextTuitionFeeViewHolder(parent, R.layout.item_next_tuition_fee);
        }
    };

    private ViewHolderBuilder jobOpportunityViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new NextJobOpportunityViewHolder(parent, R.layout.item_next_job_opportunity);
        }
    };

}
