// Stand-in for the Ads SDK's resource-releaser lambda type.
package app.ads.render;

public interface ListenerDispatcher {
    void release(Object resource);
}
