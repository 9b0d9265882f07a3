// Ad SDK stand-in (DI node).
package app.ads.render;

public class TopicsSignalSource { public TopicsSignalSource(Object... a) {} }
