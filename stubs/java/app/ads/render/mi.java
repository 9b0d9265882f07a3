// Ad SDK stand-in (clearcut logger binder).
package app.ads.render;

public class mi { public void d0(Object a0) throws android.os.RemoteException { } }
