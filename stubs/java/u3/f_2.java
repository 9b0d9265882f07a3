// Stand-in for the song downloader's start listener (PRDownloader's OnStartOrResumeListener, not
// served).
package u3;

public interface f_2 {
    void onStartOrResume();
}
