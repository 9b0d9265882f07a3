/*
 * Runs bitmap filters in the order they were added, feeding each filter's output into the next;
 * addFilter appends steps and apply runs them.
 */
package app.filter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterChain {
    public ArrayList filters = new ArrayList();
    public String name;

    public FilterChain() {
    }

    public FilterChain(String name) {
        this.name = name;
    }

    public final void addFilter(BitmapFilter filter) {
        this.filters.add(filter);
    }

    public final Bitmap apply(Bitmap bitmap) {
        // A null input skips every filter and comes back as null.
        if (bitmap != null) {
            Iterator iterator = this.filters.iterator();
            Bitmap result = bitmap;
            while (iterator.hasNext()) {
                BitmapFilter bitmapFilter = (BitmapFilter) iterator.next();
                try {
                    result = bitmapFilter.process(result);
                } catch (OutOfMemoryError e) {
                    // Free memory and retry the filter once.
                    System.gc();
                    try {
                        // If this retry also throws OutOfMemoryError, the error is swallowed and
                        // result keeps the previous bitmap, so the chain moves on to the next
                        // filter.
                        result = bitmapFilter.process(result);
                    } catch (OutOfMemoryError retryError) {
                    }
                }
            }
            bitmap = result;
        }
        return bitmap;
    }
}
