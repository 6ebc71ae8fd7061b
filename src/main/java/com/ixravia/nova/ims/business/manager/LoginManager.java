/*
 * Obtains access tokens from the login API and handles logout. A successful token request stores
 * the token in the cache and the username and password in persistence, and the other managers
 * reuse these to refresh an expired token on a 401. Any rejected request or server failure clears
 * both repositories and sends a logout event.
 */
package com.ixravia.nova.ims.business.manager;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.Constants;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.action.GetLogoutAction;
import com.ixravia.nova.ims.business.action.GetTokenAction;
import com.ixravia.nova.ims.business.event.OnTokenEvent;
import com.ixravia.nova.ims.business.manager.generated.LoginManagerGenerated;

import java.io.IOException;
import java.text.MessageFormat;

import org.json.JSONException;

public class LoginManager extends LoginManagerGenerated {
    private static final String TAG = "LoginManager";

    private static LoginManager instance;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();

        return instance;
    }

    //Gets the token for the given credentials and posts an OnTokenEvent with the result
    @Override
    public void HandleGetTokenAction(GetTokenAction action) {
        // The result is true only when the API answered 200.
        boolean result = collectTokenApi(action.getUsername(), action.getPassword());

        OnTokenEvent onTokenEvent = new OnTokenEvent(action, result);
        busHelper.post(onTokenEvent);
    }

    @Override
    public void HandleGetLogoutAction(GetLogoutAction action) {
        this.clearAndLogout(action);
    }

    // Clears the repositories and sends OnLogoutEvent
    public void clearAndLogout(ActionBase baseAction) {
        // Both repositories are emptied before the logout event, so listeners see no token or
        // saved credentials.
        persistenceRepository.clearAll();
        cacheRepository.clearAll();

        this.sendOnLogoutEvent(baseAction);
    }

    // Get user information (token)
    boolean collectTokenApi( String username, String password ) {
        // Package-private so other managers in this package can retry after a 401 without posting
        // an OnTokenEvent.
        boolean logged = false;

        try {
            APIResponse results = loginApiRepository.getToken(
                    username,
                    password
            );

            // A missing status code returns false with no error event and no logout.
            if (results.getHttpCode() == null) {
                return false;
            }

            if (results.getHttpCode() == 200) {
                // Credentials are saved only here, after a 200, so a later refresh uses the last
                // accepted pair.
                TokenModel tokenModel = (TokenModel) results.getApiItem();
                cacheRepository.setToken(tokenModel);
                persistenceRepository.saveUsername(username);
                persistenceRepository.savePassword(password);
                logged = true;
            } else if (results.getHttpCode() >= 500){
                sendOnErrorEvent(null, Constants.SERVER_ERROR_CODE, MessageFormat.format("{0}", results.getHttpCode()));
                clearAndLogout(null);
            } else {
                sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                clearAndLogout(null);
            }
        } catch (IOException | JSONException e) {
            // Network or parse failures report a connection error but keep the stored token and
            // credentials.
            logHelper.error(TAG, "Error getting token from api", e);
            sendOnErrorEvent(null, Constants.CONNECTION_ERROR_CODE, "");
        }

        return logged;
    }

    @Override
    public void HandleInitializeAction() {
    }
}
