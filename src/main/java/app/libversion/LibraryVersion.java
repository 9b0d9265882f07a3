/*
 * An immutable pair of library name and version that serves as a LibraryVersionInfo value.
 * Equality and hashing use both strings.
 */
package app.libversion;

public final class LibraryVersion extends LibraryVersionInfo {

    public final String libraryName;
    public final String version;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        return sb.append(version).append("}").toString();
    }

    /**
     * The name is checked before the version, so a null name throws before the version is
     * examined. Neither field can be null once the object is built.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            else {
                this.version = version;
            }
        }
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object object) {
        boolean flag = true;
        if (object == this) {
            return true;
        }
        // Compares with any LibraryVersionInfo through its getters, not only with LibraryVersion.
        // Another implementation that has the same name and version is therefore equal.
        if (object instanceof LibraryVersionInfo) {
            final LibraryVersionInfo value = (LibraryVersionInfo) object;
            if (!libraryName.equals(value.getLibraryName()) || !version.equals(value.getVersion())) {
                flag = false;
            }

        }
        else {
            return false;
        }

        return flag;
    }

    @Override
    public final int hashCode() {
        // Mixes both string hashes with the multiplier 1000003. Two LibraryVersion objects with
        // equal name and version get the same hash, as equals requires.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }
}
