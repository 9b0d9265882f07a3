// Stand-in for Firebase Remote Config's metadata client: fetch settings, status and backoff kept in
// shared preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public final class b_2 {
    /** The value read when no fetch time is stored. */
    public static final Date d = new Date(-1L);

    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences prefs) {
        this.a = prefs;
    }

    /** The backoff record: failed fetches in a row and the time the backoff ends. */
    public final Backoff a() {
        synchronized (b) {
            return new Backoff(a.getInt("num_failed_fetches", 0), new Date(a.getLong("backoff_end_time_in_millis", -1L)));
        }
    }

    public static final class Backoff {
        public final int a;
        public final Date b;

        public Backoff(int failedFetches, Date endTime) {
            this.a = failedFetches;
            this.b = endTime;
        }
    }
}
