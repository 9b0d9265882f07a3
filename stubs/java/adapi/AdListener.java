// Ad SDK stand-in (ad listener interface implemented by AdListenerDelegate).
package adapi;

public interface AdListener {
    void onAdLeftApplication();
    void onAdOpened();
    void onAdShowed();
    void onVideoEnd();
    void onVideoStart();
}
