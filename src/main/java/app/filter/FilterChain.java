package app.filter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterChain {
    /**
     * Raw list; apply casts each element to BitmapFilter.
     */
    public ArrayList filters = new ArrayList();
    public String name;

    public FilterChain() {
    }

    public FilterChain(String str) {
        this.name = str;
    }

    public final void addFilter(BitmapFilter bitmapProcess) {
        this.filters.add(bitmapProcess);
    }

    /**
     * Runs filters in the order they were added, each taking the previous output. A null bitmap
     * returns null without calling any filter.
     */
    public final Bitmap apply(Bitmap bitmap) {
        if (bitmap != null) {
            Iterator it = this.filters.iterator();
            Bitmap bitmapProcess = bitmap;
            while (it.hasNext()) {
                BitmapFilter bitmapFilter = (BitmapFilter) it.next();
                try {
                    bitmapProcess = bitmapFilter.process(bitmapProcess);
                } catch (OutOfMemoryError outOfMemoryError) {
                    // Free memory and retry the filter once.
                    System.gc();
                    // If the retry also runs out of memory, the error is dropped and the next
                    // filter gets this filter's input.
                    try {
                        bitmapProcess = bitmapFilter.process(bitmapProcess);
                    } catch (OutOfMemoryError outOfMemoryError2) {
                    }
                }
            }
            bitmap = bitmapProcess;
        }
        return bitmap;
    }
}
