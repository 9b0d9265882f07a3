/*
 * Callback interface receiving one EventPayload per event via onEvent.
 */
package app.ads.render;

public interface TypedCallback {
    void onEvent(EventPayload eventPayload);
}
