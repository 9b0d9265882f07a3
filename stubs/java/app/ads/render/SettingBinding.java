// Ad SDK stand-in (DI node).
package app.ads.render;

public class SettingBinding { public SettingBinding(Object... a) {} }
