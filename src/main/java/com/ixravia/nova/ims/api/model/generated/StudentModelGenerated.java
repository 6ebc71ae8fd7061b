/*
 * Maps a student record between org.json objects and typed fields, including two enum fields and a
 * photo string. fromJson copies each present server key into its field through the setters, and
 * toJson writes non-null fields back. The static helpers do the same for arrays, creating each
 * StudentModel with its JSONObject constructor. Gender goes through JsonHelper's generic enum
 * parsing, while financial status travels as an integer code converted with
 * FinancialStatusServiceEnum.fromValue and getIntValue. The parcel and default-value overrides
 * only call ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.enumeration.FinancialStatusServiceEnum;
import com.ixravia.nova.ims.api.enumeration.GenderServiceEnum;
import com.ixravia.nova.ims.api.model.StudentModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for STUDENT objects
 */
public abstract class StudentModelGenerated extends ModelBase {

    // <editor-fold desc="Currently persisted properties">

    private long subjectId;
    /**
     * subjectId is the only primitive field; every other field is a reference, where null means it
     * was never set or a nullable parser returned null, and toJson then omits the key.
     */
    private Long courseId;
    private String courseName;
    /**
     * The print quota model stores the same CD_ALUNO key as a primitive long, but here the student
     * id is a nullable Long.
     */
    private Long studentId;
    private String fullName;
    private GenderServiceEnum gender;
    private Date birthDate;
    private String personalEmail;
    private String institutionEmail;
    private FinancialStatusServiceEnum financialStatus;
    private String financialStatusDescription;
    /**
     * Read with parseNullableInt and written only when non-null, so a missing grade stays distinct
     * from a grade of 0.
     */
    private Integer finalGrade;
    /**
     * Holds whatever string arrives under the photo key; this class passes it through without any
     * conversion.
     */
    private String photo;

    // </editor-fold>

    // <editor-fold desc="Constructors">

    public StudentModelGenerated()
    {
        super();
    }

    public StudentModelGenerated(JSONObject o) throws JSONException
    {
        super(o);
    }

    public StudentModelGenerated(Parcel in)
    {
        super(in);
    }

    // </editor-fold>

    // <editor-fold desc="Keys">

    protected static final String JSON_SUBJECT_ID = "ID_INDIVIDUO";
    /**
     * Keys must match the server's field names exactly; fromJson and toJson read the same
     * constants, so changing a value here changes both directions.
     */
    protected static final String JSON_COURSE_ID = "CD_CURSO";
    protected static final String JSON_COURSE_NAME = "NM_CURSO";
    protected static final String JSON_STUDENT_ID = "CD_ALUNO";
    protected static final String JSON_FULL_NAME = "NM_COMPLETO";
    protected static final String JSON_GENDER = "SEXO";
    protected static final String JSON_BIRTH_DATE = "DT_NASCIMENTO";
    protected static final String JSON_PERSONAL_EMAIL = "EMAIL";
    protected static final String JSON_INSTITUTION_EMAIL = "EMAIL_INST";
    /**
     * This key carries an integer code, not an enum name; fromJson and toJson convert between the
     * code and FinancialStatusServiceEnum.
     */
    protected static final String JSON_FINANCIAL_STATUS = "CD_SITUA_FIN";
    protected static final String JSON_FINANCIAL_STATUS_DESCRIPTION = "DS_SIT_ALU";
    protected static final String JSON_FINAL_GRADE = "NR_NOT_FIN";
    protected static final String JSON_PHOTO = "FOTOGRAFIA";

    // </editor-fold>

    // <editor-fold desc="Getters and setters">

    @Override
    protected void setDefaultValues()
    {
        super.setDefaultValues();

    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public GenderServiceEnum getGender() {
        return gender;
    }

    public void setGender(GenderServiceEnum gender) {
        this.gender = gender;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public String getInstitutionEmail() {
        return institutionEmail;
    }

    public void setInstitutionEmail(String institutionEmail) {
        this.institutionEmail = institutionEmail;
    }

    public FinancialStatusServiceEnum getFinancialStatus() {
        return financialStatus;
    }

    public void setFinancialStatus(FinancialStatusServiceEnum financialStatus) {
        this.financialStatus = financialStatus;
    }

    public String getFinancialStatusDescription() {
        return financialStatusDescription;
    }

    public void setFinancialStatusDescription(String financialStatusDescription) {
        this.financialStatusDescription = financialStatusDescription;
    }

    public Integer getFinalGrade() {
        return finalGrade;
    }

    public void setFinalGrade(Integer finalGrade) {
        this.finalGrade = finalGrade;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    // </editor-fold>

    // <editor-fold desc="Serialization">

    @Override
    public void fromJson(JSONObject o) throws JSONException
    {
        // Each line is guarded by hasKey, so keys missing from o leave their fields untouched and
        // a reused instance keeps its earlier values. The subject id is parsed as a primitive
        // long, while the course and student ids use parseNullableLong.
        if (JsonHelper.hasKey(o, JSON_SUBJECT_ID)) setSubjectId(JsonHelper.parseLong(o, JSON_SUBJECT_ID));
        if (JsonHelper.hasKey(o, JSON_COURSE_ID)) setCourseId(JsonHelper.parseNullableLong(o, JSON_COURSE_ID));
        if (JsonHelper.hasKey(o, JSON_COURSE_NAME)) setCourseName(JsonHelper.parseString(o, JSON_COURSE_NAME));
        if (JsonHelper.hasKey(o, JSON_STUDENT_ID)) setStudentId(JsonHelper.parseNullableLong(o, JSON_STUDENT_ID));
        if (JsonHelper.hasKey(o, JSON_FULL_NAME)) setFullName(JsonHelper.parseString(o, JSON_FULL_NAME));
        // parseEnum receives the enum class so that JsonHelper can map the JSON value onto a
        // GenderServiceEnum constant.
        if (JsonHelper.hasKey(o, JSON_GENDER)) setGender(JsonHelper.parseEnum(o, JSON_GENDER, GenderServiceEnum.class));
        if (JsonHelper.hasKey(o, JSON_BIRTH_DATE)) setBirthDate(JsonHelper.parseDate(o, JSON_BIRTH_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        if (JsonHelper.hasKey(o, JSON_PERSONAL_EMAIL)) setPersonalEmail(JsonHelper.parseString(o, JSON_PERSONAL_EMAIL));
        if (JsonHelper.hasKey(o, JSON_INSTITUTION_EMAIL)) setInstitutionEmail(JsonHelper.parseString(o, JSON_INSTITUTION_EMAIL));
        // The integer read by parseInt is handed to fromValue, and whatever fromValue returns for
        // that code is what gets stored.
        if (JsonHelper.hasKey(o, JSON_FINANCIAL_STATUS)) setFinancialStatus(FinancialStatusServiceEnum.fromValue(JsonHelper.parseInt(o, JSON_FINANCIAL_STATUS)));
        if (JsonHelper.hasKey(o, JSON_FINANCIAL_STATUS_DESCRIPTION)) setFinancialStatusDescription(JsonHelper.parseString(o, JSON_FINANCIAL_STATUS_DESCRIPTION));
        if (JsonHelper.hasKey(o, JSON_FINAL_GRADE)) setFinalGrade(JsonHelper.parseNullableInt(o, JSON_FINAL_GRADE));
        if (JsonHelper.hasKey(o, JSON_PHOTO)) setPhoto(JsonHelper.parseString(o, JSON_PHOTO));
    }

    @Override
    public JSONObject toJson() throws JSONException
    {
        JSONObject o = new JSONObject();

        // subjectId is primitive, so it is always written, with 0 when it was never set.
        o.put(JSON_SUBJECT_ID, JsonHelper.format(this.subjectId));
        if (this.courseId != null)
            o.put(JSON_COURSE_ID, JsonHelper.format(this.courseId));
        if (this.courseName != null)
            o.put(JSON_COURSE_NAME, JsonHelper.format(this.courseName));
        if (this.studentId != null)
            o.put(JSON_STUDENT_ID, JsonHelper.format(this.studentId));
        if (this.fullName != null)
            o.put(JSON_FULL_NAME, JsonHelper.format(this.fullName));
        // The gender enum is passed to format as it is, whereas financial status is converted to
        // its integer code first. Each conversion must stay the inverse of the matching fromJson
        // step for round trips to hold.
        if (this.gender != null)
            o.put(JSON_GENDER, JsonHelper.format(this.gender));
        if (this.birthDate != null)
            o.put(JSON_BIRTH_DATE, JsonHelper.format(this.birthDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
        if (this.personalEmail != null)
            o.put(JSON_PERSONAL_EMAIL, JsonHelper.format(this.personalEmail));
        if (this.institutionEmail != null)
            o.put(JSON_INSTITUTION_EMAIL, JsonHelper.format(this.institutionEmail));
        // getIntValue writes the same kind of integer code that fromJson hands to fromValue, so
        // the key's value stays numeric.
        if (this.financialStatus != null)
            o.put(JSON_FINANCIAL_STATUS, JsonHelper.format(this.financialStatus.getIntValue()));
        if (this.financialStatusDescription != null)
            o.put(JSON_FINANCIAL_STATUS_DESCRIPTION, JsonHelper.format(this.financialStatusDescription));
        if (this.finalGrade != null)
            o.put(JSON_FINAL_GRADE, JsonHelper.format(this.finalGrade));
        if (this.photo != null)
            o.put(JSON_PHOTO, JsonHelper.format(this.photo));

        return o;
    }

    public static JSONArray toJsonArray(List<StudentModel> list) throws JSONException
    {
        JSONArray arr = new JSONArray();

        // Elements keep list order; an empty list gives an empty array, and a null list throws
        // NullPointerException at size().
        for (int i = 0; i < list.size(); i++)
            arr.put(list.get(i).toJson());

        return arr;
    }

    public static List<StudentModel> fromJsonArray(JSONArray arr) throws JSONException
    {
        List<StudentModel> list = new ArrayList<>();

        for (int i = 0; i < arr.length(); i++)
        {
            // getJSONObject throws JSONException when element i is not an object, and the
            // exception ends the loop without returning the partly built list.
            StudentModel obj = new StudentModel(arr.getJSONObject(i));
            list.add(obj);
        }

        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel reads must mirror writes in order, so any student field written here needs a
        // matching read at the same position in readFromParcel.
        super.writeToParcel(dest, flags);
    }

    @Override
    public void readFromParcel(Parcel in)
    {
        super.readFromParcel(in);
    }

    // </editor-fold>
}
