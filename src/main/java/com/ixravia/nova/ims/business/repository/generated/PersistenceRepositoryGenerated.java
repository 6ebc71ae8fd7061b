/*
 * Caches the app's data models on the device as JSON text in preferences, with one fixed key for
 * each kind of data. Each kind has save, load and clear methods, and all three read the key
 * through one protected getter, so a subclass that overrides the getter moves all three together.
 * Saving turns a single model into text with toJson, or a list with its model's static
 * toJsonArray; saving null clears the key instead. Loading parses the stored text back and returns
 * null when nothing is stored. setup or setContext must run before any other call, because every
 * preference access passes the shared context.
 */
package com.ixravia.nova.ims.business.repository.generated;

import android.content.Context;

import com.ixravia.appbase.base.PreferenceDataRepositoryBase;
import com.ixravia.appbase.helper.PreferencesHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PersistenceRepositoryGenerated extends PreferenceDataRepositoryBase {

	/**
	 * These are the preference keys; renaming one leaves data saved under the old name out of
	 * reach of the load methods.
	 */
	private static final String ABOUT = "About";
	private static final String CLASSES_SCHEDULES = "ClassesSchedules";
	private static final String EVENTS = "Events";
	private static final String EXAMS = "Exams";
	private static final String GRADES = "Grades";
	private static final String JOB_OPPORTUNITIES = "JobOpportunities";
	private static final String NEXT_CLASSES_SCHEDULES = "NextClassesSchedules";
	private static final String PASSWORD = "password";
	private static final String PRINT_QUOTA = "PrintQuota";
	private static final String ROOMS = "Rooms";
	private static final String STUDENT = "Student";
	private static final String TUITION_FEES = "TuitionFees";
	private static final String USERNAME = "username";

	/**
	 * Null until setup or setContext is called; every save, load and clear below passes it to
	 * PreferencesHelper.
	 */
	private Context context = null;

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Only stores the context, so calling it again replaces the context used by all later calls.
	 */
	public void setup(Context context) {
		setContext(context);
	}

	/**
	 * Protected hook for the key; save, load and clear call this getter rather than the constant,
	 * so an override changes all three.
	 */
	protected String getStudentKey() { return STUDENT; }
	/**
	 * Writes the student's toJson text; a null student removes the key, so a later load returns
	 * null rather than older data.
	 */
	public void saveStudent(StudentModel student) throws JSONException {
		if (student != null) {
			String data = student.toJson().toString();
			PreferencesHelper.setPreferences(context, getStudentKey(), data);
		}
		else { clearStudent(); }
	}
	/**
	 * The null default makes an absent key yield null, and an empty stored string also yields
	 * null, while malformed text throws JSONException from the JSONObject constructor.
	 */
	public StudentModel loadStudent() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getStudentKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? new StudentModel(new JSONObject(data)) : null;
	}
	public void clearStudent() { PreferencesHelper.removePreferences(context, getStudentKey()); }


	protected String getEventsKey() { return EVENTS; }
	/**
	 * An empty list is stored as "[]", which is not an empty string, so loadEvents parses it
	 * instead of returning null.
	 */
	public void saveEvents(List<EventModel> events) throws JSONException {
		if (events != null) {
			String data = EventModel.toJsonArray(events).toString();
			PreferencesHelper.setPreferences(context, getEventsKey(), data);
		}
		else { clearEvents(); }
	}
	/**
	 * Rebuilds the list through EventModel.fromJsonArray from a parsed JSONArray; absent or empty
	 * text returns null, and unparseable text throws JSONException.
	 */
	public List<EventModel> loadEvents() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getEventsKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? EventModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearEvents() { PreferencesHelper.removePreferences(context, getEventsKey()); }


	protected String getPrintQuotaKey() { return PRINT_QUOTA; }
	/**
	 * Follows the single-object pattern of saveStudent: toJson text on write and key removal on
	 * null.
	 */
	public void savePrintQuota(PrintQuotaModel printQuota) throws JSONException {
		if (printQuota != null) {
			String data = printQuota.toJson().toString();
			PreferencesHelper.setPreferences(context, getPrintQuotaKey(), data);
		}
		else { clearPrintQuota(); }
	}
	public PrintQuotaModel loadPrintQuota() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getPrintQuotaKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? new PrintQuotaModel(new JSONObject(data)) : null;
	}
	public void clearPrintQuota() { PreferencesHelper.removePreferences(context, getPrintQuotaKey()); }


	protected String getJobOpportunitiesKey() { return JOB_OPPORTUNITIES; }
	/**
	 * Job opportunities follow the list pattern of saveEvents under their own key.
	 */
	public void saveJobOpportunities(List<JobOpportunityModel> jobOpportunities) throws JSONException {
		if (jobOpportunities != null) {
			String data = JobOpportunityModel.toJsonArray(jobOpportunities).toString();
			PreferencesHelper.setPreferences(context, getJobOpportunitiesKey(), data);
		}
		else { clearJobOpportunities(); }
	}
	public List<JobOpportunityModel> loadJobOpportunities() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getJobOpportunitiesKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? JobOpportunityModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearJobOpportunities() { PreferencesHelper.removePreferences(context, getJobOpportunitiesKey()); }


	protected String getTuitionFeesKey() { return TUITION_FEES; }
	public void saveTuitionFees(List<TuitionFeeModel> tuitionFees) throws JSONException {
		if (tuitionFees != null) {
			String data = TuitionFeeModel.toJsonArray(tuitionFees).toString();
			PreferencesHelper.setPreferences(context, getTuitionFeesKey(), data);
		}
		else { clearTuitionFees(); }
	}
	public List<TuitionFeeModel> loadTuitionFees() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getTuitionFeesKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? TuitionFeeModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearTuitionFees() { PreferencesHelper.removePreferences(context, getTuitionFeesKey()); }


	/**
	 * Exams, grades and rooms below repeat the list pattern, each under its own key, so clearing
	 * one never touches another.
	 */
	protected String getExamsKey() { return EXAMS; }
	public void saveExams(List<ExamModel> exams) throws JSONException {
		if (exams != null) {
			String data = ExamModel.toJsonArray(exams).toString();
			PreferencesHelper.setPreferences(context, getExamsKey(), data);
		}
		else { clearExams(); }
	}
	public List<ExamModel> loadExams() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getExamsKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? ExamModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearExams() { PreferencesHelper.removePreferences(context, getExamsKey()); }


	protected String getGradesKey() { return GRADES; }
	public void saveGrades(List<GradeModel> grades) throws JSONException {
		if (grades != null) {
			String data = GradeModel.toJsonArray(grades).toString();
			PreferencesHelper.setPreferences(context, getGradesKey(), data);
		}
		else { clearGrades(); }
	}
	public List<GradeModel> loadGrades() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getGradesKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? GradeModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearGrades() { PreferencesHelper.removePreferences(context, getGradesKey()); }


	protected String getRoomsKey() { return ROOMS; }
	public void saveRooms(List<RoomModel> rooms) throws JSONException {
		if (rooms != null) {
			String data = RoomModel.toJsonArray(rooms).toString();
			PreferencesHelper.setPreferences(context, getRoomsKey(), data);
		}
		else { clearRooms(); }
	}
	public List<RoomModel> loadRooms() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getRoomsKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? RoomModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearRooms() { PreferencesHelper.removePreferences(context, getRoomsKey()); }


	/**
	 * Current and next class schedules both hold ClassScheduleModel lists but use separate keys,
	 * so saving one leaves the other as it was.
	 */
	protected String getClassesSchedulesKey() { return CLASSES_SCHEDULES; }
	public void saveClassesSchedules(List<ClassScheduleModel> classesSchedules) throws JSONException {
		if (classesSchedules != null) {
			String data = ClassScheduleModel.toJsonArray(classesSchedules).toString();
			PreferencesHelper.setPreferences(context, getClassesSchedulesKey(), data);
		}
		else { clearClassesSchedules(); }
	}
	public List<ClassScheduleModel> loadClassesSchedules() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getClassesSchedulesKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? ClassScheduleModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearClassesSchedules() { PreferencesHelper.removePreferences(context, getClassesSchedulesKey()); }


	protected String getNextClassesSchedulesKey() { return NEXT_CLASSES_SCHEDULES; }
	/**
	 * A null list clears only the next-schedules key; the current schedules stay stored.
	 */
	public void saveNextClassesSchedules(List<ClassScheduleModel> nextClassesSchedules) throws JSONException {
		if (nextClassesSchedules != null) {
			String data = ClassScheduleModel.toJsonArray(nextClassesSchedules).toString();
			PreferencesHelper.setPreferences(context, getNextClassesSchedulesKey(), data);
		}
		else { clearNextClassesSchedules(); }
	}
	public List<ClassScheduleModel> loadNextClassesSchedules() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getNextClassesSchedulesKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? ClassScheduleModel.fromJsonArray(new JSONArray(data)) : null;
	}
	public void clearNextClassesSchedules() { PreferencesHelper.removePreferences(context, getNextClassesSchedulesKey()); }


	protected String getAboutKey() { return ABOUT; }
	public void saveAbout(AboutModel about) throws JSONException {
		if (about != null) {
			String data = about.toJson().toString();
			PreferencesHelper.setPreferences(context, getAboutKey(), data);
		}
		else { clearAbout(); }
	}
	/**
	 * Rebuilds the about model with its JSONObject constructor, or returns null when nothing is
	 * stored.
	 */
	public AboutModel loadAbout() throws JSONException {
		String data = PreferencesHelper.getPreferences(context, getAboutKey(), null);
		return !StringHelper.isNullOrEmpty(data) ? new AboutModel(new JSONObject(data)) : null;
	}
	public void clearAbout() { PreferencesHelper.removePreferences(context, getAboutKey()); }


	protected String getUsernameKey() { return USERNAME; }
	/**
	 * Stores the string as given, with no JSON step, so load returns exactly the saved text.
	 */
	public void saveUsername(String username) { PreferencesHelper.setPreferences(context, getUsernameKey(), username); }
	/**
	 * Returns null when no username has been saved, because of the null default.
	 */
	public String loadUsername() { return PreferencesHelper.getPreferences(context, getUsernameKey(), null); }
	public void clearUsername() { PreferencesHelper.removePreferences(context, getUsernameKey()); }


	protected String getPasswordKey() { return PASSWORD; }
	/**
	 * Like the username, the password string goes to preferences unchanged under its own key.
	 */
	public void savePassword(String password) { PreferencesHelper.setPreferences(context, getPasswordKey(), password); }
	public String loadPassword() { return PreferencesHelper.getPreferences(context, getPasswordKey(), null); }
	/**
	 * Removing the key makes loadPassword return null again.
	 */
	public void clearPassword() { PreferencesHelper.removePreferences(context, getPasswordKey()); }

}
