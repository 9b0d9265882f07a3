// Ad SDK stand-in (value type).
package clientutil;

public class ClientLogger {}
