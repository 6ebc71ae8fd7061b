/*
 * Adds Android Parcelable construction to GradeModelGenerated, and passes both Parcel and JSON
 * input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.GradeModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class GradeModel extends GradeModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<GradeModel> CREATOR = new Parcelable.Creator<GradeModel>() {
        public GradeModel createFromParcel(Parcel in) {
            return new GradeModel(in);
        }

        public GradeModel[] newArray(int size) {
            return new GradeModel[size];
        }
    };

    public GradeModel() {
    }

    public GradeModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public GradeModel(JSONObject json) throws JSONException {
        super(json);
    }
}
