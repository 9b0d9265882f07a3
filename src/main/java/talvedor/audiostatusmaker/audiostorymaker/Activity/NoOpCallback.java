package talvedor.audiostatusmaker.audiostorymaker.Activity;

/**
 * Callback whose onAction() does nothing, for cases where the result does not matter.
 */
public final class NoOpCallback implements app.callbacks.ActionCallback {
    @Override
    public final void onAction() {
    }
}
