// Ad SDK stand-in (static DI singleton).
package timing;

public class TimeSources { public static app.ads.render.TimeSource timeSource; }
