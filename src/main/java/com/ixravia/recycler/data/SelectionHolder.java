package com.ixravia.recycler.data;

/**
 * Selection state shared by the view holders of a selectable list; ViewHolderBase only holds it.
 */
public class SelectionHolder {
}
