// Ad SDK stand-in (static DI singleton provider).
package builtins;

public class Builtins { public static Object fallback; }
