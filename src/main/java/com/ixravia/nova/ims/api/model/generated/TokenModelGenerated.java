/*
 * Holds the fields of an access token and converts them to and from JSON objects keyed by the
 * constants below, with static helpers that map whole lists to and from JSON arrays of TokenModel.
 * fromJson sets a field only when its key is present, so absent keys leave the earlier value in
 * place. toJson always writes the access token but writes the other three fields only when they
 * are non-null. Construction and the Parcel methods forward to ModelBase and add no fields of this
 * class.
 */
package com.ixravia.nova.ims.api.model.generated;

import android.os.Parcel;

import com.ixravia.appbase.base.ModelBase;
import com.ixravia.appbase.helper.JsonHelper;
import com.ixravia.nova.ims.api.model.TokenModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class TokenModelGenerated extends ModelBase {

	// ******************************************************************************
	// **************************************************************  CONSTANTS  ***
	// ******************************************************************************
	protected static final String JSON_ACCESS_TOKEN = "access_token";
	protected static final String JSON_TYPE = "token_type";
	protected static final String JSON_EXPIRES_IN = "expires_in";
	/**
	 * This key is camel case, unlike the snake case keys above. Both directions use the JsonHelper
	 * date parse and format with no explicit pattern, so the date text depends on whatever default
	 * those two helpers share.
	 */
	protected static final String JSON_EXPIRATION_DATE = "expirationDate";


	// *********************************************************************************
	// **************************************************************  ATTRIBUTES  ***
	// *********************************************************************************
	private String accessToken;
	/**
	 * Boxed so that a token whose JSON lacks the type key keeps null, which toJson then leaves out
	 * of its output.
	 */
	private Long type;
	private Long expiresIn;
	private Date expirationDate;


	// *******************************************************************************
	// **************************************************************  CONDSTRUCTS ***
	// *******************************************************************************
	public TokenModelGenerated(Parcel in) {
		super(in);
	}

	public TokenModelGenerated(JSONObject jsonObject) throws JSONException {
		super(jsonObject);
	}

	public TokenModelGenerated() {
		super();
	}


	// ************************************************************************************
	// **************************************************************  SET DEFAULTS  ***
	// ************************************************************************************

	@Override
	protected void setDefaultValues() {
		super.setDefaultValues();
	}


	// Getters and Setters
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public Long getType() {
		return type;
	}
	public void setType(Long type) {
		this.type = type;
	}

	public Long getExpiresIn() {
		return expiresIn;
	}
	public void setExpiresIn(Long expiresIn) {
		this.expiresIn = expiresIn;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}


	@Override
	public void fromJson(JSONObject jsonObject) throws JSONException {
		// Each block runs only when its key exists, so a partial object updates just the fields it
		// carries and keeps the rest as they were.
		if (JsonHelper.hasKey(jsonObject, JSON_ACCESS_TOKEN)) {
			setAccessToken(JsonHelper.parseString(jsonObject, JSON_ACCESS_TOKEN));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_TYPE)) {
			setType(JsonHelper.parseNullableLong(jsonObject, JSON_TYPE));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_EXPIRES_IN)) {
			setExpiresIn(JsonHelper.parseNullableLong(jsonObject, JSON_EXPIRES_IN));
		}

		if (JsonHelper.hasKey(jsonObject, JSON_EXPIRATION_DATE)) {
			setExpirationDate(JsonHelper.parseDate(jsonObject, JSON_EXPIRATION_DATE));
		}
	}

	public JSONObject toJson() throws JSONException {

		JSONObject jsonObject = new JSONObject();

		// Written with no null check, unlike the fields below, so this key is always present in
		// the output.
		jsonObject.put(JSON_ACCESS_TOKEN, JsonHelper.format(accessToken));

		// Null fields are left out. For example, a token with only accessToken and expiresIn set
		// yields an object with just those two keys.
		if (type != null) {
			jsonObject.put(JSON_TYPE, JsonHelper.format(type));
		}

		if (expiresIn != null) {
			jsonObject.put(JSON_EXPIRES_IN, JsonHelper.format(expiresIn));
		}

		if (expirationDate != null) {
			jsonObject.put(JSON_EXPIRATION_DATE, JsonHelper.format(expirationDate));
		}

		return jsonObject;
	}

	/**
	 * Keeps list order, and each element's own toJson builds its entry. An empty list gives an
	 * empty array, and a null list throws NullPointerException at size().
	 */
	public static JSONArray toJsonArray(List<TokenModel> accounts) throws JSONException {

		JSONArray jsonArray = new JSONArray();

		for(int i = 0; i < accounts.size(); i++) {
			TokenModel account = accounts.get(i);
			jsonArray.put(account.toJson());
		}

		return jsonArray;
	}

	public static List<TokenModel> fromJsonArray(JSONArray jsonArray) throws JSONException {

		List<TokenModel> accounts = new ArrayList<>();

		for (int i = 0; i < jsonArray.length(); i++) {
			// getJSONObject throws JSONException when an entry is not an object, which aborts the
			// whole list rather than skipping that entry.
			accounts.add(new TokenModel(jsonArray.getJSONObject(i)));
		}

		return accounts;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only forwards to ModelBase, so the four fields declared here are not written to the
		// parcel by this method.
		super.writeToParcel(dest, flags);
	}

	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
	}
}
