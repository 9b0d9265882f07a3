// Stand-in for the ad SDK's NativeAdOptions parcel (plain).
package app.ads.render;

public class cr {
    public cr(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, a5.y3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int reserved) {}
}
