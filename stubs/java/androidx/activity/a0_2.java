// Stand-in for an R8-merged class (not an androidx.activity class): Tink's Key, the type AesGcmKey
// and AesEaxKey share, and the ad SDK's app-state holder with its foreground flag (plain); also the
// song downloader's cancel(id) (PRDownloader.cancel, not served), b(id), see a4.a_2.
package androidx.activity;

public class a0_2 {
    public static a0_2 I = new a0_2();
    public boolean a;

    public static void b(int id) {
        a4.a_2.cancel(id);
    }
}
