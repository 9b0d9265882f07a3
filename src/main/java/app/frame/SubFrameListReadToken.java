package app.frame;

import java.util.List;

/**
 * Its b field supplies the List<SubFrameImage> type Gson needs to read the stored JSON.
 */
class SubFrameListReadToken extends k9.a_2<List<SubFrameImage>> {
    public SubFrameListReadToken() {}
}
