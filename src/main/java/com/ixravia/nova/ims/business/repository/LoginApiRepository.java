/*
 * Singleton front for the login web service. getToken sends the given username and password
 * through one shared LoginServiceAPI and returns its response as is. Unlike the other API
 * repositories here, this call takes no token.
 */
package com.ixravia.nova.ims.business.repository;

import com.ixravia.nova.ims.api.LoginServiceAPI;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.repository.generated.LoginApiRepositoryGenerated;

import java.io.IOException;

import org.json.JSONException;

public class LoginApiRepository extends LoginApiRepositoryGenerated {

    private static LoginApiRepository instance;

    private LoginServiceAPI loginServiceAPI = new LoginServiceAPI();

    private LoginApiRepository() {
    }

    /**
     * Lazily builds the single instance and hands out that same object on every later call.
     */
    public static LoginApiRepository getInstance() {
        if (instance == null) {
            instance = new LoginApiRepository();
        }

        return instance;
    }

    /** 
     * Calls  the LoginServiceAPI's "getToken" web service
     * 
     * @param username 
     * @param password 
     */
    public APIResponse getToken(String username, String password) throws IOException, JSONException {
        // The credentials are passed on as given; no null check happens at this level.
        return loginServiceAPI.getToken(username, password);
    }
}
