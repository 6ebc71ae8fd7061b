/*
 * Base fragment that takes the navigation and Firebase helper singletons when it is constructed.
 * On start, it checks the bottom navigation item that a subclass names. By default it has no
 * layout (0), an empty setup, and ignores error events.
 */
package com.ixravia.nova.ims.base;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;

import com.ixravia.appbase.base.CommonFragmentBase;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.nova.ims.helper.FirebaseHelper;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.ui.activity.MainActivity;

public class FragmentBase extends CommonFragmentBase {

    protected NavigationHelper navigationHelper;
    protected FirebaseHelper   firebaseHelper;

    public FragmentBase()
    {
        navigationHelper = NavigationHelper.getInstance();
        firebaseHelper = FirebaseHelper.getInstance();
    }


    @Override
    protected int getMainLayoutRes() {
        return 0;
    }

    @Override
    protected void setup(Bundle args) {

    }


    @Override
    public void onStart() {
        super.onStart();
        // Subclasses return the menu item id to highlight. The null default skips the lookup, so
        // fragments that are not tied to the bottom bar leave the selection as it is.
        Integer bottomNavigationId = getBottomNavigationId();
        if( bottomNavigationId != null )
            getBottomNavigationView().getMenu().findItem( bottomNavigationId ).setChecked( true );
    }

    protected BottomNavigationView getBottomNavigationView()
    {
        // Casts the host activity to MainActivity, so any other host makes this throw a
        // ClassCastException.
        return ((MainActivity) getActivity()).getBottomNavigationView();
    }

    protected Integer getBottomNavigationId() { return null; }

    @Override
    public void HandleOnErrorEvent(OnErrorEvent onErrorEvent) {

    }
}
