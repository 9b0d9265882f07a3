// Stand-in for the Ads SDK's start callback.
package lifecycle;

public interface Startable {
    void onStart();
}
