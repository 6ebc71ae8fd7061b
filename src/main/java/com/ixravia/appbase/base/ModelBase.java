package com.ixravia.appbase.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of every model. A model is filled from JSON through fromJson and written back
 * through toJson.
 */
public abstract class ModelBase implements Parcelable {

    /***************
     * CONSTRUCTORS
     ***************/

    public ModelBase() {
        setDefaultValues();
    }

    /**
     * Sets the default values and then fills the model from the json.
     */
    public ModelBase(final JSONObject json) throws JSONException {
        this();
        fromJson(json);
    }

    /**
     * Sets the default values and then reads the model from the parcel.
     */
    public ModelBase(final Parcel in) {
        this();
        readFromParcel(in);
    }

    /***************
     * MODEL
     ***************/

    /**
     * Called by every constructor before anything else fills the model. Sets nothing here.
     */
    protected void setDefaultValues() {
    }

    public abstract void fromJson(JSONObject json) throws JSONException;

    public abstract JSONObject toJson() throws JSONException;

    /***************
     * PARCELABLE
     ***************/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class has no state of its own, so nothing is written.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }

    /**
     * Reads what writeToParcel wrote, which is nothing at this level.
     */
    public void readFromParcel(final Parcel in) {
    }
}
