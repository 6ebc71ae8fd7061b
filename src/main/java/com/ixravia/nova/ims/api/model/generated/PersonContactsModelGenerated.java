/*
 * Holds one person's contact, made of an academic title, a name and an email, and maps those
 * fields to and from JSON keys. fromJson merges values in, setting a field only when its key is
 * present. toJson always writes the academic title, but writes the name and email only when they
 * are non-null. The static helpers convert lists in order through PersonContactsModel's JSON
 * constructor, and the Parcel overrides only delegate to ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.PersonContactsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PersonContactsModelGenerated extends ModelBase {

    /**
     * These key constants are used for both reading and writing, so one change here renames the
     * key in both directions.
     */
    protected static final String JSON_ACADEMIC_TITLE = "TituloAcademico";
    protected static final String JSON_NAME = "Nome";
    protected static final String JSON_EMAIL = "Email";

    private String academicTitle;
    private String name;
    private String email;

    public PersonContactsModelGenerated() {
        super();
    }

    public PersonContactsModelGenerated(final JSONObject json) throws JSONException {
        super(json);
    }

    public PersonContactsModelGenerated(final Parcel in) {
        super(in);
    }

    @Override
    protected void setDefaultValues() {

        super.setDefaultValues();

    }

    /**
     * @return the academicTitle.
     */
    public String getAcademicTitle() {
        return academicTitle;
    }

    /**
     * @param academicTitle the academicTitle to set.
     */
    public void setAcademicTitle(final String academicTitle) {
        this.academicTitle = academicTitle;
    }

    /**
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * @return the email.
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set.
     */
    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * A missing key leaves its field unchanged rather than setting it to null, so repeated calls
     * accumulate values on the same object.
     */
    @Override
    public void fromJson(final JSONObject json) throws JSONException {

        if (JsonHelper.hasKey(json, JSON_ACADEMIC_TITLE)) {
            setAcademicTitle(JsonHelper.parseString(json, JSON_ACADEMIC_TITLE));
        }

        if (JsonHelper.hasKey(json, JSON_NAME)) {
            setName(JsonHelper.parseString(json, JSON_NAME));
        }

        if (JsonHelper.hasKey(json, JSON_EMAIL)) {
            setEmail(JsonHelper.parseString(json, JSON_EMAIL));
        }

    }

    @Override
    public JSONObject toJson() throws JSONException {

        final JSONObject json = new JSONObject();

        // Written with no null check, unlike name and email. A null academicTitle is passed
        // through JsonHelper.format, and its result is what gets stored under this key.
        json.put(JSON_ACADEMIC_TITLE, JsonHelper.format(academicTitle));

        if (name != null) {
            json.put(JSON_NAME, JsonHelper.format(name));
        }

        if (email != null) {
            json.put(JSON_EMAIL, JsonHelper.format(email));
        }

        return json;

    }

    /**
     * Keeps the list order, and an empty list gives an empty array. A null list or a null element
     * throws a NullPointerException.
     */
    public static JSONArray toJsonArray(final List<PersonContactsModel> data) throws JSONException {
        final JSONArray json = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            json.put(data.get(i).toJson());
        }
        return json;
    }

    /**
     * Fails as a whole with a JSONException if any element is not a JSON object, and no partial
     * list is returned.
     */
    public static List<PersonContactsModel> fromJsonArray(final JSONArray json) throws JSONException {
        final List<PersonContactsModel> data = new ArrayList<PersonContactsModel>();
        for (int i = 0; i < json.length(); i++) {
            data.add(new PersonContactsModel(json.getJSONObject(i)));
        }
        return data;
    }

    /**
     * Only delegates, so this class writes none of its three fields to the parcel.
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
