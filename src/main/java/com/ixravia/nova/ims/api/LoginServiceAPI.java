/*
 * Exchanges a username and password for an access token by POSTing a form to the token endpoint
 * with the password grant, then parses the JSON reply into a TokenModel. The call is traced, and
 * the token comes back together with the HTTP status code and etag.
 */
package com.ixravia.nova.ims.api;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.ixravia.appbase.helper.HttpHelper;
import com.ixravia.appbase.helper.StreamHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.api.generated.LoginServiceAPIGenerated;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginServiceAPI extends LoginServiceAPIGenerated {

    public APIResponse getToken(String username, String password) throws IOException, JSONException {
        String url = MessageFormat.format("{0}token", getApiBaseUrl());

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + url);
        myTrace.start();

        // Both values are form-encoded so characters such as & or = cannot split the body into
        // extra fields. No auth header is sent. A null value reaches MessageFormat, which writes
        // it as the text "null".
        HttpHelper.HttpResponse httpResponse = httpHelper.post(url,
                MessageFormat.format("username={0}&password={1}&grant_type=password", encode(username), encode(password)),
                null);


        String content = StreamHelper.inputStreamToString(httpResponse.stream, "UTF-8");

        TokenModel token = null;

        // An empty reply leaves token null and counts as unsuccessful; the caller then has only
        // the status code to go on.
        if (!StringHelper.isNullOrEmpty(content)) {
            token = new TokenModel(new JSONObject(content));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }
        myTrace.stop();

        return new APIResponse<>(token, httpResponse.code, httpResponse.etag);
    }

    // Form-encodes a value for the request body; null is passed through unchanged
    private static String encode(String value) throws IOException {
        // For example, "a b&c" becomes "a+b%26c".
        return value == null ? null : URLEncoder.encode(value, "UTF-8");
    }
}
