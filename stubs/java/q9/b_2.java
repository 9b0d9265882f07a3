// Stand-in for the photo-filter library's ThumbnailsManager (not served): the filter thumbnails
// before and after filtering.
package q9;

import java.util.ArrayList;

public final class b_2 {
    public static ArrayList a = new ArrayList();
    public static ArrayList b = new ArrayList();
}
