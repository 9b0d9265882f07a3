// Stand-in for the Ads SDK's AIDL proxy of IClearcut: wraps the remote binder.
package app.ads.render;

import android.os.IBinder;

public final class ClearcutServiceProxy implements ClearcutService {
    private final IBinder remote;

    public ClearcutServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
