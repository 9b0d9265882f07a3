// Ad SDK stand-in (DI node).
package app.ads.render;

public class EnvironmentHolder { public EnvironmentHolder(Object... a) {} }
