// Ad SDK stand-in (DI node).
package app.ads.render;

public class SettingFactory { public SettingFactory(Object... a) {} }
