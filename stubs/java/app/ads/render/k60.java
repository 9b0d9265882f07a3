// Ad SDK stand-in (ad request parcel).
package app.ads.render;

public abstract class k60 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public Object l;
    public Object m;
    public Object n;
    public Object o;
}
