/*
 * Answers event actions: the full list, one event by id, the next upcoming event, and registration
 * on an event. Event lists come from the API without a token, are sorted by start date ascending
 * and are kept in the cache, which the lookups read before falling back to a fetch. Registration
 * is the only call that needs the cached token, and without one a not-authenticated event is sent
 * instead. Fetch errors are reported as connection error events carrying the triggering action.
 */
package com.ixravia.nova.ims.business.manager;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.Constants;
import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.action.GetEventAction;
import com.ixravia.nova.ims.business.action.GetEventsAction;
import com.ixravia.nova.ims.business.action.GetNextEventAction;
import com.ixravia.nova.ims.business.action.RegisterOnEventAction;
import com.ixravia.nova.ims.business.manager.generated.EventManagerGenerated;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class EventManager extends EventManagerGenerated {
    private static final String TAG = "EventManager";

    private static EventManager instance;

    private LoginManager loginManager = LoginManager.getInstance();

    private EventManager() {
    }

    public static EventManager getInstance() {
        if (instance == null)
            instance = new EventManager();

        return instance;
    }

    @Override
    public void HandleGetEventsAction(GetEventsAction action) {
        // When the cache already holds events, they are sent at once and a second event follows
        // after the API refresh. With an empty cache only the second event is sent.
        List<EventModel> events = cacheRepository.getEvents();
        if (events != null && !events.isEmpty()) {
            sendOnEventsEvent(action, events);
        }

        collectEventsFromApi(action);
        // If the fetch fails the cache is unchanged, so this resends the old list or null.
        sendOnEventsEvent(action, cacheRepository.getEvents());
    }

    @Override
    public void HandleGetEventAction(GetEventAction action) {
        long eventId = action.getEventId();

        List<EventModel> events = cacheRepository.getEvents();
        // Only an empty or missing cache triggers a fetch. A cached list that lacks the requested
        // id is not refreshed, and the event is sent as null.
        if (events == null || events.isEmpty()) {
            collectEventsFromApi(action);
            events = cacheRepository.getEvents();
        }

        EventModel event = null;

        if (events != null && !events.isEmpty()) {
            for (EventModel eventItem : events) {
                // Ids are compared by value, and the first match in list order wins.
                if (eventItem.getEventId() == eventId){
                    event = eventItem;
                    break;
                }
            }
        }

        sendOnEventEvent(action, event);
    }

    @Override
    public void HandleGetNextEventAction(GetNextEventAction action) {
        List<EventModel> events = cacheRepository.getEvents();
        if (events == null || events.isEmpty()) {
            collectEventsFromApi(action);
            events = cacheRepository.getEvents();
        }

        EventModel event = null;

        if (events != null && !events.isEmpty()) {
            // Picks the event starting closest to now among those not yet started, so an event
            // already in progress is never chosen.
            event = getNearestEvent(events, new Date());
            // Discards the candidate if its start has passed by the time of this second clock
            // read.
            if (event != null && DateHelper.isBefore(event.getStartDate(), new Date())) {
                event = null;
            }
        }

        sendOnNextEventEvent(action, event);
    }

    @Override
    public void HandleRegisterOnEventAction(RegisterOnEventAction action) {
        // A null id ends the handler without sending any event.
        Long eventId = action.getEventId();

        TokenModel tokenModel = cacheRepository.getToken();

        if (eventId != null) {
            if (tokenModel != null) {

                APIResponse results = null;
                // An IOException leaves results null, which is answered below as a failed
                // registration rather than an error event.
                try {
                    results = eventApiRepository.registerEvent(
                            eventId,
                            tokenModel
                    );
                } catch (IOException e) {
                    logHelper.error(TAG, "Error registering in event", e);
                }

                if (results != null && results.getHttpCode() != null) {
                    switch (results.getHttpCode()) {
                        case 200:
                            sendOnRegisterEventResultEvent(action, true);
                            break;
                        // 406 is treated as a refusal of the registration, not as a connection
                        // error.
                        case 406:
                            sendOnRegisterEventResultEvent(action, false);
                            break;
                        default:
                            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", results.getHttpCode()));
                    }
                } else {
                    sendOnRegisterEventResultEvent(action, false);
                }

            } else {
                sendOnNotAuthenticatedEvent(action);
            }
        }
    }

    @Override
    public void HandleInitializeAction() {
    }

    //Infrastructure
    private List<EventModel> loadEventsFromData() {
        // Returns null after logging when the stored JSON cannot be parsed.
        List<EventModel> events = null;
        try {
            events = persistenceRepository.loadEvents();
        } catch (JSONException e) {
            events = null;
            logHelper.error(TAG, "Error loading events from persistence repo", e);
        }

        return events;
    }

    //Get Events Actions
    private void collectEventsFromApi(ActionBase baseAction) {
        try {
            // No token is passed here, so there is no 401 or 403 branch, and every non-200 status
            // goes to the default case.
            APIResponse results = eventApiRepository.getEvents(
                    null
            );

            // A missing status code returns silently, leaving the cache untouched and sending no
            // error.
            if (results.getHttpCode() == null) {
                return;
            }

            switch (results.getHttpCode()) {
                case 200:
                    if (results.getApiItem() != null) {
                        List<EventModel> events = (List<EventModel>) results.getApiItem();
                        // Sorting before caching lets readers take the list in chronological
                        // order.
                        sortEventByDateAscending(events);
                        cacheRepository.setEvents(events);
                    }
                    break;
                default:
                    sendOnErrorEvent(baseAction, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", results.getHttpCode()));
            }

        } catch (IOException | JSONException e) {
            sendOnErrorEvent(baseAction, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting events from api", e);
        }
    }

    private void sortEventByDateAscending(List<EventModel> events) {
        Collections.sort(events, new Comparator<EventModel>() {
            @Override
            public int compare(EventModel self, EventModel other) {
                // Needs a start date on every event, and earlier dates sort first.
                return self.getStartDate().compareTo(other.getStartDate());
            }
        });
    }

    //Helper to get event from a list of events which is the nearest from the date provided
    private static EventModel getNearestEvent(List<EventModel> eventList, Date date) {
        // Compares in milliseconds. The list need not be sorted, since every entry is scanned.
        long currentDate = date.getTime();
        // -1 marks that no candidate has been found yet. Real differences are never negative, so a
        // zero difference still counts.
        long smallerValue = -1;
        EventModel eventToReturn = null;

        if (eventList != null && !eventList.isEmpty()) {
            for (EventModel event : eventList) {
                // Null entries and events starting before the given date are skipped. Example:
                // with the date at 1000 ms and starts at 900, 1500 and 1200, the 900 event is
                // skipped, 1500 gives 500, 1200 gives 200, and the 1200 event is returned.
                if (event == null || event.getStartDate().before(date)) {
                    continue;
                }

                long eventDate = event.getStartDate().getTime();
                long difference = Math.abs(currentDate - eventDate);
                // Strict less-than keeps the first of two equally near events.
                if (smallerValue == -1 || difference < smallerValue) {
                    smallerValue = difference;
                    eventToReturn = event;
                }
            }
        }

        // Null when the list is null or empty, or holds no event at or after the date.
        return eventToReturn;
    }
}
