/*
 * Adds to StudentModelGenerated the three constructors a student is built with: empty, read from a
 * Parcel, or parsed from JSON, letting any JSONException reach the caller.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.StudentModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentModel extends StudentModelGenerated {

    /**
     * Looked up by name by Android, it rebuilds a StudentModel through the Parcel constructor.
     */
    public static final Parcelable.Creator<StudentModel> CREATOR = new Parcelable.Creator<StudentModel>() {
        public StudentModel createFromParcel(Parcel in) {
            return new StudentModel(in);
        }

        public StudentModel[] newArray(int size) {
            return new StudentModel[size];
        }
    };

    public StudentModel() {
    }

    public StudentModel(Parcel in) {
        super(in);
    }

    public StudentModel(JSONObject json) throws JSONException {
        super(json);
    }
}
