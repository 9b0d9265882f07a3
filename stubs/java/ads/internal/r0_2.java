// Ad SDK stand-in (cache entry).
package ads.internal;

public class r0_2 { public long c; }
