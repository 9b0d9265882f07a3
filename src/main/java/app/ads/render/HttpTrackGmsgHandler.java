/*
 * Handles httpTrack messages from an ad web view: reads the URL from the "u" entry, then either
 * queues a timestamped ping event or loads the URL at once.
 */
package app.ads.render;

import clientutil.AdLog;
import runtime.AdServices;

import java.util.Map;

public final class HttpTrackGmsgHandler implements GmsgHandler {
    public final AsyncLoadDispatcher dispatcher;
    public final PingQueue pingQueue;

    public HttpTrackGmsgHandler(AsyncLoadDispatcher asyncLoadDispatcher, PingQueue pingQueue) {
        this.dispatcher = asyncLoadDispatcher;
        this.pingQueue = pingQueue;
    }

    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        String url = (String) map.get("u");
        // A message without a URL is logged and ignored.
        if (url == null) {
            AdLog.logNotice("URL missing from httpTrack GMSG.");
            return;
        }
        // Buffered pings go through the queue, all others are sent right away
        if (adWebView.getAdResponse().bufferPings) {
            long currentTimeMillis = AdServices.instance.clock.currentTimeMillis();
            String responseId = ((AdWebViewImpl) adWebView).getResponseMetadata().responseId;
            // The event carries the current clock time, the ad response ID and the URL.
            PingEvent pingEvent = new PingEvent(currentTimeMillis, responseId, url, 2);
            // getClass() throws NullPointerException before submitting if pingQueue is null.
            this.pingQueue.getClass();
            this.pingQueue.submit(new SetBuilder(this.pingQueue, 5, pingEvent));
            return;
        }
        // Immediate load with no report sink attached.
        this.dispatcher.scheduleLoad(url, null);
    }
}
