// Stand-in for the song downloader's result listener (PRDownloader's OnDownloadListener, not
// served): a() on error, b() when the file is complete.
package u3;

public interface c_2 {
    void a();

    void b();
}
