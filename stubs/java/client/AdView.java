// Stand-in for the Ads SDK's AdView (destroy only).
package client;

public interface AdView {
    void destroy();
}
