/*
 * Fetches the app's about content with a bearer-authenticated GET, parses the JSON body into an
 * AboutModel and wraps it with the HTTP status code and etag. A performance trace spans both the
 * request and the parse and records whether a body arrived.
 */
package com.ixravia.nova.ims.api;

import android.support.annotation.NonNull;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.ixravia.appbase.entity.NameValuePair;
import com.ixravia.appbase.helper.HttpHelper;
import com.ixravia.appbase.helper.StreamHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.api.generated.AboutServiceAPIGenerated;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutServiceAPI extends AboutServiceAPIGenerated {

    @NonNull
    private NameValuePair getAuthHeader(TokenModel tokenModel) {
        // tokenModel must be non-null; its access token is sent as "Bearer <token>".
        return new NameValuePair("Authorization",
                MessageFormat.format("Bearer {0}", tokenModel.getAccessToken()));
    }

    @NonNull
    private String getUrlFormat(String method) {
        // With base URL B and a Portuguese default locale, this gives B +
        // "api/sobre/getsobrenovaims/pt". The base must end in a slash because none is inserted
        // here.
        return MessageFormat.format("{0}api/sobre/{1}/{2}",
                getApiBaseUrl(),
                method,
                Locale.getDefault().getLanguage());
    }

    public APIResponse getAbout(String etag, TokenModel tokenModel) throws JSONException, IOException {
        String url = getUrlFormat("getsobrenovaims");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + url);
        myTrace.start();

        HttpHelper.HttpResponse httpResponse = httpHelper.get(url, etag, getAuthHeader(tokenModel));

        String content = StreamHelper.inputStreamToString(httpResponse.stream, "UTF-8");

        AboutModel about = null;

        // A null or empty body leaves about null and is counted as unsuccessful, but the status
        // code and etag are still returned to the caller.
        if (!StringHelper.isNullOrEmpty(content)) {
            about = new AboutModel(new JSONObject(content));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }
        myTrace.stop();

        return new APIResponse<>(about, httpResponse.code, httpResponse.etag);
    }
}
