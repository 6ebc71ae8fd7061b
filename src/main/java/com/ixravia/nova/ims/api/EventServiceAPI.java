/*
 * Talks to the events service. getEvents sends a GET without a token and parses the JSON array it
 * gets back into EventModel objects. registerEvent sends an authenticated PUT for one event id.
 * Both build their URLs the same way and return an APIResponse carrying the status code and etag;
 * only the GET is wrapped in a performance trace.
 */
package com.ixravia.nova.ims.api;

import android.support.annotation.NonNull;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.ixravia.appbase.entity.NameValuePair;
import com.ixravia.appbase.helper.HttpHelper;
import com.ixravia.appbase.helper.StreamHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.api.generated.EventServiceAPIGenerated;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class EventServiceAPI extends EventServiceAPIGenerated {

    @NonNull
    private NameValuePair getAuthHeader(TokenModel tokenModel) {
        return new NameValuePair("Authorization",
                MessageFormat.format("Bearer {0}", tokenModel.getAccessToken()));
    }

    @NonNull
    private String getUrlFormat(String method)  {
        // The trailing slash lets registerEvent append the id directly. With base B and locale
        // "en", event 42 becomes B + "api/eventos/puteventoregisto/en/42".
        return MessageFormat.format("{0}api/eventos/{1}/{2}/",
                getApiBaseUrl(),
                method,
                Locale.getDefault().getLanguage());
    }

    public APIResponse getEvents(String lastModified) throws IOException, JSONException {
        List<EventModel> list = null;
        String url = getUrlFormat("geteventos");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + url);
        myTrace.start();

        // No auth header is passed, so the list is fetched without a token. lastModified goes in
        // the slot where the other services pass an etag.
        HttpHelper.HttpResponse httpResponse = httpHelper.get(url, lastModified, null);
        String content = StreamHelper.inputStreamToString(httpResponse.stream, "UTF-8");

        // Null or empty content leaves list null and counts as unsuccessful.
        if (!StringHelper.isNullOrEmpty(content)) {
            list = EventModel.fromJsonArray(new JSONArray(content));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }
        myTrace.stop();

        return new APIResponse<>(list, httpResponse.code, httpResponse.etag);
    }

    public APIResponse registerEvent(Long eventId, TokenModel tokenModel) throws IOException {
        // eventId must be non-null, because Long.toString unboxes it.
        String url = getUrlFormat("puteventoregisto") + Long.toString(eventId);

        // The PUT carries an empty body, and the response holds null data with only the status
        // code and etag.
        HttpHelper.HttpResponse httpResponse = httpHelper.put(url, "",
                getAuthHeader(tokenModel));
        return new APIResponse<>(null, httpResponse.code, httpResponse.etag);
    }
}
