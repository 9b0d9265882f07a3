// Stand-in for an R8-merged helper class (not part of Gson): here Tink's FIPS compatibility check
// (n) and Dagger's builder requirement check (r).
package com.google.gson.internal;

public final class b_2 {
    // FIPS-only mode is never on here, so every algorithm is allowed.
    public static boolean n(int compatibility) {
        return true;
    }

    public static <T> void r(Class<T> type, T value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
