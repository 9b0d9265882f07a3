// Stand-in for the ad SDK's client logger (static log helpers, plain).
package e5;

public class n_2 {
    public static void b(String message) {}

    public static void c(String message, Object error) {}

    public static void e(String message, Object error) {}

    public static void g(String message) {}

    public static void h(String message, Throwable error) {}
}
