/*
 * Maps a print quota record between org.json objects and typed fields. fromJson copies each server
 * key that is present into its field through the setters, and toJson writes the fields back under
 * the same keys. The static list helpers repeat those two steps for each element, building each
 * PrintQuotaModel through its JSONObject constructor. The parcel and default-value overrides add
 * nothing beyond the ModelBase calls they make.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for PRINT QUOTA objects
 */
public abstract class PrintQuotaModelGenerated extends ModelBase {

    // <editor-fold desc="Currently persisted properties">

    private long studentId;
    /**
     * Only studentId is a primitive; the other four fields are references, so null here means the
     * value was never set or a nullable parser returned null, and toJson then leaves the matching
     * key out.
     */
    private String nETPAUsername;
    private Long printedPages;
    private Double balance;
    private String name;

    // </editor-fold>

    // <editor-fold desc="Constructors">

    public PrintQuotaModelGenerated()
    {
        super();
    }

    public PrintQuotaModelGenerated(JSONObject o) throws JSONException
    {
        super(o);
    }

    public PrintQuotaModelGenerated(Parcel in)
    {
        super(in);
    }

    // </editor-fold>

    // <editor-fold desc="Keys">


    protected static final String JSON_STUDENT_ID = "CD_ALUNO";

    /**
     * Key strings must match the server's field names exactly; JSON_STUDENT_ID uses the same key
     * as the student model's student id, and each constant is shared by fromJson and toJson.
     */
    protected static final String JSON_N_ET_PA_USERNAME = "USERNAME_NETPA";

    protected static final String JSON_PRINTED_PAGES = "TotalPagesPrinted";

    protected static final String JSON_BALANCE = "Balance";

    protected static final String JSON_NAME = "Nome";

    // </editor-fold>

    // <editor-fold desc="Getters and setters">

    @Override
    protected void setDefaultValues()
    {
        super.setDefaultValues();

    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getNETPAUsername() {
        return nETPAUsername;
    }

    public void setNETPAUsername(String nETPAUsername) {
        this.nETPAUsername = nETPAUsername;
    }

    public Long getPrintedPages() {
        return printedPages;
    }

    public void setPrintedPages(Long printedPages) {
        this.printedPages = printedPages;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // </editor-fold>

    // <editor-fold desc="Serialization">

    @Override
    public void fromJson(JSONObject o) throws JSONException
    {
        // Each key is guarded by hasKey, so a key missing from o leaves its field as it was, and
        // calling fromJson on an existing instance merges values rather than resetting them. The
        // student id is read as a primitive long, while pages and balance go through the nullable
        // parsers.
        if (JsonHelper.hasKey(o, JSON_STUDENT_ID)) setStudentId(JsonHelper.parseLong(o, JSON_STUDENT_ID));
        if (JsonHelper.hasKey(o, JSON_N_ET_PA_USERNAME)) setNETPAUsername(JsonHelper.parseString(o, JSON_N_ET_PA_USERNAME));
        if (JsonHelper.hasKey(o, JSON_PRINTED_PAGES)) setPrintedPages(JsonHelper.parseNullableLong(o, JSON_PRINTED_PAGES));
        if (JsonHelper.hasKey(o, JSON_BALANCE)) setBalance(JsonHelper.parseNullableDouble(o, JSON_BALANCE));
        if (JsonHelper.hasKey(o, JSON_NAME)) setName(JsonHelper.parseString(o, JSON_NAME));
    }

    @Override
    public JSONObject toJson() throws JSONException
    {
        JSONObject o = new JSONObject();

        // studentId is a primitive long, so it is written unconditionally, and the default 0 is
        // passed to format when it was never set.
        o.put(JSON_STUDENT_ID, JsonHelper.format(this.studentId));
        if (this.nETPAUsername != null)
            o.put(JSON_N_ET_PA_USERNAME, JsonHelper.format(this.nETPAUsername));
        if (this.printedPages != null)
            o.put(JSON_PRINTED_PAGES, JsonHelper.format(this.printedPages));
        if (this.balance != null)
            o.put(JSON_BALANCE, JsonHelper.format(this.balance));
        if (this.name != null)
            o.put(JSON_NAME, JsonHelper.format(this.name));

        return o;
    }

    public static JSONArray toJsonArray(List<PrintQuotaModel> list) throws JSONException
    {
        JSONArray arr = new JSONArray();

        // Output keeps list order; an empty list gives an empty array, and a null list throws
        // NullPointerException at size().
        for (int i = 0; i < list.size(); i++)
            arr.put(list.get(i).toJson());

        return arr;
    }

    public static List<PrintQuotaModel> fromJsonArray(JSONArray arr) throws JSONException
    {
        List<PrintQuotaModel> list = new ArrayList<>();

        for (int i = 0; i < arr.length(); i++)
        {
            // getJSONObject throws JSONException when element i is not a JSON object, which aborts
            // the whole conversion without returning the elements already built.
            PrintQuotaModel obj = new PrintQuotaModel(arr.getJSONObject(i));
            list.add(obj);
        }

        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
    }

    @Override
    public void readFromParcel(Parcel in)
    {
        super.readFromParcel(in);
    }

    // </editor-fold>
}
