// Ad SDK stand-in (R8-merged synthetic).
package a;

public class a_2 { public a_2(int a0) {} }
