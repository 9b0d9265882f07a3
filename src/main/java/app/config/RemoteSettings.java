package app.config;

/**
 * The app's settings from remote config: the ad unit ids, the policy page, the "more apps" address
 * and the app data value. Filled by RemoteConfigListener at start.
 */
public final class RemoteSettings {
    /**
     * Starts empty rather than null, so reads before remote config arrives yield an empty string.
     */
    public static String adsOpen = "";
    public static String adsBanner = "";
    public static String adsInterstitial = "";
    public static String adsNative = "";
    public static String policy = "";
    public static String exitData = "";
    public static String appData = "";
}
