// Ad SDK stand-in (R8-merged lambda under an androidx.lifecycle name; not a lifecycle class).
package androidx.lifecycle;

public class r_2 { public r_2(int a0, String a1) {} }
