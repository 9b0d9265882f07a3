// Stand-in for the Ads SDK's ad manager view (destroy only).
package client;

public interface AdManager {
    void destroy();
}
