// Ad SDK stand-in (static DI singleton providers).
package constants;

public class Constants {
    public static Object consentProvider;
    public static Object timeProvider;
}
