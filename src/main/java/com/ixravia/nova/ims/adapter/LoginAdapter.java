/*
 * Lists login rows and event rows in one recycler adapter and picks the view holder for each item
 * from its class. The constructor registers two builders in a ViewHolderFactory under the keys 0
 * and 1. It then installs a type check that returns those same keys, so the constants, the
 * registrations and the type check must change together.
 */
package com.ixravia.nova.ims.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.ui.viewholder.EventListViewHolder;
import com.ixravia.nova.ims.ui.viewholder.LoginViewHolder;
import com.ixravia.nova.ims.wrappers.EventWrapper;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

public class LoginAdapter extends RecyclerAdapter {

    private static final int LOGIN_ITEM_TYPE = 0;
    private static final int EVENT_ITEM_TYPE = 1;

    public Context context;
    private final View progressBar;

    /**
     * EventWrapper items map to 1. Any other object, null included because instanceof is false for
     * null, falls back to the login row.
     */
    private ItemTypeCheck typeCheck = new ItemTypeCheck() {
        @Override
        public int getType(Object item) {
            if (item instanceof EventWrapper) {
                return EVENT_ITEM_TYPE;
            }

            return LOGIN_ITEM_TYPE;
        }
    };

    /**
     * Reads progressBar when a holder is built, not when this field is initialised, so it sees the
     * value set in the constructor even though field initialisers run before the constructor body.
     */
    private ViewHolderBuilder loginViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new LoginViewHolder(parent, R.layout.item_login, progressBar);
        }
    };

    private ViewHolderBuilder eventListViewHolderBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new EventListViewHolder(parent, R.layout.item_event);
        }
    };

    public LoginAdapter (Context context, View progressBar) {
        this.context = context;
        this.progressBar = progressBar;

        ViewHolderFactory factory = new ViewHolderFactory();
        factory.registerViewHolderBuilder(LOGIN_ITEM_TYPE, loginViewHolderBuilder);
        factory.registerViewHolderBuilder(EVENT_ITEM_TYPE, eventListViewHolderBuilder);

        this.setViewHolderFactory(factory);
        this.setItemTypeCheck(typeCheck);
    }


}
