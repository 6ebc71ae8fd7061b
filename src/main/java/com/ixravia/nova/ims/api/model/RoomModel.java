/*
 * Adds Android Parcelable construction to RoomModelGenerated, and passes both Parcel and JSON
 * input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.RoomModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomModel extends RoomModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<RoomModel> CREATOR = new Parcelable.Creator<RoomModel>() {
        public RoomModel createFromParcel(Parcel in) {
            return new RoomModel(in);
        }

        public RoomModel[] newArray(int size) {
            return new RoomModel[size];
        }
    };

    public RoomModel() {
    }

    public RoomModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public RoomModel(JSONObject json) throws JSONException {
        super(json);
    }
}
