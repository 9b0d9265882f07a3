// Ad SDK stand-in (DI node).
package app.ads.render;

public class ActionFactory { public ActionFactory(Object... a) {} }
