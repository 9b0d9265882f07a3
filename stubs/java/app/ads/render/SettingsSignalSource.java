// Ad SDK stand-in (DI node).
package app.ads.render;

public class SettingsSignalSource { public SettingsSignalSource(Object... a) {} }
