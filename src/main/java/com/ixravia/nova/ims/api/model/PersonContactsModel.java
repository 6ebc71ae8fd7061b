/*
 * Adds Android Parcelable construction to PersonContactsModelGenerated, and passes both Parcel and
 * JSON input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.PersonContactsModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonContactsModel extends PersonContactsModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<PersonContactsModel> CREATOR = new Parcelable.Creator<PersonContactsModel>() {
        public PersonContactsModel createFromParcel(Parcel in) {
            return new PersonContactsModel(in);
        }

        public PersonContactsModel[] newArray(int size) {
            return new PersonContactsModel[size];
        }
    };

    /**
     * Field defaults come only from the parent's no-argument constructor.
     */
    public PersonContactsModel() {
    }

    public PersonContactsModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public PersonContactsModel(JSONObject json) throws JSONException {
        super(json);
    }
}
