// Stand-in for Google Mobile Ads' MobileAds.initialize (plain: nothing to initialise).
package com.google.android.gms.ads;

import android.content.Context;

import app.callbacks.ActionCallback;

public class MobileAds {
    public interface InitListener {
        void onInitializationComplete(Object status);
    }

    public static void a(Context context, ActionCallback callback) {
        callback.onAction();
    }

    public static void a(Context context, InitListener listener) {
        // The status is null here; Mobile Ads passes an InitializationStatus.
        listener.onInitializationComplete(null);
    }
}
