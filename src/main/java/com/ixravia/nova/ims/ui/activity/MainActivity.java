/*
 * Hosts the main screen: a bottom navigation bar whose five items swap the active fragment through
 * NavigationHelper, starting on the home fragment. Errors arrive through HandleOnErrorEvent and
 * are shown as long toasts. An OnLogoutEvent closes the activity and opens SplashActivity. Both
 * helpers are singletons fetched in the constructor, so they are ready before onCreate.
 */
package com.ixravia.nova.ims.ui.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.widget.Toast;

import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.FragmentHelper;
import com.ixravia.nova.ims.Constants;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.business.event.OnLogoutEvent;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.ui.activity.generated.MainActivityGenerated;
import com.ixravia.nova.ims.ui.fragment.EventsFragment;
import com.ixravia.nova.ims.ui.fragment.HomeFragment;
import com.ixravia.nova.ims.ui.fragment.JobOpportunitiesFragment;
import com.ixravia.nova.ims.ui.fragment.RoomsFragment;
import com.ixravia.nova.ims.ui.fragment.SchedulesFragment;

public class MainActivity extends MainActivityGenerated {

    /**
     * Null until setup has run; getBottomNavigationView returns it as it stands.
     */
    private BottomNavigationView bottomNavigationView;

    private NavigationHelper navigationHelper;
    private FragmentHelper fragmentHelper;

    public MainActivity() {
        navigationHelper = NavigationHelper.getInstance();
        fragmentHelper = FragmentHelper.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the fragment that was showing, so
            // home is navigated to only on first creation.
            navigationHelper.navigateToHomeFragment(this);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void setup() {
        // The base setup runs first, then the navigation listener is attached to the view found by
        // id.
        super.setup();

        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    /**
     * Initialized with the other instance fields before the constructor body runs, so it already
     * exists when setup attaches it.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            // Navigation happens only when a fragment is active and it is not the type the tapped
            // item stands for. With no active fragment every tap is ignored; tapping the current
            // tab does nothing.
            Fragment fragment = fragmentHelper.getActiveFragment(MainActivity.this);

            // An item id not listed here falls through without navigating.
            switch (item.getItemId()) {
                case R.id.navigation_home:

                    if (fragment != null && !(fragment instanceof HomeFragment)) {
                        navigationHelper.navigateToHomeFragment(MainActivity.this);
                    }

                    break;

                case R.id.navigation_events:

                    if (fragment != null && !(fragment instanceof EventsFragment)) {
                        navigationHelper.navigateToEventsFragment(MainActivity.this);
                    }

                    break;

                case R.id.navigation_schedules:

                    if (fragment != null && !(fragment instanceof SchedulesFragment)) {
                        navigationHelper.navigateToSchedulesFragment(MainActivity.this);
                    }

                    break;

                case R.id.navigation_rooms:

                    if (fragment != null && !(fragment instanceof RoomsFragment)) {
                        navigationHelper.navigateToRoomsFragment(MainActivity.this);
                    }

                    break;

                case R.id.navigation_jobs:

                    if (fragment != null && !(fragment instanceof JobOpportunitiesFragment)) {
                        navigationHelper.navigateToJobOpportunitiesFragment(MainActivity.this);
                    }

                    break;
            }

            // Returning true lets the bar mark the tapped item as selected, even when no
            // navigation took place.
            return true;
        }
    };

    @Override
    public void HandleOnErrorEvent(OnErrorEvent onErrorEvent) {
        // Server errors are not listed here, so they take the default branch and show only the
        // event's message.
        switch (onErrorEvent.getError()) {
            case Constants.CONNECTION_ERROR_CODE:
                // The connection text and the event's message are joined with no separator.
                Toast.makeText(this, getString(R.string.error_connection) + onErrorEvent.getMessage(), Toast.LENGTH_LONG).show();
                break;
            case Constants.AUTHENTICATION_ERROR_CODE:
                Toast.makeText(this, getString(R.string.error_authentication), Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(this, onErrorEvent.getMessage(), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Handles the logout event: the activity is closed and the splash screen started.
     */
    public void onEventMainThread(OnLogoutEvent event) {
        // finish() only schedules teardown, so the startActivity call below still runs from this
        // context and SplashActivity replaces this screen.
        finish();
        startActivity(new Intent(this, SplashActivity.class));
    }

    public BottomNavigationView getBottomNavigationView() {
        return bottomNavigationView;
    }
}
