package app.frame;

import java.util.List;

/**
 * Its b field supplies the List<SubFrameImage> type Gson needs for writing.
 */
class SubFrameListWriteToken extends k9.a_2<List<SubFrameImage>> {
    public SubFrameListWriteToken() {}
}
