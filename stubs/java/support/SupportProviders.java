// Ad SDK stand-in (static DI singleton provider).
package support;

public class SupportProviders { public static Object REQUEST_LISTENER; }
