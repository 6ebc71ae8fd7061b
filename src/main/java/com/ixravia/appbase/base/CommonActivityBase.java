package com.ixravia.appbase.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.LogHelper;

/**
 * Base Activity class that every Activity should inherit
 */
public abstract class CommonActivityBase extends AppCompatActivity {

    private static final String TAG = "CommonActivityBase";

    protected BusHelper busHelper = BusHelper.getInstance();
    protected LogHelper logHelper = LogHelper.getInstance();

    /***************
     * ACTIVITY
     ***************/

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The content view is set before setup, so subclasses can look up views inside setup.
        super.onCreate(savedInstanceState);

        // Set the content view for this activity
        setContentView(getLayoutRes());

        // Setup Activity
        setup();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribe
        if (!this.busHelper.isRegistered(this)) {
            this.busHelper.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unsubscribe
        if (this.busHelper.isRegistered(this)) {
            this.busHelper.unregister(this);
        }
    }

    /***************
     * SETUP
     ***************/

    /**
     * Function used to do all the configurations necessary regarding this activity
     */
    protected abstract void setup();

    /***************
     * EVENT HANDLERS
     ***************/

    // Subscription
    public void onEventMainThread(OnErrorEvent event) {
        // Forwards error events to the subclass handler. This happens only while registered,
        // between onResume and onPause.
        this.HandleOnErrorEvent(event);
    }

    // Observer
    public abstract void HandleOnErrorEvent(final OnErrorEvent event);

    /***************
     * HELPERS
     ***************/

    /**
     * Get the layout resource file to inflate when this activity is instantiated
     *
     * @return layout resource file Id
     */
    protected abstract int getLayoutRes();

    /**
     * Get the menu resource file of this activity
     *
     * @return menu resource file Id
     */
    protected abstract int getMenuRes();

}
