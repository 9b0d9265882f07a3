// Ad SDK stand-in (DI node).
package app.ads.render;

public class StateSignal { public StateSignal(Object... a) {} }
