/*
 * Shows job opportunities as a grid of cards and keeps the list current while the screen is
 * visible. setup finds the views, then builds the toolbar menu and the RecyclerView with an empty
 * adapter. Each onResume sends a request for the list. HandleOnJobOpportunitiesEvent receives the
 * reply, wraps each model for the adapter and dismisses the progress bar. The toolbar's settings
 * and logout items share one click listener, which either opens the about screen or asks before
 * logging out.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.JobOpportunityAdapter;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.business.event.OnJobOpportunitiesEvent;
import com.ixravia.nova.ims.ui.controller.AutoGridRecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.controller.SpaceItemDecoration;
import com.ixravia.nova.ims.ui.fragment.generated.JobOpportunitiesFragmentGenerated;
import com.ixravia.nova.ims.wrappers.JobOpportunityWrapper;

import java.util.ArrayList;
import java.util.List;

public class JobOpportunitiesFragment extends JobOpportunitiesFragmentGenerated
{
    public static final String TAG = "JobOpportunitiesFragment";

    private AutoGridRecyclerViewEmptySupport mRecyclerView;
    private View mProgressBarContainer;
    private Toolbar mToolbar;
    private View mViewEmptyRecycler;

    private JobOpportunityAdapter mAdapter;

    /**
     * Last list delivered by HandleOnJobOpportunitiesEvent. It is null when the event carried no
     * list.
     */
    private List<JobOpportunityModel> jobOpportunityModelList;


    public static JobOpportunitiesFragment newInstance()
    {
        return new JobOpportunitiesFragment();
    }


    @Override
    protected void setup(Bundle savedInstanceState)
    {
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mToolbar = getView().findViewById(R.id.toolbar);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);

        setupToolbar();
        setUpRecyclerView();
    }


    @Override
    protected Integer getBottomNavigationId()
    {
        return R.id.navigation_jobs;
    }



    private void setupToolbar()
    {
        mToolbar.setTitle(ResourceHelper.getText(getActivity(), R.string.title_jobs));

        mToolbar.inflateMenu(R.menu.menu_main);
        mToolbar.getMenu().findItem(R.id.action_settings).setOnMenuItemClickListener(onMenuItemClick);
        mToolbar.getMenu().findItem(R.id.action_logout).setOnMenuItemClickListener(onMenuItemClick);
    }


    private void setUpRecyclerView()
    {
        // The column count comes from an integer resource, so it can differ by screen
        // configuration. The same count goes to SpaceItemDecoration so the gaps match the columns:
        // a value of 2 gives two cards per row, spaced as two columns.
        int numberOfItems = ResourceHelper.getInteger(getActivity(), R.integer.grid_items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numberOfItems);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), numberOfItems, R.dimen.space_item_decoration_margin));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The RecyclerView owns the progress and empty views and switches them itself, so this
        // fragment only calls dismissProgressBar when data arrives.
        mRecyclerView.setProgressBar(mProgressBarContainer);
        mRecyclerView.setEmptyView(mViewEmptyRecycler);

        mAdapter = new JobOpportunityAdapter(getAppCompatActivity());
        // The adapter starts with an empty data set, so it has a list to report before the first
        // reply arrives.
        mAdapter.updateDataSet(new ArrayList<>());

        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // get job opportunities
        sendGetJobOpportunitiesAction();
    }


    @Override
    public void HandleOnJobOpportunitiesEvent(OnJobOpportunitiesEvent event)
    {
        jobOpportunityModelList = event.getJobOpportunities();

        // The adapter's rows are typed as Object, so the wrappers go into a List<Object> and not a
        // List<JobOpportunityWrapper>.
        final List<Object> wrappers = new ArrayList<>();

        // Any list replaces the items, so an empty one shows the empty view. A null one keeps
        // whatever is currently shown, and the progress bar is dismissed either way.
        if (jobOpportunityModelList != null)
        {
            for (JobOpportunityModel jobOpportunityModel : jobOpportunityModelList)
            {
                wrappers.add(new JobOpportunityWrapper(jobOpportunityModel));
            }

            mAdapter.updateDataSet(wrappers);
            // The adapter is told to rebind every row because the whole data set was swapped, not
            // edited item by item.
            mAdapter.notifyDataSetChanged();
        }

        mRecyclerView.dismissProgressBar();
    }


    /**
     * The settings and logout items share this listener. It returns true for the two ids it
     * handles and false for any other.
     */
    private final MenuItem.OnMenuItemClickListener onMenuItemClick = new MenuItem.OnMenuItemClickListener()
    {
        @Override
        public boolean onMenuItemClick(final MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.action_logout:

                    // The logout action is sent from the dialog's click listener, not straight
                    // from the menu tap. Tapping the item therefore only opens the dialog.
                    DialogHelper.showAlertDialog(JobOpportunitiesFragment.this.getActivity(), R.string.action_logout, R.string.message_logout, R.string.hint_yes, R.string.hint_no, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            sendGetLogoutAction();
                        }
                    }, R.style.AppTheme_Dialog);

                    return true;

                case R.id.action_settings:

                    navigationHelper.navigateToAboutFragment(getAppCompatActivity());

                    return true;

                default:
                    return false;
            }
        }
    };
}
