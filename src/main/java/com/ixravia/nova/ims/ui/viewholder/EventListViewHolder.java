/*
 * Binds one event card in a recycled list from the EventModel inside an EventWrapper. It shows the
 * thumbnail image, a long locale date and the title and description, then makes the whole card
 * open the event detail screen through NavigationHelper.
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
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.wrappers.EventWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

public class EventListViewHolder extends ViewHolderBase {

    private SimpleDraweeView imageViewEventThumbnail;
    private TextView textViewEventDate;
    private TextView textViewEventTitle;
    private TextView textViewEventDescription;
    private EventModel eventModel;

    public EventListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        // The title and description are looked up under the textView_user_name and
        // textView_user_course ids.
        imageViewEventThumbnail = itemView.findViewById(R.id.simpleDraweeView_event_thumbnail);
        textViewEventDate = itemView.findViewById(R.id.textView_event_date);
        textViewEventTitle = itemView.findViewById(R.id.textView_user_name);
        textViewEventDescription = itemView.findViewById(R.id.textView_user_course);
    }

    @Override
    public void bindViewHolder(Object item) {
        EventWrapper eventWrapper = (EventWrapper) item;
        eventModel = eventWrapper.getEventModel();

        // The image is set only when a URL string is present, parsed as a Uri first; otherwise
        // it is cleared.
        if (!StringHelper.isNullOrEmpty(eventModel.getImage())) {
            Uri uri = Uri.parse(eventModel.getImage());
            imageViewEventThumbnail.setImageURI(uri);
        } else {
            // The cast picks the Uri overload, since a bare null would match more than one
            // setImageURI signature. Clearing the image keeps a recycled card from showing the
            // previous event's picture.
            imageViewEventThumbnail.setImageURI((Uri) null);
        }

        if (eventModel.getStartDate() != null) {
            // DateHelper.getLongDateLocaleString takes the context so the date text follows the
            // device locale; a missing start date shows a single dash.
            String date = DateHelper.getLongDateLocaleString(context, eventModel.getStartDate());
            textViewEventDate.setText(date);
        } else {
            textViewEventDate.setText("-");
        }

        if (!StringHelper.isNullOrEmpty(eventModel.getTitle())){
            textViewEventTitle.setText(eventModel.getTitle());
            textViewEventTitle.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE, not GONE, so the card keeps the same height and layout whether or not the
            // title is present.
            textViewEventTitle.setVisibility(View.INVISIBLE);
        }

        if (!StringHelper.isNullOrEmpty(eventModel.getDescription())){
            textViewEventDescription.setText(eventModel.getDescription());
            textViewEventDescription.setVisibility(View.VISIBLE);
        }else{
            textViewEventDescription.setVisibility(View.INVISIBLE);
        }

        // A new listener is attached on every bind and reads the eventModel field when tapped, so
        // it navigates with the id of the event currently bound. The cast requires the holder's
        // context to be an AppCompatActivity, otherwise the tap throws ClassCastException.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.getInstance().navigateToEventDetailFragment((AppCompatActivity)context, eventModel.getEventId());
            }
        });

    }
}
