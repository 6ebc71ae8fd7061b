/*
 * Gives the app one shared entry point for the about web service. Callers take the lazily created
 * singleton and call getAbout, which hands the etag and token to its own AboutServiceAPI and
 * returns that call's response unchanged.
 */
package com.ixravia.nova.ims.business.repository;

import com.ixravia.nova.ims.api.AboutServiceAPI;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.repository.generated.AboutApiRepositoryGenerated;

import java.io.IOException;

import org.json.JSONException;

public class AboutApiRepository extends AboutApiRepositoryGenerated {

    /**
     * Holds the single repository; it is set on the first getInstance call and never reset in this
     * class.
     */
    private static AboutApiRepository instance;

    private AboutServiceAPI aboutServiceAPI = new AboutServiceAPI();

    private AboutApiRepository() {
    }

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static AboutApiRepository getInstance() {
        if (instance == null) {
            instance = new AboutApiRepository();
        }

        return instance;
    }

    /** 
     * Calls  the AboutServiceAPI's "getAbout" web service
     * 
     * @param etag 
     */
    public APIResponse getAbout(String etag, TokenModel token) throws IOException, JSONException {
        // A null token is replaced by a fresh TokenModel, so the service always receives a token
        // object.
        return aboutServiceAPI.getAbout(etag, token == null ? new TokenModel() : token);
    }

}
