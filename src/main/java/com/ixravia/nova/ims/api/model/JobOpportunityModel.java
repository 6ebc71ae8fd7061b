/*
 * Adds Android Parcelable construction to JobOpportunityModelGenerated, and passes both Parcel and
 * JSON input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.JobOpportunityModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class JobOpportunityModel extends JobOpportunityModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<JobOpportunityModel> CREATOR = new Parcelable.Creator<JobOpportunityModel>() {
        public JobOpportunityModel createFromParcel(Parcel in) {
            return new JobOpportunityModel(in);
        }

        public JobOpportunityModel[] newArray(int size) {
            return new JobOpportunityModel[size];
        }
    };

    /**
     * Field defaults come only from the parent's no-argument constructor.
     */
    public JobOpportunityModel() {
    }

    public JobOpportunityModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public JobOpportunityModel(JSONObject json) throws JSONException {
        super(json);
    }
}
