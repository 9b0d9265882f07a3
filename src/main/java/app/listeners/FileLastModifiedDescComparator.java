/*
 * Orders File objects newest first by swapping the arguments to Long.compare on last-modified
 * times. Any argument that is not a File fails the cast.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

public final class FileLastModifiedDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
