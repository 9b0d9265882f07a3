// Ad SDK stand-in (DI node).
package app.ads.render;

public class OptOutSettingFactory { public OptOutSettingFactory(Object... a) {} }
