/*
 * Holds one tuition fee record and converts it to and from JSON objects whose keys are the upper
 * case names in the constants, with static helpers for lists of TuitionFeeModel. fromJson copies
 * each field only when its key is present. Most values are typed as strings, three identifiers as
 * nullable Longs, subjectId as a primitive long, the payment deadline as a Date parsed with a
 * fixed pattern, and the paid flag as a nullable Boolean. toJson mirrors that mapping: it always
 * writes subjectId and omits any other field that is null. Constructors and Parcel methods forward
 * to ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class TuitionFeeModelGenerated extends ModelBase {

	// ******************************************************************************
	// **************************************************************  CONSTANTS  ***
	// ******************************************************************************
	protected static final String JSON_SUBJECT_ID = "ID_INDIVIDUO";
	protected static final String JSON_STUDENT_ID = "CD_ALUNO";
	protected static final String JSON_ACCOUNT = "NR_CONTA";
	protected static final String JSON_ACADEMIC_YEAR = "CD_LECTIVO_ALU";
	protected static final String JSON_COURSE_STUDENT_ID = "CD_CURSO_ALU";
	protected static final String JSON_ITEM_TYPE = "CD_TIPO_ITEM";
	protected static final String JSON_TUITION_DESCRIPTION = "DS_ITEM";
	protected static final String JSON_TOTAL_PAYMENT_VALUE = "VL_TOTAL";
	protected static final String JSON_PAYMENT_ENTITY = "ENTIDADE";
	protected static final String JSON_PAYMENT_REFERENCE = "REFERENCIA_FMT";
	/**
	 * fromJson and toJson pass the same explicit pattern for this key. A change to the pattern
	 * string must be made in both places, or values written by toJson will no longer parse.
	 */
	protected static final String JSON_PAYMENT_END_DATE = "DT_LIM_PAG";
	protected static final String JSON_VALUE_RECEIVED = "VL_RECEBIDO";
	protected static final String JSON_PAYMENT_TYPE = "CD_TIPPAG";
	protected static final String JSON_PAYMENT_TYPE_DESCRIPTION = "DS_TIPPAG";
	protected static final String JSON_PAYMENT_FINE = "VL_MULTA";
	/**
	 * Its value is copied into debtDate as a plain string, so no date parsing or formatting is
	 * applied, unlike JSON_PAYMENT_END_DATE.
	 */
	protected static final String JSON_DEBT_DATE = "DT_MULTA";
	protected static final String JSON_PAYMENT_DEBT = "TOTAL_FALTA";
	protected static final String JSON_PAYMENT_RECEIVED = "RECEBIDO";
	/**
	 * Read with parseNullableBoolean into isPayed, the only Boolean field in this model.
	 */
	protected static final String JSON_IS_PAYED = "PAGO_SN";


	// *********************************************************************************
	// **************************************************************  ATTRIBUTES  ***
	// *********************************************************************************
	private long subjectId;
	/**
	 * The student, academic year and course identifiers are boxed Longs. A record lacking one of
	 * them keeps null, and toJson then omits that key.
	 */
	private Long studentId;
	private String account;
	private Long academicYear;
	private Long courseStudentId;
	private String itemType;
	private String tuitionDescription;
	/**
	 * This amount is kept as the raw string from JSON, as are valueReceived, paymentFine,
	 * paymentDebt and paymentReceived. Any arithmetic on them needs parsing by the caller.
	 */
	private String totalPaymentValue;
	private String paymentEntity;
	private String paymentReference;
	/**
	 * The only Date field here. It is parsed and formatted with the explicit pattern used for
	 * JSON_PAYMENT_END_DATE.
	 */
	private Date paymentEndDate;
	private String valueReceived;
	private String paymentType;
	private String paymentTypeDescription;
	private String paymentFine;
	private String debtDate;
	private String paymentDebt;
	private String paymentReceived;
	/**
	 * Boxed so that an unset flag stays null rather than false, and toJson skips it in that case.
	 */
	private Boolean isPayed;


	// *******************************************************************************
	// **************************************************************  CONDSTRUCTS ***
	// *******************************************************************************
	public TuitionFeeModelGenerated(Parcel in) {
		super(in);
	}

	public TuitionFeeModelGenerated(JSONObject jsonObject) throws JSONException {
		super(jsonObject);
	}

	public TuitionFeeModelGenerated() {
		super();
	}


	// ************************************************************************************
	// **************************************************************  SET DEFAULTS  ***
	// ************************************************************************************

	@Override
	protected void setDefaultValues() {
		super.setDefaultValues();
	}


	// Getters and Setters
	public long getSubjectId() {
		return subjectId;
	}
	public void setSubjectId(long subjectId) {
		this.subjectId = subjectId;
	}

	public Long getStudentId() {
		return studentId;
	}
	public void setStudentId(Long studentId) {
		this.studentId = studentId;
	}

	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}

	public Long getAcademicYear() {
		return academicYear;
	}
	public void setAcademicYear(Long academicYear) {
		this.academicYear = academicYear;
	}

	public Long getCourseStudentId() {
		return courseStudentId;
	}
	public void setCourseStudentId(Long courseStudentId) {
		this.courseStudentId = courseStudentId;
	}

	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getTuitionDescription() {
		return tuitionDescription;
	}
	public void setTuitionDescription(String tuitionDescription) {
		this.tuitionDescription = tuitionDescription;
	}

	public String getTotalPaymentValue() {
		return totalPaymentValue;
	}
	public void setTotalPaymentValue(String totalPaymentValue) {
		this.totalPaymentValue = totalPaymentValue;
	}

	public String getPaymentEntity() {
		return paymentEntity;
	}
	public void setPaymentEntity(String paymentEntity) {
		this.paymentEntity = paymentEntity;
	}

	public String getPaymentReference() {
		return paymentReference;
	}
	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	public Date getPaymentEndDate() {
		return paymentEndDate;
	}
	public void setPaymentEndDate(Date paymentEndDate) {
		this.paymentEndDate = paymentEndDate;
	}

	public String getValueReceived() {
		return valueReceived;
	}
	public void setValueReceived(String valueReceived) {
		this.valueReceived = valueReceived;
	}

	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentTypeDescription() {
		return paymentTypeDescription;
	}
	public void setPaymentTypeDescription(String paymentTypeDescription) {
		this.paymentTypeDescription = paymentTypeDescription;
	}

	public String getPaymentFine() {
		return paymentFine;
	}
	public void setPaymentFine(String paymentFine) {
		this.paymentFine = paymentFine;
	}

	public String getDebtDate() {
		return debtDate;
	}
	public void setDebtDate(String debtDate) {
		this.debtDate = debtDate;
	}

	public String getPaymentDebt() {
		return paymentDebt;
	}
	public void setPaymentDebt(String paymentDebt) {
		this.paymentDebt = paymentDebt;
	}

	public String getPaymentReceived() {
		return paymentReceived;
	}
	public void setPaymentReceived(String paymentReceived) {
		this.paymentReceived = paymentReceived;
	}

	public Boolean getIsPayed() {
		return isPayed;
	}
	public void setIsPayed(Boolean isPayed) {
		this.isPayed = isPayed;
	}


	@Override
	public void fromJson(JSONObject jsonObject) throws JSONException {
		// An absent key leaves its field untouched. Calling fromJson again with a partial object
		// therefore merges into the existing values rather than resetting them.
		if (JsonHelper.hasKey(jsonObject, JSON_SUBJECT_ID)) {
			// parseLong feeds the primitive setter, unlike the nullable parsers used for the other
			// identifiers.
			setSubjectId(JsonHelper.parseLong(jsonObject, JSON_SUBJECT_ID));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_STUDENT_ID)) {
			setStudentId(JsonHelper.parseNullableLong(jsonObject, JSON_STUDENT_ID));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_ACCOUNT)) {
			setAccount(JsonHelper.parseString(jsonObject, JSON_ACCOUNT));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_ACADEMIC_YEAR)) {
			setAcademicYear(JsonHelper.parseNullableLong(jsonObject, JSON_ACADEMIC_YEAR));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_COURSE_STUDENT_ID)) {
			setCourseStudentId(JsonHelper.parseNullableLong(jsonObject, JSON_COURSE_STUDENT_ID));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_ITEM_TYPE)) {
			setItemType(JsonHelper.parseString(jsonObject, JSON_ITEM_TYPE));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_TUITION_DESCRIPTION)) {
			setTuitionDescription(JsonHelper.parseString(jsonObject, JSON_TUITION_DESCRIPTION));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_TOTAL_PAYMENT_VALUE)) {
			setTotalPaymentValue(JsonHelper.parseString(jsonObject, JSON_TOTAL_PAYMENT_VALUE));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_ENTITY)) {
			setPaymentEntity(JsonHelper.parseString(jsonObject, JSON_PAYMENT_ENTITY));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_REFERENCE)) {
			setPaymentReference(JsonHelper.parseString(jsonObject, JSON_PAYMENT_REFERENCE));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_END_DATE)) {
			// The pattern must match the one in toJson, so that a record written by toJson parses
			// back to the same Date down to the second.
			setPaymentEndDate(JsonHelper.parseDate(jsonObject, JSON_PAYMENT_END_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_VALUE_RECEIVED)) {
			setValueReceived(JsonHelper.parseString(jsonObject, JSON_VALUE_RECEIVED));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_TYPE)) {
			setPaymentType(JsonHelper.parseString(jsonObject, JSON_PAYMENT_TYPE));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_TYPE_DESCRIPTION)) {
			setPaymentTypeDescription(JsonHelper.parseString(jsonObject, JSON_PAYMENT_TYPE_DESCRIPTION));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_FINE)) {
			setPaymentFine(JsonHelper.parseString(jsonObject, JSON_PAYMENT_FINE));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_DEBT_DATE)) {
			// Taken as a string even though the key names a date, and it is formatted back as a
			// string in toJson.
			setDebtDate(JsonHelper.parseString(jsonObject, JSON_DEBT_DATE));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_DEBT)) {
			setPaymentDebt(JsonHelper.parseString(jsonObject, JSON_PAYMENT_DEBT));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_PAYMENT_RECEIVED)) {
			setPaymentReceived(JsonHelper.parseString(jsonObject, JSON_PAYMENT_RECEIVED));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_IS_PAYED)) {
			setIsPayed(JsonHelper.parseNullableBoolean(jsonObject, JSON_IS_PAYED));
		}
	}

	/**
	 * Only keys that have a value are added. The output can be fed back to fromJson, which
	 * tolerates missing keys.
	 */
	public JSONObject toJson() throws JSONException {

		JSONObject jsonObject = new JSONObject();

		// Written unconditionally because a primitive cannot be null. A record that never had this
		// key still emits 0 for it.
		jsonObject.put(JSON_SUBJECT_ID, JsonHelper.format(subjectId));

		// From here on, every field is skipped when null. For example, a record with only
		// subjectId and isPayed set produces an object with just those two keys.
		if (studentId != null) {
			jsonObject.put(JSON_STUDENT_ID, JsonHelper.format(studentId));
		}

		if (account != null) {
			jsonObject.put(JSON_ACCOUNT, JsonHelper.format(account));
		}

		if (academicYear != null) {
			jsonObject.put(JSON_ACADEMIC_YEAR, JsonHelper.format(academicYear));
		}

		if (courseStudentId != null) {
			jsonObject.put(JSON_COURSE_STUDENT_ID, JsonHelper.format(courseStudentId));
		}

		if (itemType != null) {
			jsonObject.put(JSON_ITEM_TYPE, JsonHelper.format(itemType));
		}

		if (tuitionDescription != null) {
			jsonObject.put(JSON_TUITION_DESCRIPTION, JsonHelper.format(tuitionDescription));
		}

		if (totalPaymentValue != null) {
			jsonObject.put(JSON_TOTAL_PAYMENT_VALUE, JsonHelper.format(totalPaymentValue));
		}

		if (paymentEntity != null) {
			jsonObject.put(JSON_PAYMENT_ENTITY, JsonHelper.format(paymentEntity));
		}

		if (paymentReference != null) {
			jsonObject.put(JSON_PAYMENT_REFERENCE, JsonHelper.format(paymentReference));
		}

		if (paymentEndDate != null) {
			// The pattern stops at seconds, so milliseconds are dropped and a round trip keeps the
			// date only to the second.
			jsonObject.put(JSON_PAYMENT_END_DATE, JsonHelper.format(paymentEndDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
		}

		if (valueReceived != null) {
			jsonObject.put(JSON_VALUE_RECEIVED, JsonHelper.format(valueReceived));
		}

		if (paymentType != null) {
			jsonObject.put(JSON_PAYMENT_TYPE, JsonHelper.format(paymentType));
		}

		if (paymentTypeDescription != null) {
			jsonObject.put(JSON_PAYMENT_TYPE_DESCRIPTION, JsonHelper.format(paymentTypeDescription));
		}

		if (paymentFine != null) {
			jsonObject.put(JSON_PAYMENT_FINE, JsonHelper.format(paymentFine));
		}

		if (debtDate != null) {
			jsonObject.put(JSON_DEBT_DATE, JsonHelper.format(debtDate));
		}

		if (paymentDebt != null) {
			jsonObject.put(JSON_PAYMENT_DEBT, JsonHelper.format(paymentDebt));
		}

		if (paymentReceived != null) {
			jsonObject.put(JSON_PAYMENT_RECEIVED, JsonHelper.format(paymentReceived));
		}

		if (isPayed != null) {
			jsonObject.put(JSON_IS_PAYED, JsonHelper.format(isPayed));
		}

		return jsonObject;
	}

	/**
	 * Keeps list order, and each element's toJson builds its entry. An empty list gives an empty
	 * array, and a null list throws NullPointerException at size().
	 */
	public static JSONArray toJsonArray(List<TuitionFeeModel> accounts) throws JSONException {

		JSONArray jsonArray = new JSONArray();

		for(int i = 0; i < accounts.size(); i++) {
			TuitionFeeModel account = accounts.get(i);
			jsonArray.put(account.toJson());
		}

		return jsonArray;
	}

	/**
	 * Builds one TuitionFeeModel per array entry, in array order. An empty array yields an empty
	 * list.
	 */
	public static List<TuitionFeeModel> fromJsonArray(JSONArray jsonArray) throws JSONException {

		List<TuitionFeeModel> accounts = new ArrayList<>();

		for (int i = 0; i < jsonArray.length(); i++) {
			// getJSONObject throws JSONException when an entry is not an object, which aborts the
			// whole list rather than skipping that entry.
			accounts.add(new TuitionFeeModel(jsonArray.getJSONObject(i)));
		}

		return accounts;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only forwards to ModelBase, so the fields declared in this class are not written to the
		// parcel by this method.
		super.writeToParcel(dest, flags);
	}

	public void readFromParcel(Parcel source) {
		// Delegates only to ModelBase, matching writeToParcel, because a Parcel must be read back
		// in the same order in which it was written.
		super.readFromParcel(source);
	}
}
