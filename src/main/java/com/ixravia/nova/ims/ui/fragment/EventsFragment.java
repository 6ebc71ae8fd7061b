/*
 * Lists events in a recycler view under a toolbar that offers settings and logout. setup binds the
 * views, configures the toolbar menu and starts the adapter on an empty list. onResume requests
 * events only while no list has been stored. HandleOnEventsEvent wraps each EventModel in an
 * EventWrapper, replaces the adapter's data and dismisses the progress bar. Logout is confirmed in
 * a dialog before the logout action is sent, while settings navigates to the about screen.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.EventAdapter;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.business.event.OnEventsEvent;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.EventsFragmentGenerated;
import com.ixravia.nova.ims.wrappers.EventWrapper;

import java.util.ArrayList;
import java.util.List;

public class EventsFragment extends EventsFragmentGenerated {

    public static final String TAG = "EventsFragment";

    /**
     * Last list received. Null means there has been no usable response yet, which makes onResume
     * request events again.
     */
    private List<EventModel> eventList;

    private Toolbar mToolbar;

    //Recycler
    private RecyclerViewEmptySupport mRecyclerView;
    private View mViewEmptyRecycler;
    private View mProgressBarContainer;
    private EventAdapter mAdapter;

    /**
     * Shared by the settings and logout items. Returning true marks the click as handled; false
     * lets normal menu processing continue.
     */
    private final MenuItem.OnMenuItemClickListener onMenuItemClick = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_logout:
                    DialogInterface.OnClickListener onDialogItemClick = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            sendGetLogoutAction();
                        }
                    };
                    // Logout is sent only from the dialog listener, after the user answers the
                    // confirmation.
                    DialogHelper.showAlertDialog(getActivity(), R.string.action_logout, R.string.message_logout, R.string.hint_yes, R.string.hint_no, onDialogItemClick, R.style.AppTheme_Dialog);
                    return true;
                case R.id.action_settings:
                    navigationHelper.navigateToAboutFragment(getAppCompatActivity());
                    return true;
                default:
                    return false;
            }
        }
    };

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    public EventsFragment() {

    }

    @Override
    protected void setup(Bundle savedInstanceState) {
        super.setup(savedInstanceState);
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mToolbar = getView().findViewById(R.id.toolbar);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        setupToolbar();
        setUpRecyclerView();
    }

    @Override
    protected Integer getBottomNavigationId() {
        // Overrides the superclass hook with the events item of the bottom navigation.
        return R.id.navigation_events;
    }

    private void setupToolbar() {
        // The 16 is a raw pixel value, not dp, so the margin looks smaller on dense screens.
        mToolbar.setTitleMarginBottom(16);
        mToolbar.setTitle(ResourceHelper.getText(getActivity(), R.string.title_events));
        mToolbar.inflateMenu(R.menu.menu_main);
        // Listeners are attached item by item after inflating, so both ids must exist in menu_main
        // or findItem returns null.
        mToolbar.getMenu().findItem(R.id.action_settings).setOnMenuItemClickListener(onMenuItemClick);
        mToolbar.getMenu().findItem(R.id.action_logout).setOnMenuItemClickListener(onMenuItemClick);
    }

    private void setUpRecyclerView() {
        // The empty-state view and the progress container are handed to the recycler view here,
        // and HandleOnEventsEvent later dismisses the progress bar through it.
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new EventAdapter(getAppCompatActivity());
        // The adapter starts on an empty list, so no rows appear until the first response.
        mAdapter.updateDataSet(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events load once. After a non-null list is stored, resuming the screen shows the
        // existing rows without a new request.
        if(eventList == null){
            sendGetEventsAction();
        }
    }

    @Override
    public void HandleOnEventsEvent(OnEventsEvent event) {

        this.eventList = event.getEvents();

        List wrapArray = new ArrayList<>();

        // On a null response the adapter keeps its previous rows; an empty one clears them. The
        // progress bar is dismissed in either case.
        if(this.eventList!=null) {

            // Each EventModel becomes one EventWrapper row, in the order of the received list.
            for (EventModel eventModel : this.eventList) {

                wrapArray.add(new EventWrapper(eventModel));
            }

            mAdapter.updateDataSet(wrapArray);
            mAdapter.notifyDataSetChanged();
        }

        mRecyclerView.dismissProgressBar();
    }
}
