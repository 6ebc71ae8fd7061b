/*
 * Adds Android Parcelable construction to AboutModelGenerated, and passes both Parcel and JSON
 * input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.AboutModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutModel extends AboutModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<AboutModel> CREATOR = new Parcelable.Creator<AboutModel>() {
        public AboutModel createFromParcel(Parcel in) {
            return new AboutModel(in);
        }

        public AboutModel[] newArray(int size) {
            return new AboutModel[size];
        }
    };

    public AboutModel() {
    }

    public AboutModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public AboutModel(JSONObject json) throws JSONException {
        super(json);
    }
}
