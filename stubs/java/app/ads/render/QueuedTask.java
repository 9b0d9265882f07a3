// Stand-in for an AsyncTask queued on PgsSubtitleDecoder's serial queue: runs its work on the
// executor, then on the main thread hands the queue to the next waiting task.
package app.ads.render;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

import subtitle.PgsSubtitleDecoder;

public abstract class QueuedTask implements Runnable {
    public PgsSubtitleDecoder owner;

    protected abstract void doInBackground();

    /**
     * Unlike AsyncTask, a second call runs the task again instead of throwing
     * IllegalStateException.
     */
    public void executeOnExecutor(ThreadPoolExecutor executor) {
        executor.execute(this);
    }

    @Override
    public final void run() {
        try {
            doInBackground();
        } finally {
            new Handler(Looper.getMainLooper()).post(() -> {
                QueuedTask next = (QueuedTask) ((ArrayDeque) owner.state).poll();
                owner.inflater = next;
                if (next != null) {
                    next.executeOnExecutor((ThreadPoolExecutor) owner.inflatedBuffer);
                }
            });
        }
    }
}
