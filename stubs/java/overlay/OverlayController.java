// Stand-in for the Ads SDK's overlay controller (close only).
package overlay;

public interface OverlayController {
    void close();
}
