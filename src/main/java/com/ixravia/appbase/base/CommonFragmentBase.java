package com.ixravia.appbase.base;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.LogHelper;

/**
 * Base Fragment class that every Fragment should inherit
 */
public abstract class CommonFragmentBase extends Fragment {

    private static final String TAG = "CommonFragmentBase";

    // Whether the fragment was created from a saved state
    private boolean mIsStateSaved;

    /***************
     * VARIABLES
     ***************/

    protected BusHelper busHelper = BusHelper.getInstance();
    protected LogHelper logHelper = LogHelper.getInstance();

    /***************
     * GETTERS/SETTERS
     ***************/

    public void setBusHelper(final BusHelper busHelper) {
        // Replaces the bus helper. Set it before setup runs, since subclasses may use it there.
        this.busHelper = busHelper;
    }

    public void setLogHelper(final LogHelper logHelper) {
        this.logHelper = logHelper;
    }

    /***************
     * FRAGMENT
     ***************/

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True when the fragment is recreated from a saved state, for example after a
        // configuration change.
        mIsStateSaved = savedInstanceState != null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mainLayout = inflater.inflate(this.getMainLayoutRes(), container, false);

        // Handle config changes
        mIsStateSaved = savedInstanceState != null;

        // Return the main layout
        return mainLayout;
    }

    /**
     * Overrides must call super, otherwise setup never runs for the subclass.
     */
    @Override
    @CallSuper
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skip setup when shown in the layout editor
        if (!view.isInEditMode()) {
            // Setup Fragment
            setup(savedInstanceState);
        }
    }

    /***************
     * SETUP
     ***************/

    /**
     * Function used to do all the configurations necessary regarding this fragment
     */
    protected abstract void setup(@Nullable final Bundle savedInstanceState);

    /**
     * Function used to retrieve the compat activity
     */
    protected AppCompatActivity getAppCompatActivity() {
        // Returns null while the fragment is detached. Throws ClassCastException if the host is
        // not an AppCompatActivity.
        return (AppCompatActivity) getActivity();
    }

    /***************
     * EVENT HANDLERS
     ***************/

    // Subscription
    public void onEventMainThread(OnErrorEvent event) {
        // Only reached if something registers this fragment with the bus, because this class never
        // registers itself.
        this.HandleOnErrorEvent(event);
    }

    // Observer
    public abstract void HandleOnErrorEvent(final OnErrorEvent event);

    /***************
     * HELPERS
     ***************/

    /**
     * Function used to retrieve id of the layout resource file to use in this fragment
     *
     * @return layout resource file id
     */
    protected abstract int getMainLayoutRes();
}
