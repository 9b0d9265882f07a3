// Ad SDK stand-in (DI node).
package app.ads.render;

public class TopicsSourceFactory { public TopicsSourceFactory(Object... a) {} }
