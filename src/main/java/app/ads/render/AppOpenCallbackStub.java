/*
 * Binder stub that decodes incoming transaction codes into calls on AppOpenCallbackImpl; since
 * this is cast to that type, a subclass of any other type throws ClassCastException on codes 1 to
 * 3.
 */
package app.ads.render;

import android.os.Parcel;

import adclient.AdErrorParcel;

public abstract class AppOpenCallbackStub extends BaseStub implements AppOpenCallback {
    public AppOpenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Codes 1 to 5 end with an exception-free reply and return true; any other code returns
        // false without touching the reply.
        switch (code) {
            case 1:
                ((AppOpenCallbackImpl) this).onAdDismissedFullScreenContent();
                break;
            case 2:
                ((AppOpenCallbackImpl) this).onAdShowedFullScreenContent();
                break;
            case 3:
                // Only code 3 reads from the data parcel, taking one AdErrorParcel before the
                // callback runs.
                AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelHelper.readTyped(data, AdErrorParcel.CREATOR);
                ParcelHelper.enforceNoData(data);
                ((AppOpenCallbackImpl) this).onAdFailedToShowFullScreenContent(adErrorParcel);
                break;
            case 4:
            case 5:
                // Acknowledged without any action
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
