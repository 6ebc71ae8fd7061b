/*
 * Adds Android Parcelable construction to InstitutionContactsModelGenerated, and passes both
 * Parcel and JSON input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.InstitutionContactsModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class InstitutionContactsModel extends InstitutionContactsModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor,
     * and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<InstitutionContactsModel> CREATOR = new Parcelable.Creator<InstitutionContactsModel>() {
        public InstitutionContactsModel createFromParcel(Parcel in) {
            return new InstitutionContactsModel(in);
        }

        public InstitutionContactsModel[] newArray(int size) {
            return new InstitutionContactsModel[size];
        }
    };

    /**
     * Field defaults come only from the parent's no-argument constructor.
     */
    public InstitutionContactsModel() {
    }

    public InstitutionContactsModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public InstitutionContactsModel(JSONObject json) throws JSONException {
        super(json);
    }
}
