/*
 * Captures String[] as a Gson type so the JSON in cmdArray columns decodes into arrays.
 */
package video.store;

import com.google.gson.reflect.TypeToken;

class StringArrayTypeToken extends TypeToken<String[]> {
    public StringArrayTypeToken() {}
}
