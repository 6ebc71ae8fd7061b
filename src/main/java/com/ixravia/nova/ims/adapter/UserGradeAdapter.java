/*
 * Lists a student's grades with one view type keyed 0. A builder that inflates item_grade into
 * UserGradesViewHolder is registered in the factory, and the type check sends every item to it.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.UserGradesViewHolder;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

public class UserGradeAdapter extends RecyclerAdapter {

    private static final int STUDENT_GRADE = 0;

    public Context context;

    private ViewHolderBuilder userGradeViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new UserGradesViewHolder(parent, R.layout.item_grade);
        }
    };

    public UserGradeAdapter (Context context) {
        this.context = context;

        ViewHolderFactory factory = new ViewHolderFactory();
        factory.registerViewHolderBuilder(STUDENT_GRADE, userGradeViewHolderBuilder);

        this.setViewHolderFactory(factory);

        // No item is inspected. STUDENT_GRADE must match the registration above, since it is the
        // only key with a builder.
        this.setItemTypeCheck(new ItemTypeCheck() {
            @Override
            public int getType(Object item) {
                return STUDENT_GRADE;
            }
        });
    }


}
