// Ad SDK stand-in (DI node).
package app.ads.render;

public class TopicsObservationFactory { public TopicsObservationFactory(Object... a) {} }
