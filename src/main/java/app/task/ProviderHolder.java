/*
 * Holds a breadcrumb source, a listener list and an analytics logger, all started with default
 * values. The source and logger are volatile, so a replacement made on another thread is visible
 * to readers.
 */
package app.task;

import d8.w_2;

import crypto.LegacyKeyAdapter;

import java.util.ArrayList;

public final class ProviderHolder {

    public volatile h8.b_2 breadcrumbSource;
    public final ArrayList listeners;
    public volatile logging.AnalyticsLogger analyticsLogger;

    public ProviderHolder(y8.a_2<c8.a_2> analyticsDeferred) {
        h8.c_2 breadcrumbSource = new h8.c_2();
        logging.AnalyticsLogger analyticsLogger = new LegacyKeyAdapter(26);
        this.breadcrumbSource = breadcrumbSource;
        this.listeners = new ArrayList(); // Initialize the list to empty.
        this.analyticsLogger = analyticsLogger;

        final com.airbnb.lottie.a_2 listener = new com.airbnb.lottie.a_2(this);
        final w_2 deferred = (w_2) analyticsDeferred;
        // The cast requires analyticsDeferred to be a w_2, or it throws ClassCastException. The
        // listener registered here receives this holder.
        deferred.a(listener);
    }
}
