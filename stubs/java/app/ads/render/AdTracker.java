// Stand-in for an Ads SDK tracker that is stopped on release.
package app.ads.render;

public interface AdTracker {
    void stop();
}
