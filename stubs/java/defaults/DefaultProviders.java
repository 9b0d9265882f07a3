// Ad SDK stand-in (static DI singleton providers).
package defaults;

public class DefaultProviders {
    public static Object RESPONSE_PARSER;
    public static Object SIGNAL_TIMEOUT;
}
