/*
 * Listener set that turns each status callback into an event call object and passes it to
 * BaseListenerSet's dispatch.
 */
package app.ads.render;

import androidx.lifecycle.r_2;
import com.bumptech.glide.manager.e_2;

import java.util.Set;

public final class StatusListenerSet extends BaseListenerSet implements StatusListener {
    public StatusListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onUpdate(String str) {
        dispatch(new r_2(7, str));
    }

    @Override
    public final void onClose() {
        dispatch(new e_2(11));
    }

    @Override
    public final void onError() {
        dispatch(new ErrorEventCall(3));
    }

    @Override
    public final void onRequest(String str) {
        // The request string is dropped; the call carries no argument.
        dispatch(new RequestCall());
    }

    @Override
    public final void onPair(String str, String str2) {
        // Both strings travel together in one PairCall.
        dispatch(new PairCall(str, str2));
    }

    @Override
    public final void onTitle(String str) {
        dispatch(new TitleCall(8, str));
    }
}
