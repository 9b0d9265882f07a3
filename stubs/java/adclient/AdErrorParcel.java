// Ad SDK stand-in (AdErrorParcel).
package adclient;

public class AdErrorParcel {
    public static Object CREATOR;
    public int code;
    public Object toAdError() { return null; }
}
