// Ad SDK stand-in (play-services-tasks TaskExecutors).
package o6;

public class k_2 { public static o6.v_2 b; }
