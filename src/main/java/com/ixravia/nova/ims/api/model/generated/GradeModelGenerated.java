/*
 * Holds one grade or evaluation record as twelve fields and converts it to and from a JSON object
 * keyed by the upper-case constants below. fromJson sets a field only when its key is present, so
 * it merges into whatever values the object already holds. toJson builds a new object from the
 * non-null fields only, with the date written in the same pattern fromJson reads. The static array
 * helpers build each element through GradeModel's JSON constructor. The Parcel overrides and
 * setDefaultValues add nothing beyond what ModelBase does.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.GradeModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GradeModelGenerated extends ModelBase {

    /**
     * fromJson and toJson use the same constant for each field, so a record written by toJson is
     * read back under the same keys. The constants are protected so subclasses can reach the keys
     * too.
     */
    protected static final String JSON_STUDENT_ID = "CD_ALUNO";
    protected static final String JSON_SUBJECT_ID = "ID_INDIVIDUO";
    protected static final String JSON_ACADEMIC_ID = "CD_LECTIVO";
    protected static final String JSON_EXAM_DURATION = "CD_DURACAO";
    protected static final String JSON_CLASS_ID = "CD_DISCIP";
    protected static final String JSON_CLASS_DESCRIPTION = "DS_DISCIP";
    protected static final String JSON_COURSE_ID = "CD_CURSO";
    protected static final String JSON_COURSE_DESCRIPTION = "NM_CURSO";
    protected static final String JSON_EVALUATION = "NR_AVALIA";
    protected static final String JSON_EVALUATION_DESCRIPTION = "DS_AVALIA";
    protected static final String JSON_EVALUATION_DATE = "DT_AVALIA";
    protected static final String JSON_EVALUATION_STATUS = "DS_STA_EPO";

    /**
     * The ids are boxed Long rather than long so that null can mean "no value": toJson leaves a
     * null field out, and parseNullableLong can store null here.
     */
    private Long studentId;
    private Long subjectId;
    private Long academicId;
    /**
     * The duration and the evaluation fields are kept as raw strings and are passed through
     * JsonHelper.parseString and format without any conversion in this class.
     */
    private String examDuration;
    private Long classId;
    private String classDescription;
    private Long courseId;
    private String courseDescription;
    private String evaluation;
    private String evaluationDescription;
    /**
     * Read and written with the pattern "yyyy-MM-dd'T'HH:mm:ssZ" in both directions, so the two
     * methods must be changed together.
     */
    private Date evaluationDate;
    private String evaluationStatus;

    public GradeModelGenerated() {
        super();
    }

    /**
     * Passes the JSON straight to ModelBase's constructor. fromJsonArray relies on this
     * constructor, through GradeModel, to turn each array element into a model.
     */
    public GradeModelGenerated(final JSONObject json) throws JSONException {
        super(json);
    }

    public GradeModelGenerated(final Parcel in) {
        super(in);
    }

    /**
     * No defaults are added here, so every field starts as null until a setter or fromJson assigns
     * it.
     */
    @Override
    protected void setDefaultValues() {

        super.setDefaultValues();

    }

    /**
     * @return the studentId.
     */
    public Long getStudentId() {
        return studentId;
    }

    /**
     * @param studentId the studentId to set.
     */
    public void setStudentId(final Long studentId) {
        this.studentId = studentId;
    }

    /**
     * @return the subjectId.
     */
    public Long getSubjectId() {
        return subjectId;
    }

    /**
     * @param subjectId the subjectId to set.
     */
    public void setSubjectId(final Long subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * @return the academicId.
     */
    public Long getAcademicId() {
        return academicId;
    }

    /**
     * @param academicId the academicId to set.
     */
    public void setAcademicId(final Long academicId) {
        this.academicId = academicId;
    }

    /**
     * @return the examDuration.
     */
    public String getExamDuration() {
        return examDuration;
    }

    /**
     * @param examDuration the examDuration to set.
     */
    public void setExamDuration(final String examDuration) {
        this.examDuration = examDuration;
    }

    /**
     * @return the classId.
     */
    public Long getClassId() {
        return classId;
    }

    /**
     * @param classId the classId to set.
     */
    public void setClassId(final Long classId) {
        this.classId = classId;
    }

    /**
     * @return the classDescription.
     */
    public String getClassDescription() {
        return classDescription;
    }

    /**
     * @param classDescription the classDescription to set.
     */
    public void setClassDescription(final String classDescription) {
        this.classDescription = classDescription;
    }

    /**
     * @return the courseId.
     */
    public Long getCourseId() {
        return courseId;
    }

    /**
     * @param courseId the courseId to set.
     */
    public void setCourseId(final Long courseId) {
        this.courseId = courseId;
    }

    /**
     * @return the courseDescription.
     */
    public String getCourseDescription() {
        return courseDescription;
    }

    /**
     * @param courseDescription the courseDescription to set.
     */
    public void setCourseDescription(final String courseDescription) {
        this.courseDescription = courseDescription;
    }

    /**
     * @return the evaluation.
     */
    public String getEvaluation() {
        return evaluation;
    }

    /**
     * @param evaluation the evaluation to set.
     */
    public void setEvaluation(final String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * @return the evaluationDescription.
     */
    public String getEvaluationDescription() {
        return evaluationDescription;
    }

    /**
     * @param evaluationDescription the evaluationDescription to set.
     */
    public void setEvaluationDescription(final String evaluationDescription) {
        this.evaluationDescription = evaluationDescription;
    }

    /**
     * @return the evaluationDate.
     */
    public Date getEvaluationDate() {
        return evaluationDate;
    }

    /**
     * @param evaluationDate the evaluationDate to set.
     */
    public void setEvaluationDate(final Date evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    /**
     * @return the evaluationStatus.
     */
    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    /**
     * @param evaluationStatus the evaluationStatus to set.
     */
    public void setEvaluationStatus(final String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    /**
     * Each key is checked with hasKey before it is parsed, so a missing key leaves the field as it
     * was instead of clearing it. For example, a JSON holding only CD_ALUNO changes studentId and
     * keeps the other eleven values. Any JSONException thrown by a parse stops the method part
     * way, and the fields already set stay set.
     */
    @Override
    public void fromJson(final JSONObject json) throws JSONException {

        if (JsonHelper.hasKey(json, JSON_STUDENT_ID)) {
            // The id keys use parseNullableLong, while the text keys use parseString. Changing a
            // field's type means changing its parse call here and its format call in toJson.
            setStudentId(JsonHelper.parseNullableLong(json, JSON_STUDENT_ID));
        }

        if (JsonHelper.hasKey(json, JSON_SUBJECT_ID)) {
            setSubjectId(JsonHelper.parseNullableLong(json, JSON_SUBJECT_ID));
        }

        if (JsonHelper.hasKey(json, JSON_ACADEMIC_ID)) {
            setAcademicId(JsonHelper.parseNullableLong(json, JSON_ACADEMIC_ID));
        }

        if (JsonHelper.hasKey(json, JSON_EXAM_DURATION)) {
            setExamDuration(JsonHelper.parseString(json, JSON_EXAM_DURATION));
        }

        if (JsonHelper.hasKey(json, JSON_CLASS_ID)) {
            setClassId(JsonHelper.parseNullableLong(json, JSON_CLASS_ID));
        }

        if (JsonHelper.hasKey(json, JSON_CLASS_DESCRIPTION)) {
            setClassDescription(JsonHelper.parseString(json, JSON_CLASS_DESCRIPTION));
        }

        if (JsonHelper.hasKey(json, JSON_COURSE_ID)) {
            setCourseId(JsonHelper.parseNullableLong(json, JSON_COURSE_ID));
        }

        if (JsonHelper.hasKey(json, JSON_COURSE_DESCRIPTION)) {
            setCourseDescription(JsonHelper.parseString(json, JSON_COURSE_DESCRIPTION));
        }

        if (JsonHelper.hasKey(json, JSON_EVALUATION)) {
            setEvaluation(JsonHelper.parseString(json, JSON_EVALUATION));
        }

        if (JsonHelper.hasKey(json, JSON_EVALUATION_DESCRIPTION)) {
            setEvaluationDescription(JsonHelper.parseString(json, JSON_EVALUATION_DESCRIPTION));
        }

        if (JsonHelper.hasKey(json, JSON_EVALUATION_DATE)) {
            // The Z in the pattern stands for a numeric zone offset such as +0000, so the incoming
            // text has to carry an offset in that form to match.
            setEvaluationDate(JsonHelper.parseDate(json, JSON_EVALUATION_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }

        if (JsonHelper.hasKey(json, JSON_EVALUATION_STATUS)) {
            setEvaluationStatus(JsonHelper.parseString(json, JSON_EVALUATION_STATUS));
        }

    }

    /**
     * Each call builds a new JSONObject. Null fields are left out entirely rather than written as
     * JSON null, so passing the result back through fromJson leaves those fields of the target
     * unchanged.
     */
    @Override
    public JSONObject toJson() throws JSONException {

        final JSONObject json = new JSONObject();

        if (studentId != null) {
            // longValue() unboxes only after the null check above, so a null id never reaches it
            // and cannot throw a NullPointerException here.
            json.put(JSON_STUDENT_ID, JsonHelper.format(studentId.longValue()));
        }

        if (subjectId != null) {
            json.put(JSON_SUBJECT_ID, JsonHelper.format(subjectId.longValue()));
        }

        if (academicId != null) {
            json.put(JSON_ACADEMIC_ID, JsonHelper.format(academicId.longValue()));
        }

        if (examDuration != null) {
            json.put(JSON_EXAM_DURATION, JsonHelper.format(examDuration));
        }

        if (classId != null) {
            json.put(JSON_CLASS_ID, JsonHelper.format(classId.longValue()));
        }

        if (classDescription != null) {
            json.put(JSON_CLASS_DESCRIPTION, JsonHelper.format(classDescription));
        }

        if (courseId != null) {
            json.put(JSON_COURSE_ID, JsonHelper.format(courseId.longValue()));
        }

        if (courseDescription != null) {
            json.put(JSON_COURSE_DESCRIPTION, JsonHelper.format(courseDescription));
        }

        if (evaluation != null) {
            json.put(JSON_EVALUATION, JsonHelper.format(evaluation));
        }

        if (evaluationDescription != null) {
            json.put(JSON_EVALUATION_DESCRIPTION, JsonHelper.format(evaluationDescription));
        }

        if (evaluationDate != null) {
            // Uses the same pattern as fromJson, so a date written here can be read back by
            // fromJson.
            json.put(JSON_EVALUATION_DATE, JsonHelper.format(evaluationDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }

        if (evaluationStatus != null) {
            json.put(JSON_EVALUATION_STATUS, JsonHelper.format(evaluationStatus));
        }

        return json;

    }

    /**
     * Keeps the list order, one JSON object per model, and an empty list gives an empty array. A
     * null list throws a NullPointerException at data.size(), and a null element throws one at
     * toJson().
     */
    public static JSONArray toJsonArray(final List<GradeModel> data) throws JSONException {
        final JSONArray json = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            json.put(data.get(i).toJson());
        }
        return json;
    }

    /**
     * getJSONObject throws a JSONException if any element is not an object. That exception ends
     * the whole conversion, and no partial list is returned.
     */
    public static List<GradeModel> fromJsonArray(final JSONArray json) throws JSONException {
        final List<GradeModel> data = new ArrayList<GradeModel>();
        for (int i = 0; i < json.length(); i++) {
            data.add(new GradeModel(json.getJSONObject(i)));
        }
        return data;
    }

    /**
     * Both Parcel methods only delegate to ModelBase, and this class writes none of its own twelve
     * fields to the parcel.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
    }

    @Override
    public void readFromParcel(final Parcel in) {
        super.readFromParcel(in);
    }

}
