// Ad SDK stand-in (value type).
package m5;

public class b_2 {}
