// Ad SDK stand-in (play-services-tasks zzw).
package o6;

public class x_2 { public void q(Exception a0) { } }
