package com.ixravia.appbase.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravia.appbase.helper.BusHelper;

/**
 * Base Fragment class that every Fragment should inherit for dialog purposes
 */
public abstract class CommonDialogFragmentBase extends DialogFragment {

    private static final String TAG = "CommonDialogFragmentBase";

    // Whether the fragment was created from a saved state
    private boolean mIsStateSaved;

    /***************
     * VARIABLES
     ***************/

    protected BusHelper busHelper = BusHelper.getInstance();

    /***************
     * GETTERS/SETTERS
     ***************/

    public void setBusHelper(final BusHelper busHelper) {
        // Replaces the bus helper. Set it before setup runs, since subclasses may use it there.
        this.busHelper = busHelper;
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
        View dialogView = inflater.inflate(this.getMainLayoutRes(), container, false);

        // Refreshed on each view creation, which can happen more than once per onCreate.
        mIsStateSaved = savedInstanceState != null;

        // Return the dialogView
        return dialogView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // setup runs only once the view exists, so subclasses can bind views. Unlike the activity
        // base, this class never registers with the bus.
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
