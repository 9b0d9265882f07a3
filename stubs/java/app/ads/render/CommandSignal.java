// Ad SDK stand-in (DI node).
package app.ads.render;

public class CommandSignal { public CommandSignal(Object... a) {} }
