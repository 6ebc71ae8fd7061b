/*
 * Binds one compact job opportunity card from a JobOpportunityWrapper. It shows a thumbnail loaded
 * from the model's image string, the description as the name and the start date as a long
 * localized date. Each falls back to a dash or a cleared image, and tapping the card opens the
 * detail screen for the bound opportunity's id.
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

public class NextJobOpportunityViewHolder extends ViewHolderBase {

    private TextView textViewJobOpportunityName;
    private TextView textViewJobOpportunityDate;

    private SimpleDraweeView jobOpportunityThumbnail;

    /**
     * Stored so the click listener, created on each bind, reads the current model's id when the
     * tap happens.
     */
    private JobOpportunityModel jobOpportunityModel;

    public NextJobOpportunityViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        jobOpportunityThumbnail = itemView.findViewById(R.id.simpleDraweeView_job_opportunity_thumbnail);
        textViewJobOpportunityName = itemView.findViewById(R.id.textView_job_opportunity_name);
        textViewJobOpportunityDate = itemView.findViewById(R.id.textView_job_opportunity_description);
    }

    @Override
    public void bindViewHolder(Object object) {
        jobOpportunityModel = ((JobOpportunityWrapper) object).getJobOpportunityModel();

        // Only a non-empty image string is parsed and loaded into the thumbnail; otherwise it is
        // cleared.
        if (!StringHelper.isNullOrEmpty(jobOpportunityModel.getImage())) {
            Uri uri = Uri.parse(jobOpportunityModel.getImage());
            jobOpportunityThumbnail.setImageURI(uri);
        } else {
            // The cast to Uri selects the setImageURI(Uri) overload, since a bare null would be
            // ambiguous with the String overload.
            jobOpportunityThumbnail.setImageURI((Uri) null);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting context to AppCompatActivity means the card must be hosted by an
                // AppCompatActivity; otherwise the tap throws ClassCastException.
                NavigationHelper.getInstance().navigateToJobOpportunityDetailFragment((AppCompatActivity) context, jobOpportunityModel.getId());
            }
        });

        textViewJobOpportunityName.setText(!StringHelper.isNullOrEmpty(jobOpportunityModel.getDescription()) ? jobOpportunityModel.getDescription() : "-");

        if (jobOpportunityModel.getStartDate() != null) {
            // Uses the holder's context to produce a long, locale-dependent date string.
            String date = DateHelper.getLongDateLocaleString(context, jobOpportunityModel.getStartDate());
            textViewJobOpportunityDate.setText(date);

        } else {
            textViewJobOpportunityDate.setText("-");
        }
    }
}
