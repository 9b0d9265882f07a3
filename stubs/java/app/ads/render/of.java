// Ad SDK stand-in (view-signal generator).
package app.ads.render;

public class of { public String g(Object a0, android.view.View a1, Object a2) { return null; } }
