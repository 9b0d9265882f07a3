/*
 * Finish callback whose onFinish does nothing when it is called.
 */
package app.list.adapters;

import callbacks.OnFinishCallback;

public final class NoOpFinishCallback implements OnFinishCallback {
    @Override
    public final void onFinish() {
    }
}
