/*
 * Wraps the student endpoints of the remote service as typed calls on top of the generated base
 * class. Each public method builds a URL with getUrlFormat and starts a Firebase Performance
 * trace. It then sends a GET through the inherited httpHelper with a bearer header from
 * getAuthHeader, parses the UTF-8 body into model objects, and returns them in an APIResponse with
 * the HTTP code and etag. Most methods forward the caller's etag to the request. Every method
 * returns the response etag so the caller can keep it for the next request.
 */
package com.ixravia.nova.ims.api;

import android.support.annotation.NonNull;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.ixravia.appbase.entity.NameValuePair;
import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.HttpHelper;
import com.ixravia.appbase.helper.StreamHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.api.generated.StudentServiceAPIGenerated;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.api.response.APIResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extension of {@link com.ixravia.nova.ims.api.generated.StudentServiceAPIGenerated }
 */
@SuppressWarnings({"unchecked", "unused"})
public class StudentServiceAPI extends StudentServiceAPIGenerated {
    private APIResponse student;

    // Builds the Authorization header as the word Bearer, one space, and the token's access token.
    // A null token fails with NullPointerException when getAccessToken is called.
    @NonNull
    private NameValuePair getAuthHeader(TokenModel token){
        return new NameValuePair("Authorization", MessageFormat.format("{0} {1}", "Bearer", token.getAccessToken()));
    }

    // Builds base + api/aluno/ + path + / + language, where language is the default Locale's
    // language code. For example, path getnotas on a Portuguese device gives base followed by
    // api/aluno/getnotas/pt. The base URL is joined with no separator, so it has to end with a
    // slash.
    @NonNull
    private String getUrlFormat(String path){
        return MessageFormat.format("{0}api/aluno/{1}/{2}", getApiBaseUrl(), path, Locale.getDefault().getLanguage());
    }

    // Same shape without the language segment. It is used only to name traces, so the trace name
    // stays the same whatever the device language or the date placed in the request path.
    @NonNull
    private String getUrlFormatWithoutLang(String path){
        return MessageFormat.format("{0}api/aluno/{1}", getApiBaseUrl(), path);
    }

    // Fetches getdadosaluno and parses the body as one JSON object. The caller's etag goes to
    // httpHelper.get, and the response etag comes back in the result. An empty or null body gives
    // a null model and counts as unsuccessful, but the status code is still returned, so callers
    // must check the code rather than assume a model. A body that is not a JSON object throws
    // JSONException.
    public APIResponse<StudentModel> getStudent(String etag, TokenModel token) throws IOException, JSONException {
        String urlString = getUrlFormat("getdadosaluno");
        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + urlString);
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, etag, authHeader);

        // The body is read whatever the status code. Only whether it is empty decides if parsing
        // is attempted.
        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        StudentModel studentModel = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            studentModel = new StudentModel(new JSONObject(json));
            // Each call adds one to exactly one of the two counters before stop. Successful and
            // unsuccessful therefore split calls by whether the body had content.
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(studentModel, response.code, response.etag);
    }

    // Same flow as getStudent for getquotaimpressao, with the body parsed into a single
    // PrintQuotaModel object.
    public APIResponse<PrintQuotaModel> getPrintQuota(String etag, TokenModel token) throws IOException, JSONException {
        String urlString = getUrlFormat("getquotaimpressao");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + urlString);
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, etag, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        PrintQuotaModel printQuotaModel = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            printQuotaModel = new PrintQuotaModel(new JSONObject(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(printQuotaModel, response.code, response.etag);
    }

    // Same flow, but the body must be a JSON array, converted by ExamModel.fromJsonArray. An empty
    // body gives a null list, not an empty one.
    public APIResponse<List<ExamModel>> getExams(String etag, TokenModel token) throws IOException, JSONException {
        String urlString = getUrlFormat("getexames");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + urlString);
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, etag, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        List<ExamModel> examModel = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            examModel = ExamModel.fromJsonArray(new JSONArray(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(examModel, response.code, response.etag);
    }

    // As getExams, for getnotas, with parsing done by GradeModel.fromJsonArray.
    public APIResponse<List<GradeModel>> getGrades(String etag, TokenModel token) throws IOException, JSONException {
        String urlString = getUrlFormat("getnotas");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + urlString);
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, etag, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        List<GradeModel> grades = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            grades = GradeModel.fromJsonArray(new JSONArray(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(grades, response.code, response.etag);
    }

    // Requests room occupancy for one date. The path is getocupacaosalas/0|D| followed by the date
    // formatted as dd-MM-yyyy, and then the language. No etag is sent, yet the response etag is
    // still returned.
    public APIResponse<List<RoomModel>> getRoom(String etag, Date date, TokenModel token) throws IOException, JSONException {
        String urlString = getUrlFormat(MessageFormat.format("getocupacaosalas/0|D|{0}", DateHelper.formatDate(date, "dd-MM-yyyy")));

        // The trace name leaves out the date and language, so calls for every day and locale are
        // recorded under one name.
        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + getUrlFormatWithoutLang("getocupacaosalas/0|D"));
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        List<RoomModel> rooms = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            rooms = RoomModel.fromJsonArray(new JSONArray(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(rooms, response.code, response.etag);
    }

    // Asks getacesso for a plain-text boolean and does not parse JSON. The body is read only on
    // status 200; any other code returns false with that code. The platform line separator is
    // stripped first, then Boolean.valueOf gives true only for the text true in any letter case.
    // For example, true followed by a newline on a device whose separator is a newline becomes
    // true; any other text, including an empty body, becomes false.
    public APIResponse<Boolean> isTuitionFeeValid(TokenModel token) throws IOException {
        Boolean result = false;
        String urlString = getUrlFormat("getacesso");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + urlString);
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, authHeader);

        if (response.code == 200) {
            String res = StreamHelper.inputStreamToString(response.stream, "UTF-8").replace(System.getProperty("line.separator"), "");
            result = Boolean.valueOf(res);
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(result, response.code, response.etag);
    }

    // Builds the same request and trace name as getRoom, with the token first and the day passed
    // as today. It also sends no etag.
    public APIResponse<List<RoomModel>> getAvailableRooms(TokenModel token, Date today) throws IOException, JSONException {
        String urlString = getUrlFormat(MessageFormat.format("getocupacaosalas/0|D|{0}", DateHelper.formatDate(today, "dd-MM-yyyy")));

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + getUrlFormatWithoutLang("getocupacaosalas/0|D"));
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        List<RoomModel> rooms = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            rooms = RoomModel.fromJsonArray(new JSONArray(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(rooms, response.code, response.etag);
    }

    // Requests schedules with flag S and the given day, as gethorarios/S| followed by the
    // dd-MM-yyyy date and then the language. A null day throws NullPointerException before any
    // trace or request starts. The JSON array body is parsed through
    // ClassScheduleModel.fromJsonArray, and an empty body yields null.
    public APIResponse<List<ClassScheduleModel>> getNextClassesSchedules(String etag, TokenModel token, Date day) throws IOException, JSONException {
        if(day == null)
            throw new NullPointerException("Date cannot be null");

        String urlString = getUrlFormat(MessageFormat.format("gethorarios/{0}|{1}", "S", DateHelper.formatDate(day, "dd-MM-yyyy")));

        // The trace name keeps only the S flag, so requests for different days share one trace
        // name.
        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + getUrlFormatWithoutLang("gethorarios/S"));
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, etag, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        List<ClassScheduleModel> schedules = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            schedules = ClassScheduleModel.fromJsonArray(new JSONArray(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();
        return new APIResponse<>(schedules, response.code, response.etag);
    }

    // Same as getNextClassesSchedules but with flag D in the path. It is traced under
    // gethorarios/D, so the two variants are counted separately.
    public APIResponse<List<ClassScheduleModel>> getClassesSchedules(String etag, TokenModel token, Date day) throws IOException, JSONException {
        if(day == null)
            throw new NullPointerException("Date cannot be null");

        String urlString = getUrlFormat(MessageFormat.format("gethorarios/{0}|{1}", "D", DateHelper.formatDate(day, "dd-MM-yyyy")));

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + getUrlFormatWithoutLang("gethorarios/D"));
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, etag, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        List<ClassScheduleModel> schedules = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            schedules = ClassScheduleModel.fromJsonArray(new JSONArray(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();
        return new APIResponse<>(schedules, response.code, response.etag);
    }

    // Fetches getpropinas as a JSON array of TuitionFeeModel, following the same etag, trace and
    // empty-body rules as getExams.
    public APIResponse<List<TuitionFeeModel>> getTuitionFeeList(String etag, TokenModel token) throws IOException, JSONException {
        String urlString = getUrlFormat("getpropinas");

        Trace myTrace = FirebasePerformance.getInstance().newTrace("Get&Parse: " + urlString);
        myTrace.start();

        NameValuePair authHeader = getAuthHeader(token);
        HttpHelper.HttpResponse response = httpHelper.get(urlString, etag, authHeader);

        String json = StreamHelper.inputStreamToString(response.stream, "UTF-8");
        List<TuitionFeeModel> tuitionFeeList = null;
        if (!StringHelper.isNullOrEmpty(json)) {
            tuitionFeeList = TuitionFeeModel.fromJsonArray(new JSONArray(json));
            myTrace.incrementMetric("successful", 1);
        } else {
            myTrace.incrementMetric("unsuccessful", 1);
        }

        myTrace.stop();

        return new APIResponse<>(tuitionFeeList, response.code, response.etag);
    }

}
