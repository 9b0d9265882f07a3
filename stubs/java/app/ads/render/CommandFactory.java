// Ad SDK stand-in (DI node).
package app.ads.render;

public class CommandFactory { public CommandFactory(Object... a) {} }
