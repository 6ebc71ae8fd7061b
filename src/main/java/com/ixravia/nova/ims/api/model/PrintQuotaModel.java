/*
 * Adds Android Parcelable construction to PrintQuotaModelGenerated, and passes both Parcel and
 * JSON input straight to the parent constructors.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.nova.ims.api.model.generated.PrintQuotaModelGenerated;

import org.json.JSONException;
import org.json.JSONObject;

public class PrintQuotaModel extends PrintQuotaModelGenerated {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<PrintQuotaModel> CREATOR = new Parcelable.Creator<PrintQuotaModel>() {
        public PrintQuotaModel createFromParcel(Parcel in) {
            return new PrintQuotaModel(in);
        }

        public PrintQuotaModel[] newArray(int size) {
            return new PrintQuotaModel[size];
        }
    };

    /**
     * Field defaults come only from the parent's no-argument constructor.
     */
    public PrintQuotaModel() {
    }

    public PrintQuotaModel(Parcel in) {
        super(in);
    }

    /**
     * Any JSONException thrown by the parent constructor reaches the caller unchanged.
     */
    public PrintQuotaModel(JSONObject json) throws JSONException {
        super(json);
    }
}
