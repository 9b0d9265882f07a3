// Ad SDK stand-in (DI node).
package app.ads.render;

public class NpaSettingFactory { public NpaSettingFactory(Object... a) {} }
