// Stand-in for an R8-merged helper class (not part of Gson): Tink's FIPS compatibility check (n),
// Dagger's builder requirement check (r), and the ad SDK's null check, listener dispatch and one DI
// provider (plain).
package com.google.gson.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public static app.ads.render.Provider m;

    // FIPS-only mode is never on here, so every algorithm is allowed.
    public static boolean n(int compatibility) {
        return true;
    }

    public static <T> void r(Class<T> type, T value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void m(AtomicReference listenerRef, Object call) {}

    public static void o(Object value) {}
}
