// Ad SDK stand-in (DI node).
package app.ads.render;

public class TopicsFactory { public TopicsFactory(Object... a) {} }
