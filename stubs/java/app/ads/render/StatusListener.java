// Ad SDK stand-in (status listener interface implemented by StatusListenerSet).
package app.ads.render;

public interface StatusListener {
    void onClose();
    void onError();
    void onPair(String a0, String a1);
    void onRequest(String a0);
    void onTitle(String a0);
    void onUpdate(String a0);
}
