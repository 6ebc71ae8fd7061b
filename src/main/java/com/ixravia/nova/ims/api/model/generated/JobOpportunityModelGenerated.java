/*
 * Holds one job-opportunity entry, made of an id, a description, a start date, an end date, a url,
 * content and an image, and maps it to and from JSON keys. fromJson sets a field only when its key
 * is present. toJson always writes the id, but writes the other fields only when they are
 * non-null. Both dates use one fixed pattern in both directions. The static helpers convert lists
 * in order through JobOpportunityModel's JSON constructor, and the Parcel overrides only delegate
 * to ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JobOpportunityModelGenerated extends ModelBase {

    /**
     * Each key constant is used both by fromJson and by toJson, which keeps the read and write
     * names of a field in step.
     */
    protected static final String JSON_ID = "CD_NEW";
    protected static final String JSON_DESCRIPTION = "DS_NEW";
    protected static final String JSON_START_DATE = "DT_INI";
    protected static final String JSON_END_DATE = "DT_FIM";
    protected static final String JSON_URL = "URL";
    protected static final String JSON_CONTENT = "CONTEUDO";
    protected static final String JSON_IMAGE = "LINK_IMAGEM";

    /**
     * A primitive long, so it cannot be null and starts at 0. For that reason toJson writes it
     * unconditionally, and an entry whose id was never set is written with 0.
     */
    private long id;
    private String description;
    private Date startDate;
    private Date endDate;
    private String url;
    private String content;
    private String image;

    public JobOpportunityModelGenerated() {
        super();
    }

    public JobOpportunityModelGenerated(final JSONObject json) throws JSONException {
        super(json);
    }

    public JobOpportunityModelGenerated(final Parcel in) {
        super(in);
    }

    /**
     * Adds no defaults, so the id stays 0 and every other field stays null until set.
     */
    @Override
    protected void setDefaultValues() {

        super.setDefaultValues();

    }

    /**
     * @return the id.
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set.
     */
    public void setId(final long id) {
        this.id = id;
    }

    /**
     * @return the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set.
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * @return the startDate.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set.
     */
    public void setStartDate(final Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the endDate.
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set.
     */
    public void setEndDate(final Date endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the url.
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url the url to set.
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * @return the content.
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set.
     */
    public void setContent(final String content) {
        this.content = content;
    }

    /**
     * @return the image.
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image the image to set.
     */
    public void setImage(final String image) {
        this.image = image;
    }

    /**
     * Absent keys leave their fields as they were. For example, a JSON holding only DT_FIM updates
     * endDate and keeps the current id and every other field.
     */
    @Override
    public void fromJson(final JSONObject json) throws JSONException {

        if (JsonHelper.hasKey(json, JSON_ID)) {
            // Uses parseLong rather than parseNullableLong, because the field is primitive and has
            // no way to hold null.
            setId(JsonHelper.parseLong(json, JSON_ID));
        }

        if (JsonHelper.hasKey(json, JSON_DESCRIPTION)) {
            setDescription(JsonHelper.parseString(json, JSON_DESCRIPTION));
        }

        if (JsonHelper.hasKey(json, JSON_START_DATE)) {
            // Both dates use the same pattern that toJson writes, so the two methods must change
            // together. The Z in the pattern expects a numeric zone offset.
            setStartDate(JsonHelper.parseDate(json, JSON_START_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }

        if (JsonHelper.hasKey(json, JSON_END_DATE)) {
            setEndDate(JsonHelper.parseDate(json, JSON_END_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }

        if (JsonHelper.hasKey(json, JSON_URL)) {
            setUrl(JsonHelper.parseString(json, JSON_URL));
        }

        if (JsonHelper.hasKey(json, JSON_CONTENT)) {
            setContent(JsonHelper.parseString(json, JSON_CONTENT));
        }

        if (JsonHelper.hasKey(json, JSON_IMAGE)) {
            setImage(JsonHelper.parseString(json, JSON_IMAGE));
        }

    }

    /**
     * Builds a new object on each call. The id is always present, while every String or Date field
     * that is null is left out. As a result, a new instance written with no fields set yields a
     * single key, CD_NEW.
     */
    @Override
    public JSONObject toJson() throws JSONException {

        final JSONObject json = new JSONObject();

        json.put(JSON_ID, JsonHelper.format(id));

        if (description != null) {
            json.put(JSON_DESCRIPTION, JsonHelper.format(description));
        }

        if (startDate != null) {
            json.put(JSON_START_DATE, JsonHelper.format(startDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }

        if (endDate != null) {
            json.put(JSON_END_DATE, JsonHelper.format(endDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }

        if (url != null) {
            json.put(JSON_URL, JsonHelper.format(url));
        }

        if (content != null) {
            json.put(JSON_CONTENT, JsonHelper.format(content));
        }

        if (image != null) {
            json.put(JSON_IMAGE, JsonHelper.format(image));
        }

        return json;

    }

    /**
     * Keeps the list order, and an empty list gives an empty array. A null list or a null element
     * throws a NullPointerException.
     */
    public static JSONArray toJsonArray(final List<JobOpportunityModel> data) throws JSONException {
        final JSONArray json = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            json.put(data.get(i).toJson());
        }
        return json;
    }

    /**
     * A non-object element makes getJSONObject throw a JSONException, and the whole conversion
     * fails with no partial result.
     */
    public static List<JobOpportunityModel> fromJsonArray(final JSONArray json) throws JSONException {
        final List<JobOpportunityModel> data = new ArrayList<JobOpportunityModel>();
        for (int i = 0; i < json.length(); i++) {
            data.add(new JobOpportunityModel(json.getJSONObject(i)));
        }
        return data;
    }

    /**
     * Only delegates to ModelBase, so none of this class's seven fields is written to the parcel
     * here.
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
