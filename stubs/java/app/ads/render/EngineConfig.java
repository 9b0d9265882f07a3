// Ad SDK stand-in (DI node).
package app.ads.render;

public class EngineConfig { public EngineConfig(Object... a) {} }
