/*
 * Shows one job opportunity: its image, start date, title and HTML body. newInstance stores the
 * opportunity id in the fragment arguments. Each onResume requests that opportunity by
 * jobOpportunityId. HandleOnJobOpportunityEvent logs a content event and fills the views, skipping
 * or hiding each part whose data is missing. The toolbar's navigation button hands control to the
 * activity's back handling.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.appbase.helper.BundleHelper;
import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.business.event.OnJobOpportunityEvent;
import com.ixravia.nova.ims.helper.FirebaseHelper;
import com.ixravia.nova.ims.ui.fragment.generated.JobOpportunityDetailFragmentGenerated;

public class JobOpportunityDetailFragment extends JobOpportunityDetailFragmentGenerated
{
    public static final String TAG = "JobOpportunityDetailFragment";


    private Toolbar toolbar;
    private SimpleDraweeView jobImage;
    private TextView textViewJobDate;
    private TextView textViewJobTitle;
    private TextView textViewJobDescription;

    private JobOpportunityModel jobOpportunityModel;


    /**
     * The id goes into the arguments Bundle under "jobOpportunityId", not into a field, because
     * Android keeps fragment arguments when it recreates the fragment.
     */
    public static JobOpportunityDetailFragment newInstance(long jobOpportunityId)
    {
        JobOpportunityDetailFragment fragment = new JobOpportunityDetailFragment();

        Bundle args = new Bundle();

        BundleHelper.put(args, "jobOpportunityId", jobOpportunityId);

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected void setup(Bundle savedInstanceState)
    {
        super.setup(savedInstanceState);

        toolbar = getView().findViewById(R.id.toolbar);
        jobImage = getView().findViewById(R.id.job_image);
        textViewJobDate = getView().findViewById(R.id.textView_job_date);
        textViewJobTitle = getView().findViewById(R.id.textView_job_title);
        textViewJobDescription = getView().findViewById(R.id.textView_job_desription);

        setupToolbar();
    }


    private void setupToolbar()
    {
        // The generic jobs title shows until the reply arrives. HandleOnJobOpportunityEvent
        // replaces it with the opportunity's description when there is one.
        toolbar.setTitle(R.string.title_jobs);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The navigation button does what the system back button does, so the activity
                // decides which screen to return to.
                getActivity().onBackPressed();
            }
        });
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // get job opportunity details
        sendGetJobOpportunityAction(jobOpportunityId);
    }


    @Override
    public void HandleOnJobOpportunityEvent(OnJobOpportunityEvent event)
    {
        jobOpportunityModel = event.getJobOpportunity();

        // A null model leaves every view as it was, including the placeholder toolbar title.
        if (jobOpportunityModel != null)
        {
            // The numeric id is sent as a string and the description serves as the content's name,
            // with the image URL attached.
            firebaseHelper.logContentEvent(FirebaseHelper.ContentType.JOB_OPPORTUNITY, Long.toString(jobOpportunityId), jobOpportunityModel.getDescription(), jobOpportunityModel.getImage());

            // Image
            if (!StringHelper.isNullOrEmpty(jobOpportunityModel.getImage())) {
                Uri imageUri = Uri.parse(jobOpportunityModel.getImage());
                jobImage.setImageURI(imageUri);
            }

            // Date
            if (jobOpportunityModel.getStartDate() != null) {
                // The date uses the device locale's long format. It is only set when a start date
                // exists, so a missing date leaves the text view unchanged.
                String date = DateHelper.getLongDateLocaleString(getActivity(), jobOpportunityModel.getStartDate());
                textViewJobDate.setText(date);
            }

            // Title
            if (!StringHelper.isNullOrEmpty(jobOpportunityModel.getDescription())) {
                textViewJobTitle.setText(jobOpportunityModel.getDescription());
                textViewJobTitle.setVisibility(View.VISIBLE);
                toolbar.setTitle(jobOpportunityModel.getDescription());
            } else {
                // INVISIBLE and not GONE: the title keeps its space, so the views laid out below
                // it do not move up.
                textViewJobTitle.setVisibility(View.INVISIBLE);
            }

            // Description
            if (!StringHelper.isNullOrEmpty(jobOpportunityModel.getContent())) {
                // The content is HTML markup, so it is rendered as styled text and not shown as
                // raw tags.
                textViewJobDescription.setText(Html.fromHtml(jobOpportunityModel.getContent()));
                textViewJobDescription.setVisibility(View.VISIBLE);
            } else {
                textViewJobDescription.setVisibility(View.INVISIBLE);
            }
        }
    }
}
