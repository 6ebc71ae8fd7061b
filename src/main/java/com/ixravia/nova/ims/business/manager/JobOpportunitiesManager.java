/*
 * Answers job opportunity actions: the full list, one opportunity by id, and a randomly picked
 * opportunity. The list is fetched from the API with the cached token and stored in the cache,
 * which single lookups and the random pick read first. On a 401 the credentials saved by
 * LoginManager are used to get a new token and the fetch is repeated, while a 403 reports an
 * authentication error and logs out.
 */
package com.ixravia.nova.ims.business.manager;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.Constants;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.action.GetJobOpportunitiesAction;
import com.ixravia.nova.ims.business.action.GetJobOpportunityAction;
import com.ixravia.nova.ims.business.action.GetNextJobOpportunityAction;
import com.ixravia.nova.ims.business.manager.generated.JobOpportunitiesManagerGenerated;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class JobOpportunitiesManager extends JobOpportunitiesManagerGenerated {
    private static final String TAG = "JobOpportunitiesManager";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static JobOpportunitiesManager instance;

    private LoginManager loginManager = LoginManager.getInstance();

    private JobOpportunitiesManager() {
    }

    public static JobOpportunitiesManager getInstance() {
        if (instance == null)
            instance = new JobOpportunitiesManager();

        return instance;
    }

    @Override
    public void HandleGetJobOpportunitiesAction(GetJobOpportunitiesAction action) {
        // Unlike the single lookups, the list handler always refetches before reading the cache.
        // If the fetch fails, the previously cached list or null is sent.
        collectJobOpportunitiesFromApi(action);
        List<JobOpportunityModel> jobOpportunities = cacheRepository.getJobOpportunities();
        sendOnJobOpportunitiesEvent(action, jobOpportunities);
    }

    @Override
    public void HandleGetJobOpportunityAction(GetJobOpportunityAction action) {
        long jobOpportunityId = action.getJobOpportunityId();

        List<JobOpportunityModel> jobOpportunities = cacheRepository.getJobOpportunities();
        // Fetches only when nothing is cached. An id missing from a non-empty cache yields a null
        // result without a refresh.
        if (jobOpportunities == null || jobOpportunities.isEmpty()) {
            collectJobOpportunitiesFromApi(action);
            jobOpportunities = cacheRepository.getJobOpportunities();
        }

        JobOpportunityModel jobOpportunity = null;
        if (jobOpportunities != null && !jobOpportunities.isEmpty()) {
            for (JobOpportunityModel jobOpportunityModel : jobOpportunities) {
                // Ids are compared by value, and with duplicate ids the first in list order is
                // returned.
                if (jobOpportunityModel.getId() == jobOpportunityId) {
                    jobOpportunity = jobOpportunityModel;
                    break;
                }
            }
        }

        sendOnJobOpportunityEvent(action, jobOpportunity);
    }

    @Override
    public void HandleGetNextJobOpportunityAction(GetNextJobOpportunityAction action) {
        List<JobOpportunityModel> jobOpportunities = cacheRepository.getJobOpportunities();
        JobOpportunityModel jobOpportunityModel = null;

        if (jobOpportunities != null && !jobOpportunities.isEmpty()) {
            // nextInt(size) yields an index from 0 to size-1, e.g. 0, 1 or 2 for three entries, so
            // the pick stays in range.
            jobOpportunityModel = jobOpportunities.get(new Random().nextInt(jobOpportunities.size()));
        } else {
            // Makes the same random pick after filling an empty cache from the API. If the fetch
            // brings nothing, the event carries null.
            collectJobOpportunitiesFromApi(action);
            jobOpportunities = cacheRepository.getJobOpportunities();
            if (jobOpportunities != null && !jobOpportunities.isEmpty()) {
                jobOpportunityModel = jobOpportunities.get(new Random().nextInt(jobOpportunities.size()));
            }
        }

        sendOnNextJobOpportunityEvent(action, jobOpportunityModel);
    }

    @Override
    public void HandleInitializeAction() {
    }

    //Infrastructure
    private List<JobOpportunityModel> loadJobOpportunitiesFromData() {
        // Yields null and logs when the stored data is not valid JSON.
        List<JobOpportunityModel> jobOpportunities = null;
        try {
            jobOpportunities = persistenceRepository.loadJobOpportunities();
        } catch (JSONException e) {
            jobOpportunities = null;
            logHelper.error(TAG, "Error loading job opportunities from persistence repo", e);
        }

        return jobOpportunities;
    }

    private void collectJobOpportunitiesFromApi(ActionBase baseAction) {
        try {
            TokenModel tokenModel = cacheRepository.getToken();

            APIResponse results = jobOpportunityApiRepository.getJobOpportunities(
                    null,
                    tokenModel
            );

            if (results.getHttpCode() != null) {
                switch (results.getHttpCode()) {
                    case 200:
                        if (results.getApiItem() != null) {
                            // Unlike events, opportunities are cached in the order the API returns
                            // them.
                            List<JobOpportunityModel> jobOpportunities = (List<JobOpportunityModel>) results.getApiItem();
                            cacheRepository.setJobOpportunities(jobOpportunities);
                        }
                        break;
                    case 401:
                        // Each successful token refresh triggers one more recursive fetch. A
                        // failed refresh has already sent an error and cleared both repositories
                        // inside LoginManager.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            collectJobOpportunitiesFromApi(baseAction);
                        }
                        break;
                    case 403:
                        // The error event carries no action, while the logout that follows is tied
                        // to the triggering action.
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(baseAction);
                        break;
                    default:
                        sendOnErrorEvent(baseAction, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", results.getHttpCode()));
                }
            }
        } catch (IOException | JSONException e) {
            // Network or parsing failures send a connection error with an empty message and leave
            // the cache as it was.
            sendOnErrorEvent(baseAction, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting job opportunities from api", e);
        }
    }
}
