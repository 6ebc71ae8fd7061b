/*
 * Gives every RecyclerView item the same margin on all four sides, read once from a dimension
 * resource at construction.
 */
package com.ixravia.nova.ims.ui.controller;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    private int margin;


    public MarginDecoration(Context context, int marginRes) {
        margin = context.getResources().getDimensionPixelSize(marginRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets of neighbouring items add up, so the gap between two items is twice the margin:
        // 8 px per side gives 16 px between them.
        outRect.set(margin, margin, margin, margin);
    }

}
