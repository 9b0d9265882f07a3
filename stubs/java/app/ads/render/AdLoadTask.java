// Stand-in for an Ads SDK load task that is cancelled on release.
package app.ads.render;

public interface AdLoadTask {
    void cancel();
}
