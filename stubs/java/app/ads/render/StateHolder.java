// Ad SDK stand-in (DI node).
package app.ads.render;

public class StateHolder { public StateHolder(Object... a) {} }
