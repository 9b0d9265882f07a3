/*
 * Fills the download request's pause slot with a handler that does nothing.
 */
package app.list.adapters;

public final class NoOpDownloadListener implements u3.d_2 {
    @Override
    public final void onPause() {
    }
}
