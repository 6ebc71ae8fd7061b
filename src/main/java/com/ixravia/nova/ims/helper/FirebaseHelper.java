/*
 * Singleton that sends analytics events through Firebase Analytics, turning a content type and a
 * string map into an event name and bundle parameters. setup must be called with a Context before
 * any log method, because each log method uses the analytics instance that setup stores; until
 * then that field is null and the calls throw NullPointerException. logContentEvent builds a
 * three-entry map and passes it to logCustomEvent, which copies each entry into the bundle.
 */
package com.ixravia.nova.ims.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

public class FirebaseHelper {

    private static final String TAG  = "FirebaseHelper";

    /**
     * toString returns each constant's lower-case text, and logContentEvent uses that text as the
     * event name.
     */
    public enum ContentType{
        LANGUAGE("language"),
        USER("user"),
        PRODUCT("product"),
        EVENT("event"),
        JOB_OPPORTUNITY("job_opportunity"),
        FAVORITE("favorite"),
        STORE("store"),
        NEXTREALITY("nextreality"),
        COLLECTION("collection");

        private final String text;

        ContentType(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }
    }


    private static final String CLASS_NAME              = "ClassName";
    private static final String MESSAGE                 = "Message";
    private static final String ERROR                   = "ErrorText";

    private static final String ERROR_EVENT		        = "failed";

    private static final String OTHER_APP_EVENT		    = "other_app";
    private static final String APP_NAME                = "AppName";

    private static final String SEARCH_EVENT            = "search_query";
    private static final String QUERY_STRING		    = "Keyword";

    private static final String ZMCEVENT                = "zmc_detail";
    private static final String ZMC_CODE                = "ZMCCode";

    private static final FirebaseHelper ourInstance = new FirebaseHelper();
    private FirebaseAnalytics firebaseAnalytics;

    public static FirebaseHelper getInstance() {
        return ourInstance;
    }

    private FirebaseHelper() { }

    public void setup(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Sends an event named by the content type, for example "job_opportunity" for JOB_OPPORTUNITY,
     * with itemID, title and url as parameters.
     */
    public void logContentEvent(final ContentType contentType, String id, String title, String url) {

        HashMap<String, String> params = new HashMap<>();
        params.put("itemID", id);
        params.put("title", title);
        params.put("url", url);

        logCustomEvent(contentType.toString(), params);
    }

    /**
     * Logs under the event name "failed", with the class name, message and error text as three
     * string parameters.
     */
    public void logException(String className, String message, String error) {
        Bundle bundle = new Bundle();

        bundle.putString(CLASS_NAME, className);
        bundle.putString(MESSAGE, message);
        bundle.putString(ERROR, error);

        firebaseAnalytics.logEvent(ERROR_EVENT, bundle);
    }

    public void logCustomEvent(String event, HashMap<String ,String> param){
        Bundle bundle = new Bundle();

        for (Map.Entry<String, String> entry : param.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which the ASCII filter
     * then drops, and spaces become underscores; "Café Noir" becomes "Cafe_Noir".
     */
    private String getNormalizedString(String str) {
        String normalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);
        return normalizedString.replaceAll("[^\\p{ASCII}]", "").replace(" ", "_").trim();
    }
}
