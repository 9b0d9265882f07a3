// Stand-in for the ad SDK's VideoOptions parcel (plain).
package a5;

public class y3_2 {
    public y3_2(t4.t_2 videoOptions) {}
}
