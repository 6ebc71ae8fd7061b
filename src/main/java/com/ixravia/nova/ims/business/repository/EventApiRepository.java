/*
 * Singleton front for the event web service, returning the response of one shared EventServiceAPI
 * unchanged. getEvents forwards a lastModified value with no token. registerEvent forwards an
 * event id together with a token.
 */
package com.ixravia.nova.ims.business.repository;

import com.ixravia.nova.ims.api.EventServiceAPI;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.repository.generated.EventApiRepositoryGenerated;

import java.io.IOException;

import org.json.JSONException;

public class EventApiRepository extends EventApiRepositoryGenerated {

    private static EventApiRepository instance;

    private EventServiceAPI eventServiceAPI = new EventServiceAPI();

    private EventApiRepository() {
    }

    /**
     * Lazily creates the single instance on the first call and returns that same object
     * afterwards.
     */
    public static EventApiRepository getInstance() {
        if (instance == null) {
            instance = new EventApiRepository();
        }

        return instance;
    }

    /** 
     * Calls  the EventServiceAPI's "getEvents" web service
     * 
     * @param lastModified 
     */
    public APIResponse getEvents(String lastModified) throws IOException, JSONException {
        // Unlike registerEvent, no token is passed here; only the lastModified value goes to the
        // service.
        return eventServiceAPI.getEvents(lastModified);
    }

    /** 
     * Calls  the EventServiceAPI's "registerEvent" web service
     * 
     * @param eventId 
     * @param token 
     */
    public APIResponse registerEvent(Long eventId, TokenModel token) throws IOException {
        // A null token becomes a new, empty TokenModel before the call, so the service never
        // receives null for it.
        return eventServiceAPI.registerEvent(eventId, token == null ? new TokenModel() : token);
    }
}
