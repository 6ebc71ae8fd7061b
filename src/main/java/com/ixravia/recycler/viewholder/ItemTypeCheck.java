package com.ixravia.recycler.viewholder;

/**
 * Maps an item of the data set, which may be null, to the view type its holder is registered under.
 */
public interface ItemTypeCheck {

    int getType(Object element);

}
