package app.frame;

import java.util.List;

/**
 * Its type supplies the List<SubFrameImage> type Gson needs to read the stored JSON.
 */
class SubFrameListReadToken extends com.google.gson.reflect.TypeToken<List<SubFrameImage>> {
    public SubFrameListReadToken() {}
}
