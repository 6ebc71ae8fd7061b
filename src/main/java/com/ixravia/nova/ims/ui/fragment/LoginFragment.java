/*
 * Login screen: a single list whose first row is a login item, followed by one row per event.
 * setup creates the row list and adds the login row at once, so it shows before any data loads.
 * Each onResume requests the events, and HandleOnEventsEvent rebuilds the list with the login row
 * first. Token and error events hide the progress view. A successful token opens MainActivity, and
 * connection or authentication errors show a toast.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.nova.ims.Constants;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.LoginAdapter;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.business.event.OnEventsEvent;
import com.ixravia.nova.ims.business.event.OnTokenEvent;
import com.ixravia.nova.ims.ui.activity.MainActivity;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.LoginFragmentGenerated;
import com.ixravia.nova.ims.wrappers.EventWrapper;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment extends LoginFragmentGenerated
{
    public static final String TAG = "LoginFragment";

    // UI
    private View mProgressBarContainer;
    private RecyclerViewEmptySupport mRecyclerView;
    private View mViewEmptyRecycler;

    // Data
    private LoginAdapter mAdapter;

    // Misc
    private ArrayList<Object> wrappers;
    /**
     * Last event list delivered by HandleOnEventsEvent. It is null when the event carried none.
     */
    private List<EventModel> eventList;


    public static LoginFragment newInstance()
    {
        return new LoginFragment();
    }




    @Override
    protected void setup(Bundle savedInstanceState)
    {
        super.setup(savedInstanceState);

        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        // The list must exist before setupLoginItem runs, because that method appends to it.
        wrappers = new ArrayList<>();

        setUpRecyclerView();
        setupLoginItem();
    }


    private void setUpRecyclerView()
    {
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter also receives the progress container, so it can show or hide it as well as
        // this fragment.
        mAdapter = new LoginAdapter(getAppCompatActivity(), mProgressBarContainer);

        mRecyclerView.setAdapter(mAdapter);
    }


    private void setupLoginItem()
    {
        // Appends a bare Object row, which stands for the login item as opposed to the
        // EventWrapper rows. Each call adds one more such row, so callers start from a fresh list.
        wrappers.add(new Object());
        mAdapter.updateDataSet(wrappers);
        mAdapter.notifyDataSetChanged();

        // The progress bar is dismissed once the login row is in place, so the form is usable
        // while events are still loading.
        mRecyclerView.dismissProgressBar();
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // get events
        sendGetEventsAction();
    }


    @Override
    public void HandleOnErrorEvent(OnErrorEvent event)
    {
        // Only the two known codes show a toast. Any other code just hides the progress view.
        switch (event.getError())
        {
            // connection error
            case Constants.CONNECTION_ERROR_CODE:

                Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_LONG).show();

                break;
            // authentication error
            case Constants.AUTHENTICATION_ERROR_CODE:

                Toast.makeText(getActivity(), R.string.error_authentication, Toast.LENGTH_LONG).show();

                break;
        }

        showProgress(false);
    }


    @Override
    public void HandleOnTokenEvent(OnTokenEvent event)
    {
        // Progress is hidden whatever the result. A false result leaves the user on this screen.
        showProgress(false);

        if (event.result)
        {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK starts MainActivity in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }
    }


    @Override
    public void HandleOnEventsEvent(OnEventsEvent event)
    {
        eventList = event.getEvents();

        // A null list keeps the rows shown; an empty one leaves only the login row.
        if (eventList != null)
        {
            // A new list is assigned before setupLoginItem, so the login row ends up first and
            // appears only once. For example, 3 events give 4 rows: the login row plus 3
            // EventWrappers.
            wrappers = new ArrayList<>();

            setupLoginItem();

            for (EventModel eventModel : eventList)
            {

                EventWrapper eventWrapper = new EventWrapper(eventModel);
                wrappers.add(eventWrapper);
            }

            mAdapter.updateDataSet(wrappers);
            mAdapter.notifyDataSetChanged();
        }

        mRecyclerView.dismissProgressBar();
    }



    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show)
    {
        // The fade uses the platform's short animation duration.
        int shortAnimTime = getActivity().getResources().getInteger(android.R.integer.config_shortAnimTime);

        // The visibility is applied at once and again when the alpha animation ends, so the view
        // settles in the requested state after the fade.
        mProgressBarContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressBarContainer.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                mProgressBarContainer.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
