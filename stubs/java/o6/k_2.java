// Stand-in for a package-private part of play-services-tasks (the holder of its direct executor), plain.
package o6;

public class k_2 { public static o6.v_2 b; }
