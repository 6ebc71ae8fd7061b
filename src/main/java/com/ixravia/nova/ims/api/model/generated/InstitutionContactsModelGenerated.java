/*
 * Holds one institution contact, made of a department name, a title, a name and an email, and maps
 * them to and from JSON keys. fromJson sets a field only when its key is present. toJson always
 * writes the department name, but writes the other three only when they are non-null. The static
 * helpers convert lists in order, building each element through InstitutionContactsModel's JSON
 * constructor, and the Parcel overrides only delegate to ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.InstitutionContactsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class InstitutionContactsModelGenerated extends ModelBase {

    /**
     * Each key is shared by fromJson and toJson, so renaming a constant changes both the reading
     * and the writing of that field.
     */
    protected static final String JSON_DEPARTMENT_NAME = "NomeDepartamento";
    protected static final String JSON_TITLE = "TituloAcademico";
    protected static final String JSON_NAME = "Nome";
    protected static final String JSON_EMAIL = "Email";

    private String departmentName;
    private String title;
    private String name;
    private String email;

    public InstitutionContactsModelGenerated() {
        super();
    }

    public InstitutionContactsModelGenerated(final JSONObject json) throws JSONException {
        super(json);
    }

    public InstitutionContactsModelGenerated(final Parcel in) {
        super(in);
    }

    @Override
    protected void setDefaultValues() {

        super.setDefaultValues();

    }

    /**
     * @return the departmentName.
     */
    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * @param departmentName the departmentName to set.
     */
    public void setDepartmentName(final String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * @return the title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set.
     */
    public void setTitle(final String title) {
        this.title = title;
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
     * A key that is absent leaves its field untouched, so calling fromJson on an existing object
     * merges the new values into the old ones instead of replacing the whole record.
     */
    @Override
    public void fromJson(final JSONObject json) throws JSONException {

        if (JsonHelper.hasKey(json, JSON_DEPARTMENT_NAME)) {
            setDepartmentName(JsonHelper.parseString(json, JSON_DEPARTMENT_NAME));
        }

        if (JsonHelper.hasKey(json, JSON_TITLE)) {
            setTitle(JsonHelper.parseString(json, JSON_TITLE));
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

        // Unlike the three fields below, this one is written without a null check. A null
        // departmentName therefore goes through JsonHelper.format, and whatever that returns is
        // what gets put under this key.
        json.put(JSON_DEPARTMENT_NAME, JsonHelper.format(departmentName));

        if (title != null) {
            json.put(JSON_TITLE, JsonHelper.format(title));
        }

        if (name != null) {
            json.put(JSON_NAME, JsonHelper.format(name));
        }

        if (email != null) {
            json.put(JSON_EMAIL, JsonHelper.format(email));
        }

        return json;

    }

    /**
     * Keeps the list order. An empty list gives an empty array, and a null list or a null element
     * throws a NullPointerException.
     */
    public static JSONArray toJsonArray(final List<InstitutionContactsModel> data) throws JSONException {
        final JSONArray json = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            json.put(data.get(i).toJson());
        }
        return json;
    }

    /**
     * Any element that is not a JSON object makes getJSONObject throw a JSONException, and no
     * partial list is returned.
     */
    public static List<InstitutionContactsModel> fromJsonArray(final JSONArray json) throws JSONException {
        final List<InstitutionContactsModel> data = new ArrayList<InstitutionContactsModel>();
        for (int i = 0; i < json.length(); i++) {
            data.add(new InstitutionContactsModel(json.getJSONObject(i)));
        }
        return data;
    }

    /**
     * Only delegates, so none of the four contact fields is written to the parcel by this class.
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
