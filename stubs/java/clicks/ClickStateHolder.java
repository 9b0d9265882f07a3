// Ad SDK stand-in (click state holder).
package clicks;

public class ClickStateHolder { public Object tracker; }
