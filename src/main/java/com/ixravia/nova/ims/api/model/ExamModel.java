/*
 * Adds Android Parcelable construction to ExamModelGenerated, and passes both Parcel and JSON
 * input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.ExamModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamModel extends ExamModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<ExamModel> CREATOR = new Parcelable.Creator<ExamModel>() {
        public ExamModel createFromParcel(Parcel in) {
            return new ExamModel(in);
        }

        public ExamModel[] newArray(int size) {
            return new ExamModel[size];
        }
    };

    public ExamModel() {
    }

    public ExamModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public ExamModel(JSONObject json) throws JSONException {
        super(json);
    }
}
