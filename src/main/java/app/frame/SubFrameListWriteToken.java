package app.frame;

import java.util.List;

/**
 * Its type supplies the List<SubFrameImage> type Gson needs for writing.
 */
class SubFrameListWriteToken extends com.google.gson.reflect.TypeToken<List<SubFrameImage>> {
    public SubFrameListWriteToken() {}
}
