/*
 * Shows one event's details and lets the user register for it. newInstance stores the event id
 * under "eventId" in the arguments, setup binds the views and toolbar, and each onResume requests
 * the event by the inherited eventId. The response arrives in HandleOnEventEvent, which fills the
 * views and caches the model in eventModel. The sign-in button asks for confirmation before
 * sending the register action. Its outcome comes back either as a register result, shown as a
 * toast and logged to analytics, or as a not-authenticated event, which opens the event's own
 * registration link; both handlers read the cached eventModel and check it for null.
 */
package com.ixravia.nova.ims.ui.fragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.appbase.helper.BundleHelper;
import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.DialogHelper;
import com.ixravia.appbase.helper.IntentHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.business.event.OnEventEvent;
import com.ixravia.nova.ims.business.event.OnNotAuthenticatedEvent;
import com.ixravia.nova.ims.business.event.OnRegisterEventResultEvent;
import com.ixravia.nova.ims.helper.FirebaseHelper;
import com.ixravia.nova.ims.ui.fragment.generated.EventDetailFragmentGenerated;

import java.text.MessageFormat;

public class EventDetailFragment extends EventDetailFragmentGenerated {

    public static final String TAG = "EventDetailFragment";

    private Toolbar toolbar;
    private SimpleDraweeView simpleDraweeViewBackdrop;
    private TextView textViewEventDate;
    private TextView textViewEventTitle;
    private Button signInButton;

    private TextView textViewEventDescription;

    /**
     * Last event received in HandleOnEventEvent; null until the first response, and null again if
     * a later response carries no event.
     */
    private EventModel eventModel;


    /**
     * One listener for the screen's clicks, dispatched by view id; setup attaches it only to the
     * sign-in button.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.sign_in_button:

                    // The register action is sent from the dialog's click listener, so nothing is
                    // sent until the user answers the confirmation dialog.
                    DialogHelper.showAlertDialog(getActivity(), R.string.action_register, R.string.message_register_event, R.string.hint_yes, R.string.hint_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendRegisterOnEventAction(eventId);
                        }
                    }, R.style.AppTheme_Dialog);
                    break;
            }
        }
    };

    /**
     * Creates the fragment with the event id under the "eventId" argument key; the plain
     * constructor alone leaves no id in the arguments.
     */
    public static EventDetailFragment newInstance(long eventId) {

        EventDetailFragment eventDetailFragment = new EventDetailFragment();
        Bundle bundle = new Bundle();
        BundleHelper.put(bundle, "eventId", eventId);

        eventDetailFragment.setArguments(bundle);

        return eventDetailFragment;
    }

    public EventDetailFragment() {

    }

    @Override
    protected void setup(Bundle savedInstanceState) {
        super.setup(savedInstanceState);

        // getView() is dereferenced directly, so setup must run after the fragment's view has been
        // created.
        toolbar = getView().findViewById(R.id.toolbar);
        simpleDraweeViewBackdrop = getView().findViewById(R.id.simpleDraweeView_backdrop);
        textViewEventDate = getView().findViewById(R.id.textView_event_date);
        // The title and description go into views whose layout ids are textView_user_name and
        // textView_user_course.
        textViewEventTitle = getView().findViewById(R.id.textView_user_name);
        textViewEventDescription = getView().findViewById(R.id.textView_user_course);
        signInButton = getView().findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(onClickListener);
        setupToolbar();
    }

    private void setupToolbar(){
        toolbar.setTitle(R.string.title_event);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon behaves like the hosting activity's back button.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event is requested again on every resume, so returning to the screen refreshes the
        // details.
        sendGetEventAction(eventId);
    }

    @Override
    public void HandleOnEventEvent(OnEventEvent event) {

        // The field is overwritten even when the response has no event; in that case the views
        // keep their previous content and later handlers see null.
        this.eventModel = event.getEvent();

        if(this.eventModel != null){
            // The date line uses whichever dates exist. Both give "start - end", a start only
            // gives "start", an end only gives " - end", and neither gives an empty line.
            String dateString = "";
            if(this.eventModel.getStartDate() != null) {
                dateString += DateHelper.getLongDateLocaleString(getActivity(), this.eventModel.getStartDate());
            }
            if(this.eventModel.getEndDate() != null) {
                dateString += MessageFormat.format(" - {0}", DateHelper.getLongDateLocaleString(getActivity(), this.eventModel.getEndDate()));
            }

            textViewEventDate.setText(dateString);

            // Without an image URL the backdrop is left as it was.
            if (!StringHelper.isNullOrEmpty(this.eventModel.getImage())) {
                Uri uri = Uri.parse(this.eventModel.getImage());
                simpleDraweeViewBackdrop.setImageURI(uri);
            }

            if (!StringHelper.isNullOrEmpty(this.eventModel.getTitle())) {
                textViewEventTitle.setText(this.eventModel.getTitle());
                textViewEventTitle.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the text but keeps its space, so the layout does not shift when
                // the title is missing.
                textViewEventTitle.setVisibility(View.INVISIBLE);
            }

            if (!StringHelper.isNullOrEmpty(this.eventModel.getDescription())) {
                textViewEventDescription.setText(this.eventModel.getDescription());
                textViewEventDescription.setVisibility(View.VISIBLE);
            }else{
                textViewEventDescription.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void HandleOnRegisterEventResultEvent(OnRegisterEventResultEvent event) {

        Boolean result = event.getResult();

        // Success shows a short toast and failure a long one.
        if(result){
            Toast.makeText(getActivity(), R.string.message_register_successfully, Toast.LENGTH_SHORT).show();
            // The analytics call reads eventModel, so it is skipped while the event has not loaded.
            if (eventModel != null)
                firebaseHelper.logContentEvent(FirebaseHelper.ContentType.EVENT, Long.toString(eventId), eventModel.getTitle(), eventModel.getSEOFriendly());

        }else{
            Toast.makeText(getActivity(), R.string.message_register_unsuccessfully, Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void HandleOnNotAuthenticatedEvent(OnNotAuthenticatedEvent event) {
        // If the user is not authenticated, the event's own registration link is opened
        // externally. Without a link, or before the event has loaded, a URL error is shown instead.
        if(eventModel != null && !StringHelper.isNullOrEmpty(eventModel.getRegisterLink())){
            IntentHelper.openUrl(getActivity(), eventModel.getRegisterLink(), R.string.error_no_client_installed);
        }
        else{
            Toast.makeText(getActivity(), R.string.error_url, Toast.LENGTH_SHORT).show();
        }
    }
}
