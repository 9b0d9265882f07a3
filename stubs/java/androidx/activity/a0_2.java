// Stand-in for an R8-merged class: here Tink's Key, the type AesGcmKey and AesEaxKey share.
package androidx.activity;

public class a0_2 {
}
