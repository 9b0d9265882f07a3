// Ad SDK stand-in (DI helper).
package binding;

public class ViewBinders { public static java.util.List newList(int a0) { return null; } }
