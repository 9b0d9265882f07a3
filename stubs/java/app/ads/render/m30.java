// Ad SDK stand-in (ad request parcel).
package app.ads.render;

public abstract class m30 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public android.os.BaseBundle x;
}
