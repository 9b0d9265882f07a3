// Ad SDK stand-in (AIDL parcel helper).
package app.ads.render;

public class ParcelHelper {
    public static Object enforceNoData(Object a0) { return null; }
    public static Object readTyped(Object a0, Object a1) { return null; }
    public static Object write(Object a0, Object a1) { return null; }
}
