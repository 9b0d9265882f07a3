// Ad SDK stand-in (DI node).
package app.ads.render;

public class DialogHelper { public DialogHelper(Object... a) {} }
