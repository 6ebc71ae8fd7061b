/*
 * Maps a record of numeric ids, descriptions and three date-time values to and from a JSON object
 * keyed by the constants below. fromJson copies only the keys that are present: subjectId is read
 * as a primitive long, the other ids as nullable Long values, and the dates with one fixed
 * pattern. toJson writes subjectId unconditionally and each other field only when it is non-null.
 * The static helpers convert whole arrays element by element, and parceling is delegated to
 * ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "unchecked", "WeakerAccess", "FieldCanBeLocal"})
public abstract class ClassScheduleModelGenerated extends ModelBase {

	// Keys shared by fromJson and toJson, so the output produced here uses the same names the
	// parser looks for.
	protected static final String JSON_SUBJECT_ID = "ID_INDIVIDUO";
	protected static final String JSON_STUDENT_ID = "CD_ALUNO";
	protected static final String JSON_ACADEMIC_ID = "CD_LECTIVO";
	protected static final String JSON_ROOM_ID = "CD_SALA";
	protected static final String JSON_ROOM_DESCRIPTION = "DS_SALA";
	protected static final String JSON_OCCUPATION_DATE = "DT_OCUPACAO";
	protected static final String JSON_WEEK_DAY = "DIA_SEMANA";
	protected static final String JSON_START_DATE = "HORA_INICIO";
	protected static final String JSON_END_DATE = "HORA_FIM";
	protected static final String JSON_DISCIPLINE_ID = "CD_DISCIP";
	protected static final String JSON_DISCIPLINE_DESCRIPTION = "DS_DISCIP";
	protected static final String JSON_COURSE_ID = "CD_CURSO";
	protected static final String JSON_COURSE_DESCRIPTION = "NM_CURSO";
	protected static final String JSON_CLASS_ID = "CD_TURMA";
	protected static final String JSON_OCCUPATION_TYPE = "DS_TIPO_OCUPACAO";

	// Primitive, unlike the other ids, so it cannot be null and starts at 0. If JSON_SUBJECT_ID is
	// absent it stays 0, and toJson still writes that 0.
	private long subjectId;
    private Long studentId;
    private Long academicId;
    private Long roomId;
    private String roomDescription;
    private Date occupationDate;
    private String weekDay;
    private Date startDate;
    private Date endDate;
    private Long disciplineId;
    private String disciplineDescription;
    private Long courseId;
    private String courseDescription;
    // Held as a String and read with parseString, so unlike the Long ids its value is not
    // converted to a number.
    private String classId;
    private String occupationType;

	/**
	 * Default constructor
	 */
	public ClassScheduleModelGenerated () {
	}

	/**
	 * Constructor from a JSONObject
	 */
	public ClassScheduleModelGenerated (JSONObject jsonObject) throws JSONException
	{
		super(jsonObject);
	}

	/**
	 * Constructor from an android.os.Parcel
	 */
	public ClassScheduleModelGenerated (Parcel parcel) {
		super(parcel);
	}

	// Adds no defaults here, so the Long, String and Date fields begin null and subjectId begins
	// at 0.
	@Override
	protected void setDefaultValues()
	{
		super.setDefaultValues();
	}

	// *** GETTERS & SETTERS *** //

	public long getSubjectId()
	{
		return this.subjectId;
	}

	public void setSubjectId(long subjectId)
	{
		this.subjectId = subjectId;
	}

	public Long getStudentId()
	{
		return this.studentId;
	}

	public void setStudentId(Long studentId)
	{
		this.studentId = studentId;
	}

	public Long getAcademicId()
	{
		return this.academicId;
	}

	public void setAcademicId(Long academicId)
	{
		this.academicId = academicId;
	}

	public Long getRoomId()
	{
		return this.roomId;
	}

	public void setRoomId(Long roomId)
	{
		this.roomId = roomId;
	}

	public String getRoomDescription()
	{
		return this.roomDescription;
	}

	public void setRoomDescription(String roomDescription)
	{
		this.roomDescription = roomDescription;
	}

	public Date getOccupationDate()
	{
		return this.occupationDate;
	}

	public void setOccupationDate(Date occupationDate)
	{
		this.occupationDate = occupationDate;
	}

	public String getWeekDay()
	{
		return this.weekDay;
	}

	public void setWeekDay(String weekDay)
	{
		this.weekDay = weekDay;
	}

	public Date getStartDate()
	{
		return this.startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public Date getEndDate()
	{
		return this.endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	public Long getDisciplineId()
	{
		return this.disciplineId;
	}

	public void setDisciplineId(Long disciplineId)
	{
		this.disciplineId = disciplineId;
	}

	public String getDisciplineDescription()
	{
		return this.disciplineDescription;
	}

	public void setDisciplineDescription(String disciplineDescription)
	{
		this.disciplineDescription = disciplineDescription;
	}

	public Long getCourseId()
	{
		return this.courseId;
	}

	public void setCourseId(Long courseId)
	{
		this.courseId = courseId;
	}

	public String getCourseDescription()
	{
		return this.courseDescription;
	}

	public void setCourseDescription(String courseDescription)
	{
		this.courseDescription = courseDescription;
	}

	public String getClassId()
	{
		return this.classId;
	}

	public void setClassId(String classId)
	{
		this.classId = classId;
	}

	public String getOccupationType()
	{
		return this.occupationType;
	}

	public void setOccupationType(String occupationType)
	{
		this.occupationType = occupationType;
	}

	// *** FROM / TO JSON TRANSLATION AND SERIALIZATION *** //

	/**
	 * Parse model information from feedbackResult
	 */
	@Override
	public void fromJson(JSONObject feedbackResult) throws JSONException
	{
		// parseLong fills the primitive field, while the parseNullableLong calls below keep a Long
		// so an id can stay null. Every key is tested first, so an absent key leaves the current
		// value in place.
		if(JsonHelper.hasKey(feedbackResult, JSON_SUBJECT_ID)){
			setSubjectId(JsonHelper.parseLong(feedbackResult, JSON_SUBJECT_ID));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_STUDENT_ID)){
			setStudentId(JsonHelper.parseNullableLong(feedbackResult, JSON_STUDENT_ID));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_ACADEMIC_ID)){
			setAcademicId(JsonHelper.parseNullableLong(feedbackResult, JSON_ACADEMIC_ID));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_ROOM_ID)){
			setRoomId(JsonHelper.parseNullableLong(feedbackResult, JSON_ROOM_ID));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_ROOM_DESCRIPTION)){
			setRoomDescription(JsonHelper.parseString(feedbackResult, JSON_ROOM_DESCRIPTION));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_OCCUPATION_DATE)){
			// The same pattern literal appears in every date parse and format call in this class.
			// Parsing and writing must keep identical patterns, or a value written by toJson may
			// not read back.
			setOccupationDate(JsonHelper.parseDate(feedbackResult, JSON_OCCUPATION_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_WEEK_DAY)){
			setWeekDay(JsonHelper.parseString(feedbackResult, JSON_WEEK_DAY));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_START_DATE)){
			// Read with the same full date-time pattern as the occupation date, not with a
			// time-only one.
			setStartDate(JsonHelper.parseDate(feedbackResult, JSON_START_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_END_DATE)){
			setEndDate(JsonHelper.parseDate(feedbackResult, JSON_END_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_DISCIPLINE_ID)){
			setDisciplineId(JsonHelper.parseNullableLong(feedbackResult, JSON_DISCIPLINE_ID));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_DISCIPLINE_DESCRIPTION)){
			setDisciplineDescription(JsonHelper.parseString(feedbackResult, JSON_DISCIPLINE_DESCRIPTION));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_COURSE_ID)){
			setCourseId(JsonHelper.parseNullableLong(feedbackResult, JSON_COURSE_ID));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_COURSE_DESCRIPTION)){
			setCourseDescription(JsonHelper.parseString(feedbackResult, JSON_COURSE_DESCRIPTION));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_CLASS_ID)){
			setClassId(JsonHelper.parseString(feedbackResult, JSON_CLASS_ID));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_OCCUPATION_TYPE)){
			setOccupationType(JsonHelper.parseString(feedbackResult, JSON_OCCUPATION_TYPE));
		}
	}

	/**
	 * Returns JsonObject with model information
	 */
	@Override
	public JSONObject toJson() throws JSONException
	{
		JSONObject json = new JSONObject();

		// No null check is needed because the field is primitive, so a record that never had the
		// key is serialized with 0.
		json.put(JSON_SUBJECT_ID, JsonHelper.format(this.subjectId));
		if(this.studentId != null) {
			// The null check guards the longValue() unboxing, which would throw
			// NullPointerException on a null Long. Null ids are therefore left out of the output
			// rather than written.
			json.put(JSON_STUDENT_ID, JsonHelper.format(this.studentId.longValue()));
		}
		if(this.academicId != null) {
			json.put(JSON_ACADEMIC_ID, JsonHelper.format(this.academicId.longValue()));
		}
		if(this.roomId != null) {
			json.put(JSON_ROOM_ID, JsonHelper.format(this.roomId.longValue()));
		}
		if(this.roomDescription != null) {
			json.put(JSON_ROOM_DESCRIPTION, JsonHelper.format(this.roomDescription));
		}
		if(this.occupationDate != null) {
			// Uses the same pattern as fromJson, so the value toJson writes matches what the
			// parser expects.
			json.put(JSON_OCCUPATION_DATE, JsonHelper.format(this.occupationDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}
		if(this.weekDay != null) {
			json.put(JSON_WEEK_DAY, JsonHelper.format(this.weekDay));
		}
		if(this.startDate != null) {
			json.put(JSON_START_DATE, JsonHelper.format(this.startDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}
		if(this.endDate != null) {
			json.put(JSON_END_DATE, JsonHelper.format(this.endDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}
		if(this.disciplineId != null) {
			json.put(JSON_DISCIPLINE_ID, JsonHelper.format(this.disciplineId.longValue()));
		}
		if(this.disciplineDescription != null) {
			json.put(JSON_DISCIPLINE_DESCRIPTION, JsonHelper.format(this.disciplineDescription));
		}
		if(this.courseId != null) {
			json.put(JSON_COURSE_ID, JsonHelper.format(this.courseId.longValue()));
		}
		if(this.courseDescription != null) {
			json.put(JSON_COURSE_DESCRIPTION, JsonHelper.format(this.courseDescription));
		}
		if(this.classId != null) {
			json.put(JSON_CLASS_ID, JsonHelper.format(this.classId));
		}
		if(this.occupationType != null) {
			json.put(JSON_OCCUPATION_TYPE, JsonHelper.format(this.occupationType));
		}

		return json;
	}

	/**
	 * Create JSONArray from list of ClassScheduleModel objects
	 */
	public static JSONArray toJsonArray(List<ClassScheduleModel> list) throws JSONException
	{
		// Keeps list order. A null list throws NullPointerException at list.size(), and a null
		// element throws when its toJson is called.
		JSONArray objectArray = new JSONArray();
		for (int i = 0; i<list.size(); i++) {
			objectArray.put(list.get(i).toJson());
		}

		return objectArray;
	}

	/**
	 * Create list of ClassScheduleModel objects from JSONArray
	 */
	public static List<ClassScheduleModel> fromJsonArray(JSONArray objectArray) throws JSONException
	{
		List<ClassScheduleModel> list = new ArrayList<>();
		for (int i = 0; i<objectArray.length(); i++) {
			// getJSONObject throws JSONException when element i is not an object, so one bad
			// element fails the whole conversion and no partial list is returned.
			list.add(new ClassScheduleModel(objectArray.getJSONObject(i)));
		}

		return list;
	}

	// *** ANDROID PARCELING AND DE-PARCELING *** //

	/**
	 * Write object to android.os.Parcel
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Only ModelBase writes anything here. readFromParcel must consume exactly what this
		// writes, in the same order, so a field added to one method needs the matching call in the
		// other.
		super.writeToParcel(dest, flags);

	}

	/**
	 * Read object from android.os.Parcel
	 */
	@Override
	public void readFromParcel(Parcel in)
	{
		super.readFromParcel(in);

	}
}
