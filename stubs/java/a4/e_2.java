// Stand-in for the song downloader's request builder (PRDownloader's DownloadRequestBuilder, not
// served): the URL and the file it is saved to.
package a4;

public final class e_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public e_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
