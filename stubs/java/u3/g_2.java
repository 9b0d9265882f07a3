// Stand-in for the song downloader's progress value (PRDownloader's Progress, not served):
// l = bytes so far, m = total bytes.
package u3;

public final class g_2 {
    public long l;
    public long m;

    public g_2(long l, long m) {
        this.l = l;
        this.m = m;
    }
}
