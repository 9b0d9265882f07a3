// Ad SDK stand-in (DI node).
package app.ads.render;

public class ContentViewFactory { public ContentViewFactory(Object... a) {} }
