// Stand-in for the Mobile Ads OnInitializationCompleteListener (under the name the code uses; plain).
package app.callbacks;

public interface ActionCallback {
    void onAction();
}
