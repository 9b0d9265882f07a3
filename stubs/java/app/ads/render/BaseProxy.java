// Ad SDK stand-in (AIDL proxy base).
package app.ads.render;

public class BaseProxy {
    public android.os.Parcel obtainData() { return null; }
    public Object transact(Object a0, int a1) throws android.os.RemoteException { return null; }
}
