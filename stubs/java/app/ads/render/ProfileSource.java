// Ad SDK stand-in (DI node).
package app.ads.render;

public class ProfileSource { public ProfileSource(Object... a) {} }
