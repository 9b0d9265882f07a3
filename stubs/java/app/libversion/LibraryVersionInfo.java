// Stand-in for firebase-common's platforminfo LibraryVersion: a library's name and version.
package app.libversion;

public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
