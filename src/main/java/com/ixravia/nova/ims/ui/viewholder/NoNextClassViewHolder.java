/*
 * Shows a placeholder row when there is no upcoming class; it reads no views or data and only
 * makes a tap open the schedules screen.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

public class NoNextClassViewHolder extends ViewHolderBase {

    public NoNextClassViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {

    }

    @Override
    public void bindViewHolder(Object object) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.getInstance().navigateToSchedulesFragment((AppCompatActivity) context);
            }
        });
    }
}
