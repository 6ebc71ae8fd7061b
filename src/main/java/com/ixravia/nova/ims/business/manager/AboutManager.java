/*
 * Serves about information by answering GetAboutAction with an about event, reading the cache
 * first and falling back to the API. A fetched model is written both to the persistence repository
 * and to the cache, so later requests are answered from memory. On a 401 the stored username and
 * password go through LoginManager to get a fresh token before the request is retried, while a 403
 * logs the user out.
 */
package com.ixravia.nova.ims.business.manager;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.Constants;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.action.GetAboutAction;
import com.ixravia.nova.ims.business.manager.generated.AboutManagerGenerated;

import java.io.IOException;
import java.text.MessageFormat;

import org.json.JSONException;

//Handles About actions and events
public class AboutManager extends AboutManagerGenerated {
    private static final String TAG = "AboutManager";

    /**
     * Created on the first getInstance call and reused by every later caller.
     */
    private static AboutManager instance;

    /**
     * Captured when the singleton is built and used for token refresh and logout on authentication
     * failures.
     */
    private LoginManager loginManager = LoginManager.getInstance();

    private AboutManager() {
    }

    public static AboutManager getInstance() {
        if (instance == null)
            instance = new AboutManager();

        return instance;
    }

    //Gets about information from the cache, collecting it from the api when missing
    @Override
    public void HandleGetAboutAction(GetAboutAction action) {
        AboutModel about = cacheRepository.getAbout();

        // When the API call fails, the cache stays empty and the event is sent with a null model.
        if (about == null) {
            collectAboutFromApi(action);

            about = cacheRepository.getAbout();
        }

        sendOnAboutEvent(action, about);
    }

    @Override
    public void HandleInitializeAction() {
    }

    //Infrastructure
    private AboutModel loadAboutFromData() {
        // Returns null after logging when the stored JSON cannot be parsed.
        AboutModel about = null;
        try {
            about = persistenceRepository.loadAbout();
        } catch (JSONException e) {
            about = null;
            logHelper.error(TAG, "Error loading about from persistence repo", e);
        }

        return about;
    }

    private void collectAboutFromApi(ActionBase baseAction) {
        try {
            TokenModel tokenModel = cacheRepository.getToken();

            APIResponse results = aboutApiRepository.getAbout(
                    null,
                    tokenModel
            );

            if (results.getHttpCode() != null) {
                switch (results.getHttpCode()) {
                    case 200:
                        if (results.getApiItem() != null) {
                            AboutModel aboutModel = (AboutModel) results.getApiItem();
                            persistenceRepository.saveAbout(aboutModel);
                            cacheRepository.setAbout(aboutModel);
                        }
                        break;
                    case 401:
                        // Retries the whole request after each successful token refresh. If the
                        // refresh fails, LoginManager has already reported the error and logged
                        // out, and nothing is cached here.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            collectAboutFromApi(baseAction);
                        }
                        break;
                    case 403:
                        // The error event is sent without the triggering action, while the logout
                        // that follows carries it.
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(baseAction);
                        break;
                    default:
                        // Any other status is reported as a connection error whose message is the
                        // code as text, such as "404".
                        sendOnErrorEvent(baseAction, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", results.getHttpCode()));
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(baseAction, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting about from api", e);
        }
    }
}
