// Ad SDK stand-in (DI binding; also a listener-executor pair).
package app.ads.render;

public class ListenerBinding { public ListenerBinding(Object a0, Object a1) {} }
