// Stand-in for an R8-merged class (not an androidx.activity class): two ad SDK DI providers (plain).
package androidx.activity;

public class b0_2 {
    public static app.ads.render.Provider M;
    public static app.ads.render.Provider N;
}
