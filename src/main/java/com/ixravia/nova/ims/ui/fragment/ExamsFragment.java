/*
 * Lists the user's exams in a recycler view with an empty-state view and a progress bar. setup
 * binds the views and starts the adapter on an empty list. Every onResume requests exams.
 * HandleOnExamsEvent wraps each ExamModel in an ExamWrapper, replaces the adapter's data and
 * dismisses the progress bar.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.ExamsAdapter;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.business.event.OnExamsEvent;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.ExamsFragmentGenerated;
import com.ixravia.nova.ims.wrappers.ExamWrapper;

import java.util.ArrayList;
import java.util.List;

public class ExamsFragment extends ExamsFragmentGenerated {

    public static final String TAG = "ExamsFragment";

    private List<ExamModel> examModelList;

    //Recycler
    private RecyclerViewEmptySupport mRecyclerView;
    private View mViewEmptyRecycler;
    private View mProgressBarContainer;
    private ExamsAdapter mAdapter;

    public static ExamsFragment newInstance() {
        return new ExamsFragment();
    }

    public ExamsFragment() {

    }

    @Override
    protected void setup(Bundle savedInstanceState) {
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {

        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ExamsAdapter(getAppCompatActivity());
        // The adapter starts on an empty list, so nothing is shown until exams arrive.
        mAdapter.updateDataSet(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Exams are requested on every resume, so the list refreshes each time the screen comes
        // back.
        sendGetExamsAction();
    }

    @Override
    public void HandleOnExamsEvent(OnExamsEvent event) {
        List wrapArray = new ArrayList<>();

        this.examModelList = event.getExams();

        // A null or empty result skips the loop but still reaches updateDataSet below as an empty
        // list, so any previous rows are cleared.
        if (examModelList != null && !examModelList.isEmpty()) {
            for (ExamModel examModel : this.examModelList) {
                wrapArray.add(new ExamWrapper(examModel));
            }
        }
        mAdapter.updateDataSet(wrapArray);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.dismissProgressBar();
    }
}
