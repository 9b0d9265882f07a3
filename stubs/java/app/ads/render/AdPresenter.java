// Stand-in for an Ads SDK presenter that is released on release.
package app.ads.render;

public interface AdPresenter {
    void release();
}
