// Ad SDK stand-in (DI node).
package app.ads.render;

public class SettingsStoreFactory { public SettingsStoreFactory(Object... a) {} }
