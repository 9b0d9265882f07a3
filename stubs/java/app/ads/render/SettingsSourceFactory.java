// Ad SDK stand-in (DI node).
package app.ads.render;

public class SettingsSourceFactory { public SettingsSourceFactory(Object... a) {} }
