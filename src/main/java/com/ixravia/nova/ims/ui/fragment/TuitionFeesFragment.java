/*
 * Lists the student's tuition fees in a recycler view that can show an empty view and a progress
 * bar. setup finds the views and installs an adapter holding an empty list. onResume requests the
 * fees each time the fragment resumes. HandleOnTuitionFeesEvent wraps each returned fee model,
 * swaps the adapter's data and hides the progress bar.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.TuitionFeesAdapter;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.business.event.OnTuitionFeesEvent;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.TuitionFeesFragmentGenerated;
import com.ixravia.nova.ims.wrappers.TuitionFeeWrapper;

import java.util.ArrayList;
import java.util.List;

public class TuitionFeesFragment extends TuitionFeesFragmentGenerated {

    /**
     * Constants
     */
    public static final String TAG = "TuitionFeesFragment";


    /**
     * Fields
     */
    private RecyclerViewEmptySupport mRecyclerView;
    private View mProgressBarContainer;
    private View mViewEmptyRecycler;
    private TuitionFeesAdapter mAdapter;
    /**
     * Keeps the list from the most recent event, which may be null when the event carried none.
     */
    private List<TuitionFeeModel> tuitionFeeModelList;

    public static TuitionFeesFragment newInstance() {
        return new TuitionFeesFragment();
    }

    @Override
    protected void setup(Bundle savedInstanceState) {
        //Retrieve views
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);

        setUpRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Request tuition fees
        sendGetTuitionFeesAction();
    }

    private void setUpRecyclerView() {
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);



        // Config layout
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Config adapter
        mAdapter = new TuitionFeesAdapter(getAppCompatActivity());

        // Update Dataset
        mAdapter.updateDataSet(new ArrayList<TuitionFeeWrapper>());

        // Apply adapter
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void HandleOnTuitionFeesEvent(OnTuitionFeesEvent event) {
        List<TuitionFeeWrapper> tuitionFeeWrappers = new ArrayList<>();
        //set tuition fees
        tuitionFeeModelList = event.getTuitionFees();
        // if there are tuition fees show in recycler view
        if (tuitionFeeModelList != null && !tuitionFeeModelList.isEmpty()){

            for (TuitionFeeModel tuitionFeeModel :tuitionFeeModelList ) {
                // One wrapper per model, kept in the event's order: three fees in give three rows
                // out.
                TuitionFeeWrapper tuitionFeeWrapper = new TuitionFeeWrapper(tuitionFeeModel);
                tuitionFeeWrappers.add(tuitionFeeWrapper);
            }

        }

        // Update Dataset
        mAdapter.updateDataSet(tuitionFeeWrappers);

        // Update View
        mAdapter.notifyDataSetChanged();
        // dismiss progressBar
        mRecyclerView.dismissProgressBar();

    }
}
