// Ad SDK stand-in (static DI singleton provider).
package clock;

public class ClockProviders { public static Object clockFactory; }
