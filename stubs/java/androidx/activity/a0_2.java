// Stand-in for an R8-merged class (not an androidx.activity class): Tink's Key, the type AesGcmKey
// and AesEaxKey share, and the ad SDK's app-state holder with its foreground flag (plain).
package androidx.activity;

public class a0_2 {
    public static a0_2 I = new a0_2();
    public boolean a;
}
