// Ad SDK stand-in (R8-merged lambda).
package androidx.lifecycle;

public class r_2 { public r_2(int a0, String a1) {} }
