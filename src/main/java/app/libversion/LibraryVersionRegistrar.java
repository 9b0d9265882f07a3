package app.libversion;

import android.content.Context;

import d8.m_2;

/**
 * Creates registrations for LibraryVersionInfo. One holds a fixed name and version; the other
 * computes the version from a Context each time it is built.
 */
public final class LibraryVersionRegistrar {

    public static d8.c_2<?> createStaticComponent(String libraryName, String libraryVersion) {
        // The value is built now, so a null name or version throws at registration rather than
        // later.
        final LibraryVersion value = new LibraryVersion(libraryName, libraryVersion);

        final d8.c_2.a_2 builder = d8.c_2.a(LibraryVersionInfo.class);
        builder.d = 1;
        builder.e = new d8.b_2(value);

        return builder.b();
    }

    public static d8.c_2<?> createContextComponent(String libraryName, VersionSupplier<Context> versionSupplier) {
        final d8.c_2.a_2 builder = d8.c_2.a(LibraryVersionInfo.class);
        builder.d = 1;
        // Declares a dependency on Context, which LibraryVersionComponent later fetches from the
        // container.
        builder.a(new m_2(1, 0, Context.class));
        builder.e = new LibraryVersionComponent(libraryName, versionSupplier);

        return builder.b();
    }


    public interface VersionSupplier<T> {
        String resolveVersion(Context context);
    }
}
