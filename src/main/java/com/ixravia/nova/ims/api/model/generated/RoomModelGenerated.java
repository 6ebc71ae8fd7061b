/*
 * Maps a room occupation record between org.json objects and typed fields. fromJson copies each
 * present server key into its field, toJson writes the fields back, and the static helpers convert
 * whole arrays through RoomModel's JSONObject constructor. The three time fields are read and
 * written with one date pattern string, repeated in each call, so text produced by toJson uses the
 * same layout that fromJson expects. The parcel and default-value overrides only call ModelBase.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.RoomModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for ROOM objects
 */
public abstract class RoomModelGenerated extends ModelBase {

    // <editor-fold desc="Currently persisted properties">

    private Date occupationDate;

    /**
     * Declared here, but its accessors sit at the end of the class; fromJson fills it from
     * JSON_ABREV_SALA and toJson writes it back under the same key.
     */
    private String roomNameShort;

    /**
     * Primitive long, so unlike the reference fields it can never be null and defaults to 0.
     */
    private long weekDayNum;
    private String weekDay;

    private Date beginTime;
    private Date endTime;
    /**
     * Nullable Long read through parseNullableLong, so the room number may end up null after
     * parsing; toJson then omits the key.
     */
    private Long roomNumber;
    private String completeRoomDescription;

    private String building;
    private String buildingDescription;

    private String roomType;
    private String roomTypeDescription;

    // </editor-fold>

    // <editor-fold desc="Constructors">

    public RoomModelGenerated()
    {
        super();
    }

    public RoomModelGenerated(JSONObject o) throws JSONException
    {
        super(o);
    }

    public RoomModelGenerated(Parcel in)
    {
        super(in);
    }

    // </editor-fold>

    // <editor-fold desc="Keys">

    protected static final String JSON_OCCUPATION_DATE = "DT_OCUPACAO";

    /**
     * The short room name key is named after the server field rather than after roomNameShort;
     * keep the constant and the field mapping in step when renaming either.
     */
    protected static final String JSON_ABREV_SALA = "DS_ABREVIATURA_SALA";

    protected static final String JSON_WEEK_DAY_NUM = "DIA_SEM_NUM";
    protected static final String JSON_WEEK_DAY = "DIA_SEMANA";

    /**
     * Begin and end times are full timestamps parsed with the same pattern as the occupation date,
     * not bare clock times.
     */
    protected static final String JSON_BEGIN_TIME = "HORA_INICIO";
    protected static final String JSON_END_TIME = "HORA_FIM";
    protected static final String JSON_ROOM_NUMBER = "CD_SALA";
    protected static final String JSON_COMPLETE_ROOM_DESCRIPTION = "DS_SALA";

    protected static final String JSON_BUILDING = "CD_EDIFICIO";
    protected static final String JSON_BUILDING_DESCRIPTION = "DS_EDIFICIO";

    protected static final String JSON_ROOM_TYPE = "TIPO_SALA";
    protected static final String JSON_ROOM_TYPE_DESCRIPTION = "DS_TIPO_SALA";

    // </editor-fold>

    // <editor-fold desc="Getters and setters">

    @Override
    protected void setDefaultValues()
    {
        super.setDefaultValues();

    }

    public Date getOccupationDate() {
        return occupationDate;
    }

    public void setOccupationDate(Date occupationDate) {
        this.occupationDate = occupationDate;
    }

    public long getWeekDayNum() {
        return weekDayNum;
    }

    public void setWeekDayNum(long weekDayNum) {
        this.weekDayNum = weekDayNum;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Long getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(Long roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getCompleteRoomDescription() {
        return completeRoomDescription;
    }

    public void setCompleteRoomDescription(String completeRoomDescription) {
        this.completeRoomDescription = completeRoomDescription;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBuildingDescription() {
        return buildingDescription;
    }

    public void setBuildingDescription(String buildingDescription) {
        this.buildingDescription = buildingDescription;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomTypeDescription() {
        return roomTypeDescription;
    }

    public void setRoomTypeDescription(String roomTypeDescription) {
        this.roomTypeDescription = roomTypeDescription;
    }

    // </editor-fold>

    // <editor-fold desc="Serialization">

    @Override
    public void fromJson(JSONObject o) throws JSONException
    {
        // Every key is guarded by hasKey, so keys absent from o leave their fields unchanged and a
        // reused instance keeps its earlier values. The pattern "yyyy-MM-dd'T'HH:mm:ssZ" appears
        // three times here and three times in toJson; changing one copy without the others breaks
        // round trips for that field.
        if (JsonHelper.hasKey(o, JSON_OCCUPATION_DATE)) setOccupationDate(JsonHelper.parseDate(o, JSON_OCCUPATION_DATE, "yyyy-MM-dd'T'HH:mm:ssZ"));
        if (JsonHelper.hasKey(o, JSON_ABREV_SALA)) setRoomNameShort(JsonHelper.parseString(o, JSON_ABREV_SALA));
        // The week day number goes through parseLong into a primitive, while the room number uses
        // parseNullableLong and may become null.
        if (JsonHelper.hasKey(o, JSON_WEEK_DAY_NUM)) setWeekDayNum(JsonHelper.parseLong(o, JSON_WEEK_DAY_NUM));
        if (JsonHelper.hasKey(o, JSON_WEEK_DAY)) setWeekDay(JsonHelper.parseString(o, JSON_WEEK_DAY));
        if (JsonHelper.hasKey(o, JSON_BEGIN_TIME)) setBeginTime(JsonHelper.parseDate(o, JSON_BEGIN_TIME, "yyyy-MM-dd'T'HH:mm:ssZ"));
        if (JsonHelper.hasKey(o, JSON_END_TIME)) setEndTime(JsonHelper.parseDate(o, JSON_END_TIME, "yyyy-MM-dd'T'HH:mm:ssZ"));
        if (JsonHelper.hasKey(o, JSON_ROOM_NUMBER)) setRoomNumber(JsonHelper.parseNullableLong(o, JSON_ROOM_NUMBER));
        if (JsonHelper.hasKey(o, JSON_COMPLETE_ROOM_DESCRIPTION)) setCompleteRoomDescription(JsonHelper.parseString(o, JSON_COMPLETE_ROOM_DESCRIPTION));
        if (JsonHelper.hasKey(o, JSON_BUILDING)) setBuilding(JsonHelper.parseString(o, JSON_BUILDING));
        if (JsonHelper.hasKey(o, JSON_BUILDING_DESCRIPTION)) setBuildingDescription(JsonHelper.parseString(o, JSON_BUILDING_DESCRIPTION));
        if (JsonHelper.hasKey(o, JSON_ROOM_TYPE)) setRoomType(JsonHelper.parseString(o, JSON_ROOM_TYPE));
        if (JsonHelper.hasKey(o, JSON_ROOM_TYPE_DESCRIPTION)) setRoomTypeDescription(JsonHelper.parseString(o, JSON_ROOM_TYPE_DESCRIPTION));
    }

    /**
     * The occupation date, the short room name and every field from roomNumber onward are written
     * only when non-null.
     * The week day number, week day, begin time and end time are passed to put with no null check.
     */
    @Override
    public JSONObject toJson() throws JSONException
    {
        JSONObject o = new JSONObject();

        if (this.occupationDate != null)
            o.put(JSON_OCCUPATION_DATE, JsonHelper.format(this.occupationDate, "yyyy-MM-dd'T'HH:mm:ssZ"));
        if (this.roomNameShort != null)
            o.put(JSON_ABREV_SALA, JsonHelper.format(this.roomNameShort));
        // Because weekDayNum is primitive, 0 is written when no value was ever parsed or set.
        o.put(JSON_WEEK_DAY_NUM, JsonHelper.format(this.weekDayNum));
        o.put(JSON_WEEK_DAY, JsonHelper.format(this.weekDay));
        o.put(JSON_BEGIN_TIME, JsonHelper.format(this.beginTime, "yyyy-MM-dd'T'HH:mm:ssZ"));
        o.put(JSON_END_TIME, JsonHelper.format(this.endTime, "yyyy-MM-dd'T'HH:mm:ssZ"));
        if (this.roomNumber != null)
            o.put(JSON_ROOM_NUMBER, JsonHelper.format(this.roomNumber));
        if (this.completeRoomDescription != null)
            o.put(JSON_COMPLETE_ROOM_DESCRIPTION, JsonHelper.format(this.completeRoomDescription));
        if (this.building != null)
            o.put(JSON_BUILDING, JsonHelper.format(this.building));
        if (this.buildingDescription != null)
            o.put(JSON_BUILDING_DESCRIPTION, JsonHelper.format(this.buildingDescription));
        if (this.roomType != null)
            o.put(JSON_ROOM_TYPE, JsonHelper.format(this.roomType));
        if (this.roomTypeDescription != null)
            o.put(JSON_ROOM_TYPE_DESCRIPTION, JsonHelper.format(this.roomTypeDescription));

        return o;
    }

    public static JSONArray toJsonArray(List<RoomModel> list) throws JSONException
    {
        JSONArray arr = new JSONArray();

        // Entries keep list order; a null list throws NullPointerException at size(), and an empty
        // one returns an empty array.
        for (int i = 0; i < list.size(); i++)
            arr.put(list.get(i).toJson());

        return arr;
    }

    public static List<RoomModel> fromJsonArray(JSONArray arr) throws JSONException
    {
        List<RoomModel> list = new ArrayList<>();

        for (int i = 0; i < arr.length(); i++)
        {
            // Each element must be a JSON object; getJSONObject throws JSONException otherwise,
            // and the elements already converted are discarded with the list.
            RoomModel obj = new RoomModel(arr.getJSONObject(i));
            list.add(obj);
        }

        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel reads must mirror writes in order, so any field written in this override needs a
        // matching read at the same position in readFromParcel.
        super.writeToParcel(dest, flags);
    }

    @Override
    public void readFromParcel(Parcel in)
    {
        super.readFromParcel(in);
    }

    /**
     * These are the accessors for roomNameShort, the field that fromJson and toJson map to
     * JSON_ABREV_SALA.
     */
    public String getRoomNameShort() {
        return roomNameShort;
    }

    public void setRoomNameShort(String roomNameShort) {
        this.roomNameShort = roomNameShort;
    }

    // </editor-fold>
}
