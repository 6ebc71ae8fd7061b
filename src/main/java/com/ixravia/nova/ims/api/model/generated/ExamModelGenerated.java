package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.ExamModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Exam Model Generated
 */
public abstract class ExamModelGenerated extends ModelBase {

    // JSON
    protected static final String JSON_SUBJECT_ID  = "ID_INDIVIDUO";

    /**
     * These keys must match the server's field names exactly. Each constant serves both fromJson
     * and toJson.
     */
    protected static final String JSON_STUDENT_ID  = "CD_ALUNO";
    protected static final String JSON_ACADEMIC_ID  = "CD_LECTIVO";
    protected static final String JSON_EXAM_DURATION  = "CD_DURACAO";
    protected static final String JSON_DATE  = "DT_EXAME";
    protected static final String JSON_EVALUATION_TYPE  = "DS_AVALIA";
    protected static final String JSON_DISCIPLINE_ID  = "CD_DISCIP";
    protected static final String JSON_DISCIPLINE_DESCRIPTION  = "DS_DISCIP";
    protected static final String JSON_COURSE_ID  = "CD_CURSO";
    protected static final String JSON_COURSE_DESCRIPTION  = "NM_CURSO";


    // Attributes
    private long subjectId;
    /**
     * Boxed Longs let an absent or null id stay null instead of becoming 0. Only subjectId is a
     * primitive.
     */
    private Long studentId;
    private Long academicId;
    private String examDuration;
    private Date date;
    private String evaluationType;
    private Long disciplineId;
    private String disciplineDescription;
    private Long courseId;
    private String courseDescription;


    /**
     * Instantiates a new Exam model generated.
     */
    public ExamModelGenerated() {
        super();
    }

    /**
     * Instantiates a new Exam model generated from json.
     *
     * @param json the json
     * @throws JSONException exception during the contruction from json
     */
    public ExamModelGenerated(JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * Instantiates a new Exam model generated from parcel
     * @param in the parcel
     */
    public ExamModelGenerated(Parcel in) {
        super(in);
    }

    /**
     * This class adds no defaults of its own. subjectId starts at 0 and every other field at null.
     */
    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();
    }

    /**
     * Gets subject id.
     *
     * @return the subject id
     */
    public long getSubjectId() {
        return subjectId;
    }

    /**
     * Sets subject id.
     *
     * @param subjectId the subject id
     */
    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Gets student id.
     *
     * @return the student id
     */
    public Long getStudentId() {
        return studentId;
    }

    /**
     * Sets student id.
     *
     * @param studentId the student id
     */
    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    /**
     * Gets academic id.
     *
     * @return the academic id
     */
    public Long getAcademicId() {
        return academicId;
    }

    /**
     * Sets academic id.
     *
     * @param academicId the academic id
     */
    public void setAcademicId(Long academicId) {
        this.academicId = academicId;
    }

    /**
     * Gets exam duration.
     *
     * @return the exam duration
     */
    public String getExamDuration() {
        return examDuration;
    }

    /**
     * Sets exam duration.
     *
     * @param examDuration the exam duration
     */
    public void setExamDuration(String examDuration) {
        this.examDuration = examDuration;
    }

    /**
     * Gets date.
     *
     * @return the date
     */
    public Date getDate() {
        return date;
    }

    /**
     * Sets date.
     *
     * @param date the date
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Gets evaluation type.
     *
     * @return the evaluation type
     */
    public String getEvaluationType() {
        return evaluationType;
    }

    /**
     * Sets evaluation type.
     *
     * @param evaluationType the evaluation type
     */
    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    /**
     * Gets discipline id.
     *
     * @return the discipline id
     */
    public Long getDisciplineId() {
        return disciplineId;
    }

    /**
     * Sets discipline id.
     *
     * @param disciplineId the discipline id
     */
    public void setDisciplineId(Long disciplineId) {
        this.disciplineId = disciplineId;
    }

    /**
     * Gets discipline description.
     *
     * @return the discipline description
     */
    public String getDisciplineDescription() {
        return disciplineDescription;
    }

    /**
     * Sets discipline description.
     *
     * @param disciplineDescription the discipline description
     */
    public void setDisciplineDescription(String disciplineDescription) {
        this.disciplineDescription = disciplineDescription;
    }

    /**
     * Gets course id.
     *
     * @return the course id
     */
    public Long getCourseId() {
        return courseId;
    }

    /**
     * Sets course id.
     *
     * @param courseId the course id
     */
    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * Gets course description.
     *
     * @return the course description
     */
    public String getCourseDescription() {
        return courseDescription;
    }

    /**
     * Sets course description.
     *
     * @param courseDescription the course description
     */
    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    /**
     * From json.
     *
     * @param json the json
     * @throws JSONException exception during the contruction from json
     */
    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // Only keys that JsonHelper.hasKey reports are applied. Other fields keep their current
        // values, so this merges into an existing object.
        if (JsonHelper.hasKey(json, JSON_SUBJECT_ID)) {
            // subjectId is parsed into a primitive. When the key is absent, subjectId keeps its
            // previous value, which is 0 on a new object.
            setSubjectId(JsonHelper.parseLong(json, JSON_SUBJECT_ID));
        }

        if (JsonHelper.hasKey(json, JSON_STUDENT_ID)) {
            // The nullable parse keeps a null id as null rather than 0.
            setStudentId(JsonHelper.parseNullableLong(json, JSON_STUDENT_ID));
        }
        if (JsonHelper.hasKey(json, JSON_ACADEMIC_ID)) {
            setAcademicId(JsonHelper.parseNullableLong(json, JSON_ACADEMIC_ID));
        }
        if (JsonHelper.hasKey(json, JSON_EXAM_DURATION)) {
            setExamDuration(JsonHelper.parseString(json, JSON_EXAM_DURATION));
        }
        if (JsonHelper.hasKey(json, JSON_DATE)) {
            // Keep this pattern identical to the one in toJson so written dates parse back.
            setDate(JsonHelper.parseDate(json, JSON_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }
        if (JsonHelper.hasKey(json, JSON_EVALUATION_TYPE)) {
            setEvaluationType(JsonHelper.parseString(json, JSON_EVALUATION_TYPE));
        }
        if (JsonHelper.hasKey(json, JSON_DISCIPLINE_ID)) {
            setDisciplineId(JsonHelper.parseNullableLong(json, JSON_DISCIPLINE_ID));
        }
        if (JsonHelper.hasKey(json, JSON_DISCIPLINE_DESCRIPTION)) {
            setDisciplineDescription(JsonHelper.parseString(json, JSON_DISCIPLINE_DESCRIPTION));
        }
        if (JsonHelper.hasKey(json, JSON_COURSE_ID)) {
            setCourseId(JsonHelper.parseNullableLong(json, JSON_COURSE_ID));
        }
        if (JsonHelper.hasKey(json, JSON_COURSE_DESCRIPTION)) {
            setCourseDescription(JsonHelper.parseString(json, JSON_COURSE_DESCRIPTION));
        }
    }

    /**
     * To json json object.
     *
     * @return the json object
     * @throws JSONException exception during the json creation
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();


        // subjectId is always written, as 0 if it was never set.
        json.put(JSON_SUBJECT_ID, JsonHelper.format(subjectId));

        // Null fields are left out rather than written as null. Reading that JSON back leaves
        // those fields unchanged.
        if (studentId != null) {
            json.put(JSON_STUDENT_ID, JsonHelper.format(studentId));
        }
        if (academicId != null) {
            json.put(JSON_ACADEMIC_ID, JsonHelper.format(academicId));
        }
        if (examDuration != null) {
            json.put(JSON_EXAM_DURATION, JsonHelper.format(examDuration));
        }
        if (date != null) {
            json.put(JSON_DATE, JsonHelper.format(date, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }
        if (evaluationType != null) {
            json.put(JSON_EVALUATION_TYPE, JsonHelper.format(evaluationType));
        }
        if (disciplineId != null) {
            json.put(JSON_DISCIPLINE_ID, JsonHelper.format(disciplineId));
        }
        if (disciplineDescription != null) {
            json.put(JSON_DISCIPLINE_DESCRIPTION, JsonHelper.format(disciplineDescription));
        }
        if (courseId != null) {
            json.put(JSON_COURSE_ID, JsonHelper.format(courseId));
        }
        if (courseDescription != null) {
            json.put(JSON_COURSE_DESCRIPTION, JsonHelper.format(courseDescription));
        }

        return json;
    }

    /**
     * To json array json array.
     *
     * @param list the list
     * @return the json array
     * @throws JSONException exception during the json creation
     */
    public static JSONArray toJsonArray(List<ExamModel> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Element order is kept. An empty list gives an empty array. A null list or a null element
        // throws NullPointerException.
        for (int i = 0; i < list.size(); i++)
            jsonArray.put(list.get(i).toJson());
        return jsonArray;
    }

    /**
     * Instantiates a new ExamModel list from json arrays.
     *
     * @param jsonArray the json array
     * @return the ExamModel list
     * @throws JSONException exception during the contruction from json
     */
    public static List<ExamModel> fromJsonArray(JSONArray jsonArray) throws JSONException {
        List<ExamModel> list = new ArrayList<>();
        // An empty array gives an empty list. A non-object element makes getJSONObject throw
        // JSONException, and then no partial list is returned.
        for (int i = 0; i < jsonArray.length(); i++) {
            // This requires ExamModel to keep a constructor taking a JSONObject.
            list.add(new ExamModel(jsonArray.getJSONObject(i)));
        }
        return list;
    }

    /**
     * This class writes nothing to the parcel itself. Any field added here needs a matching read
     * in readFromParcel, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }
}
