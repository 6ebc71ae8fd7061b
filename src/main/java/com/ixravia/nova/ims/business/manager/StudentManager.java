/*
 * Answers the student-data actions (profile, print quota, exams, grades, rooms, class schedules
 * and tuition fees) and replies to each with an event. Most handlers first run a private collect
 * method, which calls the student API with the cached token, stores a successful result in the
 * cache repository, and on failure sends an error event instead. The handler then reads the value
 * back from the cache, so the cache, not the collect method's return value, is what reaches the
 * event. The "next" handlers work the other way round: they use a non-empty cached list as is and
 * call the API only when the cache is null or empty. Each collect method renews the token on HTTP
 * 401 and then calls itself again, and logs the user out through LoginManager on 403.
 */
package com.ixravia.nova.ims.business.manager;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.nova.ims.Constants;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.api.response.APIResponse;
import com.ixravia.nova.ims.business.action.GetAvailableRoomsAction;
import com.ixravia.nova.ims.business.action.GetClassesSchedulesAction;
import com.ixravia.nova.ims.business.action.GetExamsAction;
import com.ixravia.nova.ims.business.action.GetGradeAction;
import com.ixravia.nova.ims.business.action.GetGradesAction;
import com.ixravia.nova.ims.business.action.GetNextClassScheduleAction;
import com.ixravia.nova.ims.business.action.GetNextExamAction;
import com.ixravia.nova.ims.business.action.GetNextTuitionFeeAction;
import com.ixravia.nova.ims.business.action.GetPrintQuotaAction;
import com.ixravia.nova.ims.business.action.GetRoomsAction;
import com.ixravia.nova.ims.business.action.GetStudentAction;
import com.ixravia.nova.ims.business.action.GetTuitionFeeValidAction;
import com.ixravia.nova.ims.business.action.GetTuitionFeesAction;
import com.ixravia.nova.ims.business.manager.generated.StudentManagerGenerated;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class StudentManager extends StudentManagerGenerated {
    private static final String TAG = "StudentManager";

    /**
     * Created lazily by getInstance. The constructor is private, so getInstance is the only way to
     * obtain an instance.
     */
    private static StudentManager instance = null;
    /**
     * Fetched once, when the instance is built. Every collect method uses it to renew the token on
     * 401 and to log out on 403.
     */
    private LoginManager loginManager = LoginManager.getInstance();

    private StudentManager(){}

    /**
     * The first call builds the instance, which also fetches the LoginManager. Every later call
     * returns that same object.
     */
    public static StudentManager getInstance(){
        if (instance == null) {
            instance = new StudentManager();
        }
        return instance;
    }

    /**
     * The body is empty, so the initialize action produces no event from this manager.
     */
    @Override
    public void HandleInitializeAction() {

    }

    @Override
    public void HandleGetStudentAction(GetStudentAction action) {
        // The returned model is ignored and the student is read back from the cache. If the API
        // call fails, the event carries whatever student the cache held before, which may be null.
        collectStudentFromApi(action);

        StudentModel studentModel = cacheRepository.getStudent();

        sendOnStudentEvent(action, studentModel);
    }

    @Override
    public void HandleGetPrintQuotaAction(GetPrintQuotaAction action) {
        // Same pattern as the student handler: fetch and cache first, then send the cached value.
        // A failed call leaves the previous cached quota in place.
        collectPrintQuotaFromApi(action);

        PrintQuotaModel printQuotaModel = cacheRepository.getPrintQuota();

        sendOnPrintQuotaEvent(action, printQuotaModel);
    }

    @Override
    public void HandleGetExamsAction(GetExamsAction action) {
        // The collect step sorts the exams newest first before caching them, so the event's list
        // is in that order whenever the call succeeds.
        collectExamsFromApi(action);

        List<ExamModel> examList = cacheRepository.getExams();

        sendOnExamsEvent(action, examList);
    }

    @Override
    public void HandleGetNextExamAction(GetNextExamAction action) {
        // Stays null when no exam lies strictly after now, or when no exams can be obtained at
        // all.
        ExamModel nextExam = null;

        List<ExamModel> examList = cacheRepository.getExams();

        // The API is called only when the cache holds nothing. A non-empty cached list is used as
        // it stands, however old it is.
        if(examList == null || examList.isEmpty()){
            collectExamsFromApi(action);

            examList = cacheRepository.getExams();

            if(examList != null && !examList.isEmpty()){
                // Picks the exam with the earliest date after now from the list, whatever order
                // the list is in.
                nextExam = getNearestExamModel(examList, new Date());
            }
        } else{
            nextExam =  getNearestExamModel(examList, new Date());
        }

        sendOnNextExamEvent(action, nextExam);
    }

    @Override
    public void HandleGetGradesAction(GetGradesAction action) {
        // On success the event carries the freshly cached grades. On failure it carries the
        // earlier cached list, or null.
        collectGradesFromApi(action);

        List<GradeModel> gradeList = cacheRepository.getGrades();

        sendOnGradesEvent(action, gradeList);
    }

    @Override
    public void HandleGetGradeAction(GetGradeAction action) {
        GradeModel grade = null;
        // The class id to look up. It is compared with == against each grade's class id.
        long classId = action.getClassId();

        List<GradeModel> gradeList = cacheRepository.getGrades();

        // The API is called only on a cache miss. A cached list that lacks the requested class is
        // not refreshed.
        if(gradeList == null || gradeList.isEmpty()){
            collectGradesFromApi(action);
            gradeList = cacheRepository.getGrades();
        }

        // Linear search that stops at the first matching grade. For class id 42 and grades for
        // classes 7, 42 and 42, it picks the first grade for 42. With no match, or no grades at
        // all, a null grade is sent.
        if(gradeList != null && !gradeList.isEmpty()){
            for (GradeModel gm : gradeList){
                if(gm.getClassId() == classId){
                    grade = gm;
                    break;
                }
            }
        }

        sendOnGradeEvent(action, grade);
    }

    @Override
    public void HandleGetRoomsAction(GetRoomsAction action) {
        // Fetches rooms for the action's date and time into the same rooms cache slot that the
        // available-rooms action also writes, so each overwrites the other's list.
        collectGetRoomsFromApi(action);

        List<RoomModel> roomList = cacheRepository.getRooms();

        // Turns the cached list into a map of rooms grouped by time slot. A null list gives an
        // empty map, never null.
        HashMap<String, List<RoomModel>> roomGroup = groupRoomsByScheduleTime(roomList);

        sendOnRoomsEvent(action, roomGroup);
    }

    @Override
    public void HandleGetClassesSchedulesAction(GetClassesSchedulesAction action) {
        // Unlike the next-class handler, the date comes from the action rather than from the
        // current time.
        collectClassesSchedulesFromApi(action, action.getClassDate());

        List<ClassScheduleModel> classScheduleModelList = cacheRepository.getClassesSchedules();

        // Null or empty lists are sent without sorting. Otherwise the list read from the cache is
        // sorted in place by start date, earliest first.
        if(classScheduleModelList != null && !classScheduleModelList.isEmpty()){
            sortClassScheduleListByDateAscending(classScheduleModelList);
        }

        sendOnClassesSchedulesEvent(action, classScheduleModelList);
    }

    @Override
    public void HandleGetNextClassScheduleAction(GetNextClassScheduleAction action) {
        ClassScheduleModel classScheduleModel = null;

        // Reads a cache slot separate from the one the classes-schedules action fills, so the two
        // do not overwrite each other.
        List<ClassScheduleModel> nextClassScheduleList = cacheRepository.getNextClassesSchedules();

        if (nextClassScheduleList == null || nextClassScheduleList.isEmpty()) {
            // Requests schedules starting from the current time. The nearest one is then chosen
            // against a second new Date taken a moment later.
            collectNextClassesSchedulesFromApi(action, new Date());

            nextClassScheduleList = cacheRepository.getNextClassesSchedules();

            if(nextClassScheduleList != null && !nextClassScheduleList.isEmpty()){
                classScheduleModel = getNearestClassScheduleModel(nextClassScheduleList, new Date());
            }
        } else {
            // With a non-empty cache, no API call is made even if every cached schedule has
            // already started, in which case null is sent.
            classScheduleModel = getNearestClassScheduleModel(nextClassScheduleList, new Date());
        }

        sendOnNextClassScheduleEvent(action, classScheduleModel);
    }

    @Override
    public void HandleGetTuitionFeeValidAction(GetTuitionFeeValidAction action) {
        // The only handler that uses the collect method's return value instead of the cache. It is
        // false whenever the API gives no successful answer.
        Boolean isTuitionFeeValid = collectIsTuitionFeeValidFromApi(action);

        sendOnTuitionFeeValidEvent(action, isTuitionFeeValid);
    }

    @Override
    public void HandleGetAvailableRoomsAction(GetAvailableRoomsAction action) {
        // The date is always now, and nothing is taken from the action. The result lands in the
        // shared rooms cache slot read on the next line.
        collectAvailableRoomsFromApi(action, new Date());

        List<RoomModel> roomModelList = cacheRepository.getRooms();

        sendOnAvailableRoomsEvent(action, roomModelList);
    }

    @Override
    public void HandleGetTuitionFeesAction(GetTuitionFeesAction action) {
        // The collect step sorts fees by payment end date, latest first, before caching them.
        collectTuitionFeeListFromApi(action);

        List<TuitionFeeModel> tuitionFeeModelList = cacheRepository.getTuitionFees();

        sendOnTuitionFeesEvent(action, tuitionFeeModelList);
    }

    @Override
    public void HandleGetNextTuitionFeeAction(GetNextTuitionFeeAction action) {
        // Null unless a pending fee ends after now and within the 7-day window below.
        TuitionFeeModel nextTuitionFee = null;

        List<TuitionFeeModel> tuitionFeeList = cacheRepository.getTuitionFees();

        // Cache-miss branch: fetch, then apply the same pending-fee selection as the cache-hit
        // branch.
        if(tuitionFeeList == null || tuitionFeeList.isEmpty()){
            collectTuitionFeeListFromApi(action);

            tuitionFeeList = cacheRepository.getTuitionFees();

            // Collects the unpaid fees. Fees marked as paid are never considered for the reminder.
            List<TuitionFeeModel> pendingTuitionFeeList = new ArrayList<TuitionFeeModel>();

            if (tuitionFeeList != null) {
                for (TuitionFeeModel tuitionFee : tuitionFeeList) {
                    // A missing paid flag counts as unpaid, so fees without a flag are kept.
                    if (tuitionFee.getIsPayed() == null || tuitionFee.getIsPayed() == false) {
                        pendingTuitionFeeList.add(tuitionFee);
                    }
                }
            }
            // One instant is shared by the nearest search and the day difference, so both judge
            // the fee against the same now.
            Date nowDate = new Date();

            nextTuitionFee = getNearestTuitionFeeModel(pendingTuitionFeeList, nowDate);

            if(nextTuitionFee!= null){
                // diffInDays is the payment end date minus now, truncated toward zero by toDays.
                // getNearestTuitionFeeModel returns only fees ending after now. A fee ending 3
                // days 5 hours from now gives 3, and one ending 20 days from now gives 20.
                int diffInDays = (int) TimeUnit.MILLISECONDS.toDays(nextTuitionFee.getPaymentEndDate().getTime() - nowDate.getTime());

                // The window is inclusive. A fee ending 7 days 20 hours from now gives 7 and is
                // sent; one ending 8 days 1 hour from now gives 8, and null is sent instead.
                if(diffInDays <= 7) {
                    sendOnNextTuitionFeeEvent(action, nextTuitionFee);
                } else{
                    sendOnNextTuitionFeeEvent(action, null);
                }
            } else{
                // No pending fee ends after now, including the case where the fetch failed and the
                // cache stayed empty.
                sendOnNextTuitionFeeEvent(action, null);
            }
        } else{
            // Cache-hit branch. The list is known to be non-empty here, so it is filtered without
            // a null check.
            List<TuitionFeeModel> pendingTuitionFeeList = new ArrayList<TuitionFeeModel>();

            for (TuitionFeeModel tuitionFee : tuitionFeeList) {
                if (tuitionFee.getIsPayed() == null || tuitionFee.getIsPayed() == false) {
                    pendingTuitionFeeList.add(tuitionFee);
                }
            }

            Date nowDate = new Date();

            nextTuitionFee = getNearestTuitionFeeModel(pendingTuitionFeeList, nowDate);

            if(nextTuitionFee != null){
                // Same rule as the cache-miss branch. diffInDays is the payment end date minus now
                // in whole days, so a fee ending 2 days from now gives 2.
                int diffInDays = (int) TimeUnit.MILLISECONDS.toDays(nextTuitionFee.getPaymentEndDate().getTime() - nowDate.getTime());

                if(diffInDays <= 7) {
                    sendOnNextTuitionFeeEvent(action, nextTuitionFee);
                } else{
                    sendOnNextTuitionFeeEvent(action, null);
                }
            } else{
                // All pending fees have ended on or before now, so no reminder is sent.
                sendOnNextTuitionFeeEvent(action, null);
            }
        }
    }


    /**
     * Asks the API whether the student's tuition fee is valid. The answer is not cached. It is
     * returned directly, with false as the result for every non-success path.
     */
    private Boolean collectIsTuitionFeeValidFromApi(ActionBase action){
        // The default answer when the status is missing, the call fails, or the payload is null.
        Boolean isTuitionFeeValid = false;

        try {
            TokenModel token = cacheRepository.getToken();
            APIResponse response = studentApiRepository.isTuitionFeeValid(token);

            // A response with no status code skips the switch entirely. The method then returns
            // false and sends no error event.
            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            // The payload is cast straight to Boolean, so a 200 response is
                            // expected to carry a Boolean item.
                            isTuitionFeeValid = (Boolean) response.getApiItem();
                        }
                        break;
                    // The token is renewed with the stored username and password. If renewal
                    // succeeds, the method asks again and returns that answer. If it fails, false
                    // is returned and no error event is sent.
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            isTuitionFeeValid = collectIsTuitionFeeValidFromApi(action);
                        }
                        break;
                    // The error event is sent without the action, and then the user is logged out
                    // with it.
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, 1987, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    // Any other status sends an error whose message is the status code as text, so
                    // a 503 response gives the message 503.
                    default:
                        sendOnErrorEvent(action, 1986, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, 1986, "");
            logHelper.error(TAG, "Error getting is tuition fee valid from api", e);
        }
        return isTuitionFeeValid;
    }

    /**
     * Fetches rooms for the action's date and time and caches them in the shared rooms slot. It
     * uses the same status handling as the other collect methods, with error codes taken from
     * Constants.
     */
    private List<RoomModel> collectGetRoomsFromApi(GetRoomsAction action) {
        List<RoomModel> roomList = null;

        Date requestDate = action.getDateTime();
        try {
            TokenModel token = cacheRepository.getToken();

            APIResponse response = studentApiRepository.getRooms(null, requestDate, token);

            if (response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            // Unchecked cast: a 200 payload is assumed to be a list of RoomModel.
                            roomList = (List<RoomModel>) response.getApiItem();
                            cacheRepository.setRooms(roomList);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // The repeat's return value is dropped, so this call returns null. The
                            // repeat still caches the rooms, and that cache is what the handler
                            // reads.
                            collectGetRoomsFromApi(action);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting rooms from api", e);
        }
        // Null unless this call itself got a 200 with a payload. The handler ignores this value
        // anyway.
        return roomList;
    }

    /**
     * Fetches every tuition fee, sorts it by payment end date latest first, and caches it. This
     * serves both the fee-list and next-fee handlers.
     */
    private List<TuitionFeeModel> collectTuitionFeeListFromApi(ActionBase action){
        List<TuitionFeeModel> tuitionFeeList = null;

        try {
            TokenModel token = cacheRepository.getToken();
            APIResponse response = studentApiRepository.getTuitionFeeList(null, token);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            tuitionFeeList = (List<TuitionFeeModel>) response.getApiItem();

                            // Sorting happens before caching, so the cached list is always in
                            // descending end-date order. The nearest-fee search does not depend on
                            // that order.
                            sortTuitionFeeListByDateDescending(tuitionFeeList);

                            cacheRepository.setTuitionFees(tuitionFeeList);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // As with rooms, the repeat's result reaches callers only through the
                            // cache.
                            collectTuitionFeeListFromApi(action);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting  tuition fee from api", e);
        }
        return tuitionFeeList;
    }

    /**
     * Fetches the student profile with the cached token and caches it on success. The return value
     * is unused by the handler, which reads the cache.
     */
    private StudentModel collectStudentFromApi(ActionBase action) {
        StudentModel studentModel = null;

        try {
            TokenModel token = cacheRepository.getToken();
            APIResponse response = studentApiRepository.getStudent(null, token);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            studentModel = (StudentModel) response.getApiItem();
                            cacheRepository.setStudent(studentModel);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // The result of the repeat is not assigned, so this call still returns
                            // null while the cache holds the renewed result.
                            collectStudentFromApi(action);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting student from api", e);
        }
        return studentModel;
    }

    /**
     * Fetches the print quota and caches it on success, with the same 401, 403 and failure
     * handling as the other collect methods.
     */
    private PrintQuotaModel collectPrintQuotaFromApi(ActionBase action) {
        PrintQuotaModel printQuotaModel = null;
        try {
            TokenModel token = cacheRepository.getToken();

            APIResponse response = studentApiRepository.getPrintQuota(null, token);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            printQuotaModel = (PrintQuotaModel) response.getApiItem();
                            cacheRepository.setPrintQuota(printQuotaModel);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // The repeat stores the quota in the cache. This invocation's return
                            // value stays null.
                            collectPrintQuotaFromApi(action);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting printQuota from api", e);
        }
        return printQuotaModel;
    }

    /**
     * Fetches all exams, sorts them newest first and caches them. Both the exam-list and next-exam
     * handlers rely on it.
     */
    private List<ExamModel> collectExamsFromApi(ActionBase action) {
        List<ExamModel> examList = null;
        try {
            TokenModel token = cacheRepository.getToken();

            APIResponse response = studentApiRepository.getExams(null, token);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            examList = (List<ExamModel>) response.getApiItem();

                            // The cache therefore always holds exams in descending date order
                            // after a successful fetch.
                            sortExamListByDateDescending(examList);

                            cacheRepository.setExams(examList);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // Only the cache reflects the repeated call. The returned list stays
                            // null.
                            collectExamsFromApi(action);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting exams from api", e);        }
        return examList;
    }

    /**
     * Fetches all grades and caches them unsorted. The single-grade lookup searches this cached
     * list.
     */
    private List<GradeModel> collectGradesFromApi(ActionBase action) {
        List<GradeModel> gradeList = null;
        try {
            TokenModel token = cacheRepository.getToken();

            APIResponse response = studentApiRepository.getGrades(null, token);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            gradeList = (List<GradeModel>) response.getApiItem();
                            cacheRepository.setGrades(gradeList);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // The repeat's list is not returned here. Callers read the grades from
                            // the cache.
                            collectGradesFromApi(action);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting grades from api", e);
        }
        return gradeList;
    }

    /**
     * Fetches the rooms available at the given date. It shares the rooms cache slot with the
     * rooms-by-date fetch.
     */
    private List<RoomModel> collectAvailableRoomsFromApi(ActionBase action, Date classDate){
        List<RoomModel> roomModelList = null;

        try {
            TokenModel token = cacheRepository.getToken();
            // Unlike the other calls, the token comes first and no leading null argument is
            // passed.
            APIResponse response = studentApiRepository.getAvailableRooms(token, classDate);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            roomModelList = (List<RoomModel>) response.getApiItem();
                            cacheRepository.setRooms(roomModelList);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // The same date is passed to the repeat, so it queries the same moment
                            // as the first attempt.
                            collectAvailableRoomsFromApi(action, classDate);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting available rooms from api", e);
        }

        return roomModelList;
    }


    /**
     * Fetches the upcoming schedules from the given date into their own cache slot. The next-class
     * handler reads that slot.
     */
    private List<ClassScheduleModel> collectNextClassesSchedulesFromApi(ActionBase action, Date classDate) {
        List<ClassScheduleModel> classesSchedulesModelList = null;

        try {
            TokenModel token = cacheRepository.getToken();
            // Targets the next-schedules slot, which keeps it apart from the per-date schedules
            // list.
            APIResponse response = studentApiRepository.getNextClassesSchedules( null, token, classDate);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            classesSchedulesModelList = (List<ClassScheduleModel>) response.getApiItem();
                            cacheRepository.setNextClassesSchedules(classesSchedulesModelList);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // The repeat caches the schedules. This call returns null.
                            collectNextClassesSchedulesFromApi(action, classDate);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting Classes Schedules from api", e);
        }

        return classesSchedulesModelList;
    }

    /**
     * Fetches the schedules for the given date and caches them. Its caller sorts them afterwards,
     * not here.
     */
    private List<ClassScheduleModel> collectClassesSchedulesFromApi(ActionBase action, Date classDate) {
        List<ClassScheduleModel> classesSchedulesModelList = null;

        try {
            TokenModel token = cacheRepository.getToken();
            APIResponse response = studentApiRepository.getClassesSchedules( null, token, classDate);

            if(response.getHttpCode() != null) {
                switch (response.getHttpCode()) {
                    case 200:
                        if (response.getApiItem() != null) {
                            classesSchedulesModelList = (List<ClassScheduleModel>) response.getApiItem();
                            // This slot is overwritten on every successful fetch, so it holds only
                            // the most recently requested date.
                            cacheRepository.setClassesSchedules(classesSchedulesModelList);
                        }
                        break;
                    case 401:
                        //Authentication has expired.
                        if (loginManager.collectTokenApi(persistenceRepository.loadUsername(), persistenceRepository.loadPassword())) {
                            // The same date is retried after renewal, and the result reaches the
                            // handler through the cache.
                            collectClassesSchedulesFromApi(action, classDate);
                        }
                        break;
                    case 403:
                        //Forbidden
                        sendOnErrorEvent(null, Constants.AUTHENTICATION_ERROR_CODE, "User not authenticated");
                        loginManager.clearAndLogout(action);
                        break;
                    default:
                        sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, MessageFormat.format("{0}", response.getHttpCode()));
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            sendOnErrorEvent(action, Constants.CONNECTION_ERROR_CODE, "");
            logHelper.error(TAG, "Error getting Classes Schedules from api", e);
        }

        return classesSchedulesModelList;
    }

    /**
     * Sorts in place by start date, earliest first. Starts at 10:00, 08:00 and 09:00 become 08:00,
     * 09:00, 10:00.
     */
    private void sortClassScheduleListByDateAscending(List<ClassScheduleModel> classScheduleList){
        Collections.sort(classScheduleList, new Comparator<ClassScheduleModel>() {
            @Override
            public int compare(ClassScheduleModel classScheduleModel, ClassScheduleModel other) {
                return classScheduleModel.getStartDate().compareTo(other.getStartDate());
            }
        });
    }

    /**
     * Reversed comparison gives newest first. Exams dated March, January and May become May,
     * March, January.
     */
    private void sortExamListByDateDescending(List<ExamModel> examList){
        Collections.sort(examList, new Comparator<ExamModel>() {
            @Override
            public int compare(ExamModel examModel, ExamModel other) {
                return other.getDate().compareTo(examModel.getDate());
            }
        });
    }

    /**
     * Latest payment end date first, with the same reversed comparison as the exam sort.
     */
    private void sortTuitionFeeListByDateDescending(List<TuitionFeeModel> tuitionFeeList){
        Collections.sort(tuitionFeeList, new Comparator<TuitionFeeModel>() {
            @Override
            public int compare(TuitionFeeModel tuitionFeeModel, TuitionFeeModel other) {
                return other.getPaymentEndDate().compareTo(tuitionFeeModel.getPaymentEndDate());
            }
        });
    }

    /**
     * Returns the schedule with the earliest start strictly after today, or null if there is none.
     * With now at 1000 and starts at 500, 1500 and 1200, the 500 entry is skipped and 1200 wins
     * with a difference of 200.
     */
    private ClassScheduleModel getNearestClassScheduleModel(List<ClassScheduleModel> classSchedulesModelList, Date today){
        long difference = -1;
        ClassScheduleModel nearestClassScheduleModel = null;
        long todayTimeStamp = today.getTime();


        for (ClassScheduleModel item : classSchedulesModelList) {
            // before is strict, so a class starting exactly now is not counted as upcoming.
            if (today.before(item.getStartDate())) {
                // Every start that reaches this line lies after today, so the difference is always
                // positive here.
                long tempDifference = Math.abs(todayTimeStamp - item.getStartDate().getTime());
                // -1 marks that nothing has been chosen yet. The strict less-than keeps the
                // earlier item in the list when two start at the same time.
                if (difference == -1 || tempDifference < difference) {
                    difference = tempDifference;
                    nearestClassScheduleModel = item;
                }
            }
        }

        return nearestClassScheduleModel;
    }

    /**
     * Same selection as for class schedules, using the exam date. It returns null for an empty
     * list or when every exam is on or before today.
     */
    private ExamModel getNearestExamModel(List<ExamModel> examModelList, Date today){
        long difference = -1;
        ExamModel nearestExamModel = null;
        long todayTimeStamp = today.getTime();


        for (ExamModel item : examModelList) {
            if (today.before(item.getDate())) {
                long tempDifference = Math.abs(todayTimeStamp - item.getDate().getTime());
                if (difference == -1 || tempDifference < difference) {
                    difference = tempDifference;
                    nearestExamModel = item;
                }
            }
        }

        return nearestExamModel;
    }

    /**
     * Same selection using the payment end date. The next-fee handler passes only unpaid fees
     * here.
     */
    private TuitionFeeModel getNearestTuitionFeeModel(List<TuitionFeeModel> tuitionFeeModelList, Date today){
        long difference = -1;
        TuitionFeeModel nearestTuitionFeeModel = null;
        long todayTimeStamp = today.getTime();


        for (TuitionFeeModel item : tuitionFeeModelList) {
            if (today.before(item.getPaymentEndDate())) {
                long tempDifference = Math.abs(todayTimeStamp - item.getPaymentEndDate().getTime());
                if (difference == -1 || tempDifference < difference) {
                    difference = tempDifference;
                    nearestTuitionFeeModel = item;
                }
            }
        }

        return nearestTuitionFeeModel;
    }

    /**
     * Groups rooms by time slot, so rooms sharing the same begin and end times land in one list.
     * List order follows the input order.
     */
    private HashMap<String, List<RoomModel>> groupRoomsByScheduleTime(List<RoomModel> roomModelList){
        HashMap<String, List<RoomModel>> roomModelHashMap = new HashMap<>();

        if(roomModelList !=null){
            for(RoomModel roomModel: roomModelList){
                // Key joins the begin and end timestamps of the slot
                String key = Long.toString(roomModel.getBeginTime().getTime()) + Long.toString(roomModel.getEndTime().getTime());

                // For begin 1000 and end 2000 in milliseconds, the key is 10002000.
                List<RoomModel> roomModelListFiltered = roomModelHashMap.get(key);

                // The first room seen for a key starts a new list. Later rooms with that key are
                // appended to it.
                if(roomModelHashMap.get(key) != null){
                    roomModelListFiltered.add(roomModel);
                } else{
                    roomModelListFiltered = new ArrayList<>();
                    roomModelListFiltered.add(roomModel);
                }
				
                // Re-putting an existing key stores the same list again, so the only effect is the
                // first insertion.
                roomModelHashMap.put(key, roomModelListFiltered);
            }
        }
        // A null input gives an empty map. HashMap does not keep slots in time order.
        return roomModelHashMap;
    }
}
