/*
 * Builds an AdRequestConfig from a source value and a JSON object, and may throw JSONException.
 */
package ads.config;

import app.measurement.C_2;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigParser {
    AdRequestConfig parse(C_2 source, JSONObject json) throws JSONException;
}
