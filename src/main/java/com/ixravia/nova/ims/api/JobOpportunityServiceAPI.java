/*
 * Retrieves job opportunities with a bearer-authenticated GET and parses the JSON array body into
 * JobOpportunityModel objects. The two overloads share the URL, the header and the parsing. Only
 * the two-argument overload records a performance trace, which counts whether content arrived.
 * Each returns an APIResponse with the list, the status code and the etag.
 */
package com.ixravia.nova.ims.api;

import android.support.annotation.NonNull;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.ixravia.appbase.entity.NameValuePair;
import com.ixravia.appbase.helper.HttpHelper;
import com.ixravia.appbase.helper.StreamHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.api.generated.JobOpportunityServiceAPIGenerated;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class JobOpportunityServiceAPI extends JobOpportunityServiceAPIGenerated {

    @NonNull
    private NameValuePair getAuthHeader(TokenModel tokenModel) {
        return new NameValuePair("Authorization",
                MessageFormat.format("Bearer {0}", tokenModel.getAccessToken()));
    }

    @NonNull
    private String getUrlFormat(String method)  {
        // Unlike the events URL, this one has no trailing slash. With base B and locale "es" it
        // yields B + "api/emprego/getoportunidades/es".
        return MessageFormat.format("{0}api/emprego/{1}/{2}",
                getApiBaseUrl(),
                method,
                Locale.getDefault().getLanguage());
    }


    public APIResponse getJobOpportunities(String lastModified, TokenModel tokenModel) throws IOException, JSONException {
        List<JobOpportunityModel> list = null;
        String url = getUrlFormat("getoportunidades");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + url);
        myTrace.start();

        // lastModified fills the slot the other services use for an etag, and it is sent with the
        // token header, so tokenModel must be non-null.
        HttpHelper.HttpResponse httpResponse = httpHelper.get(url, lastModified, getAuthHeader(tokenModel));
        String content = StreamHelper.inputStreamToString(httpResponse.stream, "UTF-8");

        // A null or empty body leaves list null and marks the trace unsuccessful; the status code
        // and etag are still returned.
        if (!StringHelper.isNullOrEmpty(content)) {
            list = JobOpportunityModel.fromJsonArray(new JSONArray(content));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }
        myTrace.stop();

        return new APIResponse<>(list, httpResponse.code, httpResponse.etag);
    }

    /**
     * Sends the same request as the overload above and parses the body the same way, but without a
     * trace, so these calls do not appear in the performance metrics.
     */
    public APIResponse getJobOpportunities(String lastModified, TokenModel tokenModel, Long id) throws IOException, JSONException {
        List<JobOpportunityModel> list = null;
        String url = getUrlFormat("getoportunidades");

        HttpHelper.HttpResponse httpResponse = httpHelper.get(url, lastModified, getAuthHeader(tokenModel));
        String content = StreamHelper.inputStreamToString(httpResponse.stream, "UTF-8");

        if (!StringHelper.isNullOrEmpty(content)) {
            list = JobOpportunityModel.fromJsonArray(new JSONArray(content));
        }

        return new APIResponse<>(list, httpResponse.code, httpResponse.etag);
    }
}
