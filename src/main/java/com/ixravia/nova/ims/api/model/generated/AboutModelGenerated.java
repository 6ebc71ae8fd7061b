/*
 * Maps a group of text fields and two lists of contact models to and from a JSON object whose keys
 * are the constants below. fromJson copies a value only when its key is present, building
 * InstitutionContactsModel and PersonContactsModel lists from the two arrays, and toJson writes
 * the fields back. toJson leaves out most null strings but always emits both arrays. The static
 * helpers apply the same conversion element by element to whole lists of AboutModel, and parceling
 * is left to ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.InstitutionContactsModel;
import com.ixravia.nova.ims.api.model.PersonContactsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "unchecked", "WeakerAccess", "FieldCanBeLocal"})
public abstract class AboutModelGenerated extends ModelBase {

	// Keys shared by fromJson and toJson, so renaming one changes both the input the parser
	// expects and the output it produces.
	protected static final String JSON_TITLE = "Titulo";
	protected static final String JSON_SUB_TITLE = "SubTitulo";
	protected static final String JSON_ABOUT_DESCRIPTION = "Descricao";
	protected static final String JSON_INSTITUTION_CONTACTS_LIST = "ListaContactos";
	protected static final String JSON_PERSONS_CONTACTS_LIST = "ListaContactosPessoas";
	protected static final String JSON_NAME = "Nome";
	protected static final String JSON_ADDRESSLINE1 = "Morada1";
	protected static final String JSON_ADDRESSLINE2 = "Morada2";
	protected static final String JSON_POSTAL_CODE = "CPostal";
	protected static final String JSON_PHONE = "Telefone";
	protected static final String JSON_IMAGE = "Imagem";

	private String title;
	private String subTitle;
	private String aboutDescription;
	// Null until a setter or fromJson assigns it. toJson writes a null list as an empty array, so
	// after a round trip the field holds an empty list rather than null.
	private List<InstitutionContactsModel> institutionContactsList;
	private List<PersonContactsModel> personsContactsList;
	private String name;
	private String addressline1;
	private String addressline2;
	private String postalCode;
	private String phone;
	private String image;

	/**
	 * Default constructor
	 */
	public AboutModelGenerated () {
	}

	/**
	 * Constructor from a JSONObject
	 */
	public AboutModelGenerated (JSONObject jsonObject) throws JSONException
	{
		super(jsonObject);
	}

	/**
	 * Constructor from an android.os.Parcel
	 */
	public AboutModelGenerated (Parcel parcel) {
		super(parcel);
	}

	// Adds no defaults at this level, so the fields declared here keep Java's null default unless
	// something else assigns them.
	@Override
	protected void setDefaultValues()
	{
		super.setDefaultValues();
	}

	// *** GETTERS & SETTERS *** //

	public String getTitle()
	{
		return this.title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getSubTitle()
	{
		return this.subTitle;
	}

	public void setSubTitle(String subTitle)
	{
		this.subTitle = subTitle;
	}

	public String getAboutDescription()
	{
		return this.aboutDescription;
	}

	public void setAboutDescription(String aboutDescription)
	{
		this.aboutDescription = aboutDescription;
	}

	public List<InstitutionContactsModel> getInstitutionContactsList()
	{
		return this.institutionContactsList;
	}

	public void setInstitutionContactsList(List<InstitutionContactsModel> institutionContactsList)
	{
		this.institutionContactsList = institutionContactsList;
	}

	public List<PersonContactsModel> getPersonsContactsList()
	{
		return this.personsContactsList;
	}

	public void setPersonsContactsList(List<PersonContactsModel> personsContactsList)
	{
		this.personsContactsList = personsContactsList;
	}

	public String getName()
	{
		return this.name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getAddressline1()
	{
		return this.addressline1;
	}

	public void setAddressline1(String addressline1)
	{
		this.addressline1 = addressline1;
	}

	public String getAddressline2()
	{
		return this.addressline2;
	}

	public void setAddressline2(String addressline2)
	{
		this.addressline2 = addressline2;
	}

	public String getPostalCode()
	{
		return this.postalCode;
	}

	public void setPostalCode(String postalCode)
	{
		this.postalCode = postalCode;
	}

	public String getPhone()
	{
		return this.phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getImage()
	{
		return this.image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	// *** FROM / TO JSON TRANSLATION AND SERIALIZATION *** //

	/**
	 * Parse model information from feedbackResult
	 */
	@Override
	public void fromJson(JSONObject feedbackResult) throws JSONException
	{
		// Each key is tested before reading, so a missing key leaves the current field value
		// unchanged. Calling fromJson on an already filled object therefore merges the new values
		// into it instead of replacing the whole object.
		if(JsonHelper.hasKey(feedbackResult, JSON_TITLE)){
			setTitle(JsonHelper.parseString(feedbackResult, JSON_TITLE));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_SUB_TITLE)){
			setSubTitle(JsonHelper.parseString(feedbackResult, JSON_SUB_TITLE));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_ABOUT_DESCRIPTION)){
			setAboutDescription(JsonHelper.parseString(feedbackResult, JSON_ABOUT_DESCRIPTION));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_INSTITUTION_CONTACTS_LIST)){
			// getJSONArray throws JSONException when the value is not an array, and
			// getJSONObject(i) throws for a non-object element. Either aborts the parse with the
			// fields before this one already set.
			JSONArray objectArray = feedbackResult.getJSONArray(JSON_INSTITUTION_CONTACTS_LIST);
			ArrayList<InstitutionContactsModel> list = new ArrayList<>();
			for (int i = 0; i<objectArray.length(); i++) {
				list.add(new InstitutionContactsModel(objectArray.getJSONObject(i)));
			}
			// A new list is assigned each time, so an empty array gives an empty list and any
			// earlier list is replaced, not extended.
			setInstitutionContactsList(list);
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_PERSONS_CONTACTS_LIST)){
			JSONArray objectArray = feedbackResult.getJSONArray(JSON_PERSONS_CONTACTS_LIST);
			ArrayList<PersonContactsModel> list = new ArrayList<>();
			for (int i = 0; i<objectArray.length(); i++) {
				list.add(new PersonContactsModel(objectArray.getJSONObject(i)));
			}
			setPersonsContactsList(list);
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_NAME)){
			setName(JsonHelper.parseString(feedbackResult, JSON_NAME));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_ADDRESSLINE1)){
			setAddressline1(JsonHelper.parseString(feedbackResult, JSON_ADDRESSLINE1));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_ADDRESSLINE2)){
			setAddressline2(JsonHelper.parseString(feedbackResult, JSON_ADDRESSLINE2));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_POSTAL_CODE)){
			setPostalCode(JsonHelper.parseString(feedbackResult, JSON_POSTAL_CODE));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_PHONE)){
			setPhone(JsonHelper.parseString(feedbackResult, JSON_PHONE));
		}
		if(JsonHelper.hasKey(feedbackResult, JSON_IMAGE)){
			setImage(JsonHelper.parseString(feedbackResult, JSON_IMAGE));
		}
	}

	/**
	 * Returns JsonObject with model information
	 */
	@Override
	public JSONObject toJson() throws JSONException
	{
		JSONObject json = new JSONObject();

		// The title is put even when null, unlike the other strings, which are skipped when null.
		// Only here is the key written without a null check.
		json.put(JSON_TITLE, JsonHelper.format(this.title));
		if(this.subTitle != null) {
			json.put(JSON_SUB_TITLE, JsonHelper.format(this.subTitle));
		}
		if(this.aboutDescription != null) {
			json.put(JSON_ABOUT_DESCRIPTION, JsonHelper.format(this.aboutDescription));
		}
		// Built whether or not the list exists, so the key is always present: a null list yields
		// an empty array. Each element adds its own toJson object in list order, and a null
		// element would throw NullPointerException.
		JSONArray objectArray1 = new JSONArray();
		if(this.institutionContactsList != null) {
			for (int i = 0; i < this.institutionContactsList.size(); i++) {
				objectArray1.put(this.institutionContactsList.get(i).toJson());
			}
		}
		json.put(JSON_INSTITUTION_CONTACTS_LIST, objectArray1);
		JSONArray objectArray2 = new JSONArray();
		if(this.personsContactsList != null) {
			for (int i = 0; i < this.personsContactsList.size(); i++) {
				objectArray2.put(this.personsContactsList.get(i).toJson());
			}
		}
		json.put(JSON_PERSONS_CONTACTS_LIST, objectArray2);
		if(this.name != null) {
			json.put(JSON_NAME, JsonHelper.format(this.name));
		}
		if(this.addressline1 != null) {
			json.put(JSON_ADDRESSLINE1, JsonHelper.format(this.addressline1));
		}
		if(this.addressline2 != null) {
			json.put(JSON_ADDRESSLINE2, JsonHelper.format(this.addressline2));
		}
		if(this.postalCode != null) {
			json.put(JSON_POSTAL_CODE, JsonHelper.format(this.postalCode));
		}
		if(this.phone != null) {
			json.put(JSON_PHONE, JsonHelper.format(this.phone));
		}
		if(this.image != null) {
			json.put(JSON_IMAGE, JsonHelper.format(this.image));
		}

		return json;
	}

	/**
	 * Create JSONArray from list of AboutModel objects
	 */
	public static JSONArray toJsonArray(List<AboutModel> list) throws JSONException
	{
		// Keeps list order. An empty list gives an empty array, and a null list throws
		// NullPointerException at list.size().
		JSONArray objectArray = new JSONArray();
		for (int i = 0; i<list.size(); i++) {
			objectArray.put(list.get(i).toJson());
		}

		return objectArray;
	}

	/**
	 * Create list of AboutModel objects from JSONArray
	 */
	public static List<AboutModel> fromJsonArray(JSONArray objectArray) throws JSONException
	{
		List<AboutModel> list = new ArrayList<>();
		for (int i = 0; i<objectArray.length(); i++) {
			// Element i of the array becomes element i of the list through the AboutModel
			// JSONObject constructor. A non-object element throws JSONException, so no partial
			// list is returned.
			list.add(new AboutModel(objectArray.getJSONObject(i)));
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
		// Only ModelBase writes anything here. readFromParcel must read back exactly what this
		// writes, in the same order, so a field added to one needs the matching call in the other.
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
