// Ad SDK stand-in (dynamite load exception).
package e5;

public class p extends Exception {}
