package com.ixravia.recycler.adapter;

/**
 * Recycler adapter whose view holders can report item selection through OnItemSelectedListener.
 */
public class SelectableRecyclerAdapter extends RecyclerAdapter {

    /**
     * Held by ViewHolderBase; no callback is called yet.
     */
    public interface OnItemSelectedListener {
    }

}
