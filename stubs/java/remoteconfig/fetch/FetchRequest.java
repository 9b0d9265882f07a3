// Stand-in for Firebase Remote Config's config container: the key/value configs, the time they
// were fetched, and a JSON form for storage.
package remoteconfig.fetch;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchRequest {
    /** The fetch time given to the defaults, which were never fetched. */
    public static final Date f = new Date(0L);

    private final JSONObject configs;
    private final Date fetchTime;
    private final JSONArray abtExperiments;
    private final JSONObject personalizationMetadata;
    private final JSONObject json;

    public FetchRequest(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.json = new JSONObject().put("configs", configs).put("fetch_time", fetchTime.getTime())
                .put("abt", abtExperiments).put("personalization", personalizationMetadata);
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    public String toJson() {
        return json.toString();
    }

    public static FetchRequest fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new FetchRequest(o.getJSONObject("configs"), new Date(o.getLong("fetch_time")),
                o.getJSONArray("abt"), o.getJSONObject("personalization"));
    }
}
