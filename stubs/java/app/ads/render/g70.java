// Ad SDK stand-in (ads executors holder).
package app.ads.render;

public class g70 { public static java.util.concurrent.Executor e; }
