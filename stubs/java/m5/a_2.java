// Ad SDK stand-in (QueryInfo).
package m5;

public class a_2 { public static void a(android.content.Context a0, t4.f_2 a1, m5.b_2 a2) { } }
