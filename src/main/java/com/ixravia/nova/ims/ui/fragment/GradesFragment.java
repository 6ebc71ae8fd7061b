/*
 * Shows the user's grades, but only after checking that the tuition fee is valid. Every onResume
 * sends the tuition check first. HandleOnTuitionFeeValidEvent then either sets the empty view to
 * the no-grades text and requests grades, or sets it to the no-access text and dismisses the
 * progress bar without requesting grades. HandleOnGradesEvent wraps each GradeModel in a
 * UserGradesWrapper, replaces the adapter's data and dismisses the progress bar.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.UserGradeAdapter;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.business.event.OnGradesEvent;
import com.ixravia.nova.ims.business.event.OnTuitionFeeValidEvent;
import com.ixravia.nova.ims.ui.controller.RecyclerViewEmptySupport;
import com.ixravia.nova.ims.ui.fragment.generated.GradesFragmentGenerated;
import com.ixravia.nova.ims.wrappers.UserGradesWrapper;

import java.util.ArrayList;
import java.util.List;

public class GradesFragment extends GradesFragmentGenerated {

    public static final String TAG = "GradesFragment";

    private List<GradeModel> gradeList;

    //Recycler
    private RecyclerViewEmptySupport mRecyclerView;
    private View mViewEmptyRecycler;
    private View mProgressBarContainer;
    private UserGradeAdapter mAdapter;

    /**
     * Texts inside the empty-state view. The tuition check rewrites them, so an empty list
     * explains why it is empty.
     */
    private TextView textViewEmptyTitle;
    private TextView textViewEmptySubtitle;

    public static GradesFragment newInstance() {
        return new GradesFragment();
    }

    public GradesFragment() {

    }

    @Override
    protected void setup(Bundle savedInstanceState) {
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        mViewEmptyRecycler = getView().findViewById(R.id.view_empty_recycler);
        mProgressBarContainer = getView().findViewById(R.id.progress_bar_container);
        // These are looked up inside the empty-state view rather than the whole layout, so they
        // must be its children.
        textViewEmptyTitle = mViewEmptyRecycler.findViewById(R.id.textView_empty_title);
        textViewEmptySubtitle = mViewEmptyRecycler.findViewById(R.id.textView_empty_subtitle);
        setUpRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Grades are not requested here; the tuition check decides whether they are fetched.
        sendGetTuitionFeeValidAction();
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setEmptyView(mViewEmptyRecycler);
        mRecyclerView.setProgressBar(mProgressBarContainer);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new UserGradeAdapter(getAppCompatActivity());
        mAdapter.updateDataSet(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void HandleOnGradesEvent(OnGradesEvent event) {

        this.gradeList = event.getGrades();
        List wrapArray = new ArrayList<>();

        // A null result keeps the previous rows; an empty one clears them. The progress bar is
        // still dismissed below.
        if (this.gradeList != null) {

            // Each GradeModel becomes one UserGradesWrapper row, in the order of the received
            // list.
            for (GradeModel grade : this.gradeList) {

                wrapArray.add(new UserGradesWrapper(grade));
            }
            mAdapter.updateDataSet(wrapArray);
            mAdapter.notifyDataSetChanged();
        }
        mRecyclerView.dismissProgressBar();
    }

    @Override
    public void HandleOnTuitionFeeValidEvent(OnTuitionFeeValidEvent event) {

        if (event.getTuitionFeeValid()) {
            // The empty texts are set before grades are requested, so an empty response shows the
            // no-grades message rather than a no-access message left from an earlier check.
            textViewEmptyTitle.setText(ResourceHelper.getText(getActivity(), R.string.hint_no_grades_title));
            textViewEmptySubtitle.setText(ResourceHelper.getText(getActivity(), R.string.hint_empty_list));

            sendGetGradesAction();
        } else {
            textViewEmptyTitle.setText(ResourceHelper.getText(getActivity(), R.string.hint_no_grades_access_title));
            textViewEmptySubtitle.setText(ResourceHelper.getText(getActivity(), R.string.hint_no_grades_access_subtitle));

            // No grades request follows, so the progress bar is dismissed here instead of in
            // HandleOnGradesEvent.
            mRecyclerView.dismissProgressBar();
        }

    }

}
