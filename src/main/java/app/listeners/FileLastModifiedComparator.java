/*
 * Orders File objects oldest first by last-modified time. Any argument that is not a File fails
 * the cast.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

public final class FileLastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
    }
}
