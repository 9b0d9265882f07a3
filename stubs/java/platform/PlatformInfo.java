// Ad SDK stand-in (value type).
package platform;

public class PlatformInfo {}
