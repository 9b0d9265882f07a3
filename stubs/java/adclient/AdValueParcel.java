// Ad SDK stand-in (value type).
package adclient;

public class AdValueParcel {}
