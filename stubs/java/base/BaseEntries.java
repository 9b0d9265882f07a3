// Ad SDK stand-in (static DI entry).
package base;

public class BaseEntries { public static Object stage; }
