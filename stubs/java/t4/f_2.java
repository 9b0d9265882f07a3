// Stand-in for the Mobile Ads AdRequest and its Builder (plain).
package t4;

import android.os.Bundle;

public class f_2 {
    public f_2(a_2 builder) {}

    public static class a_2 {
        public a_2 a(Bundle extras) {
            return this;
        }
    }
}
