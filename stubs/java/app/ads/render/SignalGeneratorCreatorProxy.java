// Stand-in for the Ads SDK's AIDL proxy of ISignalGeneratorCreator: wraps the remote binder.
package app.ads.render;

import android.os.IBinder;

public final class SignalGeneratorCreatorProxy implements SignalGeneratorCreator {
    private final IBinder remote;

    public SignalGeneratorCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
