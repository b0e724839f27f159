/*
 * Reads a JSON file from the app's assets as UTF-8 text, parses it into a JSONObject and looks up
 * string values by key. getConfigsAsJson chains the asset read and the parse. getConfigByName
 * takes an already parsed object, so a file can be read once and queried many times.
 */
package com.quarero.chat.models;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class DCCTConfigParser {
	private static final String TAG = "DCCTConfigParser";

	private static String getJsonAsString(final String fileName, Context context) throws IOException {
		final AssetManager am = context.getAssets();
		String result;
		final StringBuilder fileData = new StringBuilder();
		final InputStream stream = am.open(fileName);
		final BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
		String line;
		// readLine strips line terminators, so the text returned is the file's lines joined with
		// nothing between them.
		while ((line = reader.readLine()) != null) {
			fileData.append(line);
		}
		reader.close();

		result = fileData.toString();
		return result;
	}

	public String getConfigByName(final JSONObject jsonObject, final String name) throws JSONException {
		// With org.json, a missing key throws JSONException, and a non-string value is returned as
		// its text form.
		return jsonObject.getString(name);
	}

	public JSONObject getConfigsAsJson(final String fileName, Context context) throws IOException, JSONException {
		return new JSONObject(getConfigsAsJsonString(fileName, context));
	}

	public String getConfigsAsJsonString(final String fileName, Context context) throws IOException {
		return getJsonAsString(fileName, context);
	}
}
