package com.ixravia.recycler.viewholder;

import android.view.ViewGroup;

/**
 * Creates the view holder of one view type, registered with a ViewHolderFactory.
 */
public interface ViewHolderBuilder {

    ViewHolderBase buildViewHolder(ViewGroup parent);

}
