/*
 * Adds Android Parcelable construction to TuitionFeeModelGenerated, and passes both Parcel and
 * JSON input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.TuitionFeeModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class TuitionFeeModel extends TuitionFeeModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<TuitionFeeModel> CREATOR = new Parcelable.Creator<TuitionFeeModel>() {
        public TuitionFeeModel createFromParcel(Parcel in) {
            return new TuitionFeeModel(in);
        }

        public TuitionFeeModel[] newArray(int size) {
            return new TuitionFeeModel[size];
        }
    };

    /**
     * Field defaults come only from the parent's no-argument constructor.
     */
    public TuitionFeeModel() {
    }

    public TuitionFeeModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public TuitionFeeModel(JSONObject json) throws JSONException {
        super(json);
    }
}
