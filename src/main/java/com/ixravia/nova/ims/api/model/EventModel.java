/*
 * Adds to EventModelGenerated the constructors an event is built with: empty, read from a Parcel,
 * or parsed from JSON, whose JSONException passes to the caller.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.EventModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class EventModel extends EventModelGenerated {

    /**
     * Android finds this field by its name to rebuild an EventModel from a Parcel.
     */
    public static final Parcelable.Creator<EventModel> CREATOR = new Parcelable.Creator<EventModel>() {
        public EventModel createFromParcel(Parcel in) {
            return new EventModel(in);
        }

        public EventModel[] newArray(int size) {
            return new EventModel[size];
        }
    };

    public EventModel() {
    }

    public EventModel(Parcel in) {
        super(in);
    }

    public EventModel(JSONObject json) throws JSONException {
        super(json);
    }
}
