// Stand-in for an Ads SDK timer that is stopped on release.
package app.ads.render;

public interface AdTimer {
    void stop();
}
