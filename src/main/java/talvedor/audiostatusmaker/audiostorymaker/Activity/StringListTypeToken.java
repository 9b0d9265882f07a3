package talvedor.audiostatusmaker.audiostorymaker.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Custom TypeToken for List<String>
class StringListTypeToken extends TypeToken<List<String>> {
    /**
     * Being a subclass keeps the List<String> type argument available at runtime.
     */
    public StringListTypeToken() {}
}
