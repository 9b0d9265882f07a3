// Ad SDK stand-in (immutable set).
package app.ads.render;

public class ValueSet { public static int DEFAULT_SIZE; }
