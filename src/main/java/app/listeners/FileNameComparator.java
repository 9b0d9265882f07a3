package app.listeners;

import java.io.File;
import java.util.Comparator;

// Compares files by their names, ignoring case
public class FileNameComparator implements Comparator {

    public int compare(Object first, Object second) {
        // Casts assume both arguments are File objects; any other type throws.
        return ((File) first).getName().compareToIgnoreCase(((File) second).getName());
    }

}
