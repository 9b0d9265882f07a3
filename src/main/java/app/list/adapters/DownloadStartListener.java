package app.list.adapters;

/**
 * Start listener of a song download that does nothing.
 */
public final class DownloadStartListener implements u3.f_2 {
    /**
     * Left empty on purpose, because nothing needs to happen when a download starts or resumes.
     */
    @Override
    public final void onStartOrResume() {
    }
}
