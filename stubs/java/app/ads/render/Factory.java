// Ad SDK stand-in (dagger Factory; provide() and get() are one operation).
package app.ads.render;

public interface Factory extends Provider { default Object get() { return provide(); } }
