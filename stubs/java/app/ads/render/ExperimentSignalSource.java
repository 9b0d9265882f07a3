// Ad SDK stand-in (DI node).
package app.ads.render;

public class ExperimentSignalSource { public ExperimentSignalSource(Object... a) {} }
