// Stand-in for the ad SDK's AdListener wrapper that the AdLoader builder takes (plain).
package a5;

import com.google.android.gms.ads.AdListener;

public class w3_2 {
    public final AdListener a;

    public w3_2(AdListener listener) {
        a = listener;
    }
}
