// Stand-in for the Mobile Ads AdLoader and its Builder (plain). The builder's delegate `b` keeps
// the ad listener; every load answers "no fill" through that listener's onAdFailedToLoad.
package t4;

import android.content.Context;
import android.os.RemoteException;

import app.admodels.LoadError;

public class e_2 {
    private final a_2 builder;

    e_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        if (builder.b.adListener != null) {
            // Fails at once inside a(), unlike the real AdLoader's later callback.
            builder.b.adListener.a.onAdFailedToLoad(new LoadError(3, "No fill."));
        }
    }

    public static class a_2 {
        public final Delegate b = new Delegate();

        public a_2(Context context, String adUnitId) {}

        public e_2 a() {
            return new e_2(this);
        }
    }

    public static class Delegate {
        a5.w3_2 adListener;

        public void A1(app.ads.render.e10 listener) throws RemoteException {}

        public void S0(app.ads.render.cr options) throws RemoteException {}

        public void R2(a5.w3_2 listener) throws RemoteException {
            adListener = listener;
        }
    }
}
