// Stand-in for the song downloader's progress listener (PRDownloader's OnProgressListener, not
// served).
package u3;

public interface e_2 {
    void a(g_2 progress);
}
