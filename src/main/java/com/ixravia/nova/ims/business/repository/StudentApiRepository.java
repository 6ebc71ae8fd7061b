package com.ixravia.nova.ims.business.repository;

import com.ixravia.nova.ims.api.StudentServiceAPI;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.repository.generated.StudentApiRepositoryGenerated;

import java.io.IOException;
import java.util.Date;

import org.json.JSONException;

/**
 * Singleton repository that forwards student requests to StudentServiceAPI. Every method
 * substitutes a new TokenModel for a null token.
 */
public class StudentApiRepository extends StudentApiRepositoryGenerated {

    private static StudentApiRepository instance;

    private StudentServiceAPI studentServiceAPI = new StudentServiceAPI();

    private StudentApiRepository() {
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static StudentApiRepository getInstance() {
        if (instance == null) {
            instance = new StudentApiRepository();
        }

        return instance;
    }

    /**
     * Calls the StudentServiceAPI's "getStudent" web service
     * 
     * @param etag
     */
    public APIResponse getStudent(String etag, TokenModel token) throws IOException, JSONException {
        // A null token becomes a new TokenModel, so the service always gets a non-null token.
        return studentServiceAPI.getStudent(etag, token == null ? new TokenModel() : token);
    }

    /**
     * Calls the StudentServiceAPI's "getPrintQuota" web service
     * 
     * @param etag
     * @param token
     */
    public APIResponse getPrintQuota(String etag, TokenModel token) throws IOException, JSONException {
        return studentServiceAPI.getPrintQuota(etag, token == null ? new TokenModel() : token);
    }

    /**
     * Calls the StudentServiceAPI's "getExams" web service
     * 
     * @param etag
     * @param token
     */
    public APIResponse getExams(String etag, TokenModel token) throws IOException, JSONException {
        return studentServiceAPI.getExams(etag, token == null ? new TokenModel() : token);
    }

    /**
     * Calls the StudentServiceAPI's "getGrades" web service
     * 
     * @param etag
     * @param token
     */
    public APIResponse getGrades(String etag, TokenModel token) throws IOException, JSONException {
        return studentServiceAPI.getGrades(etag, token == null ? new TokenModel() : token);
    }

    /**
     * Calls the StudentServiceAPI's "getRoom" web service
     * 
     * @param etag
     * @param date
     * @param token
     */
    public APIResponse getRooms(String etag, Date date, TokenModel token) throws IOException, JSONException {
        // The repository method is getRooms, but the service method it calls is getRoom. The date
        // is handed over as given.
        return studentServiceAPI.getRoom(etag, date, token == null ? new TokenModel() : token);
    }

    /**
     * Calls the StudentServiceAPI's "getAvailableRooms" web service
     *
     * @param token
     * @param date
     */
    public APIResponse getAvailableRooms(TokenModel token, Date date) throws IOException, JSONException {
        // The argument order here is token then date, unlike the schedule methods, which take
        // etag, token, date.
        return studentServiceAPI.getAvailableRooms(token == null ? new TokenModel() : token, date);
    }

    /**
     * Calls the StudentServiceAPI's "isTuitionFeeValid" web service
     * 
     * @param token
     */
    public APIResponse isTuitionFeeValid(TokenModel token) throws IOException, JSONException {
        // Only the token is sent; no etag is passed to this call.
        APIResponse response = studentServiceAPI.isTuitionFeeValid(token == null ? new TokenModel() : token);
        return response;
    }

    /**
     * Calls the StudentServiceAPI's "getNextClassesSchedules" web service
     * 
     * @param etag
     * @param token
     * @param date
     */
    public APIResponse getNextClassesSchedules(String etag, TokenModel token, Date date) throws IOException, JSONException {
        // Same arguments and order as getClassesSchedules; only the service method differs.
        return studentServiceAPI.getNextClassesSchedules(etag, token == null ? new TokenModel() : token, date);
    }

    /**
     * Calls the StudentServiceAPI's "getClassesSchedules" web service
     * 
     * @param etag
     * @param token
     * @param date
     */
    public APIResponse getClassesSchedules(String etag, TokenModel token, Date date) throws IOException, JSONException {
        return studentServiceAPI.getClassesSchedules(etag, token == null ? new TokenModel() : token, date);
    }

    /**
     * Calls the StudentServiceAPI's "getTuitionFeeList" web service
     * 
     * @param etag
     * @param token
     */
    public APIResponse getTuitionFeeList(String etag, TokenModel token) throws IOException, JSONException {
        return studentServiceAPI.getTuitionFeeList(etag, token == null ? new TokenModel() : token);
    }
}
