// Ad SDK stand-in (ads service registry).
package runtime;

public class AdServices {
    public ClockPart clock;
    public static runtime.AdServices instance;
    public static class ClockPart { public long currentTimeMillis() { return 0; } }
}
