// Stand-in for the Mobile Ads AdListener (plain): the failure callback the ad loads answer through.
package com.google.android.gms.ads;

import app.admodels.LoadError;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadError error) {}
}
