// Ad SDK stand-in (consent handler).
package app.ads.render;

public class ConsentHandler {}
