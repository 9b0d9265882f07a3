package talvedor.audiostatusmaker.audiostorymaker.Activity;

import java.util.List;

// Custom TypeToken for List<String>
class StringListTypeToken extends k9.a_2<List<String>> {
    /**
     * Being an anonymous subclass keeps the List<String> type argument available at runtime.
     */
    public StringListTypeToken() {}
}
