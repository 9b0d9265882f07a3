// Stand-in for the song downloader's pause listener (PRDownloader's OnPauseListener, not served).
package u3;

public interface d_2 {
    void onPause();
}
