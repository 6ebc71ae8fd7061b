package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.EventModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Event Model Generated
 */
public abstract class EventModelGenerated extends ModelBase {

    // JSON
    protected static final String JSON_EVENT_ID  = "idEvento";

    /**
     * These keys must match the server's field names exactly. Each constant is used by both
     * fromJson and toJson, so changing one changes reading and writing alike.
     */
    protected static final String JSON_START_DATE  = "DataInicioEvento";
    protected static final String JSON_END_DATE  = "DataFimEvento";
    protected static final String JSON_IS_ACTIVE = "ActivoSN";
    protected static final String JSON_IS_PUBLISHED = "PublicadoSN";
    protected static final String JSON_EMAIL  = "EmailContacto";
    protected static final String JSON_PAGE_UU_ID  = "UIDPagina";
    protected static final String JSON_TITLE  = "TituloEvento";
    protected static final String JSON_DESCRIPTION  = "DescricaoEvento";
    protected static final String JSON_SCHEDULE  = "AgendaEvento";
    protected static final String JSON_SCOPE  = "AmbitoEvento";
    protected static final String JSON_IMAGE  = "ImagemEvento";
    protected static final String JSON_SCHEDULE_IMAGE  = "ImagemAgendaEvento";
    protected static final String JSON_FLYER  = "BrochuraEvento";
    protected static final String JSON_S_EO_FRIENDLY  = "SEOFriendly";
    protected static final String JSON_REGISTER_LINK  = "SEOFormularioInscricao";


    // Attributes
    private long eventId;
    /**
     * Every field below is a reference type, unlike eventId. Null can mean the key was absent or
     * the value was never set, and toJson leaves null fields out.
     */
    private Date startDate;
    private Date endDate;
    /**
     * These are Boolean rather than boolean so that a missing or null flag stays distinct from
     * false.
     */
    private Boolean isActive;
    private Boolean isPublished;
    private String email;
    private String pageUUID;
    private String title;
    private String description;
    private String schedule;
    private String scope;
    private String image;
    private String scheduleImage;
    private String flyer;
    private String sEOFriendly;
    private String registerLink;


    /**
     * Instantiates a new Event model generated.
     */
    public EventModelGenerated() {
        super();
    }

    /**
     * Instantiates a new Event model generated from json.
     *
     * @param json the json
     * @throws JSONException exception during the contruction from json
     */
    public EventModelGenerated(JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * Instantiates a new Event model generated from parcel
     * @param in the parcel
     */
    public EventModelGenerated(Parcel in) {
        super(in);
    }

    /**
     * This class adds no defaults of its own. Fields start at Java defaults, so eventId is 0 and
     * the rest are null until set.
     */
    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();
    }

    /**
     * Gets event id.
     *
     * @return the event id
     */
    public long getEventId() {
        return eventId;
    }

    /**
     * Sets event id.
     *
     * @param eventId the event id
     */
    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * Gets start date.
     *
     * @return the start date
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Sets start date.
     *
     * @param startDate the start date
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Gets end date.
     *
     * @return the end date
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Sets end date.
     *
     * @param endDate the end date
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Gets is active.
     *
     * @return the is active
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * Sets is active.
     *
     * @param isActive the is active
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Gets is published.
     *
     * @return the is published
     */
    public Boolean getIsPublished() {
        return isPublished;
    }

    /**
     * Sets is published.
     *
     * @param isPublished the is published
     */
    public void setIsPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets page uu id.
     *
     * @return the page uu id
     */
    public String getPageUUID() {
        return pageUUID;
    }

    /**
     * Sets page uu id.
     *
     * @param pageUUID the page uu id
     */
    public void setPageUUID(String pageUUID) {
        this.pageUUID = pageUUID;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets schedule.
     *
     * @return the schedule
     */
    public String getSchedule() {
        return schedule;
    }

    /**
     * Sets schedule.
     *
     * @param schedule the schedule
     */
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Gets scope.
     *
     * @return the scope
     */
    public String getScope() {
        return scope;
    }

    /**
     * Sets scope.
     *
     * @param scope the scope
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * Gets image.
     *
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * Sets image.
     *
     * @param image the image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Gets schedule image.
     *
     * @return the schedule image
     */
    public String getScheduleImage() {
        return scheduleImage;
    }

    /**
     * Sets schedule image.
     *
     * @param scheduleImage the schedule image
     */
    public void setScheduleImage(String scheduleImage) {
        this.scheduleImage = scheduleImage;
    }

    /**
     * Gets flyer.
     *
     * @return the flyer
     */
    public String getFlyer() {
        return flyer;
    }

    /**
     * Sets flyer.
     *
     * @param flyer the flyer
     */
    public void setFlyer(String flyer) {
        this.flyer = flyer;
    }

    /**
     * Gets s eo friendly.
     *
     * @return the s eo friendly
     */
    public String getSEOFriendly() {
        return sEOFriendly;
    }

    /**
     * Sets s eo friendly.
     *
     * @param sEOFriendly the s eo friendly
     */
    public void setSEOFriendly(String sEOFriendly) {
        this.sEOFriendly = sEOFriendly;
    }

    /**
     * Gets register link.
     *
     * @return the register link
     */
    public String getRegisterLink() {
        return registerLink;
    }

    /**
     * Sets register link.
     *
     * @param registerLink the register link
     */
    public void setRegisterLink(String registerLink) {
        this.registerLink = registerLink;
    }

    /**
     * From json.
     *
     * @param json the json
     * @throws JSONException exception during the contruction from json
     */
    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // Only keys that JsonHelper.hasKey reports are applied. Every other field keeps its
        // current value, so calling this on a filled object merges into it rather than resetting
        // it.
        if (JsonHelper.hasKey(json, JSON_EVENT_ID)) {
            setEventId(JsonHelper.parseLong(json, JSON_EVENT_ID));
        }

        if (JsonHelper.hasKey(json, JSON_START_DATE)) {
            // Keep this pattern identical to the one in toJson. Otherwise dates written by toJson
            // will not parse back here.
            setStartDate(JsonHelper.parseDate(json, JSON_START_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }
        if (JsonHelper.hasKey(json, JSON_END_DATE)) {
            setEndDate(JsonHelper.parseDate(json, JSON_END_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }
        if (JsonHelper.hasKey(json, JSON_IS_ACTIVE)) {
            // The nullable parse keeps the Boolean three-valued: true, false or null.
            setIsActive(JsonHelper.parseNullableBoolean(json, JSON_IS_ACTIVE));
        }
        if (JsonHelper.hasKey(json, JSON_IS_PUBLISHED)) {
            setIsPublished(JsonHelper.parseNullableBoolean(json, JSON_IS_PUBLISHED));
        }
        if (JsonHelper.hasKey(json, JSON_EMAIL)) {
            setEmail(JsonHelper.parseString(json, JSON_EMAIL));
        }
        if (JsonHelper.hasKey(json, JSON_PAGE_UU_ID)) {
            setPageUUID(JsonHelper.parseString(json, JSON_PAGE_UU_ID));
        }
        if (JsonHelper.hasKey(json, JSON_TITLE)) {
            setTitle(JsonHelper.parseString(json, JSON_TITLE));
        }
        if (JsonHelper.hasKey(json, JSON_DESCRIPTION)) {
            setDescription(JsonHelper.parseString(json, JSON_DESCRIPTION));
        }
        if (JsonHelper.hasKey(json, JSON_SCHEDULE)) {
            setSchedule(JsonHelper.parseString(json, JSON_SCHEDULE));
        }
        if (JsonHelper.hasKey(json, JSON_SCOPE)) {
            setScope(JsonHelper.parseString(json, JSON_SCOPE));
        }
        if (JsonHelper.hasKey(json, JSON_IMAGE)) {
            setImage(JsonHelper.parseString(json, JSON_IMAGE));
        }
        if (JsonHelper.hasKey(json, JSON_SCHEDULE_IMAGE)) {
            setScheduleImage(JsonHelper.parseString(json, JSON_SCHEDULE_IMAGE));
        }
        if (JsonHelper.hasKey(json, JSON_FLYER)) {
            setFlyer(JsonHelper.parseString(json, JSON_FLYER));
        }
        if (JsonHelper.hasKey(json, JSON_S_EO_FRIENDLY)) {
            setSEOFriendly(JsonHelper.parseString(json, JSON_S_EO_FRIENDLY));
        }
        if (JsonHelper.hasKey(json, JSON_REGISTER_LINK)) {
            setRegisterLink(JsonHelper.parseString(json, JSON_REGISTER_LINK));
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


        // eventId is a primitive, so it is always written. It is written as 0 when it was never
        // set or the key was absent on read.
        json.put(JSON_EVENT_ID, JsonHelper.format(eventId));

        // Null fields are left out rather than written as null. For example, an object with a null
        // title gives JSON without the title key, and reading that back leaves title unchanged.
        if (startDate != null) {
            // This uses the same pattern as fromJson, so change both together.
            json.put(JSON_START_DATE, JsonHelper.format(startDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }
        if (endDate != null) {
            json.put(JSON_END_DATE, JsonHelper.format(endDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
        }
        if (isActive != null) {
            json.put(JSON_IS_ACTIVE, JsonHelper.format(isActive));
        }
        if (isPublished != null) {
            json.put(JSON_IS_PUBLISHED, JsonHelper.format(isPublished));
        }
        if (email != null) {
            json.put(JSON_EMAIL, JsonHelper.format(email));
        }
        if (pageUUID != null) {
            json.put(JSON_PAGE_UU_ID, JsonHelper.format(pageUUID));
        }
        if (title != null) {
            json.put(JSON_TITLE, JsonHelper.format(title));
        }
        if (description != null) {
            json.put(JSON_DESCRIPTION, JsonHelper.format(description));
        }
        if (schedule != null) {
            json.put(JSON_SCHEDULE, JsonHelper.format(schedule));
        }
        if (scope != null) {
            json.put(JSON_SCOPE, JsonHelper.format(scope));
        }
        if (image != null) {
            json.put(JSON_IMAGE, JsonHelper.format(image));
        }
        if (scheduleImage != null) {
            json.put(JSON_SCHEDULE_IMAGE, JsonHelper.format(scheduleImage));
        }
        if (flyer != null) {
            json.put(JSON_FLYER, JsonHelper.format(flyer));
        }
        if (sEOFriendly != null) {
            json.put(JSON_S_EO_FRIENDLY, JsonHelper.format(sEOFriendly));
        }
        if (registerLink != null) {
            json.put(JSON_REGISTER_LINK, JsonHelper.format(registerLink));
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
    public static JSONArray toJsonArray(List<EventModel> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Element order is kept. An empty list gives an empty array. A null list or a null element
        // throws NullPointerException.
        for (int i = 0; i < list.size(); i++)
            jsonArray.put(list.get(i).toJson());
        return jsonArray;
    }

    /**
     * Instantiates a new EventModel list from json arrays.
     *
     * @param jsonArray the json array
     * @return the EventModel list
     * @throws JSONException exception during the contruction from json
     */
    public static List<EventModel> fromJsonArray(JSONArray jsonArray) throws JSONException {
        List<EventModel> list = new ArrayList<>();
        // An empty array gives an empty list. getJSONObject throws JSONException if an element is
        // not an object, and then no partial list is returned.
        for (int i = 0; i < jsonArray.length(); i++) {
            // This builds the concrete EventModel, which must keep a constructor taking a
            // JSONObject.
            list.add(new EventModel(jsonArray.getJSONObject(i)));
        }
        return list;
    }

    /**
     * This class writes nothing to the parcel itself and only delegates to ModelBase. Any field
     * added here needs a matching read in readFromParcel, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * This must read exactly what writeToParcel writes, in the same order, or later values are
     * read out of place.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }
}
