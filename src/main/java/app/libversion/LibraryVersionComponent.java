/*
 * Builds a LibraryVersion when b is called. It takes a Context from the componentContainer
 * argument, asks the stored supplier for the version, and pairs that with the fixed name.
 */
package app.libversion;

import android.content.Context;

import d8.x_2;

public final class LibraryVersionComponent implements d8.f_2 {

    public final String libraryName;
    public final LibraryVersionRegistrar.VersionSupplier<Context> versionSupplier;

    @Override
    public final Object b(x_2 componentContainer) {
        // If the supplier returns null, the LibraryVersion constructor throws
        // NullPointerException.
        final String version = versionSupplier.resolveVersion(componentContainer.a(Context.class));
        return new LibraryVersion(libraryName, version);
    }

    public LibraryVersionComponent(String libraryName, LibraryVersionRegistrar.VersionSupplier<Context> versionSupplier) {
        this.libraryName = libraryName;
        this.versionSupplier = versionSupplier;
    }
}
