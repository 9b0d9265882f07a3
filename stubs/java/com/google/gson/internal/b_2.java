// Stand-in for an R8-merged helper class (not part of Gson): the ad SDK's null check, listener dispatch and one DI provider (plain).
package com.google.gson.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public static app.ads.render.Provider m;

    public static void m(AtomicReference listenerRef, Object call) {}

    public static void o(Object value) {}
}
