// Stand-in for the photo-filter library's ThumbnailItem (not served): one entry of the filter
// list. StoryMakerActivity knew it as q9.a_2.
package filters;

import android.graphics.Bitmap;

import app.filter.FilterChain;

public final class FilterItem {
    public String name;
    public Bitmap thumbnail;
    public FilterChain filter;
}
