// Ad SDK stand-in (DI node).
package app.ads.render;

public class SettingsHolder { public SettingsHolder(Object... a) {} }
