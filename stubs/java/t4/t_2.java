// Stand-in for the Mobile Ads VideoOptions and its Builder (plain).
package t4;

public class t_2 {
    public t_2(a_2 builder) {}

    public static class a_2 {
        public boolean a;
    }
}
