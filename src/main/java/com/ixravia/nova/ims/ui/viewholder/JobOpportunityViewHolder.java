/*
 * Binds one job opportunity list item. The wrapped model supplies an image URI for the drawee
 * view, a start date shown as a long localized date, and a description shown as the title.
 * findViews caches the three child views and must run before bindViewHolder, which reads them. A
 * tap on the row opens the detail screen for the bound opportunity's id.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.wrappers.JobOpportunityWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

public class JobOpportunityViewHolder extends ViewHolderBase {

    private TextView textViewJobOpportunityDate;
    private TextView textViewJobOpportunityTitle;

    private SimpleDraweeView jobOpportunityImage;

    /**
     * Kept as a field so the click listener reads the model from the latest bind at tap time, not
     * one captured earlier.
     */
    private JobOpportunityModel jobOpportunityModel;

    public JobOpportunityViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        jobOpportunityImage = itemView.findViewById(R.id.jobOpportunity_image);
        textViewJobOpportunityDate = itemView.findViewById(R.id.jobOpportunity_date);
        textViewJobOpportunityTitle = itemView.findViewById(R.id.jobOpportunity_title);
    }

    @Override
    public void bindViewHolder(Object object) {
        jobOpportunityModel = ((JobOpportunityWrapper) object).getJobOpportunityModel();
        // Only a non-null, non-empty image string is parsed into a Uri and loaded; otherwise the
        // image is cleared.
        if (!StringHelper.isNullOrEmpty(jobOpportunityModel.getImage())) {
            Uri uri = Uri.parse(jobOpportunityModel.getImage());
            jobOpportunityImage.setImageURI(uri);
        } else {
            jobOpportunityImage.setImageURI((Uri) null);
        }

        // Both branches set the text, so the view always reflects this model; a null date shows a
        // dash.
        if (jobOpportunityModel.getStartDate() != null) {
            String date = DateHelper.getLongDateLocaleString(context, jobOpportunityModel.getStartDate());
            textViewJobOpportunityDate.setText(date);

        } else {
            textViewJobOpportunityDate.setText("-");
        }

        if (!StringHelper.isNullOrEmpty(jobOpportunityModel.getDescription())) {
            textViewJobOpportunityTitle.setText(jobOpportunityModel.getDescription());
            textViewJobOpportunityTitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's space in the layout, unlike GONE; the previous text
            // stays in the view but is hidden.
            textViewJobOpportunityTitle.setVisibility(View.INVISIBLE);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the holder's context to be an AppCompatActivity; any other
                // context throws ClassCastException on tap.
                NavigationHelper.getInstance().navigateToJobOpportunityDetailFragment((AppCompatActivity) context, jobOpportunityModel.getId());
            }
        });
    }
}
