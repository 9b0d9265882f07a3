// Ad SDK stand-in (AIDL Binder stub base).
package app.ads.render;

public abstract class BaseStub {
    public BaseStub(String a0) {}
    public abstract boolean dispatchTransaction(int a0, android.os.Parcel a1, android.os.Parcel a2);
}
