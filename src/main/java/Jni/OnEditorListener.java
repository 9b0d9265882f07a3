/*
 * Callbacks that report an editor task's success, failure or fractional progress.
 */
package Jni;

public interface OnEditorListener {
    void onSuccess();
    void onFailure();
    void onProgress(float progress);
}
