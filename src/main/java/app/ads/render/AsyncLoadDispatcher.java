/*
 * Runs URL loads on an executor, choosing per URL between a PingTask and a LoadTask that also
 * reports to a ReportSink, based on a feature gate and a flag.
 */
package app.ads.render;

import android.content.Context;

import clientutil.ClientLogger;
import pings.PingTask;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AsyncLoadDispatcher {
    public final Context context;
    public final Executor executor;
    public final ClientLogger logger;
    public final FeatureGate featureGate;

    public AsyncLoadDispatcher(Context context, AdExecutor adExecutor, ClientLogger clientLogger, FeatureGate featureGate) {
        this.context = context;
        this.executor = adExecutor;
        this.logger = clientLogger;
        this.featureGate = featureGate;
    }

    public final void scheduleLoad(String url, ReportSink reportSink) {
        // LoadTask is used only when both the static gate and the reportingEnabled flag are on;
        // otherwise a PingTask runs and reportSink is ignored.
        if (!FeatureGate.isEnabled() || !((Boolean) Flags.reportingEnabled.get()).booleanValue()) {
            this.executor.execute(new PingTask(this, 8, url));
        } else {
            this.executor.execute(new LoadTask(this, url, reportSink));
        }
    }

    /**
     * Schedules each URL in list order with no report sink; an empty list schedules nothing.
     */
    public final void loadAll(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            scheduleLoad((String) it.next(), null);
        }
    }
}
