// Ad SDK stand-in (static DI singleton).
package shared;

public class SharedInstances { public static app.ads.render.ExecutorSource defaultSource; }
