package app.listeners;

import java.io.File;
import java.util.Comparator;

// Compares files by their names, ignoring case
public class FileNameComparator implements Comparator {

    public int compare(Object object1, Object object2) {
        // Casts assume both arguments are File objects; any other type throws.
        return ((File) object1).getName().compareToIgnoreCase(((File) object2).getName());
    }

}
