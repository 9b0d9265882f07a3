// Ad SDK stand-in (value type).
package app.ads.render;

public class SignalDefault {}
