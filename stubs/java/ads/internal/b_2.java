// Ad SDK stand-in (JS bridge text provider).
package ads.internal;

public class b_2 { public String a() { return null; } }
