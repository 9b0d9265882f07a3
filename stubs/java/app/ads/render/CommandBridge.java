// Ad SDK stand-in (DI node).
package app.ads.render;

public class CommandBridge { public CommandBridge(Object... a) {} }
