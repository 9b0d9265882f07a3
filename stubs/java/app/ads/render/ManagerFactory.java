// Ad SDK stand-in (DI node).
package app.ads.render;

public class ManagerFactory { public ManagerFactory(Object... a) {} }
