// Ad SDK stand-in (static DI singleton provider).
package runtime;

public class RuntimeProviders { public static Object FIRST_PARTY_EVENTS; }
