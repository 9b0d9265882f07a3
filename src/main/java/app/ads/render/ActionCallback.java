/*
 * Callback interface with one no-argument completion hook, onComplete.
 */
package app.ads.render;

public interface ActionCallback {
    void onComplete();
}
