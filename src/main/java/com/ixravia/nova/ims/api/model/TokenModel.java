/*
 * Every constructor turns the relative expiresIn seconds into an absolute expiration date, using
 * the clock at construction time. The access-token getter never returns null.
 */
package com.ixravia.nova.ims.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.api.model.generated.TokenModelGenerated;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenModel extends TokenModelGenerated {
    /**
     * Rebuilds tokens through the Parcel constructor, so unparceled tokens also get their
     * expiration stamped again.
     */
    public static final Parcelable.Creator<TokenModel> CREATOR = new Parcelable.Creator<TokenModel>() {
        public TokenModel createFromParcel(Parcel in) {
            return new TokenModel(in);
        }

        public TokenModel[] newArray(int size) {
            return new TokenModel[size];
        }
    };

    public TokenModel() {
        // Runs only when expiresIn is present. For example, 3600 seconds becomes 3,600,000 ms
        // added to System.currentTimeMillis().
        if (null != this.getExpiresIn()) {
            setExpirationDate(new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(this.getExpiresIn())));
        }
    }

    @Override
    public String getAccessToken() {
        // A stored token that is null or empty comes back as an empty string, so callers need no
        // null check.
        return StringHelper.isNullOrEmpty(super.getAccessToken()) ? "" : super.getAccessToken();
    }

    public TokenModel(JSONObject json) throws JSONException {
        super(json);
        if (null != this.getExpiresIn()) {
            setExpirationDate(new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(this.getExpiresIn())));
        }
    }

    public TokenModel(Parcel in) {
        super(in);
        // Runs after super(in), so the date is counted from the moment of unparceling and replaces
        // any expiration date set earlier.
        if (null != this.getExpiresIn()) {
            setExpirationDate(new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(this.getExpiresIn())));
        }
    }
}
