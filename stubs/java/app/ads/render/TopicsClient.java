// Ad SDK stand-in (DI node).
package app.ads.render;

public class TopicsClient { public TopicsClient(Object... a) {} }
