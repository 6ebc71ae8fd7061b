/*
 * Adds Android Parcelable construction to ClassScheduleModelGenerated, and passes both Parcel and
 * JSON input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.ClassScheduleModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassScheduleModel extends ClassScheduleModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<ClassScheduleModel> CREATOR = new Parcelable.Creator<ClassScheduleModel>() {
        public ClassScheduleModel createFromParcel(Parcel in) {
            return new ClassScheduleModel(in);
        }

        public ClassScheduleModel[] newArray(int size) {
            return new ClassScheduleModel[size];
        }
    };

    /**
     * Field defaults come only from the parent's no-argument constructor.
     */
    public ClassScheduleModel() {
    }

    public ClassScheduleModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public ClassScheduleModel(JSONObject json) throws JSONException {
        super(json);
    }
}
