// Ad SDK stand-in (DI provider; provide() and get() are one operation).
package app.ads.render;

public interface Provider extends Provider2 { default Object provide() { return get(); } }
