/*
 * Records one report span, created with code 13, over an ad's display. The span starts on load and
 * is submitted as a success on close or as a failure carrying the error text on show failure. Each
 * step runs only while the reportingEnabled flag is on, and the flag is read anew at each event.
 */
package app.ads.render;

import android.content.Context;

import adclient.AdErrorParcel;
import reporting.Reports;

public final class FlagGatedReporter implements ReadyListener, AdEventListener, ErrorListener {
    public final ReportSink reportSink;
    public final ReportSpan report;

    public FlagGatedReporter(Context context, ReportSink reportSink) {
        this.reportSink = reportSink;
        this.report = Reports.create(context, 13);
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onAdClosed() {
        if (((Boolean) Flags.reportingEnabled.get()).booleanValue()) {
            this.report.setSuccess(true);
            this.reportSink.submit(this.report);
        }
    }

    @Override
    public final void onAdFailedToShow(AdErrorParcel adErrorParcel) {
        if (((Boolean) Flags.reportingEnabled.get()).booleanValue()) {
            // The error is turned into its ad-error form and then its string before the span is
            // marked failed.
            this.report.setError(adErrorParcel.toAdError().toString());
            this.report.setSuccess(false);
            this.reportSink.submit(this.report);
        }
    }

    @Override
    public final void onAdLoaded() {
        if (((Boolean) Flags.reportingEnabled.get()).booleanValue()) {
            this.report.start();
        }
    }
}
