// Ad SDK stand-in (listener interface).
package app.ads.render;

public interface DelegateHolder { void setDelegate(DelegateHolder a0); }
