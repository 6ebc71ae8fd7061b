/*
 * Displays a mixed list of about-screen items by mapping each item's wrapper class to one of four
 * view types, each with its own view holder and layout. The constructor registers one builder per
 * type id in a ViewHolderFactory and installs an ItemTypeCheck that picks the id from the item's
 * class, handing both to the base RecyclerAdapter. When an id is chosen for an item, the builder
 * registered under that id creates its view holder.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.AboutContactListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.AboutListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.ContactListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.PersonContactListViewHolder;
import com.ixravia.nova.ims.wrappers.AboutContactWrapper;
import com.ixravia.nova.ims.wrappers.AboutModelWrapper;
import com.ixravia.nova.ims.wrappers.ContactListWrapper;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

/**
 * Adapter for About Data
 */
public class AboutAdapter extends RecyclerAdapter{

    public Context context;

    /**
     * These ids key both the factory registrations and the values returned by the type check, so
     * every id the check can return needs a registered builder.
     */
    private static final int PERSON_CONTACTS_ITEM_TYPE = 3;
    private static final int CONTACTS_ITEM_TYPE = 2;
    private static final int INSTITUTION_CONTACTS_ITEM_TYPE = 1;
    private static final int INSTITUTION_INFO_ITEM_TYPE = 0;



    public AboutAdapter (Context context){
        this.context = context;

        ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
        // The builder fields are already non-null here even though they are declared below the
        // constructor, because Java runs field initializers before the constructor body.
        viewHolderFactory.registerViewHolderBuilder(INSTITUTION_INFO_ITEM_TYPE, aboutListViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(INSTITUTION_CONTACTS_ITEM_TYPE, institutionContactsViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(CONTACTS_ITEM_TYPE, contactViewHolderBuilder);
        viewHolderFactory.registerViewHolderBuilder(PERSON_CONTACTS_ITEM_TYPE, personContactsViewHolderBuilder);




        ItemTypeCheck itemTypeCheck = new ItemTypeCheck() {
            @Override
            public int getType(Object input) {
                if(input instanceof AboutModelWrapper) {
                    return INSTITUTION_INFO_ITEM_TYPE;
                }
                else if(input instanceof  AboutContactWrapper ) {
                    return INSTITUTION_CONTACTS_ITEM_TYPE;
                }
                else if(input instanceof  ContactListWrapper) {
                    return CONTACTS_ITEM_TYPE;
                }
                else{
                    return PERSON_CONTACTS_ITEM_TYPE;
                }
            }
        };

        setViewHolderFactory(viewHolderFactory);
        setItemTypeCheck(itemTypeCheck);
    }

    private ViewHolderBuilder aboutListViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new AboutListViewHolder(parent, R.layout.item_about_detail);
        }
    };

    private ViewHolderBuilder institutionContactsViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new AboutContactListViewHolder(parent, R.layout.item_institutional_contacts);
        }
    };


    private ViewHolderBuilder personContactsViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new PersonContactListViewHolder(parent, R.layout.item_person_contacts);
        }
    };

    private ViewHolderBuilder contactViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            // Uses the same item_person_contacts layout as the person-contacts builder, but binds
            // through ContactListViewHolder instead.
            return new ContactListViewHolder(parent, R.layout.item_person_contacts);
        }
    };
}
