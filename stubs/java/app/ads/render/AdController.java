// Stand-in for an Ads SDK object that is shut down on release.
package app.ads.render;

public interface AdController {
    void shutdown();
}
