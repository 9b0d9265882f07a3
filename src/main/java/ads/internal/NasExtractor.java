/*
 * st1 function that returns the nas field of a JSONObject, or an empty string when that field is
 * absent, as optString does.
 */
package ads.internal;

import app.ads.render.st1;

import org.json.JSONObject;

public final class NasExtractor implements st1 {

  public NasExtractor() {
    super();
  }

  @Override
  public final Object apply(Object o) {
    JSONObject jsonObject = (JSONObject) o;
    return jsonObject.optString("nas");
  }
}
